/*
 * Groups integer resource ids for this module's strings in a nested holder class; neither class
 * can be instantiated.
 */
package com.lorrinia.currency_prices;

/**
 * Resource ids of this module.
 */
public final class Resources2 {

  private Resources2() {}

  public static final class string {

    public static final int app_name = 2132017215;

    public static final int store_name = 2132018314;

    private string() {}
  }
}
