/*
 * Binds the normal chat setting screen: a LinearLayout root with sixteen required children,
 * including a title bar, an avatar, two name text views, three SwitchCompat toggles, several
 * FrameLayout rows and two plain dividers. inflate creates the tree from
 * im_normal_chat_setting_activity and passes the root to bind. bind looks up all sixteen ids in a
 * fixed order and constructs the binding only after every lookup succeeds. It stops at the first
 * missing id and reports that one alone, so a layout missing several views needs more than one run
 * to show them all. Every public field is therefore non-null after construction.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.normelia.wga.module_im.R;

public final class ImNormalChatSettingActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIv;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup. The same holds
     * for pinDivider.
     */
    @NonNull
    public final View aiPinDivider;

    @NonNull
    public final FrameLayout aiPinLayout;

    /**
     * One of three SwitchCompat fields, with notifySC and stickTopSC. A view of another class
     * under any of these ids fails with ClassCastException in bind.
     */
    @NonNull
    public final SwitchCompat aiPinSC;

    @NonNull
    public final ContactAvatarView avatarView;

    @NonNull
    public final FrameLayout historyLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView noTeamNameTv;

    @NonNull
    public final FrameLayout notifyLayout;

    @NonNull
    public final SwitchCompat notifySC;

    @NonNull
    public final View pinDivider;

    @NonNull
    public final FrameLayout pinLayout;

    @NonNull
    public final FrameLayout reportLayout;

    @NonNull
    public final FrameLayout stickTopLayout;

    @NonNull
    public final SwitchCompat stickTopSC;

    /**
     * The bar comes from an external UI library. bind finds it last, so it is reported only when
     * all fifteen earlier views exist.
     */
    @NonNull
    public final BackTitleBar titleBarView;

    /**
     * Private, and takes the root plus the sixteen views in field order. bind is the only caller,
     * which keeps every field non-null.
     */
    private ImNormalChatSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
            @NonNull View aiPinDivider, @NonNull FrameLayout aiPinLayout, @NonNull SwitchCompat aiPinSC,
            @NonNull ContactAvatarView avatarView, @NonNull FrameLayout historyLayout, @NonNull TextView nameTv,
            @NonNull TextView noTeamNameTv, @NonNull FrameLayout notifyLayout, @NonNull SwitchCompat notifySC,
            @NonNull View pinDivider, @NonNull FrameLayout pinLayout, @NonNull FrameLayout reportLayout,
            @NonNull FrameLayout stickTopLayout, @NonNull SwitchCompat stickTopSC,
            @NonNull BackTitleBar titleBarView) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.aiPinDivider = aiPinDivider;
        this.aiPinLayout = aiPinLayout;
        this.aiPinSC = aiPinSC;
        this.avatarView = avatarView;
        this.historyLayout = historyLayout;
        this.nameTv = nameTv;
        this.noTeamNameTv = noTeamNameTv;
        this.notifyLayout = notifyLayout;
        this.notifySC = notifySC;
        this.pinDivider = pinDivider;
        this.pinLayout = pinLayout;
        this.reportLayout = reportLayout;
        this.stickTopLayout = stickTopLayout;
        this.stickTopSC = stickTopSC;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImNormalChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and no attachment, so the root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImNormalChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while parent still supplies
        // layout params. The addView below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.im_normal_chat_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImNormalChatSettingActivityBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id left in 'id' for the error message.
        int id;
        missingId: {
            // findChildViewById is generic, and its result type is inferred from each assignment.
            // That is why the lines differ only in the declared type and the id.
            ImageView addIv = ViewBindings.findChildViewById(rootView, id = R.id.addIv);
            if (addIv == null) {
                break missingId;
            }

            // The lookups follow the field order, alphabetical by name. When both addIv and
            // aiPinDivider are missing, only addIv is named.
            View aiPinDivider = ViewBindings.findChildViewById(rootView, id = R.id.aiPinDivider);
            if (aiPinDivider == null) {
                break missingId;
            }

            FrameLayout aiPinLayout = ViewBindings.findChildViewById(rootView, id = R.id.aiPinLayout);
            if (aiPinLayout == null) {
                break missingId;
            }

            // The switch lookups sit between their neighbouring FrameLayout lookups, so a missing
            // switch is reported only when every earlier lookup succeeded.
            SwitchCompat aiPinSC = ViewBindings.findChildViewById(rootView, id = R.id.aiPinSC);
            if (aiPinSC == null) {
                break missingId;
            }

            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id = R.id.avatarView);
            if (avatarView == null) {
                break missingId;
            }

            FrameLayout historyLayout = ViewBindings.findChildViewById(rootView, id = R.id.historyLayout);
            if (historyLayout == null) {
                break missingId;
            }

            TextView nameTv = ViewBindings.findChildViewById(rootView, id = R.id.nameTv);
            if (nameTv == null) {
                break missingId;
            }

            TextView noTeamNameTv = ViewBindings.findChildViewById(rootView, id = R.id.noTeamNameTv);
            if (noTeamNameTv == null) {
                break missingId;
            }

            FrameLayout notifyLayout = ViewBindings.findChildViewById(rootView, id = R.id.notifyLayout);
            if (notifyLayout == null) {
                break missingId;
            }

            SwitchCompat notifySC = ViewBindings.findChildViewById(rootView, id = R.id.notifySC);
            if (notifySC == null) {
                break missingId;
            }

            View pinDivider = ViewBindings.findChildViewById(rootView, id = R.id.pinDivider);
            if (pinDivider == null) {
                break missingId;
            }

            FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id = R.id.pinLayout);
            if (pinLayout == null) {
                break missingId;
            }

            FrameLayout reportLayout = ViewBindings.findChildViewById(rootView, id = R.id.reportLayout);
            if (reportLayout == null) {
                break missingId;
            }

            FrameLayout stickTopLayout = ViewBindings.findChildViewById(rootView, id = R.id.stickTopLayout);
            if (stickTopLayout == null) {
                break missingId;
            }

            SwitchCompat stickTopSC = ViewBindings.findChildViewById(rootView, id = R.id.stickTopSC);
            if (stickTopSC == null) {
                break missingId;
            }

            // This is the last check. Once it passes, no later lookup can interrupt construction.
            BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id = R.id.titleBarView);
            if (titleBarView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all sixteen lookups. A root of
            // another type throws ClassCastException at this point.
            return new ImNormalChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
                    aiPinLayout, aiPinSC, avatarView, historyLayout, nameTv, noTeamNameTv, notifyLayout,
                    notifySC, pinDivider, pinLayout, reportLayout, stickTopLayout, stickTopSC, titleBarView);
        }
        // The message uses the resource name of the one id assigned just before the break, never a
        // list of every missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
