/*
 * Binds holiday_activity_default_opinion_main, a RelativeLayout root that holds a plain View
 * line1, a RecyclerView rcvOpinionList and a TextView tvSignature. inflate builds the tree and
 * passes the root to bind. bind resolves the three IDs in declaration order and builds the binding
 * only when none is missing, so every public field is non-null from construction on.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

public final class HolidayActivityDefaultOpinionMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rcvOpinionList;

  @NonNull
  public final TextView tvSignature;

  private HolidayActivityDefaultOpinionMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View line1, @NonNull RecyclerView rcvOpinionList, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rcvOpinionList = rcvOpinionList;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static HolidayActivityDefaultOpinionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityDefaultOpinionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater itself.
    View root = inflater.inflate(R.layout.holiday_activity_default_opinion_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityDefaultOpinionMainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.line1;
      // Because the target type is View, this lookup fails only when the ID is absent, never
      // because of the view's class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rcvOpinionList;
      RecyclerView rcvOpinionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOpinionList == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      // Checked last; a missing tvSignature is reported only after line1 and rcvOpinionList were
      // both found.
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new HolidayActivityDefaultOpinionMainBinding((RelativeLayout) rootView, line1,
          rcvOpinionList, tvSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing ID, taken from id as left by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
