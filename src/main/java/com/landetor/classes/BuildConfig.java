package com.landetor.classes;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.carsounds";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "15.0.6";

  public static final int VERSION_CODE = 15007;

  public static final String admob_app_id = "ca-app-pub-0000000000000000~0000000000";

  public static final String fileProvider = "com.example.carsounds.fileProvider";

  public static final String facebook_app_id = "fbno_fabebook";
}
