/*
 * Binds the mail_navigation_header layout to typed fields: a LinearLayout root holding an avatar
 * HeaderImageView, eight LinearLayout children and a user-name TextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by id and constructs
 * the binding only when all ten are found; otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final, so each binding stays tied to the one tree it was built
 * from.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;

public final class MailNavigationHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same view that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final LinearLayout llDrafts;

  @NonNull
  public final LinearLayout llInbox;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final LinearLayout llSpam;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTrash;

  @NonNull
  public final LinearLayout llUnread;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that an instance exists only after bind has resolved every child; each argument is
   * stored in the field of the same name.
   */
  private MailNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderImageView ivAvatar, @NonNull LinearLayout llDrafts,
      @NonNull LinearLayout llInbox, @NonNull LinearLayout llRead, @NonNull LinearLayout llSent,
      @NonNull LinearLayout llSpam, @NonNull LinearLayout llStar, @NonNull LinearLayout llTrash,
      @NonNull LinearLayout llUnread, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDrafts = llDrafts;
    this.llInbox = llInbox;
    this.llRead = llRead;
    this.llSent = llSent;
    this.llSpam = llSpam;
    this.llStar = llStar;
    this.llTrash = llTrash;
    this.llUnread = llUnread;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params for the root;
    // attaching happens below, so bind always receives the layout's own root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailNavigationHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out with id still set.
    // For example, if llRead is absent, ivAvatar, llDrafts and llInbox are found, id holds
    // R.id.llRead, and the exception names it.
    missingId: {
      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llDrafts;
      LinearLayout llDrafts = ViewBindings.findChildViewById(rootView, id);
      if (llDrafts == null) {
        break missingId;
      }

      id = R.id.llInbox;
      LinearLayout llInbox = ViewBindings.findChildViewById(rootView, id);
      if (llInbox == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.llSent;
      LinearLayout llSent = ViewBindings.findChildViewById(rootView, id);
      if (llSent == null) {
        break missingId;
      }

      id = R.id.llSpam;
      LinearLayout llSpam = ViewBindings.findChildViewById(rootView, id);
      if (llSpam == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.llTrash;
      LinearLayout llTrash = ViewBindings.findChildViewById(rootView, id);
      if (llTrash == null) {
        break missingId;
      }

      id = R.id.llUnread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MailNavigationHeaderBinding((LinearLayout) rootView, ivAvatar, llDrafts, llInbox,
          llRead, llSent, llSpam, llStar, llTrash, llUnread, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
