package com.dordetix.idemeum;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dordetix.idemeum";
    public static final String BUILD_TYPE = "release";
}
