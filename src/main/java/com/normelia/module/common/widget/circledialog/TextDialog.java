package com.normelia.module.common.widget.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Dialog with a title, a text and a negative and a positive button:
 * {@code new TextDialog.Builder().setTitle(..).setText(..).setNegative(..).setPositive(..).show(fm)}.
 * A button tap calls its listener and closes the dialog.
 */
public class TextDialog {

    private TextDialog() {
    }

    public static class Builder {
        private final CircleDialogFragment.Params params = new CircleDialogFragment.Params();

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setTitleColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            params.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            params.backgroundColor = color;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            params.negativeTextColor = color;
            return this;
        }

        /** Shows the dialog (nothing happens without a fragment manager). */
        public void show(FragmentManager manager) {
            if (manager == null) {
                return;
            }
            CircleDialogFragment.newInstance(params).show(manager, "TextDialog");
        }
    }
}
