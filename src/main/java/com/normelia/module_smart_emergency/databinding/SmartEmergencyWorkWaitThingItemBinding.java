/*
 * Binds the largest row layout here: a SwipeItemMenuLayout root holding two buttons, a header
 * frame, three images, the item container, three text views and two plain views, all exposed as
 * final fields. The inflate overloads create the tree and hand it to bind, which resolves twelve
 * children by id and then builds the object, so every field of an instance is non-null. The root
 * is exposed twice, through getRoot and through swipeItemLayout, and both refer to the same
 * SwipeItemMenuLayout object.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module_smart_emergency.R;

/**
 * Only bind reaches the private constructor, so instances exist only for layouts where every
 * required child was found.
 */
public final class SmartEmergencyWorkWaitThingItemBinding implements ViewBinding {
    @NonNull
    private final SwipeItemMenuLayout rootView;

    @NonNull
    public final Button btnCollect;

    @NonNull
    public final Button btnSticky;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * a child lookup.
     */
    @NonNull
    public final SwipeItemMenuLayout swipeItemLayout;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvSourceFrom;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vSpace;

    private SmartEmergencyWorkWaitThingItemBinding(@NonNull SwipeItemMenuLayout rootView, @NonNull Button btnCollect,
            @NonNull Button btnSticky, @NonNull FrameLayout flHeader, @NonNull ImageView ivArrow,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem,
            @NonNull SwipeItemMenuLayout swipeItemLayout, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject, @NonNull View vDivider,
            @NonNull View vSpace) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.btnSticky = btnSticky;
        this.flHeader = flHeader;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.rlItem = rlItem;
        this.swipeItemLayout = swipeItemLayout;
        this.tvReceiveTime = tvReceiveTime;
        this.tvSourceFrom = tvSourceFrom;
        this.tvSubject = tvSubject;
        this.vDivider = vDivider;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public SwipeItemMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyWorkWaitThingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so that layout params come from parent without adding the
     * view. It then adds the view through addView only when attachToParent is true, which requires
     * a non-null parent.
     */
    @NonNull
    public static SmartEmergencyWorkWaitThingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_emergency_work_wait_thing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartEmergencyWorkWaitThingItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each assignment to id comes before its lookup, so a break leaves the failing id behind.
        // For a layout lacking btnSticky, only btnCollect is found, and the exception names the
        // resource behind R.id.btnSticky.
        missingId: {
            id = R.id.btnCollect;
            Button btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.btnSticky;
            Button btnSticky = ViewBindings.findChildViewById(rootView, id);
            if (btnSticky == null) {
                break missingId;
            }

            id = R.id.flHeader;
            FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The layout id is rl_item while the field is rlItem.
            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so this view is taken from rootView
            // itself by a cast, with no id lookup and no null check. The cast throws
            // ClassCastException if the root is not a SwipeItemMenuLayout, and it does so before
            // the remaining text and spacer lookups run.
            SwipeItemMenuLayout swipeItemLayout = (SwipeItemMenuLayout) rootView;

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvSourceFrom;
            TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceFrom == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as swipeItemLayout.
            return new SmartEmergencyWorkWaitThingItemBinding((SwipeItemMenuLayout) rootView, btnCollect, btnSticky,
                    flHeader, ivArrow, ivAvatar, ivSelect, rlItem, swipeItemLayout, tvReceiveTime, tvSourceFrom,
                    tvSubject, vDivider, vSpace);
        }
        // getResourceName converts the last assigned id into its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
