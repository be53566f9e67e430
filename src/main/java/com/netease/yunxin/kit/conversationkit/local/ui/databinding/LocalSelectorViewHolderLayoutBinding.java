/*
 * Wraps an inflated selector row layout, a LinearLayout root holding an avatar, an avatar frame, a
 * name label, a radio button and an unread label, and gives typed access to each of those views.
 * Both inflate overloads end in bind, which looks up each required child by id and builds the
 * holder only when all of them are present. Otherwise bind stops at the first absent view and
 * reports its resource name.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class LocalSelectorViewHolderLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final AppCompatRadioButton conversationSelectorCb;

  @NonNull public final TextView conversationUnreadTv;

  /**
   * Holds the same LinearLayout object as rootLayout, so callers can reach the root through this
   * field as well as through getRoot.
   */
  @NonNull public final LinearLayout rootView;

  private LocalSelectorViewHolderLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv, @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocalSelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; useful when
    // the caller attaches the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalSelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attach is always false
    // here so that attaching, when asked for, happens explicitly through addView before binding.
    View root = inflater.inflate(R.layout.local_selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalSelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found, and later lookups are skipped; the order of these steps decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_selector_cb;
      AppCompatRadioButton conversationSelectorCb = ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error below.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new LocalSelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView,
          conversationAvatarFl, conversationNameTv, conversationSelectorCb, conversationUnreadTv,
          rootView1);
    }
    // Reached only through a break; if, say, conversation_name_tv is absent, the message ends with
    // that id's full resource name, of the form package:id/conversation_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
