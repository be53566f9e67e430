/*
 * Builder-style wrapper around a Dialog that shows a progress ring and an optional details line.
 * The setters only store values until show() first inflates the layout and builds the dialog.
 * Later show() calls reuse that dialog, so a style or label set afterwards has no effect, while
 * setMaxProgress also updates a ring that already exists. setProgress, isShowing and dismiss act
 * on the built dialog and do nothing before it exists.
 */
package com.normelia.module.common.widget.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.normelia.module.common.databinding.KprogresshudHudBinding;
import com.normelia.module.common.widget.DonutProgress;

/**
 * Progress dialog (layout kprogresshud_hud): a ring showing the progress out of a maximum, with a
 * details line under it. Built with {@code KProgressHUD.create(context).setStyle(..).setMaxProgress(..)
 * .setDetailsLabel(..).show()}, then fed with {@link #setProgress(int)} and closed with {@link #dismiss()}.
 */
public class KProgressHUD {

    public enum Style {
        ANNULAR_DETERMINATE
    }

    private final Context context;
    /**
     * Default style; show() builds the ring only when the style equals this value.
     */
    private Style style = Style.ANNULAR_DETERMINATE;
    /**
     * Ceiling handed to the ring until setMaxProgress changes it.
     */
    private int maxProgress = 100;
    private String detailsLabel;
    private Dialog dialog;
    private DonutProgress progressView;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (progressView != null) {
            progressView.setMax(maxProgress);
        }
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        this.detailsLabel = detailsLabel;
        return this;
    }

    public KProgressHUD show() {
        if (dialog == null) {
            KprogresshudHudBinding binding = KprogresshudHudBinding.inflate(LayoutInflater.from(context));
            if (style == Style.ANNULAR_DETERMINATE) {
                progressView = new DonutProgress(context);
                progressView.setMax(maxProgress);
                // 48dp converted to pixels gives a square ring, for example 144px at density 3.
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
                binding.container.addView(progressView, new FrameLayout.LayoutParams(size, size));
            }
            // The title label is always hidden, and the details line shows only for a non-empty
            // detailsLabel.
            binding.label.setVisibility(View.GONE);
            if (TextUtils.isEmpty(detailsLabel)) {
                binding.detailsLabel.setVisibility(View.GONE);
            } else {
                binding.detailsLabel.setText(detailsLabel);
                binding.detailsLabel.setVisibility(View.VISIBLE);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            // Not cancelable, so back presses and outside taps leave the dialog open; the caller
            // must call dismiss().
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own rounded box
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.show();
        return this;
    }

    public void setProgress(int progress) {
        // Before show() there is no ring, so the value is dropped and not kept for later.
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // The dialog is kept after dismissal, so a later show() brings the same one back.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
