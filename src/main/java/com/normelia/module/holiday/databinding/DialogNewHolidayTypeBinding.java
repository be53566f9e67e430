/*
 * Turns the dialog_new_holiday_type layout into a binding that holds its LinearLayout root and two
 * TextView children, tvlingdao and tvlingdaowc. The inflate overloads build the tree and delegate
 * to bind, which resolves both children in order before calling the private constructor, so no
 * binding exists with a null field.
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

public final class DialogNewHolidayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvlingdao;

  @NonNull
  public final TextView tvlingdaowc;

  private DialogNewHolidayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvlingdao,
      @NonNull TextView tvlingdaowc) {
    this.rootView = rootView;
    this.tvlingdao = tvlingdao;
    this.tvlingdaowc = tvlingdaowc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHolidayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewHolidayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached below instead, and
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_new_holiday_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHolidayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves the failing ID in id for the
      // message below.
      id = R.id.tvlingdao;
      TextView tvlingdao = ViewBindings.findChildViewById(rootView, id);
      if (tvlingdao == null) {
        break missingId;
      }

      id = R.id.tvlingdaowc;
      TextView tvlingdaowc = ViewBindings.findChildViewById(rootView, id);
      if (tvlingdaowc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogNewHolidayTypeBinding((LinearLayout) rootView, tvlingdao, tvlingdaowc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
