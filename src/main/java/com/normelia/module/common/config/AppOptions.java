/*
 * Holds app-wide settings; only the cache directory path is kept, as a mutable public field.
 */
package com.normelia.module.common.config;

public final class AppOptions {
    public String appCacheDir;
}
