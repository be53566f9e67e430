/*
 * A wrapping row of chips, one per ContactsDeptUser, backed by an insertion-ordered list with
 * duplicates removed through a LinkedHashSet. Each add or set call updates the list, sets isExpand
 * and calls toggle, which rebuilds every child view. With more than four users, toggle first shows
 * a single summary chip that expands again when tapped. Tapping a chip's name shows or hides its
 * cross icon, and tapping the cross removes that user and notifies the listener. Getters return
 * the list, copies of it, or its names or ids joined by commas.
 */
package com.normelia.module.complaint.widget;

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
import com.normelia.module.complaint.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LeeUserView extends WarpLinearLayout {
    /**
     * removeDuplicate clears and refills this same list and returns it, so the reassignments keep
     * this list object.
     */
    private List<ContactsDeptUser> mContactsDeptUsers = new ArrayList<>();
    private Context mContext;
    /**
     * Read by toggle as "collapse on the next rebuild"; each add or set call sets it to true so
     * that a long list first appears collapsed.
     */
    public boolean isExpand = true;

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
        setHorizontal_Space(dp2px(2));
        setVertical_Space(dp2px(2));
        setGrivate(1);
    }

    /**
     * Returns the backing list itself, so changes made through it are not shown until the next
     * toggle.
     */
    public List<ContactsDeptUser> getUserList() {
        return mContactsDeptUsers;
    }

    /**
     * The input is copied before the loop, and duplicates are removed after each add, so a user
     * already present keeps its first position; for example, [A,B] plus [B,C] gives [A,B,C].
     */
    public void addUserList(List<ContactsDeptUser> contactsDeptUsers) {
        if (contactsDeptUsers == null || contactsDeptUsers.size() == 0) {
            return;
        }
        List<ContactsDeptUser> users = new ArrayList<>(contactsDeptUsers);
        for (ContactsDeptUser user : users) {
            mContactsDeptUsers.add(user);
            mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        }
        isExpand = true;
        toggle();
    }

    public int getListSize() {
        return mContactsDeptUsers.size();
    }

    public void setUserList(List<ContactsDeptUser> contactsDeptUsers) {
        mContactsDeptUsers.clear();
        List<ContactsDeptUser> users = new ArrayList<>(contactsDeptUsers);
        for (ContactsDeptUser user : users) {
            mContactsDeptUsers.add(user);
            mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        }
        isExpand = true;
        toggle();
    }


    public void addUser(ContactsDeptUser contactsDeptUser) {
        if (contactsDeptUser == null) {
            return;
        }
        mContactsDeptUsers.add(contactsDeptUser);
        mContactsDeptUsers = (List<ContactsDeptUser>) removeDuplicate(mContactsDeptUsers);
        isExpand = true;
        toggle();
    }

    public List<ContactsDeptUser> getContactsDeptUsers() {
        return new ArrayList<>(mContactsDeptUsers);
    }

    public List<ContactsDeptUser> getUsers() {
        List<ContactsDeptUser> users = new ArrayList<>();
        users.addAll(mContactsDeptUsers);
        return users;
    }

    /**
     * Every name is followed by a comma, including the last ("A,B,"); an empty list gives "".
     */
    public String getUserNameList() {
        String ccuserList = "";
        for (ContactsDeptUser user : mContactsDeptUsers) {
            ccuserList += user.getName() + ",";
        }
        return ccuserList;
    }

    /**
     * The ids are joined without a trailing comma, for example "1,2".
     */
    public String getUserIdList() {
        String ccUser = "";
        for (int i = 0; i < mContactsDeptUsers.size(); i++) {
            if (i == mContactsDeptUsers.size() - 1) {
                ccUser = ccUser + mContactsDeptUsers.get(i).getUserGuid();
            } else {
                ccUser = ccUser + mContactsDeptUsers.get(i).getUserGuid() + ",";
            }
        }
        return ccUser;
    }

    /**
     * isExpand is left unchanged.
     */
    public void clear() {
        mContactsDeptUsers.clear();
        removeAllViews();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setRemoveUserListener(onRemoveUserListener removeUserListener) {
        this.removeUserListener = removeUserListener;
    }

    public interface onRemoveUserListener {
        public void onRemoveUser(ContactsDeptUser user);
    }

    private LeeUserView.onRemoveUserListener removeUserListener;

    // 收缩与展开
    public void toggle() {
        removeAllViews();
        if (isExpand && mContactsDeptUsers.size() > 4) {
            collapse();
            isExpand = false;
            return;
        }
        for (int i = 0; i < mContactsDeptUsers.size(); i++) {
            addView(getLinearLayout(mContactsDeptUsers.get(i)));
        }
        isExpand = true;
    }

    public boolean getExpand() {
        return isExpand;
    }

    private LinearLayout getLinearLayout(final ContactsDeptUser user) {
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundResource(R.drawable.comm_shape_radius_border);

        final ImageView imageView = getImageView();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the user by equals and drops only this chip without calling toggle, so
                // the collapse rule is not applied again until the next rebuild.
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
                // While the view is disabled, name taps do not reveal the cross.
                if (!isEnabled()) {
                    return;
                }
                if (imageView.getVisibility() == View.GONE) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
        linearLayout.addView(textView);
        linearLayout.addView(imageView);

        return linearLayout;
    }

    private TextView getTextView(String name) {
        TextView textView = new TextView(mContext);
        int space = dp2px(4);
        textView.setPadding(space, space, space, space);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setText(name);
        return textView;
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.comm_icon_cross);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setVisibility(View.GONE);
        // The cross is 13 dp wide and fills the chip's height, and it stays hidden until the name
        // is tapped.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px(13), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setPadding(0, dp2px(3), dp2px(3), 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void collapse() {
        LeeTextView textView = new LeeTextView(mContext);
        int space = dp2px(4);
        textView.setPadding(space, space, space, space);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setRadius(4);
        textView.setText(mContactsDeptUsers.get(0).getName() + "　等" + mContactsDeptUsers.size() + "人");
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(textView);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Depends on equals and hashCode of ContactsDeptUser, and LinkedHashSet keeps the first
     * occurrence in its original order.
     */
    private List<?> removeDuplicate(List<?> list) {
        //  Set 元素具有唯一性
        Set set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
