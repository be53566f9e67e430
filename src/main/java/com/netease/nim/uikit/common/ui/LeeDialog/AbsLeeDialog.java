/*
 * Shows a dialog fragment whose title, icon, text, input field, buttons and window layout all come
 * from one LeeParams object. The factory stores the params in the field and as a Parcelable
 * argument. onCreate reloads them from saved state or from the arguments, and onSaveInstanceState
 * writes them back, so they survive recreation. Each onStart applies the params to the views
 * before the dialog shows. Listeners held in the params are called on show, on button clicks and
 * on dismiss, and dismissal then clears the params.
 */
package com.netease.nim.uikit.common.ui.LeeDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.LeeDialog.interfaces.OnButtonClickListener;
import com.netease.nim.uikit.common.ui.LeeDialog.interfaces.OnInputClickListener;
import com.netease.nim.uikit.common.ui.LeeDialog.params.ButtonParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.DialogParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.InputParams;

public final class AbsLeeDialog extends DialogFragment implements DialogInterface.OnShowListener {
    /**
     * Bundle key used for both the arguments and the saved state.
     */
    private static final String SAVED_PARAMS = "circle:params";
    private LeeParams mParams = null;

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llAction;
    private RoundLayout llRoot;
    private TextView etContent;

    /**
     * Use this instead of the constructor, because onCreate reads the params from the arguments
     * set here.
     */
    public static AbsLeeDialog newAbsCircleDialog(LeeParams params) {
        AbsLeeDialog dialog = new AbsLeeDialog();
        dialog.mParams = params;
        Bundle args = new Bundle();
        args.putParcelable(SAVED_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority, so a recreated fragment uses what onSaveInstanceState last
        // wrote.
        if (savedInstanceState != null) {
            mParams = savedInstanceState.getParcelable(SAVED_PARAMS);
        } else {
            mParams = getArguments().getParcelable(SAVED_PARAMS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up once here and filled in during onStart.
        View view = inflater.inflate(R.layout.dialog_empty_view, container, false);
        ivIcon = view.findViewById(R.id.iv_Icon);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        etContent = view.findViewById(R.id.et_content);
        llAction = view.findViewById(R.id.ll_action);
        llRoot = view.findViewById(R.id.ll_root);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog exists by this point; show events are passed on to the params'
            // showListener.
            dialog.setOnShowListener(this);
        }
    }

    @Override
    public void onStart() {
        // The init steps run before super.onStart shows the dialog. They run on every start, so
        // each one resets its views before applying the params.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            initDialogParams(dialog);
            initTitleParams();
            initTextParams();
            initInputParams();
            initButtonParams();
        }
        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dismiss listener runs first and the cancel listener right after it, on every
        // dismissal. Clearing mParams afterwards leaves later onShow and onStart calls nothing to
        // apply.
        if (mParams != null) {
            if (mParams.dismissListener != null) {
                mParams.dismissListener.onDismiss(dialog);
            }
            if (mParams.cancelListener != null) {
                mParams.cancelListener.onCancel(dialog);
            }
        }
        mParams = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_PARAMS, mParams);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (mParams != null && mParams.showListener != null) {
            mParams.showListener.onShow(dialog);
        }
    }

    private void initButtonParams() {
        // Clearing first keeps repeated starts from stacking buttons. Buttons are added negative,
        // neutral, then positive. When inputParams exist, the positive button reports the input
        // text instead of a plain click.
        llAction.removeAllViews();
        if (mParams != null && mParams.negativeParams != null) {
            llAction.addView(getButtonView(mParams.negativeParams, mParams.clickNegativeListener));
        }

        if (mParams != null && mParams.neutralParams != null) {
            llAction.addView(getButtonView(mParams.neutralParams, mParams.clickNeutralListener));
        }
        if (mParams != null && mParams.positiveParams != null && mParams.inputParams == null) {
            llAction.addView(getButtonView(mParams.positiveParams, mParams.clickPositiveListener));
        }
        if (mParams != null && mParams.inputParams != null && mParams.positiveParams != null) {
            llAction.addView(getButtonView(mParams.positiveParams, mParams.inputListener));
        }
    }

