/*
 * Wraps one RadioGroup and walks its nested layouts, wiring each RadioButton found below the first
 * level to check itself through that group. Exclusive selection then works across wrapper layouts.
 */
package com.normelia.module.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Lets a RadioGroup hold its buttons inside nested layouts.
 */
public class RadioGroupUtils {

    /**
     * The group whose check method every linked button calls.
     */
    private final RadioGroup radioGroup;

    public RadioGroupUtils(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    /**
     * The group only links its direct RadioButton children; a button deeper down checks itself
     * through the group here, so that the others are unchecked and the group's listener is told.
     */
    public void supportNest() {
        // Only ViewGroup children are walked; RadioButtons placed directly in the group are left
        // to the group's own handling.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                linkNested((ViewGroup) child);
            }
        }
    }

    /**
     * Recurses through the layout tree to any depth. Buttons added after supportNest has run are
     * not linked, so call it once the layout is complete.
     */
    private void linkNested(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // RadioGroup.check works by id, so a button without one gets a generated id first.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                // This replaces any click listener already set on the button.
                button.setOnClickListener(v -> radioGroup.check(v.getId()));
            } else if (child instanceof ViewGroup) {
                linkNested((ViewGroup) child);
            }
        }
    }
}
