package com.lorrinia.currency_prices;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrinia.currency_prices";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myket";
  public static final String base_url = "api.exchange.example";
  public static final String base_url_webview = "exchange.example";
  public static final String platform = "Android@Myket";
}
