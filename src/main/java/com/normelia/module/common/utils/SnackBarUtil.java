/*
 * Shows an indefinite Snackbar pinned to the top of the activity's content, replacing its look
 * with the comm_snack_bar_layout holding a title and a tip. The caller gets the Snackbar back and
 * must dismiss it.
 */
package com.normelia.module.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.normelia.module.common.databinding.CommSnackBarLayoutBinding;

/**
 * A bar at the screen top that tells why a permission is asked for while the system asks.
 */
public class SnackBarUtil {

    /**
     * Shows title and tip (comm_snack_bar_layout) until dismissed; the caller keeps the bar to
     * dismiss it.
     */
    public static Snackbar show(Activity activity, String title, String tip) {
        // The activity's content view anchors the bar, so Snackbar can find a parent to attach to.
        View content = activity.findViewById(android.R.id.content);
        // The text is empty because the custom layout carries the message, and LENGTH_INDEFINITE
        // keeps the bar until dismiss is called.
        Snackbar snackbar = Snackbar.make(content, "", Snackbar.LENGTH_INDEFINITE);
        ViewGroup layout = (ViewGroup) snackbar.getView();
        // A transparent background leaves only the inflated layout visible.
        layout.setBackgroundColor(0);
        CommSnackBarLayoutBinding binding = CommSnackBarLayoutBinding.inflate(activity.getLayoutInflater());
        binding.snaclBarTitle.setText(title);
        binding.snaclBarTip.setText(tip);
        // Index 0 puts the custom layout before the Snackbar's own, now empty, content.
        layout.addView(binding.getRoot(), 0);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The gravity is only changed when the bar's parent uses FrameLayout params; otherwise the
        // bar keeps its default bottom position.
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) params).gravity = android.view.Gravity.TOP;
            layout.setLayoutParams(params);
        }
        snackbar.show();
        return snackbar;
    }
}
