/*
 * Builds a confirm dialog in two phases. builder() inflates the layout and creates the Dialog, and
 * the fluent setters then fill in text and listeners while recording which parts were used. show()
 * turns those records into visibility, adding a default close button when none was set. Every
 * setter uses the binding and dialog that builder() creates, so builder() must run first, or the
 * setters throw NullPointerException.
 */
package com.normelia.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.normelia.module.common.databinding.ViewAlertdialogBinding;

/**
 * Confirm dialog (layout view_alertdialog) with a title, a message and one or two buttons, set up
 * fluently: {@code new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 * A button tap calls its listener and closes the dialog.
 */
public class AlertDialog {

    /**
     * Used for inflation, the Dialog and the screen width.
     */
    private final Context context;
    /**
     * Created in builder(), and used by the setters, the button handlers and dismiss.
     */
    private Dialog dialog;
    private ViewAlertdialogBinding binding;
    /**
     * These flags record which parts were set; show() applies them, so setter order does not
     * matter.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /** Builds the dialog's views; call once before the setters. */
    public AlertDialog builder() {
        // Each call inflates a new layout and creates a new Dialog, dropping anything set before.
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        // Everything starts hidden, and show() reveals only what the setters recorded.
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);

        dialog = new Dialog(context);
        // The title feature must be turned off before setContentView, so the window shows no title
        // bar of its own.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The dialog takes 85% of the screen width.
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        binding.txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        binding.txtMsg.setText(msg);
        return this;
    }

    /**
     * Passed straight to the Dialog, which must already exist.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The tap handler calls the given listener first, if there is one, and then closes the dialog;
     * a null listener just closes it.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        binding.btnPos.setText(text);
        binding.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setPositiveButton, for the negative button.
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        binding.btnNeg.setText(text);
        binding.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Visibility is decided here rather than in the setters, from the flags gathered so far.
     */
    public void show() {
        binding.txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        if (!showPosBtn && !showNegBtn) {
            // Without any button the dialog still gets one that closes it.
            binding.btnPos.setText("确定");
            binding.btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Setting the flag lets the visibility line below show this default button.
            showPosBtn = true;
        }
        binding.btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        binding.btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider shows only when both buttons do, to separate them.
        binding.imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    /**
     * Closes the dialog without calling any button listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
