package com.torlanex.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torlanex.share";
  public static final String BUILD_TYPE = "release";
}
