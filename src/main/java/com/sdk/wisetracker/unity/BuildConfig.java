package com.sdk.wisetracker.unity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sdk.wisetracker.unity";
  public static final String BUILD_TYPE = "release";
}
