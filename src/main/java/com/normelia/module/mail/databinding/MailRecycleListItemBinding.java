/*
 * Binds the mail_recycle_list_item layout, rooted at a LinearLayout, to sixteen typed children:
 * three Buttons, four ImageViews, an avatar HeaderImageView, a ConstraintLayout, a RelativeLayout,
 * four TextViews and two plain Views. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child in field order and builds the binding only if every lookup
 * succeeds. A single absent id makes bind throw a NullPointerException naming that id, so the
 * layout and this class must declare the same set of ids.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;

public final class MailRecycleListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; always the rootView given to bind, so it must be a LinearLayout or
   * bind's cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMarkRead;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final ImageView ivSelectMail;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivUnreadRemind;

  @NonNull
  public final ConstraintLayout rlEmailItem;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvEmailDetail;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed only as View, so callers reach just the base View methods on vSpace and view without a
   * cast.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View view;

  /**
   * Private, so instances are made only by bind; the sixteen view arguments map one to one onto
   * the public fields.
   */
  private MailRecycleListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCollect,
      @NonNull Button btnDelete, @NonNull Button btnMarkRead, @NonNull ImageView ivAttach,
      @NonNull HeaderImageView ivAvatar, @NonNull ImageView ivSelectMail,
      @NonNull ImageView ivStar, @NonNull ImageView ivUnreadRemind,
      @NonNull ConstraintLayout rlEmailItem, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvEmailDetail, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvSubject, @NonNull TextView tvUsername, @NonNull View vSpace,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnDelete = btnDelete;
    this.btnMarkRead = btnMarkRead;
    this.ivAttach = ivAttach;
    this.ivAvatar = ivAvatar;
    this.ivSelectMail = ivSelectMail;
    this.ivStar = ivStar;
    this.ivUnreadRemind = ivUnreadRemind;
    this.rlEmailItem = rlEmailItem;
    this.rlHeader = rlHeader;
    this.tvEmailDetail = tvEmailDetail;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSubject = tvSubject;
    this.tvUsername = tvUsername;
    this.vSpace = vSpace;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailRecycleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailRecycleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the item root
    // without attaching it; addView below attaches only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mail_recycle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailRecycleListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, each storing its id first. If ivAvatar is missing, btnCollect
    // through ivAttach are found, id is left as R.id.ivAvatar, and that is the id reported.
    missingId: {
      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMarkRead;
      Button btnMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkRead == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Layout ids such as iv_select_mail, iv_unread_remind, rl_email_item and rl_header are
      // snake_case while their fields are camelCase; renaming the id in the layout changes the
      // R.id constant used here.
      id = R.id.iv_select_mail;
      ImageView ivSelectMail = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMail == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_unread_remind;
      ImageView ivUnreadRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadRemind == null) {
        break missingId;
      }

      id = R.id.rl_email_item;
      // findChildViewById searches below rootView at any depth, so views nested inside other
      // containers are still found from the root.
      ConstraintLayout rlEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailItem == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvEmailDetail;
      TextView tvEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDetail == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type would compile but store them in the wrong fields.
      return new MailRecycleListItemBinding((LinearLayout) rootView, btnCollect, btnDelete,
          btnMarkRead, ivAttach, ivAvatar, ivSelectMail, ivStar, ivUnreadRemind, rlEmailItem,
          rlHeader, tvEmailDetail, tvReceiveTime, tvSubject, tvUsername, vSpace, view);
    }
    // The resource name has the form package:type/entry, which lets the message point at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
