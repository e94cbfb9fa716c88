package com.priralor.server.ctsluck;

/**
 * Build constants, as the Android Gradle plugin would generate them for this app.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.priralor.server.ctsluck";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  // strict mode until the privacy statement is agreed: no crash reports, ids or wifi scans before it
  public static final boolean VERIFY_MODE = true;
  public static final boolean DISABLE_ANDROIDID = true;
  public static final boolean DEFAULT_PAUSE_GARTELIO = true;
}
