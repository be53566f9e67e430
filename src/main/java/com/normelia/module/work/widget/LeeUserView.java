/*
 * Shows a list of ContactsDeptUser entries as wrapping chips, each a bordered row holding the
 * user's name and a hidden cross icon, and keeps the backing list in step with those chips. Every
 * add or set call appends to the list, drops duplicates while keeping first-seen order, and then
 * calls toggle to redraw. When canCollapse is on and there are more than four users, toggle swaps
 * all the chips for one summary chip, and tapping that chip redraws them all. Tapping a name shows
 * its cross icon, and tapping the icon removes that user from the list and the layout and notifies
 * onRemoveUserListener.
 */
package com.normelia.module.work.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.widget.LeeTextView;
import com.normelia.module.common.widget.WarpLinearLayout;
import com.normelia.module.work.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LeeUserView extends WarpLinearLayout {

    /**
     * Used to build every child view and to read display metrics in dp2px.
     */
    private Context mContext;
    /**
     * removeDuplicate empties and refills this same instance, so the field keeps pointing at the
     * list that callers of getUserList hold.
     */
    private List<ContactsDeptUser> mContactsDeptUsers = new ArrayList<>();

    /**
     * 是否展示查看人员
     */
    public boolean isExpand = true;

    /**
     * 是否允许折叠
     */
    public boolean canCollapse = true;

    /**
     * Notified for each user removed through a chip's cross icon; it may stay null.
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

    public LeeUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Passes 2dp, converted to pixels, to the parent layout's two spacing setters, and passes 1 to
     * setGrivate.
     */
    private void init() {
        setHorizontal_Space(dp2px(2));
        setVertical_Space(dp2px(2));

        setGrivate(1);
    }

    /**
     * Returns the backing list itself, so changes a caller makes appear here without a redraw;
     * getContactsDeptUsers and getUsers return copies.
     */
    public List<ContactsDeptUser> getUserList() {
        return mContactsDeptUsers;
    }


    public void addUserList(List<ContactsDeptUser> contactsDeptUsers) {
        // A null or empty argument returns early, with no redraw and no change to isExpand.
        if (contactsDeptUsers == null || contactsDeptUsers.size() == 0)
            return;
        // Iterating a copy keeps the loop from adding to the list it walks when the caller passes
        // this view's own list.
        List<ContactsDeptUser> deptUserList = new ArrayList<>(contactsDeptUsers);
        for(ContactsDeptUser contactsDeptUser : deptUserList) {
            mContactsDeptUsers.add(contactsDeptUser);
        }
        // Example: [A, B] plus [B, C] becomes [A, B, B, C], then [A, B, C].
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }

    public int getListSize() {
        return mContactsDeptUsers.size();
    }

    public void setUserList(List<ContactsDeptUser> contactsDeptUsers) {
        mContactsDeptUsers.clear();
        // A null argument throws from the ArrayList copy constructor, but only after the old list
        // has been cleared.
        List<ContactsDeptUser> deptUserList = new ArrayList<>(contactsDeptUsers);
        for(ContactsDeptUser contactsDeptUser : deptUserList) {
            mContactsDeptUsers.add(contactsDeptUser);
        }
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }

    /**
     * A null user is ignored; the list then goes through the same dedupe and redraw path as
     * addUserList.
     */
    public void addUser(ContactsDeptUser contactsDeptUser) {
        if (contactsDeptUser == null)
            return;
        mContactsDeptUsers.add(contactsDeptUser);
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }

    public List<ContactsDeptUser> getContactsDeptUsers() {
        return new ArrayList<>(mContactsDeptUsers);
    }

    public List<ContactsDeptUser> getUsers() {
        List<ContactsDeptUser> contactsDeptUserList = new ArrayList<>();
        contactsDeptUserList.addAll(mContactsDeptUsers);
        return contactsDeptUserList;
    }

    /**
     * Every name is followed by a comma, including the last: names A and B give "A,B,", and an
     * empty list gives "".
     */
    public String getUserNameList() {
        String userNameList = "";
        for (ContactsDeptUser contactsDeptUser : mContactsDeptUsers) {
            userNameList += contactsDeptUser.getName() + ",";
        }

        return userNameList;
    }

    /**
     * The separator goes only between entries: ids x and y give "x,y", one id gives "x", and no
     * users give "".
     */
    public String getUserIdList() {
        String userIdList = "";
        for (int i = 0; i < mContactsDeptUsers.size(); i++) {
            if (i == mContactsDeptUsers.size() - 1) {
                userIdList += mContactsDeptUsers.get(i).getUserGuid();
            } else {
                userIdList += mContactsDeptUsers.get(i).getUserGuid() + ",";
            }
        }
        return userIdList;
    }

    /**
     * Clears data and chips together but leaves isExpand as it was.
     */
    public void clear() {
        mContactsDeptUsers.clear();
        removeAllViews();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Example: with five users and isExpand true, the view shows one summary chip and isExpand
     * becomes false; a second call draws five chips and sets it true. With four or fewer users,
     * every call draws them all.
     */
    public void toggle() {
        removeAllViews();
        if (canCollapse && isExpand && mContactsDeptUsers.size() > 4) {
            collapse();
            isExpand = false;
        } else {
            for (int i = 0; i < mContactsDeptUsers.size(); i++) {
                addView(getLinearLayout(mContactsDeptUsers.get(i)));
            }
            isExpand = true;
        }
    }

    /**
     * Builds one chip: a horizontal row with the shared border background, holding the name and
     * then the cross icon, which starts hidden.
     */
    private LinearLayout getLinearLayout(ContactsDeptUser contactsDeptUser) {
        LinearLayout linearLayout = new LinearLayout(mContext);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams_LinearLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_LinearLayout.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(layoutParams_LinearLayout);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border); //设置背景

        ImageView imageView = getImageView();
        imageView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Removal uses the entity's equals; toggle is not
                                             // rerun, so the collapse threshold is not checked
                                             // again after a removal.
                                             mContactsDeptUsers.remove(contactsDeptUser);
                                             removeView(linearLayout);
                                             if (removeUserListener != null)
                                                 removeUserListener.onRemoveUser(contactsDeptUser);
                                         }
                                     }
        );

        TextView textView = getTextView(contactsDeptUser.getName());
        textView.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // This is the enclosing view's enabled flag, so a
                                            // disabled LeeUserView never reveals the cross icon.
                                            if (!isEnabled())
                                                return;
                                            if (imageView.getVisibility() == View.GONE)
                                                imageView.setVisibility(View.VISIBLE);
                                            else imageView.setVisibility(View.GONE);
                                        }
                                    }

        );
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        return linearLayout;
    }


    /**
     * Name label: 4dp padding on every side, 12sp white text.
     */
    private TextView getTextView(String str) {
        TextView textView = new TextView(mContext);

        int padding = dp2px(4);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setText(str);
        return textView;
    }

    /**
     * The cross icon is 13dp wide, matches the row's height and is pinned to the top start with
     * 3dp padding on its top and right, so it sits in the chip's upper corner.
     */
    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.comm_icon_cross);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dp2px(13), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setPadding(0, dp2px(3), dp2px(3), 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Called only when the list has more than four users, so reading index 0 below is covered.
     */
    private void collapse() {
        LeeTextView leeTextView = new LeeTextView(mContext);
        int padding = dp2px(4);
        leeTextView.setPadding(padding, padding, padding, padding);
        leeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        leeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        leeTextView.setRadius(4);
        // The label is the first user's name followed by the total count, which includes that
        // first user.
        leeTextView.setText(mContactsDeptUsers.get(0).getName() + "　等" + mContactsDeptUsers.size() + "人");
        leeTextView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // isExpand is false by now, so this toggle takes the
                                               // draw-all branch.
                                               toggle();
                                           }
                                       }
        );
        addView(leeTextView);
    }

    /**
     * The result is cut toward zero, not rounded: 13dp at density 2.75 is 35.75 and returns 35.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * A LinkedHashSet drops later entries that equal earlier ones under the entity's equals and
     * hashCode, and keeps the first-seen order; the list passed in is emptied, refilled and
     * returned.
     */
    private List<?> removeDuplicate(List<?> list) {
        Set contactsDeptUsers = new LinkedHashSet<>();
        contactsDeptUsers.addAll(list);
        list.clear();
        list.addAll(contactsDeptUsers);
        return list;
    }

    /**
     * Returns the same flag as isExpand().
     */
    public boolean getExpand() {
        return isExpand;
    }

    /**
     * Receives a user after the chip for that user is gone and the user has left the backing list.
     */
    public interface onRemoveUserListener {
        void onRemoveUser(ContactsDeptUser contactsDeptUser);
    }
}
