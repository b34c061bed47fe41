package com.lorrinia.extfunctions;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String base_url = "api-web.sample-exchange.example";

  public static final String base_url_webview = "sample-exchange.example";

  public static final String platform = "Android@Myket";

  public static final String webengage_signature = "YOUR_WEBENGAGE_LICENSE_CODE";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "myket";

  public static final String LIBRARY_PACKAGE_NAME = "com.lorrinia.extfunctions";
}
