package com.telnenor.analytics;

import com.telnenor.security.StringDecoder;

public final class BuildConfig
{
    public static final boolean DEBUG;
    public static final String APPLICATION_ID = null;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final int VERSION_CODE = 356;
    public static final String VERSION_NAME = null;
    
    static {
        DEBUG = Boolean.parseBoolean(StringDecoder.decode("}yu"));
    }
}
