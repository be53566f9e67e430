/*
 * Gives typed access to the views of the mail index layout, whose root is a DrawerLayout. inflate
 * builds the tree and passes it to bind. bind resolves 13 children by id in field order, takes the
 * root itself as the drawer, and builds the binding only when every view is present. The first
 * missing child ends the search and is reported through a NullPointerException carrying its
 * resource name.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.normelia.module.mail.R;

public final class MailActivityIndexBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the same object as rootView, so getRoot() and dlMail can be used interchangeably.
   */
  @NonNull
  public final DrawerLayout dlMail;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDrawerLayoutToggle;

  /**
   * Several fields come from snake_case ids; for example, R.id.iv_header_back gives ivHeaderBack.
   * The field name and the R.id constant differ in form, so a text search for one will not find
   * the other.
   */
  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivWriteMail;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final NavigationView nvMail;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvMailDelete;

  @NonNull
  public final TextView tvMailStar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Parameters follow the field order exactly. Several neighbours share a type, such as the three
   * ImageViews and four TextViews, so a swapped argument in bind would compile and bind the wrong
   * view.
   */
  private MailActivityIndexBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull DrawerLayout dlMail, @NonNull FrameLayout flContent,
      @NonNull ImageView ivDrawerLayoutToggle, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivWriteMail, @NonNull LinearLayout llFooter,
      @NonNull NavigationView nvMail, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvMailDelete,
      @NonNull TextView tvMailStar, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dlMail = dlMail;
    this.flContent = flContent;
    this.ivDrawerLayoutToggle = ivDrawerLayoutToggle;
    this.ivHeaderBack = ivHeaderBack;
    this.ivWriteMail = ivWriteMail;
    this.llFooter = llFooter;
    this.nvMail = nvMail;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.tvMailDelete = tvMailDelete;
    this.tvMailStar = tvMailStar;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true. In that case it must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static MailActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailActivityIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to the view just searched and breaks out, so the
    // constructor is skipped. If nvMail were missing, the message would name it after the six
    // lookups before it succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The drawer is the root itself, taken by cast instead of a lookup, because
      // findChildViewById searches only below the view it is given and would not match the root's
      // own id. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout dlMail = (DrawerLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivDrawerLayoutToggle;
      ImageView ivDrawerLayoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerLayoutToggle == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivWriteMail;
      ImageView ivWriteMail = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteMail == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.nvMail;
      NavigationView nvMail = ViewBindings.findChildViewById(rootView, id);
      if (nvMail == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_mail_delete;
      TextView tvMailDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDelete == null) {
        break missingId;
      }

      id = R.id.tv_mail_star;
      TextView tvMailStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMailStar == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new MailActivityIndexBinding((DrawerLayout) rootView, appbar, dlMail, flContent,
          ivDrawerLayoutToggle, ivHeaderBack, ivWriteMail, llFooter, nvMail, rlFooter, rlHeader,
          tvMailDelete, tvMailStar, tvSelectAll, tvSelectedCount);
    }
    // getResourceName maps the int id to its readable name, so the message states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
