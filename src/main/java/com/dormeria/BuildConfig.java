package com.dormeria;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dormeria.rmv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rmv";
  public static final int VERSION_CODE = 433625;
  public static final String VERSION_NAME = "3.5.2";
}
