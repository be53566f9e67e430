/*
 * Declares one no-argument callback, refreshAppStore, that implementing views must provide.
 */
package com.normelia.module.main.view;

public interface IAppStoreView {
    void refreshAppStore();
}
