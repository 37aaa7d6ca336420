package com.oblarel.NewCloudApp.jiuwei70114;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblarel.NewCloudApp.jiuwei70114";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 3972;
  public static final String VERSION_NAME = "3.9.72";
  public static final String CHANNEL = "huawei";
}
