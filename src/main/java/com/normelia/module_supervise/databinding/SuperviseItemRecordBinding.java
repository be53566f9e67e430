/*
 * Binds the supervise_item_record layout, a ConstraintLayout holding one ImageView, six TextViews
 * and two plain Views. inflate builds the view tree from the resource and passes its root to bind.
 * bind resolves every child by id and returns a holder whose fields point at those views directly,
 * so callers skip repeated lookups. Any absent id aborts the whole bind with a
 * NullPointerException, and nothing partial is returned.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there,
 * and none may be null.
 */
public final class SuperviseItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKeyContent;

  @NonNull
  public final TextView tvKeyDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  private SuperviseItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvKeyContent,
      @NonNull TextView tvKeyDate, @NonNull TextView tvName, @NonNull TextView tvStepName,
      @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvKeyContent = tvKeyContent;
    this.tvKeyDate = tvKeyDate;
    this.tvName = tvName;
    this.tvStepName = tvStepName;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: passing true would make inflate return the parent,
    // and bind would then search and cast the wrong view. Attaching is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.supervise_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, ivDot first and vTopLine last, and stop at the first miss. id
    // keeps that miss's value, so if both tvDate and tvName were absent, only tvDate would be
    // named in the error.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKeyContent;
      TextView tvKeyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyContent == null) {
        break missingId;
      }

      id = R.id.tvKeyDate;
      TextView tvKeyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root passed to bind is not a
      // ConstraintLayout, for instance a view from another layout that happens to contain all nine
      // ids.
      return new SuperviseItemRecordBinding((ConstraintLayout) rootView, ivDot, tvContent, tvDate,
          tvKeyContent, tvKeyDate, tvName, tvStepName, vBottomLine, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
