/*
 * Shows selected contacts as chips in a wrapping layout, keeping three lists: person entries,
 * non-person entries and plain name strings. Each adder merges new entries in order, drops
 * duplicates and redraws. toggle() draws the person entries and addUserNameList draws the names,
 * and each redraw first clears every child, so only one group is on screen at a time. More than
 * four entries can be replaced by a single summary chip until it is tapped. Non-person entries are
 * stored and returned by the getters but never drawn, and tapping a chip's text reveals a cross
 * that removes that entry.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.R;
import com.normelia.module.common.entity.ContactsDeptUser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LeeContactsView extends WarpLinearLayout {

    private Context mContext;

    /**
     * Holds only entries whose type equals "person"; read by toggle(), the name and id strings,
     * and the chip's remove callback.
     */
    private List<ContactsDeptUser> mUserInfos = new ArrayList<>();
    /**
     * Holds every entry whose type is anything other than "person".
     */
    private List<ContactsDeptUser> mDepts = new ArrayList<>();
    /**
     * Filled by addUserNameList; clear() does not empty it.
     */
    private List<String> mUserNameInfos = new ArrayList<>();
    /**
     * personChipsExpanded tracks the person chips and nameChipsExpanded the plain-name chips. Both
     * start true, so the first fill with more than four entries collapses.
     */
    public boolean personChipsExpanded = true;
    public boolean nameChipsExpanded = true;

    public LeeContactsView(Context context) {
        this(context, null);
    }

    public LeeContactsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeeContactsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setHorizontal_Space(dp2px(2));
        setVertical_Space(dp2px(2));
        setGrivate(1);
    }

    public void addUserList(List<ContactsDeptUser> list) {
        // Null or empty input leaves the lists and the views unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        // Iterates a copy, so the caller's list is only read; getType() must be non-null for every
        // entry.
        List<ContactsDeptUser> deptUsers = new ArrayList<>(list);
        for (ContactsDeptUser user : deptUsers) {
            if (user.getType().equals("person")) {
                mUserInfos.add(user);
            } else {
                mDepts.add(user);
            }
        }
        // removeDuplicate keeps first occurrences, so entries already held stay ahead of newly
        // added equal ones.
        mUserInfos = (List<ContactsDeptUser>) removeDuplicate(mUserInfos);
        mDepts = (List<ContactsDeptUser>) removeDuplicate(mDepts);
        toggle();
    }

    public void addUserNameList(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        mUserNameInfos.addAll(list);
        mUserNameInfos = (List<String>) removeDuplicate(mUserNameInfos);
        removeAllViews();
        // Example: with the flag true and 6 names, one summary chip is shown and the flag becomes
        // false; the next call, even with one new name, draws all 7 chips and sets the flag back
        // to true.
        if (nameChipsExpanded && mUserNameInfos.size() > 4) {
            collapseNames();
            nameChipsExpanded = false;
            return;
        }
        for (int i = 0; i < mUserNameInfos.size(); i++) {
            addView(nameChip(mUserNameInfos.get(i)));
        }
        nameChipsExpanded = true;
    }

    public void addUser(ContactsDeptUser user) {
        if (user == null) {
            return;
        }
        // As in addUserList, getType() must be non-null, and only the list the entry joins is
        // deduplicated.
        if (user.getType().equals("person")) {
            mUserInfos.add(user);
            mUserInfos = (List<ContactsDeptUser>) removeDuplicate(mUserInfos);
        } else {
            mDepts.add(user);
            mDepts = (List<ContactsDeptUser>) removeDuplicate(mDepts);
        }
        toggle();
    }

    public List<ContactsDeptUser> getUserInfos() {
        // Returns a new list, so callers can't change mUserInfos through it, though the elements
        // are shared.
        return new ArrayList<>(mUserInfos);
    }

    public List<ContactsDeptUser> getDepts() {
        return new ArrayList<>(mDepts);
    }

    public List<ContactsDeptUser> getDeptUsers() {
        // Persons come first, then the other entries; setChecked(true) runs on the stored objects
        // themselves, so entries held by this view are marked too.
        List<ContactsDeptUser> deptUsers = new ArrayList<>();
        deptUsers.addAll(mUserInfos);
        deptUsers.addAll(mDepts);
        for (ContactsDeptUser user : deptUsers) {
            user.setChecked(true);
        }
        return deptUsers;
    }

    public String getUserNameList() {
        // Each name is followed by a semicolon, so two persons give "A;B;" and none gives an empty
        // string; non-person entries are left out.
        String result = "";
        for (ContactsDeptUser user : mUserInfos) {
            result += user.getName() + ";";
        }
        return result;
    }

    public String getUserIdList() {
        // Same format as getUserNameList but with user ids, e.g. "1;2;", and also only for person
        // entries.
        String result = "";
        for (ContactsDeptUser user : mUserInfos) {
            result += user.getUserId() + ";";
        }
        return result;
    }

    public void clear() {
        // Leaves mUserNameInfos and both expanded flags as they are.
        mUserInfos.clear();
        mDepts.clear();
        removeAllViews();
    }

    public boolean isExpand() {
        // Returns the same flag as getExpand(); false means the person summary chip is on screen.
        return personChipsExpanded;
    }

    public void toggle() {
        // Clears all children, including any name chips, before drawing.
        removeAllViews();
        // Example: with the flag true, 5 persons show only the summary chip and the flag becomes
        // false; tapping that chip calls toggle() again, which now skips this branch and draws all
        // 5. With four or fewer persons the full list is always drawn and the flag ends true.
        if (personChipsExpanded && mUserInfos.size() > 4) {
            collapse();
            personChipsExpanded = false;
            return;
        }
        for (int i = 0; i < mUserInfos.size(); i++) {
            addView(personChip(mUserInfos.get(i)));
        }
        personChipsExpanded = true;
    }

    public boolean getExpand() {
        return personChipsExpanded;
    }


    /**
     * 添加child
     */
    private LinearLayout personChip(final ContactsDeptUser user) {
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutlp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutlp.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(linearLayoutlp);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);
        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first entry equal to user and only this chip, with no redraw; a
                // summary chip built later counts the shorter list.
                mUserInfos.remove(user);
                removeView(linearLayout);
            }
        });
        final TextView textView = getTextView(user.getName());
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the container's enabled state, so disabling the view stops the cross
                // from being shown or hidden, while a cross already visible stays clickable.
                if (!isEnabled()) {
                    return;
                }
                if (imageView.getVisibility() == GONE) {
                    imageView.setVisibility(VISIBLE);
                } else {
                    imageView.setVisibility(GONE);
                }
            }
        });
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    /**
     * 添加child
     */
    private LinearLayout nameChip(final String user) {
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutlp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutlp.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(linearLayoutlp);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);

        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is deduplicated, so removing the first equal string drops exactly this
                // name.
                mUserNameInfos.remove(user);
                removeView(linearLayout);
            }
        });

        final TextView textView = getTextView(user);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnabled()) {
                    return;
                }
                if (imageView.getVisibility() == GONE) {
                    imageView.setVisibility(VISIBLE);
                } else {
                    imageView.setVisibility(GONE);
                }
            }
        });
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    private TextView getTextView(String text) {
        TextView textView = new TextView(mContext);
        // Uses 4 dp padding on every side and 12 sp white text, the same as the summary chips.
        int padding = dp2px(4);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setText(text);
        return textView;
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.comm_icon_cross);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        // Stays hidden until the chip's text is tapped.
        imageView.setVisibility(GONE);
        // 13 dp wide and as tall as the chip; the 3 dp top and right padding insets the icon, and
        // FIT_START aligns it to the top-left of the space that remains.
        LinearLayout.LayoutParams deletImglp = new LinearLayout.LayoutParams(dp2px(13), LayoutParams.MATCH_PARENT);
        deletImglp.gravity = Gravity.CENTER;
        imageView.setPadding(0, dp2px(3), dp2px(3), 0);
        imageView.setLayoutParams(deletImglp);
        return imageView;
    }

    private void collapse() {
        LeeTextView leeTextView = new LeeTextView(mContext);
        int padding = dp2px(4);
        leeTextView.setPadding(padding, padding, padding, padding);
        leeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        leeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // setRadius takes dp, so the corners are rounded by 4 dp.
        leeTextView.setRadius(4);
        leeTextView.setText(mUserInfos.get(0).getName() + "\u3000等" + mUserInfos.size() + "人");
        leeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs while personChipsExpanded is false, so toggle() draws the full list.
                toggle();
            }
        });
        addView(leeTextView);
    }

    private void collapseNames() {
        LeeTextView leeTextView = new LeeTextView(mContext);
        int padding = dp2px(4);
        leeTextView.setPadding(padding, padding, padding, padding);
        leeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        leeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        leeTextView.setRadius(4);
        leeTextView.setText(mUserNameInfos.get(0) + "\u3000等" + mUserNameInfos.size() + "人");
        leeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands here directly instead of through addUserNameList, so no names are added
                // or deduplicated.
                removeAllViews();
                for (int i = 0; i < mUserNameInfos.size(); i++) {
                    addView(nameChip(mUserNameInfos.get(i)));
                }
                nameChipsExpanded = true;
            }
        });
        addView(leeTextView);
    }

    private int dp2px(float dip) {
        // Multiplies dp by the display density and truncates, e.g. 13 dp at density 2.75 gives
        // 35.75, returned as 35.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, mContext.getResources().getDisplayMetrics());
    }

    private <T> List<T> removeDuplicate(List<T> list) {
        // A LinkedHashSet drops later duplicates by equals and hashCode and keeps first-seen
        // order, e.g. [a, b, a, c] becomes [a, b, c]. The list passed in is cleared and refilled
        // in place, and that same list is returned.
        Set set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

}
