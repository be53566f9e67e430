/*
 * Binds a screen rooted in a LinearLayout with an app bar, a toolbar and title, and three option
 * rows named female, male and other, each made of a RelativeLayout and an ImageView. Both inflate
 * overloads hand the new tree to bind. bind checks nine ids in order: app_bar_layout, then each
 * option's check before its layout, then toolbar and tvToolTitle. It returns an instance only when
 * all nine are found and otherwise throws, naming the first absent id, so every field of a
 * returned binding is non-null.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.wga.module_im.R;

public final class ImUserProfileGenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each option contributes a check ImageView and a RelativeLayout as separate fields. The binding
   * keeps no link between them beyond their names.
   */
  @NonNull
  public final ImageView femaleCheck;

  @NonNull
  public final RelativeLayout femaleLayout;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final RelativeLayout maleLayout;

  @NonNull
  public final ImageView otherCheck;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * The constructor is private, and bind is its only caller, after all nine lookups succeed.
   */
  private ImUserProfileGenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView femaleCheck,
      @NonNull RelativeLayout femaleLayout, @NonNull ImageView maleCheck,
      @NonNull RelativeLayout maleLayout, @NonNull ImageView otherCheck,
      @NonNull RelativeLayout otherLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.femaleCheck = femaleCheck;
    this.femaleLayout = femaleLayout;
    this.maleCheck = maleCheck;
    this.maleLayout = maleLayout;
    this.otherCheck = otherCheck;
    this.otherLayout = otherLayout;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. When attachToParent is true, it is added with addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_user_profile_gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserProfileGenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The check view is looked up before its layout, so if both female_check and female_layout
      // are absent, the message names female_check.
      id = R.id.female_check;
      ImageView femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.female_layout;
      RelativeLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.male_check;
      ImageView maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.male_layout;
      RelativeLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.other_check;
      ImageView otherCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups. A root of another type therefore
      // throws ClassCastException rather than the missing-view exception.
      return new ImUserProfileGenderLayoutBinding((LinearLayout) rootView, appBarLayout,
          femaleCheck, femaleLayout, maleCheck, maleLayout, otherCheck, otherLayout, toolbar,
          tvToolTitle);
    }
    // For example, with only other_layout absent, id is R.id.other_layout here, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
