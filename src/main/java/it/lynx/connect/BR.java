/*
 * Declares only id zero, the binding id standing for all properties.
 */
package it.lynx.connect;

public class BR {
  public static final int _all = 0;
}
