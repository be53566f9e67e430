/*
 * Binds the activity_sign_opinion layout, rooted in a RelativeLayout, to seven typed fields: an
 * AppBarLayout, a Button, an EditText, an ImageView, two TextViews and a nested RelativeLayout.
 * inflate produces a detached root, optionally adds it to the given parent, then passes it to
 * bind. bind resolves the ids in field order and builds the object only if all are found. The
 * first missing id is reported by name in a NullPointerException.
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

public final class ActivitySignOpinionBinding implements ViewBinding {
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
   * A RelativeLayout despite its tv prefix. It is looked up and stored with that type, so callers
   * get container methods here, not TextView ones.
   */
  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  /**
   * Private and called only from bind. Two parameters are TextViews and two are RelativeLayouts,
   * so the argument order in that call must match this list exactly.
   */
  private ActivitySignOpinionBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText etSignOpinion, @NonNull ImageView ivArrow,
      @NonNull TextView tvOpinion, @NonNull RelativeLayout tvSignOpinionLayout,
      @NonNull TextView tvSignOpinionText) {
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
  public static ActivitySignOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. An
    // attachToParent of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sign_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failing lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignOpinionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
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

      // Reached only after all seven lookups pass. The cast throws ClassCastException if the
      // layout's top-level element is not a RelativeLayout.
      return new ActivitySignOpinionBinding((RelativeLayout) rootView, appbar, btnSubmit,
          etSignOpinion, ivArrow, tvOpinion, tvSignOpinionLayout, tvSignOpinionText);
    }
    // For example, if etSignOpinion is absent, appbar and btnSubmit are found first and the
    // message ends with id/etSignOpinion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
