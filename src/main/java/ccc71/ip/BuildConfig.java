package ccc71.ip;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "ccc71.pmw.icons.memory";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "memory";
    public final static int VERSION_CODE = 106;
    public final static String VERSION_NAME = "1.0.2";
}
