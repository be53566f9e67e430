/*
 * Binds the smart_emergency_activity_internal_distribution layout: it inflates the resource or
 * accepts an existing tree and looks up fifteen views by id. It then stores them, with the
 * LinearLayout root, in final public fields. Construction goes only through bind, so a binding
 * exists only when every lookup succeeded, and a missing view makes bind throw with that view's
 * resource name. After construction the object is read-only and holds nothing but these
 * references.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.widget.LeeUserView;

/**
 * 内部分发
 */
public final class SmartEmergencyActivityInternalDistributionBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * Declared as android.widget.Switch, so the layout must use that class (or a subclass) under
     * btn_switch; the lookup is an unchecked generic assignment, so a mismatch surfaces as
     * ClassCastException.
     */
    @NonNull
    public final Switch btnSwitch;

    @NonNull
    public final Button btnType;

    /**
     * Both circulatedReceiver and receiver are LeeUserView. Only their ids, circulated_receiver
     * and receiver, tell them apart, so swapping the ids in the layout would bind them crosswise
     * without any error.
     */
    @NonNull
    public final LeeUserView circulatedReceiver;

    @NonNull
    public final ConstraintLayout clDistributeType;

    @NonNull
    public final ImageView ivCirculatedReceiverAdder;

    @NonNull
    public final ImageView ivCirculatedReceiverMinus;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReceiverAdder;

    @NonNull
    public final ImageView ivReceiverMinus;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final MaskView maskView;

    @NonNull
    public final LeeUserView receiver;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDistributionType;

    /**
     * Private; every argument has already been checked non-null by bind, so the fields need no
     * guard.
     */
    private SmartEmergencyActivityInternalDistributionBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull Switch btnSwitch, @NonNull Button btnType,
            @NonNull LeeUserView circulatedReceiver, @NonNull ConstraintLayout clDistributeType,
            @NonNull ImageView ivCirculatedReceiverAdder, @NonNull ImageView ivCirculatedReceiverMinus,
            @NonNull ImageView ivClose, @NonNull ImageView ivReceiverAdder, @NonNull ImageView ivReceiverMinus,
            @NonNull LinearLayout llContainer, @NonNull MaskView maskView, @NonNull LeeUserView receiver,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvDistributionType) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSwitch = btnSwitch;
        this.btnType = btnType;
        this.circulatedReceiver = circulatedReceiver;
        this.clDistributeType = clDistributeType;
        this.ivCirculatedReceiverAdder = ivCirculatedReceiverAdder;
        this.ivCirculatedReceiverMinus = ivCirculatedReceiverMinus;
        this.ivClose = ivClose;
        this.ivReceiverAdder = ivReceiverAdder;
        this.ivReceiverMinus = ivReceiverMinus;
        this.llContainer = llContainer;
        this.maskView = maskView;
        this.receiver = receiver;
        this.recyclerView = recyclerView;
        this.tvDistributionType = tvDistributionType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartEmergencyActivityInternalDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartEmergencyActivityInternalDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.smart_emergency_activity_internal_distribution, parent, false);
        // parent must be non-null when attachToParent is true; the root is added only after
        // inflation, as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been attached when attachToParent was true.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout for the final cast to succeed. The fifteen lookups run in a
     * fixed order, and the first one that fails decides the reported id.
     */
    @NonNull
    public static SmartEmergencyActivityInternalDistributionBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and its id is reported.
        int id;
        // The block can be left early only by break, since its last statement returns, so code
        // after it runs only when a lookup returned null.
        missingId: {
            // This layout uses the snake_case id btn_confirm, while
            // SmartEmergencyActivityNoBinding looks up R.id.btnConfirm; the two are separate
            // resources and are not interchangeable.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btn_type;
            Button btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.circulated_receiver;
            LeeUserView circulatedReceiver = ViewBindings.findChildViewById(rootView, id);
            if (circulatedReceiver == null) {
                break missingId;
            }

            id = R.id.clDistributeType;
            ConstraintLayout clDistributeType = ViewBindings.findChildViewById(rootView, id);
            if (clDistributeType == null) {
                break missingId;
            }

            id = R.id.iv_circulated_receiver_adder;
            ImageView ivCirculatedReceiverAdder = ViewBindings.findChildViewById(rootView, id);
            if (ivCirculatedReceiverAdder == null) {
                break missingId;
            }

            id = R.id.iv_circulated_receiver_minus;
            ImageView ivCirculatedReceiverMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivCirculatedReceiverMinus == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_receiver_adder;
            ImageView ivReceiverAdder = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverAdder == null) {
                break missingId;
            }

            id = R.id.iv_receiver_minus;
            ImageView ivReceiverMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverMinus == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // Uses R.id.maskView, not the lowercase maskview used by
            // SmartEmergencyActivityGeneralLayoutBinding.
            id = R.id.maskView;
            MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.receiver;
            LeeUserView receiver = ViewBindings.findChildViewById(rootView, id);
            if (receiver == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDistributionType;
            TextView tvDistributionType = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributionType == null) {
                break missingId;
            }

            // Reached only when all fifteen references are non-null.
            return new SmartEmergencyActivityInternalDistributionBinding((LinearLayout) rootView, btnConfirm,
                    btnSwitch, btnType, circulatedReceiver, clDistributeType, ivCirculatedReceiverAdder,
                    ivCirculatedReceiverMinus, ivClose, ivReceiverAdder, ivReceiverMinus, llContainer, maskView,
                    receiver, recyclerView, tvDistributionType);
        }
        // id still holds the id of the failed lookup. For example, if everything up to
        // iv_circulated_receiver_minus is found but ivClose is absent, the name ends in
        // id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast instead of returning a binding with null fields, so the @NonNull fields hold
        // for every instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
