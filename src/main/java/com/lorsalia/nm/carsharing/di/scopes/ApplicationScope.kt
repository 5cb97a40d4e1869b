/*
 * Runtime-retained Dagger scope: scoped bindings are created once per component.
 */
package com.lorsalia.nm.carsharing.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
