package com.normelia.module.common.widget.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.normelia.module.common.widget.circledialog.view.listener.OnInputClickListener;

/**
 * Dialog with a title, an input field and a negative and a positive button:
 * {@code new InputDialog.Builder().setTitle(..).setInput(hint).setText(text).setNegative(..).setPositive(..).show(fm)}.
 * The positive button hands the text typed to its listener, whose answer true closes the dialog.
 */
public class InputDialog {

    private InputDialog() {
    }

    public static class Builder {
        private final CircleDialogFragment.Params params = new CircleDialogFragment.Params();

        public Builder() {
            params.input = true;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        /** The hint of the input field. */
        public Builder setInput(String hint) {
            params.inputHint = hint;
            return this;
        }

        /** The text the input field starts with. */
        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnInputClickListener listener) {
            params.positiveText = text;
            params.inputPositive = listener;
            return this;
        }

        /** Shows the dialog (nothing happens without a fragment manager). */
        public void show(FragmentManager manager) {
            if (manager == null) {
                return;
            }
            CircleDialogFragment.newInstance(params).show(manager, "InputDialog");
        }
    }
}
