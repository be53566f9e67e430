/*
 * Wraps the views of the save-file-title activity layout in typed fields, using the same seven ids
 * and view types as the save-file-number binding but a different layout resource. inflate creates
 * the tree and passes its root to bind. bind checks each id in turn and either builds an immutable
 * holder or throws, naming the first id that is absent. Because the fields are final and set once,
 * a binding always refers to the views of the tree it was created from.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkActivitySaveFileTitleBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as RelativeLayout because bind casts the root to that
   * class.
   */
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

  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  /**
   * Private, so every instance comes from bind after all seven views were found non-null.
   */
  private SmartEmergencyWorkActivitySaveFileTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText etRemark,
      @NonNull ImageView ivArrow, @NonNull TextView tvOpinion,
      @NonNull RelativeLayout tvSignOpinionLayout, @NonNull TextView tvSignOpinionText) {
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
  public static SmartEmergencyWorkActivitySaveFileTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkActivitySaveFileTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. The returned root is then the layout's own top view,
    // which bind expects, and the parent only lends layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.smart_emergency_work_activity_save_file_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkActivitySaveFileTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, so the return below runs only after every check
    // has passed. For example, if only etRemark is absent, id holds R.id.etRemark when control
    // reaches the error path.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // though every child was found.
      return new SmartEmergencyWorkActivitySaveFileTitleBinding((RelativeLayout) rootView, appbar,
          btnSubmit, etRemark, ivArrow, tvOpinion, tvSignOpinionLayout, tvSignOpinionText);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    // The exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
