/*
 * Binds work_activity_remark, a LinearLayout holding a remark input and a submit button. bind
 * looks up btnSubmit and then etRemark and throws a NullPointerException naming the first absent
 * id. Otherwise both views are kept in final fields for as long as the binding lives.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

/**
 * Binds R.layout.work_activity_remark with a LinearLayout root; every view with an id is required.
 */
public final class WorkActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The id names btnSubmit and etRemark also appear in work_activity_save_file_num; each binding
   * finds them only beneath its own root.
   */
  @NonNull
  public final EditText etRemark;

  private WorkActivityRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller places getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_activity_remark, parent, false);
    // Adding to the parent only when asked; parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSubmit is checked before etRemark, so when both are missing the message names
      // btnSubmit.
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

      return new WorkActivityRemarkBinding((LinearLayout) rootView, btnSubmit, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
