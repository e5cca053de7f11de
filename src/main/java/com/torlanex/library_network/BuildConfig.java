package com.torlanex.library_network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torlanex.library_network";
  public static final String BUILD_TYPE = "release";
  public static final boolean IN_JENKINS = false;
  public static final String HTTP_OR_HTTPS_REQUEST_HEAD = "https://";
  public static final String WEBSOCKET_HEAD = "wss://";
  public static final String MOB_APPKEY = "YOUR_MOB_APPKEY";
  public static final String MOB_APPSECREET = "YOUR_MOB_APPSECRET";
  public static final String wx_app_id = "YOUR_WX_APP_ID";
  public static final String wx_app_secret = "YOUR_WX_APP_SECRET";
}