    private Button getButtonView(final ButtonParams buttonParams, final OnButtonClickListener listener) {
        Button button = getButtonView(buttonParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The listener runs first, then every button closes the dialog.
                AbsLeeDialog.this.dismiss();
            }
        });
        return button;
    }

    private Button getButtonView(final ButtonParams buttonParams, final OnInputClickListener listener) {
        Button button = getButtonView(buttonParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is read at click time, before the dialog dismisses.
                    listener.onClick(etContent.getText().toString(), v);
                }
                AbsLeeDialog.this.dismiss();
            }
        });
        return button;
    }

    private Button getButtonView(final ButtonParams buttonParams) {
        Button button = new Button(llAction.getContext());
        // Zero width with weight 1 shares the row equally; for example, three buttons each take a
        // third.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonParams.textSize);
        button.setText(buttonParams.text);
        button.setTextColor(buttonParams.textColor);
        button.setBackgroundColor(buttonParams.backgroundColor);
        button.setGravity(Gravity.CENTER);
        // Shows the pressed colour on touch down and restores the normal one on up. Returning
        // false leaves the event for click handling.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(buttonParams.getBackgroundPress());
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundColor(buttonParams.backgroundColor);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        return button;
    }

    private void initInputParams() {
        // Hidden unless inputParams exist. A null text or hint leaves the field's current value.
        etContent.setVisibility(View.GONE);
        if (mParams != null && mParams.inputParams != null) {
            etContent.setVisibility(View.VISIBLE);

            InputParams inputParams = mParams.inputParams;
            if (inputParams.text != null) {
                etContent.setText(inputParams.text);
            }
            if (inputParams.hintText != null) {
                etContent.setHint(inputParams.hintText);
            }
        }
    }

    private void initTextParams() {
        // Shown only for non-empty text.
        tvContent.setVisibility(View.GONE);
        if (mParams != null && mParams.textParams != null) {
            if (mParams.textParams.text != null && mParams.textParams.text.length() > 0) {
                tvContent.setText(mParams.textParams.text);
                tvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initTitleParams() {
        // Title and icon start hidden, and the title shows only for non-empty text. A drawable
        // takes priority over the resource id, and an id of 0 means no icon.
        tvTitle.setVisibility(View.GONE);
        ivIcon.setVisibility(View.GONE);
        if (mParams != null && mParams.titleParams != null) {
            if (mParams.titleParams.text != null && mParams.titleParams.text.length() > 0) {
                tvTitle.setText(mParams.titleParams.text);
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (mParams.titleParams.drawable != null) {
                ivIcon.setImageDrawable(mParams.titleParams.drawable);
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                if (mParams.titleParams.icon != 0) {
                    ivIcon.setImageResource(mParams.titleParams.icon);
                    ivIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applied only when dialogParams exist. The width is a fraction of the screen; for example,
     * 0.8 on a 1080-pixel screen gives 864, cut down to an int.
     */
    private void initDialogParams(Dialog dialog) {
        if (mParams != null && mParams.dialogParams != null) {
            final DialogParams dialogParams = mParams.dialogParams;
            dialog.setCanceledOnTouchOutside(dialogParams.canceledOnTouchOutside);
            dialog.setCancelable(dialogParams.cancelable);
            final Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.latte_animate_dialog);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            final WindowManager.LayoutParams params = window.getAttributes();
            final int deviceWidth = (int) (getDisplayMetrics().widthPixels * dialogParams.width);
            params.width = deviceWidth;
            params.gravity = dialogParams.gravity;
            window.setAttributes(params);
        }
    }

    @NonNull
    private DisplayMetrics getDisplayMetrics() {
        final DisplayMetrics screenMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(
                screenMetrics);
        return screenMetrics;
    }

}
