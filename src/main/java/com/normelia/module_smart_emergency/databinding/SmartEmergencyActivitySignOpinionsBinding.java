/*
 * Inflates the smart_emergency_activity_sign_opinions layout, or wraps a view already inflated
 * from it, and holds its root and twelve child views in final fields. Unlike the other bindings
 * here, its root is a LinearLayout. The child views include an app bar with an androidx Toolbar
 * and title, a header row with a back image, time and type icons, select-all and sign text views,
 * a MaskView, a SwipeRefreshLayout and a SwipeMenuRecyclerView. inflate always ends in bind, and
 * bind creates an instance only after all twelve ids resolve.
 */
package com.normelia.module_smart_emergency.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyActivitySignOpinionsBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so getRoot returns that type, and bind casts the supplied view
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view declared under
   * R.id.toolbar must be that class, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvToolTitle;

  private SmartEmergencyActivitySignOpinionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivHeaderBack, @NonNull ImageView ivTime,
      @NonNull ImageView ivType, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllSelect, @NonNull TextView tvSign, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivHeaderBack = ivHeaderBack;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAllSelect = tvAllSelect;
    this.tvSign = tvSign;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivitySignOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivitySignOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attachment is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.smart_emergency_activity_sign_opinions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyActivitySignOpinionsBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in a fixed order, and id is set before each one, so the break leaves
    // id at the first view that was not found. For example, if the first six views exist but
    // rl_header does not, the message names rl_header and swipeRefreshLayout through tvToolTitle
    // are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The resource ids iv_header_back and rl_header use underscores while the other ids here are
      // camel case, so each lookup must match the id exactly as the layout declares it.
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The id here is maskView with a capital V, the same spelling as
      // SmartEmergencyActivitySignedBinding and unlike the maskview id in
      // SmartEmergencyActivitySignFileBinding.
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SmartEmergencyActivitySignOpinionsBinding((LinearLayout) rootView, appbar,
          ivHeaderBack, ivTime, ivType, maskView, recyclerView, rlHeader, swipeRefreshLayout,
          toolbar, tvAllSelect, tvSign, tvToolTitle);
    }
    // The int id is converted to its resource name so the exception text names the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
