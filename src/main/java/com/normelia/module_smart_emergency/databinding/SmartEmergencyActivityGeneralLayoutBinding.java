/*
 * Wraps one inflated smart_emergency_activity_general_layout tree and keeps a final reference to
 * each of its twelve id'd views, plus the LinearLayout root. Callers either use inflate, which
 * inflates the layout resource and hands the root to bind, or call bind on a tree they already
 * hold. bind resolves every view by id before the private constructor runs. An instance therefore
 * exists only when all twelve lookups succeeded; otherwise bind throws. The fields are set once
 * and never change, so the binding carries no other state.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyActivityGeneralLayoutBinding implements ViewBinding {
    /**
     * Kept as LinearLayout rather than View because bind casts the root to that type, which lets
     * getRoot return the narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView ivHeaderBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MaskView maskview;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvSign;

    /**
     * Private, so bind is the only way to build an instance; it stores the references as bind
     * found them and checks nothing itself.
     */
    private SmartEmergencyActivityGeneralLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull TextView etSearch, @NonNull ImageView ivHeaderBack, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llSearch, @NonNull MaskView maskview, @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlSearch, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllSelect, @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.ivHeaderBack = ivHeaderBack;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.maskview = maskview;
        this.rlHeader = rlHeader;
        this.rlSearch = rlSearch;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAllSelect = tvAllSelect;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is not attached, so the
     * caller must place getRoot() in the hierarchy.
     */
    @NonNull
    public static SmartEmergencyActivityGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * root.
     */
    @NonNull
    public static SmartEmergencyActivityGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes LayoutInflater return the layout's own root rather
        // than the parent, which is what bind needs. A non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(R.layout.smart_emergency_activity_general_layout, parent, false);
        // Attaching by hand after inflation keeps the returned root the layout's own view, and
        // addView appends it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when it throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view tree carrying these ids, not only one made by inflate. The root must be a
     * LinearLayout, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static SmartEmergencyActivityGeneralLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and its id is reported.
        int id;
        // Control leaves the block only by break, because its last statement returns. The code
        // after it therefore runs only for a missing view, and id still holds that view's id.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.etSearch;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_header_back;
            ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // This layout uses the all-lowercase id maskview, while the other bindings here look
            // up R.id.maskView, a different resource, so a layout must use this exact spelling.
            id = R.id.maskview;
            MaskView maskview = ViewBindings.findChildViewById(rootView, id);
            if (maskview == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.swipeMenuRecyclerView;
            SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (swipeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null.
            return new SmartEmergencyActivityGeneralLayoutBinding((LinearLayout) rootView, appbar, etSearch,
                    ivHeaderBack, ivSearch, llSearch, maskview, rlHeader, rlSearch, swipeMenuRecyclerView,
                    swipeRefreshLayout, tvAllSelect, tvSign);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry. For
        // example, if appbar and etSearch are found but iv_header_back is absent, the message ends
        // with id/iv_header_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps every @NonNull field filled. Only
        // the first missing id is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
