/*
 * Binds the work_activity_back tree, a RelativeLayout root with seven required children: an
 * AppBarLayout, a Button, an EditText, an ImageView, two TextViews and a nested RelativeLayout.
 * inflate creates the tree and calls bind, and bind also works on any root that already holds
 * these IDs. bind resolves the children in declaration order and stops at the first missing one.
 * It then throws a NullPointerException whose message carries that ID's resource name, so no
 * partly filled wrapper is ever returned.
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

public final class WorkActivityBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvOpinion;

  /**
   * Typed RelativeLayout, so the view under R.id.tvSignOpinionLayout must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  private WorkActivityBackBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText etReason, @NonNull ImageView ivArrow,
      @NonNull TextView tvOpinion, @NonNull RelativeLayout tvSignOpinionLayout,
      @NonNull TextView tvSignOpinionText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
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
  public static WorkActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters, so the caller must set them
    // when the view is later attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, and the addView call below does that only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_activity_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the failing child.
    // Example: if the first six views resolve and tvSignOpinionText is absent, the exception names
    // tvSignOpinionText.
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

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      // This cast of the root is reached only after all seven lookups succeed, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      return new WorkActivityBackBinding((RelativeLayout) rootView, appbar, btnSubmit, etReason,
          ivArrow, tvOpinion, tvSignOpinionLayout, tvSignOpinionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
