package com.normelia.module.common.view;

/**
 * Marks a screen that stands outside the normal signed-in lifecycle (the splash screen).
 */
public interface ILifecycleFilterView {
}
