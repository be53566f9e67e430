/*
 * Holds typed references to every view of a swipeable list-item layout whose root is a
 * SwipeItemMenuLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and either returns the binding or
 * throws, naming the first ID it could not find. Callers that inflated the layout themselves can
 * call bind directly. Every field is final and set once in the private constructor, so one binding
 * always refers to a single view tree.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;

/**
 * A view Binding object can inflate XML layout files into a specific Binding object.
 */
public final class WorkWaitThingItemBinding implements ViewBinding {
    /**
     * The same object as swipeItemLayout, kept private and exposed through getRoot.
     */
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

    /**
     * Looked up by the ID rl_item, while the IDs of the other looked-up fields match their field
     * names.
     */
    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Not found as a child: bind assigns the root itself, so this field and getRoot return one
     * object.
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

    private WorkWaitThingItemBinding(@NonNull SwipeItemMenuLayout rootView, @NonNull Button btnCollect,
            @NonNull Button btnSticky, @NonNull FrameLayout flHeader, @NonNull ImageView ivArrow,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSelect,
            @NonNull RelativeLayout rlItem, @NonNull SwipeItemMenuLayout swipeItemLayout,
            @NonNull TextView tvReceiveTime, @NonNull TextView tvSourceFrom,
            @NonNull TextView tvSubject, @NonNull View vDivider, @NonNull View vSpace) {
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
    public static WorkWaitThingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the item is not attached, and it gets no layout params from a parent
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkWaitThingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed because inflate with attach set to true returns the parent instead of
        // the item root, which bind needs; attaching happens through addView below instead.
        View root = inflater.inflate(R.layout.work_wait_thing_item, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkWaitThingItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being tried, so a break leaves it on the missing one; for
        // example, if the first six lookups succeed and rl_item is absent, id is R.id.rl_item when
        // the exception is built.
        int id;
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

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            // The root is taken by cast instead of a lookup because findChildViewById searches
            // only the root's descendants; the cast throws ClassCastException if the root is
            // another type.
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

            // Reached only after every lookup returned a view, which is what makes each field
            // non-null as annotated.
            return new WorkWaitThingItemBinding((SwipeItemMenuLayout) rootView, btnCollect,
                    btnSticky, flHeader, ivArrow, ivAvatar, ivSelect, rlItem, swipeItemLayout,
                    tvReceiveTime, tvSourceFrom, tvSubject, vDivider, vSpace);
        }
        // getResourceName yields the full package:type/entry name of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
