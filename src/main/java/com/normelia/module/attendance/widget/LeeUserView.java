/*
 * Displays a wrapping row of removable chips, either for UserInfo objects or for plain name
 * strings, kept in two separate de-duplicated lists. Adding users goes through toggle(), which
 * replaces every child with either one summary chip or one chip per user. The summary chip is
 * chosen when there are more than four users and the person flag is expanded, and each rebuild
 * flips personChipsExpanded. The name list follows the same pattern with its own flag. Tapping a
 * chip's text shows a cross icon, and tapping the cross removes that entry from its list and its
 * chip from the layout. Both lists share this one layout, so rebuilding either one clears the
 * chips of the other.
 */
package com.normelia.module.attendance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.bean.UserInfo;
import com.normelia.module.common.widget.LeeTextView;
import com.normelia.module.common.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LeeUserView extends WarpLinearLayout {
    private Context mContext;

    /**
     * Users in insertion order, with duplicates removed by equals/hashCode; the source for the
     * person chips, getUserNameList and getUserIdList.
     */
    private List<UserInfo> mUserInfos = new ArrayList<>();
    /**
     * Plain name strings, de-duplicated the same way; only addUserNameList and the name chips'
     * cross icons change it.
     */
    private List<String> mUserNameInfos = new ArrayList<>();

    /**
     * Both flags start true, so the first rebuild with more than four entries collapses to a
     * summary chip.
     */
    public boolean personChipsExpanded = true;
    public boolean nameChipsExpanded = true;

    public LeeUserView(Context context) {
        this(context, null);
    }

    public LeeUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeeUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Gap between chips, converted from 2dp to pixels.
        setHorizontal_Space(dp2px(2));
        setVertical_Space(dp2px(2));
        setGrivate(1);
    }

    public void addUserList(List<UserInfo> userInfos) {
        if (userInfos == null || userInfos.size() == 0) return;
        // Iterates over a copy, so the caller's list is only read.
        List<UserInfo> list = new ArrayList<>(userInfos);
        for (UserInfo user : list) {
            mUserInfos.add(user);
        }
        // removeDuplicate empties and refills the same list, keeping the first occurrence of each
        // equal user in its original order; e.g. [a, b] plus [b, c] becomes [a, b, c].
        this.mUserInfos = (List<UserInfo>) removeDuplicate(mUserInfos);
        // Rebuilds the children from mUserInfos. Whether they collapse depends on the current
        // personChipsExpanded.
        toggle();
    }

    public void addUserNameList(List<String> userInfos) {
        if (userInfos == null || userInfos.size() == 0) return;
        this.mUserNameInfos.addAll(userInfos);
        this.mUserNameInfos = (List<String>) removeDuplicate(mUserNameInfos);
        // Clears every child, including any person chips, before the name chips are rebuilt.
        removeAllViews();
        // Name chips follow the same more-than-four rule, but track their state in
        // nameChipsExpanded rather than personChipsExpanded.
        if (nameChipsExpanded && mUserNameInfos.size() > 4) {
            collapseNames();
            nameChipsExpanded = false;
        } else {
            for (int i = 0; i < mUserNameInfos.size(); i++) {
                addView(nameChip(mUserNameInfos.get(i)));
            }
            nameChipsExpanded = true;
        }
    }

    /**
     * Null is ignored. Like addUserList, the toggle() call expands a collapsed view even when the
     * new user was a duplicate and the list did not grow.
     */
    public void addUser(UserInfo userInfo) {
        if (userInfo == null) return;
        mUserInfos.add(userInfo);
        this.mUserInfos = (List<UserInfo>) removeDuplicate(mUserInfos);
        toggle();
    }

    /**
     * Returns a new list, so callers can add or remove entries without touching the chips;
     * getUsers builds an equal copy.
     */
    public List<UserInfo> getUserInfos() {
        return new ArrayList<>(mUserInfos);
    }

    public List<UserInfo> getUsers() {
        List<UserInfo> list = new ArrayList<>();
        list.addAll(mUserInfos);
        return list;
    }

    /**
     * Joins usernames with a comma after every name, including the last: users a and b give
     * "a,b,", and no users give an empty string.
     */
    public String getUserNameList() {
        String names = "";
        for (UserInfo info : mUserInfos) {
            names += info.getUsername() + ",";
        }
        return names;
    }


    /**
     * Joins ids with commas only between entries: ids 3 and 7 give "3,7", one id gives just that
     * id, and no users give an empty string.
     */
    public String getUserIdList() {
        String idList = "";
        for (int i = 0; i < mUserInfos.size(); i++) {
            if (i == mUserInfos.size() - 1) {
                idList += mUserInfos.get(i).getId();
            } else {
                idList += mUserInfos.get(i).getId() + ",";
            }

        }
        return idList;
    }

    /**
     * Leaves personChipsExpanded and mUserNameInfos unchanged.
     */
    public void clear() {
        mUserInfos.clear();
        removeAllViews();
    }

    /**
     * Reports personChipsExpanded, which is false only after a toggle() that showed the summary
     * chip.
     */
    public boolean isExpand() {
        return personChipsExpanded;
    }

    /**
     * Shows a single summary item when more than four users are present and the view is expanded,
     * otherwise shows every user.
     */
    public void toggle() {
        removeAllViews();
        // Example: with five users and personChipsExpanded true, this shows one summary chip and
        // sets personChipsExpanded false. The next call shows all five chips.
        if (personChipsExpanded && mUserInfos.size() > 4) {
            collapse();
            personChipsExpanded = false;
        } else {
            for (int i = 0; i < mUserInfos.size(); i++) {
                addView(personChip(mUserInfos.get(i)));
            }
            personChipsExpanded = true;
        }
    }

    public boolean getExpand() {
        return personChipsExpanded;
    }

    /**
     * Builds one chip: the username text followed by a hidden cross icon, on the rounded-border
     * background.
     */
    private LinearLayout personChip(UserInfo user) {
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(params);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);

        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first element equal to user and only this chip; the other chips and
                // the expand flag are left as they are.
                mUserInfos.remove(user);
                removeView(linearLayout);
            }
        });

        TextView text = getTextView(user.getUsername());
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the view is disabled, taps on the name leave the cross's visibility
                // unchanged.
                if (!isEnabled()) return;
                if (imageView.getVisibility() == View.GONE) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });

        linearLayout.addView(text);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    /**
     * Same layout and behaviour as personChip, but removal acts on mUserNameInfos by string
     * equality.
     */
    private LinearLayout nameChip(final String username) {
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(params);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);

        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserNameInfos.remove(username);
                removeView(linearLayout);
            }
        });

        TextView text = getTextView(username);
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnabled()) return;
                if (imageView.getVisibility() == View.GONE) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });

        linearLayout.addView(text);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    private TextView getTextView(String username) {
        TextView textView = new TextView(mContext);
        int padding = dp2px(4);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setText(username);
        return textView;
    }

    /**
     * The cross is 13dp wide, fills the chip height, and starts GONE, so it appears only after the
     * name is tapped.
     */
    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.comm_icon_cross);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setVisibility(GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(13), LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        imageView.setPadding(0, dp2px(3), dp2px(3), 0);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Precondition: mUserInfos is non-empty, since the label reads its first entry; toggle() calls
     * this only with more than four users.
     */
    private void collapse() {
        LeeTextView textView = new LeeTextView(mContext);
        int padding = dp2px(4);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setRadius(4);
        // The label combines the first username with the total count, e.g. six users show the
        // first name and 6.
        textView.setText(mUserInfos.get(0).getUsername() + "　等" + mUserInfos.size() + "人");
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At this point personChipsExpanded is false, so toggle() expands to every chip.
                toggle();
            }
        });
        addView(textView);
    }

    private void collapseNames() {
        LeeTextView textView = new LeeTextView(mContext);
        int padding = dp2px(4);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setRadius(4);
        textView.setText(mUserNameInfos.get(0) + "　等" + mUserNameInfos.size() + "人");
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands by rebuilding every name chip and setting the flag, matching the else
                // branch of addUserNameList.
                removeAllViews();
                for (int i = 0; i < mUserNameInfos.size(); i++) {
                    addView(nameChip(mUserNameInfos.get(i)));
                }
                nameChipsExpanded = true;
            }
        });
        addView(textView);
    }

    private int dp2px(float dps) {
        // Converts dp to pixels with the display density and truncates toward zero; 13dp at
        // density 1.5 gives 19.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Keeps the first of each group of equal elements in original order. It mutates the passed
     * list in place and returns that same list, so the callers' casts apply to the list they
     * passed in.
     */
    private List<?> removeDuplicate(List<?> list) {
        Set set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
