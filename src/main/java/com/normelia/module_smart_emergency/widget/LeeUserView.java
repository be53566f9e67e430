/*
 * Shows a wrapping row of user chips, one per ContactsDeptUser, each with a name label and a
 * hidden cross icon that removes that user. addUserList and addUser append to the single backing
 * list and setUserList replaces its contents. Each then drops duplicates, keeping first-seen
 * order, forces isExpand to true and calls toggle, which rebuilds every child view from that list.
 * When isExpand is true and there are more than four users, toggle shows one summary chip instead,
 * and clicking it calls toggle again to lay out every chip. Removal through a cross icon edits the
 * list and the views directly and tells the optional listener.
 */
package com.normelia.module_smart_emergency.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.widget.LeeTextView;
import com.normelia.module.common.widget.WarpLinearLayout;
import com.normelia.module_smart_emergency.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LeeUserView extends WarpLinearLayout {
    /**
     * Backing list for every chip; it is changed in place and never replaced by another object,
     * because removeDuplicate refills and returns the same list it was given.
     */
    private List<ContactsDeptUser> mContactsDeptUsers = new ArrayList<>();
    private Context mContext;
    /**
     * Read by toggle to choose what to draw: true lets the next toggle collapse a long list, and
     * toggle rewrites it after each rebuild.
     */
    public boolean isExpand = true; //是否展开完全

    /**
     * Optional; while null, removals through the cross icon are not reported anywhere.
     */
    private onRemoveUserListener removeUserListener;

    public void setRemoveUserListener(onRemoveUserListener removeUserListener) {
        this.removeUserListener = removeUserListener;
    }

    public LeeUserView(Context context) {
        this(context, null);
    }

    public LeeUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeeUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Sets 2dp horizontal and vertical spacing between chips through the WarpLinearLayout setters;
     * setGrivate(1) is passed through as is.
     */
    private void init() {
        setHorizontal_Space(dp2px(2));
        setVertical_Space(dp2px(2));
        setGrivate(1);
    }

    /**
     * Returns the live backing list, so changes made through it only show after the next toggle or
     * mutator call.
     */
    public List<ContactsDeptUser> getUserList() {
        return mContactsDeptUsers;
    }

    /**
     * 添加人员,默认全部展开
     *
     * @param userList
     */
    public void addUserList(List<ContactsDeptUser> userList) {
        // Null or empty input returns early, so the current views and expand state stay untouched.
        if (userList == null || userList.size() == 0) return;
        // Iterating a copy keeps the loop valid even when the caller passes the backing list
        // itself, which would otherwise be modified while being iterated.
        List<ContactsDeptUser> list = new ArrayList<>(userList);
        for (ContactsDeptUser user : list) {
            // Appended at the end; removeDuplicate below then drops any user equal to an earlier
            // one by equals and hashCode, and the earlier position is kept.
            mContactsDeptUsers.add(user);
        }
        //去除重复
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        // With isExpand forced to true, toggle collapses a list of five or more users and lays out
        // every chip otherwise; adding two users to three already shown gives five and a single
        // summary chip.
        toggle();
    }

    public int getListSize() {
        return mContactsDeptUsers.size();
    }

    /**
     * 设置人员,默认全部展开
     *
     * @param userList
     */
    public void setUserList(List<ContactsDeptUser> userList) {
        // The list is cleared before the copy is taken, so a null userList throws after the old
        // users are gone, and passing the backing list itself leaves the view empty.
        mContactsDeptUsers.clear();
        List<ContactsDeptUser> list = new ArrayList<>(userList);
        for (ContactsDeptUser user : list) {
            mContactsDeptUsers.add(user);
        }
        //去除重复
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }


    /**
     * 添加人员
     *
     * @param user
     */
    public void addUser(ContactsDeptUser user) {
        if (user == null) return;
        mContactsDeptUsers.add(user);
        //去除重复
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }

    /**
     * Both this and getUsers return a fresh copy, so callers can change the result without
     * affecting the chips.
     */
    public List<ContactsDeptUser> getContactsDeptUsers() {

        return new ArrayList<ContactsDeptUser>(mContactsDeptUsers);
    }

    public List<ContactsDeptUser> getUsers() {
        List<ContactsDeptUser> temps = new ArrayList<>();
        temps.addAll(mContactsDeptUsers);
        return temps;
    }

    // 获取人员名称列表
    public String getUserNameList() {
        // Every name is followed by a comma, including the last: users A and B give "A,B,", and no
        // users give an empty string.
        String result = "";
        for (ContactsDeptUser user : mContactsDeptUsers) {
            result += user.getName() + ",";
        }
        return result;
    }

    // 获取人员Id列表
    public String getUserIdList() {
        String result = "";
        // Unlike the name list, the last GUID gets no trailing comma: two users give "g1,g2".
        for (int i = 0; i < mContactsDeptUsers.size(); i++) {
            if (i == mContactsDeptUsers.size() - 1) {
                result += mContactsDeptUsers.get(i).getUserGuid();
            } else {
                result += mContactsDeptUsers.get(i).getUserGuid() + ",";
            }
        }
        return result;
    }

    // 清空
    public void clear() {
        mContactsDeptUsers.clear();
        removeAllViews();
    }


    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 是否收缩
     */
    public void toggle() {
        // Every call discards all child views and rebuilds them from the backing list alone.
        removeAllViews();
        // Collapsing needs both the expanded flag and more than four users; with four or fewer the
        // branch is skipped and all chips are drawn, so isExpand ends true for short lists.
        if (isExpand && mContactsDeptUsers.size() > 4) {
            collapse();
            isExpand = false;
            return;
        }
        for (int i = 0; i < mContactsDeptUsers.size(); i++) {
            this.addView(getLinearLayout(mContactsDeptUsers.get(i)));
        }
        // After a full layout, a later toggle call with more than four users collapses again.
        isExpand = true;
    }

    //获取当前状态
    public boolean getExpand() {
        return isExpand;
    }

    /**
     * 获取横向线性布局
     */
    private LinearLayout getLinearLayout(final ContactsDeptUser user) {
        // Each chip lays out its label and cross icon horizontally on a rounded-border background
        // and is centred vertically in the row.
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);


        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the user from the list by equals and detaches only this chip; toggle is
                // not rerun, so the four-user collapse rule is not reapplied until the next
                // rebuild.
                mContactsDeptUsers.remove(user);
                removeView(linearLayout);
                if (removeUserListener != null) {
                    removeUserListener.onRemoveUser(user);
                }
            }
        });

        TextView textView = getTextView(user.getName());
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled view ignores label clicks, so the cross cannot be revealed and no
                // user can be removed that way.
                if (!isEnabled())
                    return;
                // Each label click flips the cross between GONE and VISIBLE; getImageView creates
                // it GONE.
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

    private TextView getTextView(String str) {
        TextView textView = new TextView(mContext);
        // The 4dp padding and 12sp white text match the summary chip built in collapse.
        int padding = dp2px(4f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setText(str);

        return textView;
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.comm_icon_cross);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setVisibility(View.GONE);
        // 13dp wide and as tall as the chip, with 3dp top and right padding and FIT_START, so the
        // cross sits toward the top corner.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px(13f), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setPadding(0, dp2px(3f), dp2px(3f), 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void collapse() {
        LeeTextView leeTextView = new LeeTextView(mContext);
        int padding = dp2px(4f);
        leeTextView.setPadding(padding, padding, padding, padding);
        leeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        leeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        leeTextView.setRadius(4f);

        leeTextView.setText(mContactsDeptUsers.get(0).getName() + "　等" + mContactsDeptUsers.size() + "人");
        leeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpand is false at this point, so toggle lays out every chip and sets isExpand
                // back to true.
                toggle();
            }
        });
        addView(leeTextView);
    }

    private int dp2px(float dp) {
        // The cast truncates: 13dp at a density of 2.75 is 35.75px and becomes 35.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    private List<?> removeDuplicate(List<?> list) {
        // LinkedHashSet drops repeats while keeping insertion order; the raw types let this helper
        // accept a list of any element type.
        Set set = new LinkedHashSet();
        set.addAll(list);
        list.clear();
        // The same list object is refilled and returned, so the caller's reassignment still points
        // at the original backing list.
        list.addAll(set);
        return list;
    }

    /**
     * Called after the user has already been taken out of the list and its chip removed from the
     * view.
     */
    public interface onRemoveUserListener {
        void onRemoveUser(ContactsDeptUser user);
    }
}
