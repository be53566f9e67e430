/*
 * Holds typed references to the views of the mail_view_post layout: a LinearLayout root, two
 * LeeContactsView fields, two TextInputEditText fields, five ImageView, four RelativeLayout and
 * three TextView fields. Callers either use an inflate overload, which inflates the layout and
 * then calls bind, or call bind on a view they have already inflated. bind looks up each required
 * child by id and builds the binding only once every lookup has succeeded, so every public field
 * is non-null after construction. All fields are final and point at views owned by the inflated
 * hierarchy.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.mail.R;

public final class MailViewPostBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind requires it to be a LinearLayout because
   * of the cast made when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeContactsView copy;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final ImageView ivAttAdder;

  @NonNull
  public final ImageView ivCopyAdder;

  @NonNull
  public final ImageView ivCopyMinus;

  @NonNull
  public final ImageView ivReciverAdder;

  @NonNull
  public final ImageView ivReciverMinus;

  @NonNull
  public final RelativeLayout llPostCopy;

  @NonNull
  public final RelativeLayout llPostReciver;

  @NonNull
  public final LeeContactsView receiver;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlReceiver;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvSubLabel;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without further checks.
   */
  private MailViewPostBinding(@NonNull LinearLayout rootView, @NonNull LeeContactsView copy,
      @NonNull TextInputEditText etDetails, @NonNull TextInputEditText etSubject,
      @NonNull ImageView ivAttAdder, @NonNull ImageView ivCopyAdder, @NonNull ImageView ivCopyMinus,
      @NonNull ImageView ivReciverAdder, @NonNull ImageView ivReciverMinus,
      @NonNull RelativeLayout llPostCopy, @NonNull RelativeLayout llPostReciver,
      @NonNull LeeContactsView receiver, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlReceiver, @NonNull TextView tvCopy, @NonNull TextView tvRe,
      @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.copy = copy;
    this.etDetails = etDetails;
    this.etSubject = etSubject;
    this.ivAttAdder = ivAttAdder;
    this.ivCopyAdder = ivCopyAdder;
    this.ivCopyMinus = ivCopyMinus;
    this.ivReciverAdder = ivReciverAdder;
    this.ivReciverMinus = ivReciverMinus;
    this.llPostCopy = llPostCopy;
    this.llPostReciver = llPostReciver;
    this.receiver = receiver;
    this.rlCopy = rlCopy;
    this.rlReceiver = rlReceiver;
    this.tvCopy = tvCopy;
    this.tvRe = tvRe;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent rather than the
    // inflated root when asked to attach, and bind needs the root. The parent is still passed so
    // that layout params for the root are generated from it.
    View root = inflater.inflate(R.layout.mail_view_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailViewPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding that view's id; success falls through to the return inside the block. Lookups run in
    // a fixed order and stop at the first miss, so if both etSubject and tv_re are absent, only
    // etSubject is reported.
    missingId: {
      id = R.id.copy;
      LeeContactsView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.etDetails;
      TextInputEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.etSubject;
      TextInputEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.iv_att_adder;
      ImageView ivAttAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivAttAdder == null) {
        break missingId;
      }

      id = R.id.iv_copy_adder;
      ImageView ivCopyAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAdder == null) {
        break missingId;
      }

      id = R.id.iv_copy_minus;
      ImageView ivCopyMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyMinus == null) {
        break missingId;
      }

      id = R.id.iv_reciver_adder;
      ImageView ivReciverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivReciverAdder == null) {
        break missingId;
      }

      id = R.id.iv_reciver_minus;
      ImageView ivReciverMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivReciverMinus == null) {
        break missingId;
      }

      id = R.id.ll_post_copy;
      RelativeLayout llPostCopy = ViewBindings.findChildViewById(rootView, id);
      if (llPostCopy == null) {
        break missingId;
      }

      id = R.id.ll_post_reciver;
      RelativeLayout llPostReciver = ViewBindings.findChildViewById(rootView, id);
      if (llPostReciver == null) {
        break missingId;
      }

      id = R.id.receiver;
      LeeContactsView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.rlCopy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rlReceiver;
      RelativeLayout rlReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiver == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_re;
      TextView tvRe = ViewBindings.findChildViewById(rootView, id);
      if (tvRe == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the passed root is not a LinearLayout.
      return new MailViewPostBinding((LinearLayout) rootView, copy, etDetails, etSubject,
          ivAttAdder, ivCopyAdder, ivCopyMinus, ivReciverAdder, ivReciverMinus, llPostCopy,
          llPostReciver, receiver, rlCopy, rlReceiver, tvCopy, tvRe, tvSubLabel);
    }
    // Resolves the numeric id to its resource name in the package:type/entry form that Resources
    // returns, so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
