/*
 * Binds the chat_base_message_view_holder layout, a ConstraintLayout root whose children include
 * paired ContactAvatarView and name TextView views, a time label, a RadioButton selector, a
 * ProgressBar and status icon, a RoundPoint, ConstraintLayout helpers and several
 * LongClickableFrameLayout containers. Both inflate overloads end in bind, which resolves every
 * child by id in a fixed order. bind either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find. All fields are final and set once by
 * the private constructor, so callers read views straight from the fields instead of searching the
 * tree.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.RoundPoint;
import com.normelia.wga.module_im.R;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same instance as baseRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * A ConstraintLayout helper, yet bind looks it up like any child, so the layout must give it the
   * contentWithTopLayer id.
   */
  @NonNull
  public final Layer contentWithTopLayer;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LongClickableFrameLayout messageBottomGroup;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final ConstraintLayout messageContentGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final LongClickableFrameLayout messageTopGroup;

  @NonNull
  public final LinearLayout messageUpdateOperate;

  @NonNull
  public final ImageView messageUpdateRefresh;

  @NonNull
  public final ImageView messageUpdateStop;

  @NonNull
  public final LongClickableFrameLayout msgBgLayout;

  @NonNull
  public final ContactAvatarView myAvatar;

  @NonNull
  public final TextView myName;

  /**
   * Also a ConstraintLayout helper rather than a drawn view; bind still requires it to be present.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ContactAvatarView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  /**
   * Filled from R.id.read_Process, whose spelling differs from this field name, so a renamed id in
   * the layout means editing that lookup in bind as well.
   */
  @NonNull
  public final RoundPoint readProcess;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull FrameLayout chatMsgSelectLayout,
      @NonNull RadioButton chatSelectorCb, @NonNull Layer contentWithTopLayer,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llSignal,
      @NonNull LongClickableFrameLayout messageBottomGroup,
      @NonNull LongClickableFrameLayout messageContainer,
      @NonNull ConstraintLayout messageContentGroup, @NonNull ProgressBar messageSending,
      @NonNull FrameLayout messageStatus, @NonNull LongClickableFrameLayout messageTopGroup,
      @NonNull LinearLayout messageUpdateOperate, @NonNull ImageView messageUpdateRefresh,
      @NonNull ImageView messageUpdateStop, @NonNull LongClickableFrameLayout msgBgLayout,
      @NonNull ContactAvatarView myAvatar, @NonNull TextView myName, @NonNull Barrier nameBarrier,
      @NonNull ContactAvatarView otherUserAvatar, @NonNull TextView otherUsername,
      @NonNull RoundPoint readProcess, @NonNull TextView tvSignal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.contentWithTopLayer = contentWithTopLayer;
    this.ivStatus = ivStatus;
    this.llSignal = llSignal;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageContentGroup = messageContentGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.messageTopGroup = messageTopGroup;
    this.messageUpdateOperate = messageUpdateOperate;
    this.messageUpdateRefresh = messageUpdateRefresh;
    this.messageUpdateStop = messageUpdateStop;
    this.msgBgLayout = msgBgLayout;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.nameBarrier = nameBarrier;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.readProcess = readProcess;
    this.tvSignal = tvSignal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout root; attachToParent then adds the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; the first null leaves the labeled block by break and
    // carries that id to the error path.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;

      id = R.id.chatMsgSelectLayout;
      // findChildViewById searches below the root rather than matching the root itself, so these
      // ids may sit inside nested containers.
      FrameLayout chatMsgSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatSelectorCb;
      RadioButton chatSelectorCb = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectorCb == null) {
        break missingId;
      }

      id = R.id.contentWithTopLayer;
      Layer contentWithTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithTopLayer == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llSignal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.messageBottomGroup;
      LongClickableFrameLayout messageBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomGroup == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageContentGroup;
      ConstraintLayout messageContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageContentGroup == null) {
        break missingId;
      }

      id = R.id.messageSending;
      ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.messageStatus;
      FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.messageTopGroup;
      LongClickableFrameLayout messageTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTopGroup == null) {
        break missingId;
      }

      id = R.id.messageUpdateOperate;
      LinearLayout messageUpdateOperate = ViewBindings.findChildViewById(rootView, id);
      if (messageUpdateOperate == null) {
        break missingId;
      }

      id = R.id.messageUpdateRefresh;
      ImageView messageUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messageUpdateRefresh == null) {
        break missingId;
      }

      id = R.id.messageUpdateStop;
      ImageView messageUpdateStop = ViewBindings.findChildViewById(rootView, id);
      if (messageUpdateStop == null) {
        break missingId;
      }

      id = R.id.msgBgLayout;
      LongClickableFrameLayout msgBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgBgLayout == null) {
        break missingId;
      }

      // Both avatar and name pairs are required, so the layout must always include the views for
      // both sides.
      id = R.id.myAvatar;
      ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.read_Process;
      RoundPoint readProcess = ViewBindings.findChildViewById(rootView, id);
      if (readProcess == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      // tvTime is the last lookup, so it is reported missing only when every earlier view exists.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView and baseRoot receive the same
      // object.
      return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, baseRoot,
          chatMsgSelectLayout, chatSelectorCb, contentWithTopLayer, ivStatus, llSignal,
          messageBottomGroup, messageContainer, messageContentGroup, messageSending, messageStatus,
          messageTopGroup, messageUpdateOperate, messageUpdateRefresh, messageUpdateStop,
          msgBgLayout, myAvatar, myName, nameBarrier, otherUserAvatar, otherUsername, readProcess,
          tvSignal, tvTime);
    }
    // Example: if every view up to messageStatus is found but messageTopGroup is not, id is
    // R.id.messageTopGroup and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
