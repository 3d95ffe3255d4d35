package com.renratra.animalsounds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.renratra.animalsounds";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "20220118.23";
  public static final int VERSION_CODE = 64;
}
