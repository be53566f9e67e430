/*
 * Maps work_activity_save_file_num onto seven views under a RelativeLayout root. These are an app
 * bar, a remark input with its submit button, an arrow icon, an opinion label, the RelativeLayout
 * tvSignOpinionLayout and the label tvSignOpinionText. inflate and bind follow the same contract
 * as the other bindings: a complete instance or an exception.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.work.R;

/**
 * Binds R.layout.work_activity_save_file_num with a RelativeLayout root; every view with an id is required.
 */
public final class WorkActivitySaveFileNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvOpinion;

  /**
   * Typed as RelativeLayout, so it offers container methods, not TextView methods such as setText.
   */
  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  private WorkActivitySaveFileNumBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ImageView ivArrow, @NonNull TextView tvOpinion, @NonNull RelativeLayout tvSignOpinionLayout, @NonNull TextView tvSignOpinionText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.tvOpinion = tvOpinion;
    this.tvSignOpinionLayout = tvSignOpinionLayout;
    this.tvSignOpinionText = tvSignOpinionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivitySaveFileNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivitySaveFileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached here; only the explicit addView below attaches it, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.work_activity_save_file_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivitySaveFileNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are seven lookups in declaration order. The first null stops the search, so any
      // later views are not checked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvOpinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tvSignOpinionLayout;
      RelativeLayout tvSignOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOpinionLayout == null) {
        break missingId;
      }

      id = R.id.tvSignOpinionText;
      TextView tvSignOpinionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOpinionText == null) {
        break missingId;
      }

      // tvOpinion and tvSignOpinionText are both TextViews, so swapping them would still compile.
      // Keep the order aligned with the constructor.
      return new WorkActivitySaveFileNumBinding((RelativeLayout) rootView, appbar, btnSubmit, etRemark, ivArrow, tvOpinion, tvSignOpinionLayout, tvSignOpinionText);
    }
    // id still holds the value from the failed lookup, for example R.id.ivArrow if the icon is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
