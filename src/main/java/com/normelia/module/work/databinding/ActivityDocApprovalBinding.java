/*
 * Holds direct, typed references to the views of the activity_doc_approval layout, so an activity
 * can reach each of them without looking them up again. The inflate methods build the view tree
 * from that layout resource and pass its top view to bind. bind searches the tree for every
 * required child id in a fixed order and creates the holder only when all of them are found. On
 * the first id it cannot find, it stops and throws an exception that names that resource. Every
 * field is final and is set once in the private constructor, so a holder never changes after it is
 * built.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.work.R;
import com.normelia.module.complaint.voice.AudioRecordButton;

/**
 * Implements ViewBinding, so generic code can get the top view through getRoot without knowing
 * which layout this class wraps.
 */
public final class ActivityDocApprovalBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to LinearLayout; it is kept private and returned only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * A widget from another module's voice package; bind assigns it like the platform views, so a
     * view with this id but a different class fails with ClassCastException at the assignment.
     */
    @NonNull
    public final AudioRecordButton audioRecordButton;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnDisagree;

    /**
     * Its id, btnGuidang, appears only in this file.
     */
    @NonNull
    public final Button btnGuidang;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final Button btnRetroactive;

    @NonNull
    public final CheckBox cbBurden;

    @NonNull
    public final EditText etApprovalContent;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final FrameLayout frOpinions;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivNextStep;

    @NonNull
    public final ImageView ivNextUser;

    @NonNull
    public final ImageView ivWave1;

    @NonNull
    public final ImageView ivWave2;

    /**
     * A custom widget from the common module; it is found by id and stored like any other view
     * here.
     */
    @NonNull
    public final LeeContactsView lcvNextUser;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llBurden;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llInstructions;

    @NonNull
    public final RecyclerView rcvVoiceItem;

    @NonNull
    public final RelativeLayout rlCurrentStep;

    @NonNull
    public final RelativeLayout rlNextStep;

    @NonNull
    public final RelativeLayout rlNextUser;

    @NonNull
    public final RelativeLayout rlOpinions;

    @NonNull
    public final RelativeLayout rlVoice;

    @NonNull
    public final RecyclerView rvOpinion;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBurden;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvCurrentStep;

    @NonNull
    public final TextView tvCurrentstep1;

    @NonNull
    public final TextView tvEmptyOpinion;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvNextStep1;

    @NonNull
    public final TextView tvNextUser1;

    @NonNull
    public final TextView tvOpinion;

    @NonNull
    public final TextView tvOpinionKey;

    @NonNull
    public final TextView tvToolTitle;

    /**
     * The constructor is private, so bind is the only way to create an instance. The non-null
     * promise on each field therefore rests entirely on the null checks in bind.
     */
    private ActivityDocApprovalBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AudioRecordButton audioRecordButton, @NonNull Button btnAgree, @NonNull Button btnCommit,
            @NonNull Button btnDisagree, @NonNull Button btnGuidang, @NonNull Button btnReject,
            @NonNull Button btnRetroactive, @NonNull CheckBox cbBurden, @NonNull EditText etApprovalContent,
            @NonNull EditText etReason, @NonNull FrameLayout frOpinions, @NonNull ImageView ivArrow,
            @NonNull ImageView ivNextStep, @NonNull ImageView ivNextUser, @NonNull ImageView ivWave1,
            @NonNull ImageView ivWave2, @NonNull LeeContactsView lcvNextUser, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llBurden, @NonNull LinearLayout llHead, @NonNull LinearLayout llInstructions,
            @NonNull RecyclerView rcvVoiceItem, @NonNull RelativeLayout rlCurrentStep,
            @NonNull RelativeLayout rlNextStep, @NonNull RelativeLayout rlNextUser,
            @NonNull RelativeLayout rlOpinions, @NonNull RelativeLayout rlVoice, @NonNull RecyclerView rvOpinion,
            @NonNull Toolbar toolbar, @NonNull TextView tvBurden, @NonNull TextView tvCommit,
            @NonNull TextView tvCurrentStep, @NonNull TextView tvCurrentstep1, @NonNull TextView tvEmptyOpinion,
            @NonNull TextView tvNextStep, @NonNull TextView tvNextStep1, @NonNull TextView tvNextUser1,
            @NonNull TextView tvOpinion, @NonNull TextView tvOpinionKey, @NonNull TextView tvToolTitle) {
        // Arguments are matched by position only. Several parameters share a type (six Buttons,
        // eleven TextViews), so a swapped pair still compiles but binds the wrong view. The field,
        // the parameter and the argument in bind must move together when a view is added or
        // removed.
        this.rootView = rootView;
        this.appbar = appbar;
        this.audioRecordButton = audioRecordButton;
        this.btnAgree = btnAgree;
        this.btnCommit = btnCommit;
        this.btnDisagree = btnDisagree;
        this.btnGuidang = btnGuidang;
        this.btnReject = btnReject;
        this.btnRetroactive = btnRetroactive;
        this.cbBurden = cbBurden;
        this.etApprovalContent = etApprovalContent;
        this.etReason = etReason;
        this.frOpinions = frOpinions;
        this.ivArrow = ivArrow;
        this.ivNextStep = ivNextStep;
        this.ivNextUser = ivNextUser;
        this.ivWave1 = ivWave1;
        this.ivWave2 = ivWave2;
        this.lcvNextUser = lcvNextUser;
        this.llBtn = llBtn;
        this.llBurden = llBurden;
        this.llHead = llHead;
        this.llInstructions = llInstructions;
        this.rcvVoiceItem = rcvVoiceItem;
        this.rlCurrentStep = rlCurrentStep;
        this.rlNextStep = rlNextStep;
        this.rlNextUser = rlNextUser;
        this.rlOpinions = rlOpinions;
        this.rlVoice = rlVoice;
        this.rvOpinion = rvOpinion;
        this.toolbar = toolbar;
        this.tvBurden = tvBurden;
        this.tvCommit = tvCommit;
        this.tvCurrentStep = tvCurrentStep;
        this.tvCurrentstep1 = tvCurrentstep1;
        this.tvEmptyOpinion = tvEmptyOpinion;
        this.tvNextStep = tvNextStep;
        this.tvNextStep1 = tvNextStep1;
        this.tvNextUser1 = tvNextUser1;
        this.tvOpinion = tvOpinion;
        this.tvOpinionKey = tvOpinionKey;
        this.tvToolTitle = tvToolTitle;
    }

    /**
     * Narrows the return type to LinearLayout, which matches the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. LayoutInflater then ignores the layout_ attributes
     * on the layout's top element, because there is no parent to build layout params against.
     */
    @NonNull
    public static ActivityDocApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand. This way the parent
        // still supplies layout params, while bind always receives the layout's own top view, not
        // the parent. With attachToParent true, parent must not be null, because it is used
        // directly in addView.
        View root = inflater.inflate(R.layout.activity_doc_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to the parent before bind runs. If bind then throws for a missing id,
        // the view stays attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDocApprovalBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently in progress. After a break it still names
        // the view that was not found, which the error message after the block relies on.
        int id;
        // A labeled block used as an early exit. Any break skips the return at the end of the
        // block, so control reaches the error-reporting code only when a lookup came back null.
        missingId: {
            // Lookups run in field order, and the first missing id decides the message. For
            // example, if both btnAgree and tvToolTitle were absent, the exception would name
            // btnAgree, because it is checked earlier.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // Each step reuses id and then checks the result at once. A view that is present but
            // found later is never looked up once an earlier one has failed.
            id = R.id.audioRecordButton;
            AudioRecordButton audioRecordButton = ViewBindings.findChildViewById(rootView, id);
            if (audioRecordButton == null) {
                break missingId;
            }

            id = R.id.btnAgree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnCommit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btnDisagree;
            Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.btnGuidang;
            Button btnGuidang = ViewBindings.findChildViewById(rootView, id);
            if (btnGuidang == null) {
                break missingId;
            }

            id = R.id.btnReject;
            Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.btnRetroactive;
            Button btnRetroactive = ViewBindings.findChildViewById(rootView, id);
            if (btnRetroactive == null) {
                break missingId;
            }

            id = R.id.cbBurden;
            CheckBox cbBurden = ViewBindings.findChildViewById(rootView, id);
            if (cbBurden == null) {
                break missingId;
            }

            id = R.id.etApprovalContent;
            EditText etApprovalContent = ViewBindings.findChildViewById(rootView, id);
            if (etApprovalContent == null) {
                break missingId;
            }

            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.frOpinions;
            FrameLayout frOpinions = ViewBindings.findChildViewById(rootView, id);
            if (frOpinions == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivNextStep;
            ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
            if (ivNextStep == null) {
                break missingId;
            }

            id = R.id.ivNextUser;
            ImageView ivNextUser = ViewBindings.findChildViewById(rootView, id);
            if (ivNextUser == null) {
                break missingId;
            }

            // The resource names use underscores, iv_wave_1 and iv_wave_2, while the matching
            // fields are ivWave1 and ivWave2. A search for the field name alone will not find the
            // id in the layout.
            id = R.id.iv_wave_1;
            ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
            if (ivWave1 == null) {
                break missingId;
            }

            id = R.id.iv_wave_2;
            ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
            if (ivWave2 == null) {
                break missingId;
            }

            id = R.id.lcvNextUser;
            LeeContactsView lcvNextUser = ViewBindings.findChildViewById(rootView, id);
            if (lcvNextUser == null) {
                break missingId;
            }

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.llBurden;
            LinearLayout llBurden = ViewBindings.findChildViewById(rootView, id);
            if (llBurden == null) {
                break missingId;
            }

            id = R.id.llHead;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.llInstructions;
            LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
            if (llInstructions == null) {
                break missingId;
            }

            // One of two RecyclerViews in this layout; the other is rvOpinion further down. Each
            // needs its own adapter and layout manager set by the caller before it shows any
            // items.
            id = R.id.rcvVoiceItem;
            RecyclerView rcvVoiceItem = ViewBindings.findChildViewById(rootView, id);
            if (rcvVoiceItem == null) {
                break missingId;
            }

            id = R.id.rlCurrentStep;
            RelativeLayout rlCurrentStep = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrentStep == null) {
                break missingId;
            }

            id = R.id.rlNextStep;
            RelativeLayout rlNextStep = ViewBindings.findChildViewById(rootView, id);
            if (rlNextStep == null) {
                break missingId;
            }

            id = R.id.rlNextUser;
            RelativeLayout rlNextUser = ViewBindings.findChildViewById(rootView, id);
            if (rlNextUser == null) {
                break missingId;
            }

            id = R.id.rlOpinions;
            RelativeLayout rlOpinions = ViewBindings.findChildViewById(rootView, id);
            if (rlOpinions == null) {
                break missingId;
            }

            id = R.id.rlVoice;
            RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlVoice == null) {
                break missingId;
            }

            id = R.id.rvOpinion;
            RecyclerView rvOpinion = ViewBindings.findChildViewById(rootView, id);
            if (rvOpinion == null) {
                break missingId;
            }

            // This is the appcompat Toolbar, not android.widget.Toolbar. The layout element must
            // be of the appcompat class, or the assignment fails.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBurden;
            TextView tvBurden = ViewBindings.findChildViewById(rootView, id);
            if (tvBurden == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvCurrentStep;
            TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStep == null) {
                break missingId;
            }

            id = R.id.tvCurrentstep1;
            TextView tvCurrentstep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentstep1 == null) {
                break missingId;
            }

            id = R.id.tvEmptyOpinion;
            TextView tvEmptyOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyOpinion == null) {
                break missingId;
            }

            id = R.id.tvNextStep;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tvNextStep1;
            TextView tvNextStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep1 == null) {
                break missingId;
            }

            id = R.id.tvNextUser1;
            TextView tvNextUser1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNextUser1 == null) {
                break missingId;
            }

            id = R.id.tvOpinion;
            TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinion == null) {
                break missingId;
            }

            id = R.id.tvOpinionKey;
            TextView tvOpinionKey = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionKey == null) {
                break missingId;
            }

            id = R.id.tvToolTitle;
            TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast of rootView to
            // LinearLayout is checked only here, so a layout whose top element is another type
            // passes every child lookup and then fails with ClassCastException.
            return new ActivityDocApprovalBinding((LinearLayout) rootView, appbar, audioRecordButton, btnAgree,
                    btnCommit, btnDisagree, btnGuidang, btnReject, btnRetroactive, cbBurden, etApprovalContent,
                    etReason, frOpinions, ivArrow, ivNextStep, ivNextUser, ivWave1, ivWave2, lcvNextUser, llBtn,
                    llBurden, llHead, llInstructions, rcvVoiceItem, rlCurrentStep, rlNextStep, rlNextUser, rlOpinions,
                    rlVoice, rvOpinion, toolbar, tvBurden, tvCommit, tvCurrentStep, tvCurrentstep1, tvEmptyOpinion,
                    tvNextStep, tvNextStep1, tvNextUser1, tvOpinion, tvOpinionKey, tvToolTitle);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message says which view is missing. The id comes from R, so the name lookup refers to an
        // existing resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException with the resource name appended.
        // Callers see the same exception type here as they would from using a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
