package com.velteria.permission;

import com.telnenor.security.StringDecoder;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = StringDecoder.decode("y~q|");
  public static final String BUILD_TYPE = StringDecoder.decode("~sq{");
  public static final String FLAVOR = StringDecoder.decode("~}");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("y~q|");
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = StringDecoder.decode("y\u007f{t");
}
