/*
 * Binds the dialog_holiday_type layout to typed view references: an inflate overload builds the
 * view tree from that resource, then hands its root to bind, which looks up five TextView children
 * by ID and stores them with the root in final fields. A binding exists only after every lookup
 * succeeds, so callers can read the public fields without null checks.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

/**
 * The fields are final and set once in the private constructor, so each binding stays tied to the
 * one view tree it was built from.
 */
public final class DialogHolidayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvbmdz;

  @NonNull
  public final TextView tvfcj;

  @NonNull
  public final TextView tvlingdao;

  @NonNull
  public final TextView tvqzdz;

  @NonNull
  public final TextView tvstbz;

  private DialogHolidayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvbmdz,
      @NonNull TextView tvfcj, @NonNull TextView tvlingdao, @NonNull TextView tvqzdz,
      @NonNull TextView tvstbz) {
    this.rootView = rootView;
    this.tvbmdz = tvbmdz;
    this.tvfcj = tvfcj;
    this.tvlingdao = tvlingdao;
    this.tvqzdz = tvqzdz;
    this.tvstbz = tvstbz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogHolidayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolidayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // while leaving attachment to the step below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_holiday_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolidayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tvbmdz;
      // ViewBindings.findChildViewById searches the views under rootView for this ID and yields
      // null when none matches.
      TextView tvbmdz = ViewBindings.findChildViewById(rootView, id);
      if (tvbmdz == null) {
        break missingId;
      }

      id = R.id.tvfcj;
      TextView tvfcj = ViewBindings.findChildViewById(rootView, id);
      if (tvfcj == null) {
        break missingId;
      }

      id = R.id.tvlingdao;
      TextView tvlingdao = ViewBindings.findChildViewById(rootView, id);
      if (tvlingdao == null) {
        break missingId;
      }

      id = R.id.tvqzdz;
      TextView tvqzdz = ViewBindings.findChildViewById(rootView, id);
      if (tvqzdz == null) {
        break missingId;
      }

      id = R.id.tvstbz;
      TextView tvstbz = ViewBindings.findChildViewById(rootView, id);
      if (tvstbz == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even when all five children are found.
      return new DialogHolidayTypeBinding((LinearLayout) rootView, tvbmdz, tvfcj, tvlingdao,
          tvqzdz, tvstbz);
    }
    // id still holds the last ID assigned before the break; for example, if tvfcj is absent the
    // block stopped right after id = R.id.tvfcj, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
