package com.normelia.module.common.widget.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.normelia.module.common.widget.circledialog.view.listener.OnInputClickListener;

/**
 * The dialog behind {@link TextDialog} and {@link InputDialog}: a rounded box with a title, a text or an
 * input field, and a negative and a positive button.
 */
public class CircleDialogFragment extends DialogFragment {

    /** What the builders set. */
    static class Params {
        String title;
        String text;
        boolean input;
        String inputHint;
        String negativeText;
        View.OnClickListener negativeListener;
        String positiveText;
        View.OnClickListener positiveListener;
        OnInputClickListener inputPositive;
        Integer titleColor;
        Integer textColor;
        Integer backgroundColor;
        Integer negativeTextColor;
    }

    private static final int BUTTON_COLOR = Color.rgb(0x1E, 0x88, 0xE5);

    private Params params;

    static CircleDialogFragment newInstance(Params params) {
        CircleDialogFragment fragment = new CircleDialogFragment();
        fragment.params = params;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (params == null) {
            // Recreated by the system without its builder: there is nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return dialog;
        }
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(params.backgroundColor != null ? params.backgroundColor : Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(params.titleColor != null ? params.titleColor : Color.BLACK);
        tvTitle.setPadding(dp(16), dp(18), dp(16), dp(8));
        tvTitle.setText(params.title);
        tvTitle.setVisibility(params.title == null ? View.GONE : View.VISIBLE);
        root.addView(tvTitle, matchWrap());

        final EditText etInput;
        if (params.input) {
            etInput = new EditText(context);
            etInput.setHint(params.inputHint);
            if (params.text != null) {
                etInput.setText(params.text);
                etInput.setSelection(params.text.length());
            }
            LinearLayout.LayoutParams lp = matchWrap();
            lp.setMargins(dp(16), dp(8), dp(16), dp(12));
            root.addView(etInput, lp);
        } else {
            etInput = null;
            TextView tvText = new TextView(context);
            tvText.setGravity(Gravity.CENTER);
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvText.setTextColor(params.textColor != null ? params.textColor : Color.DKGRAY);
            tvText.setPadding(dp(16), dp(8), dp(16), dp(18));
            tvText.setText(params.text);
            tvText.setVisibility(params.text == null ? View.GONE : View.VISIBLE);
            root.addView(tvText, matchWrap());
        }

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (params.negativeText != null) {
            TextView btnNeg = button(context, params.negativeText,
                    params.negativeTextColor != null ? params.negativeTextColor : Color.DKGRAY);
            btnNeg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (params.negativeListener != null) {
                        params.negativeListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                }
            });
            buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
            if (params.positiveText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.LTGRAY);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (params.positiveText != null) {
            TextView btnPos = button(context, params.positiveText, BUTTON_COLOR);
            btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean close = true;
                    if (params.inputPositive != null) {
                        close = params.inputPositive.onClick(etInput == null ? "" : etInput.getText().toString(), v);
                    } else if (params.positiveListener != null) {
                        params.positiveListener.onClick(v);
                    }
                    if (close) {
                        dismissAllowingStateLoss();
                    }
                }
            });
            buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        root.addView(buttons, matchWrap());

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        return dialog;
    }

    private TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
