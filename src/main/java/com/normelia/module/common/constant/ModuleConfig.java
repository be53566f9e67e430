/*
 * Names module application classes as strings, so renaming or moving one of those classes needs
 * its entry here updated.
 */
package com.normelia.module.common.constant;

public interface ModuleConfig {
    String[] MODULE_LIST = new String[]{
            "com.normelia.wga.module_im.IMApplication",
            "com.normelia.module.main.MainApplication",
    };
}
