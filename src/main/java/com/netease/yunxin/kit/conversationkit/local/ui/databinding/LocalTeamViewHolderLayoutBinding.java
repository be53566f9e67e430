/*
 * Wraps an inflated team conversation row, a FrameLayout root that holds an avatar with its frame,
 * name, message, time with its frame, an ait label, a mute icon and an unread label, and gives
 * typed access to each of them. Both inflate overloads lead to bind, which resolves nine child
 * views by id in a fixed order. The holder is built only when every one is found, and the first
 * absent view ends binding with its resource name. The root is stored twice, once behind getRoot
 * and once as a public field.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class LocalTeamViewHolderLayoutBinding implements ViewBinding {
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final TextView conversationAitTv;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final FrameLayout conversationTimeFl;

  @NonNull public final TextView conversationUnreadTv;

  /**
   * Refers to the same FrameLayout as rootLayout, not to a separate child view.
   */
  @NonNull public final FrameLayout rootView;

  private LocalTeamViewHolderLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull TextView conversationAitTv,
      @NonNull FrameLayout conversationAvatarFl, @NonNull TextView conversationMessageTv,
      @NonNull ImageView conversationMuteIv, @NonNull TextView conversationNameTv,
      @NonNull TextView conversationTime, @NonNull FrameLayout conversationTimeFl,
      @NonNull TextView conversationUnreadTv, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.conversationAitTv = conversationAitTv;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocalTeamViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root has no container-derived layout params until
    // something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalTeamViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attach as false; when attachToParent is true the view is added
    // explicitly with addView, and either way bind runs on the same detached or attached root.
    View root = inflater.inflate(R.layout.local_team_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalTeamViewHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: avatar, ait, avatar frame, message, mute, name, time, time
    // frame, unread. id is set before each search, so a break leaves it naming the first view that
    // could not be found and skips the rest. For example, a layout missing both the mute icon and
    // the time label reports only the mute icon's id.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_ait_tv;
      TextView conversationAitTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationAitTv == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      FrameLayout conversationTimeFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with a ClassCastException, after all
      // nine child lookups have already succeeded.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // The same cast root fills both rootLayout and rootView, so the two fields cannot diverge.
      return new LocalTeamViewHolderLayoutBinding((FrameLayout) rootView, avatarView,
          conversationAitTv, conversationAvatarFl, conversationMessageTv, conversationMuteIv,
          conversationNameTv, conversationTime, conversationTimeFl, conversationUnreadTv,
          rootView1);
    }
    // Control arrives here only after a break. getResourceName turns the saved numeric id into a
    // readable name, such as package:id/conversation_time, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
