/*
 * Inflates view_mask into itself once and switches between an empty state and a load-failed state
 * by rewriting the same icon, hint and op views. Every show method first undoes what the other
 * state set: the op line, its listener, and the mask's own click listener. States therefore never
 * carry over. Only the text-and-callback empty variant adds a tap listener afterwards. setIcon and
 * setText just store values that show() uses later.
 */
package com.normelia.module.common.emptyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.normelia.module.common.databinding.ViewMaskBinding;

/**
 * Mask laid over a list or page when it has nothing to show (layout view_mask): an icon and a hint for
 * "no data", or a "load failed" hint with a retry line that calls an {@link ICallback} when tapped.
 */
public class MaskView extends FrameLayout {

    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";
    private static final String LOAD_FAIL_TEXT = "加载失败";
    private static final String RETRY_TEXT = "点击重新加载";

    private final ViewMaskBinding binding;
    /**
     * 0 means no icon; showEmpty hides the icon view for it.
     */
    private int mIconRes;
    private CharSequence mText = DEFAULT_EMPTY_TEXT;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this FrameLayout, so the inflated mask content becomes its child.
        binding = ViewMaskBinding.inflate(LayoutInflater.from(context), this, true);
        // The retry line starts hidden; only showLoadFailMask makes it visible.
        binding.maskOp.setVisibility(GONE);
    }

    /** Sets the icon that the empty mask shows. */
    public void setIcon(@DrawableRes int resId) {
        mIconRes = resId;
    }

    /** Sets the hint that the empty mask shows. */
    public void setText(@StringRes int resId) {
        // The string is resolved at once against the current context and stored as text.
        mText = getContext().getString(resId);
    }

    /** Shows the empty mask with the icon and hint set before (or the default hint). */
    public void show() {
        showEmpty(mIconRes, mText);
    }

    /** Shows the empty mask with the default hint. */
    public void showEmptyDateView() {
        showEmpty(0, DEFAULT_EMPTY_TEXT);
    }

    public void showEmptyDateView(String text) {
        showEmpty(0, text);
    }

    public void showEmptyDateView(@DrawableRes int iconRes, String text) {
        showEmpty(iconRes, text);
    }

    /** Shows the empty mask with this hint; a tap on the mask calls back (e.g. to load again). */
    public void showEmptyDateView(String text, final ICallback callback) {
        showEmpty(0, text);
        // Set after showEmpty, which clears listeners. setOnClickListener also makes the view
        // clickable, so a tap anywhere on the mask calls back.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCallback();
                }
            }
        });
    }

    /** Shows the load-failed mask; a tap on its retry line calls back so that the caller loads again. */
    public void showLoadFailMask(final ICallback callback) {
        // Drops a listener left by the empty variant, so only the retry line reacts to taps.
        setOnClickListener(null);
        setClickable(false);
        binding.maskIcon.setVisibility(GONE);
        binding.maskHint.setText(LOAD_FAIL_TEXT);
        binding.maskOp.setText(RETRY_TEXT);
        binding.maskOp.setVisibility(VISIBLE);
        binding.maskOp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCallback();
                }
            }
        });
    }

    private void showEmpty(int iconRes, CharSequence text) {
        if (iconRes != 0) {
            binding.maskIcon.setImageResource(iconRes);
            binding.maskIcon.setVisibility(VISIBLE);
        } else {
            binding.maskIcon.setVisibility(GONE);
        }
        binding.maskHint.setText(text);
        // Hides the retry line and clears its listener and the mask's own, undoing
        // showLoadFailMask and any earlier empty-state callback.
        binding.maskOp.setVisibility(GONE);
        binding.maskOp.setOnClickListener(null);
        setOnClickListener(null);
        setClickable(false);
    }
}
