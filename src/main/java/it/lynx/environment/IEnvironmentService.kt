/*
 * Declares IEnvironmentService, an interface with no members of its own.
 */
package it.lynx.environment

interface IEnvironmentService
