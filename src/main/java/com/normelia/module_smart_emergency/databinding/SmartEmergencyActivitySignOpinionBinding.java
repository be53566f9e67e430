/*
 * Inflates the smart_emergency_activity_sign_opinion layout, or wraps a view already inflated from
 * it, and holds its RelativeLayout root and seven child views in final fields. The child views are
 * an app bar, a submit Button, an EditText, an arrow image, two TextViews and a nested
 * RelativeLayout. The inflate overloads delegate to bind, which resolves every id before calling
 * the private constructor, so no instance has an unset field. A layout that lacks any one of these
 * ids makes bind throw instead of returning.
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

public final class SmartEmergencyActivitySignOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSignOpinion;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvOpinion;

  /**
   * Despite the tv prefix this field is a RelativeLayout, so it is used as a container and not for
   * setting text.
   */
  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  private SmartEmergencyActivitySignOpinionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText etSignOpinion,
      @NonNull ImageView ivArrow, @NonNull TextView tvOpinion,
      @NonNull RelativeLayout tvSignOpinionLayout, @NonNull TextView tvSignOpinionText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etSignOpinion = etSignOpinion;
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
  public static SmartEmergencyActivitySignOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivitySignOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root, since the inflater never
    // attaches here. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.smart_emergency_activity_sign_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyActivitySignOpinionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the first view not found
    // in this order. For example, if appbar, btnSubmit and etSignOpinion are found but ivArrow is
    // not, the message names ivArrow and the last three ids are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // findChildViewById returns whatever type the assignment expects, so if the layout declares
      // a different widget class under this id, the assignment throws ClassCastException rather
      // than returning null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etSignOpinion;
      EditText etSignOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etSignOpinion == null) {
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

      // This point is reached only when all seven lookups succeeded. The root view must be a
      // RelativeLayout for this cast to succeed.
      return new SmartEmergencyActivitySignOpinionBinding((RelativeLayout) rootView, appbar,
          btnSubmit, etSignOpinion, ivArrow, tvOpinion, tvSignOpinionLayout, tvSignOpinionText);
    }
    // The numeric id is converted to its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
