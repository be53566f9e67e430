/*
 * Hooks every RadioButton in its subtree, gives each an id if it has none and one shared listener,
 * and keeps mCheckedId as the single checked id. A user check goes through setCheckedId, which
 * unchecks the previous button and notifies the group listener; check does the same from code.
 * Buttons are found by id with findViewById, so ids must be unique in the subtree.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * RadioGroup whose RadioButtons may sit inside nested layouts: at most one of all its descendant
 * RadioButtons is checked, and each change of the checked one is reported.
 */
public class RadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    /**
     * True only while setCheckedStateForView calls setChecked, so the callback that call triggers
     * is ignored instead of starting another round of setCheckedId.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            // Tapping B while A is checked: B reports checked, setCheckedId(B) unchecks A under
            // protection, stores B and notifies with B's id.
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                // Unchecking the current button from code clears the group and reports View.NO_ID.
                setCheckedId(View.NO_ID);
            }
        }
    };

    public RadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookButtons(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded fires for this group's own children; an inflated child arrives with its
        // subtree complete, so nested buttons are reached. onFinishInflate then walks the whole
        // tree again and repeats the same settings.
        hookButtons(child);
    }

    /** Watches every RadioButton under the view; the last one checked in the layout wins. */
    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // Replaces any checked-change listener the button had.
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                // Set directly, so the initially checked button is not reported to the listener.
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    /** Checks the RadioButton with this id (View.NO_ID clears the check). */
    public void check(int id) {
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        // The old button is already unchecked here, so the second uncheck in setCheckedId changes
        // nothing; it stores the id and notifies. Clearing when nothing is checked reports
        // nothing, since old equals id.
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        int old = mCheckedId;
        if (old != View.NO_ID && old != id) {
            setCheckedStateForView(old, false);
        }
        mCheckedId = id;
        if (old != id && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
