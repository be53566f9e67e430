/*
 * Holds typed references to the views of the activity_update_schedu layout: a RelativeLayout root
 * plus two ImageViews, a plain View and two RelativeLayouts found beneath it. An instance comes
 * from either inflate overload, which builds the hierarchy and hands its root to bind, or from
 * bind on a root inflated elsewhere. bind resolves every child by ID before the private
 * constructor stores them. The fields are the live view objects, so changes made through them show
 * on screen.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.schedule.R;

public final class ActivityUpdateScheduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImportance;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlImportance;

  @NonNull
  public final RelativeLayout rlNormal;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ActivityUpdateScheduBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImportance, @NonNull ImageView ivNormal, @NonNull View line1,
      @NonNull RelativeLayout rlImportance, @NonNull RelativeLayout rlNormal) {
    this.rootView = rootView;
    this.ivImportance = ivImportance;
    this.ivNormal = ivNormal;
    this.line1 = line1;
    this.rlImportance = rlImportance;
    this.rlNormal = rlNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateScheduBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateScheduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the parent only supplies
    // layout params; the root is added afterwards by addView. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_schedu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateScheduBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its search, so a null result breaks out with id naming the missing
    // view. Lookups run in field order: if ivImportance exists but ivNormal does not, the
    // exception names ivNormal and the last three IDs are never searched.
    missingId: {
      id = R.id.ivImportance;
      ImageView ivImportance = ViewBindings.findChildViewById(rootView, id);
      if (ivImportance == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlImportance;
      RelativeLayout rlImportance = ViewBindings.findChildViewById(rootView, id);
      if (rlImportance == null) {
        break missingId;
      }

      id = R.id.rlNormal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityUpdateScheduBinding((RelativeLayout) rootView, ivImportance, ivNormal,
          line1, rlImportance, rlNormal);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
