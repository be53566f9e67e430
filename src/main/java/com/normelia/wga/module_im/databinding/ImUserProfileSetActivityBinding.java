/*
 * Binds the im_user_profile_set_activity layout: a LinearLayout root holding a head area with a
 * HeadImageView, a LeeButton, and six included profile rows that all use the
 * ImUserProfileEditItemBinding layout. inflate creates the view tree and delegates to bind. bind
 * finds each child by ID, wraps every included row in its own ImUserProfileEditItemBinding, and
 * returns one object exposing them all. A missing ID stops the lookup and throws a
 * NullPointerException naming that ID.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImUserProfileSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnChangePassword;

  /**
   * This is not a View but a nested binding for the included row: reach the row's views through
   * its fields and the row itself through getRoot. The other five row bindings of this type below
   * work the same way, each bound to its own subtree.
   */
  @NonNull
  public final ImUserProfileEditItemBinding emailLayout;

  @NonNull
  public final ImUserProfileEditItemBinding genderLayout;

  /**
   * Unlike the six row fields, headLayout is a plain RelativeLayout, not a nested binding.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImUserProfileEditItemBinding nickLayout;

  @NonNull
  public final ImUserProfileEditItemBinding phoneLayout;

  @NonNull
  public final ImUserProfileEditItemBinding signatureLayout;

  @NonNull
  public final ImUserProfileEditItemBinding telephoneLayout;

  @NonNull
  public final HeadImageView userHead;

  private ImUserProfileSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnChangePassword, @NonNull ImUserProfileEditItemBinding emailLayout,
      @NonNull ImUserProfileEditItemBinding genderLayout, @NonNull RelativeLayout headLayout,
      @NonNull ImUserProfileEditItemBinding nickLayout,
      @NonNull ImUserProfileEditItemBinding phoneLayout,
      @NonNull ImUserProfileEditItemBinding signatureLayout,
      @NonNull ImUserProfileEditItemBinding telephoneLayout, @NonNull HeadImageView userHead) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.emailLayout = emailLayout;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.signatureLayout = signatureLayout;
    this.telephoneLayout = telephoneLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The next lines do the attaching, so it happens
    // before bind. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.im_user_profile_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserProfileSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view, so
    // later views are neither searched nor bound.
    missingId: {
      id = R.id.btn_change_password;
      LeeButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      // The included row is bound right after it is found, so whatever that bind throws escapes
      // before the remaining IDs here are checked.
      ImUserProfileEditItemBinding binding_emailLayout = ImUserProfileEditItemBinding.bind(emailLayout);

      id = R.id.gender_layout;
      View genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }
      ImUserProfileEditItemBinding binding_genderLayout = ImUserProfileEditItemBinding.bind(genderLayout);

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      View nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }
      ImUserProfileEditItemBinding binding_nickLayout = ImUserProfileEditItemBinding.bind(nickLayout);

      id = R.id.phone_layout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      ImUserProfileEditItemBinding binding_phoneLayout = ImUserProfileEditItemBinding.bind(phoneLayout);

      id = R.id.signature_layout;
      View signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }
      ImUserProfileEditItemBinding binding_signatureLayout = ImUserProfileEditItemBinding.bind(signatureLayout);

      id = R.id.telephone_layout;
      View telephoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (telephoneLayout == null) {
        break missingId;
      }
      ImUserProfileEditItemBinding binding_telephoneLayout = ImUserProfileEditItemBinding.bind(telephoneLayout);

      id = R.id.user_head;
      HeadImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-ID error.
      return new ImUserProfileSetActivityBinding((LinearLayout) rootView, btnChangePassword,
          binding_emailLayout, binding_genderLayout, headLayout, binding_nickLayout,
          binding_phoneLayout, binding_signatureLayout, binding_telephoneLayout, userHead);
    }
    // For example, if telephone_layout is absent but every earlier view exists, id still holds
    // R.id.telephone_layout and the message ends in :id/telephone_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
