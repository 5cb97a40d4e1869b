/*
 * Second runtime-retained Dagger scope, giving one instance per scoped component.
 */
package com.lorsalia.nm.carsharing.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
