/*
 * Creates WSCallRepository objects. It does so either through a stored Provider of WSCallDao or,
 * with newInstance, straight from a dao the caller already has.
 */
package com.lorsalia.nm.carsharing.environment.v3.ws_call;

import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSCallRepository_Factory implements Factory<WSCallRepository> {
  private final Provider<WSCallDao> wsCallDaoProvider;

  public WSCallRepository_Factory(Provider<WSCallDao> wsCallDaoProvider) {
    this.wsCallDaoProvider = wsCallDaoProvider;
  }

  @Override
  public WSCallRepository get() {
    // The provider is asked for a dao on each get(), and no repository is cached, so every call
    // builds a new one.
    return new WSCallRepository(wsCallDaoProvider.get());
  }

  public static WSCallRepository_Factory create(Provider<WSCallDao> wsCallDaoProvider) {
    return new WSCallRepository_Factory(wsCallDaoProvider);
  }

  public static WSCallRepository newInstance(WSCallDao wsCallDao) {
    return new WSCallRepository(wsCallDao);
  }
}
