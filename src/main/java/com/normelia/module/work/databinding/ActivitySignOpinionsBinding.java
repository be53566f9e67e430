/*
 * Holds typed references to the views of the activity_sign_opinions layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout, may add it to a parent, and pass the
 * root to bind. bind looks up twelve required child views by id. It then either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivitySignOpinionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and every public field was
   * found below it.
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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been checked for null before it is stored.
   */
  private ActivitySignOpinionsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivTime, @NonNull ImageView ivType,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllSelect, @NonNull TextView tvSign,
      @NonNull TextView tvToolTitle) {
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

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySignOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater lets the XML root's layout parameters be resolved against it.
   * Passing false makes the inflater return the layout root rather than parent, so that root
   * becomes the binding's root.
   */
  @NonNull
  public static ActivitySignOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_opinions, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOpinionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being tried, so a break out of this labelled block leaves
    // id set to the missing view. For example, if appbar is found but iv_header_back is not, id
    // equals R.id.iv_header_back when the throw below runs.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivitySignOpinionsBinding((LinearLayout) rootView, appbar, ivHeaderBack, ivTime,
          ivType, maskView, recyclerView, rlHeader, swipeRefreshLayout, toolbar, tvAllSelect, tvSign,
          tvToolTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // :id/iv_header_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
