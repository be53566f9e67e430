/*
 * Exposes the popup_import_degree_item layout as a LinearLayout root with three TextViews beneath
 * it: tvCancel, tvCommon and tvImportance. Both inflate overloads build the hierarchy and pass its
 * root to bind. bind resolves all three by ID and stops at the first one missing. Callers can
 * attach click handlers or text through the public fields without further searches.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.schedule.R;

public final class PopupImportDegreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvImportance;

  /**
   * Only bind calls this, and only after all three lookups return non-null.
   */
  private PopupImportDegreeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommon, @NonNull TextView tvImportance) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommon = tvCommon;
    this.tvImportance = tvImportance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImportDegreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImportDegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies the parent's layout params without attaching; if
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_import_degree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImportDegreeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a null result leaves the failing ID behind for the message.
    // For example, if tvCancel and tvCommon exist but tvImportance does not, the exception names
    // tvImportance.
    missingId: {
      id = R.id.tvCancel;
      // A view with this ID that is not a TextView raises ClassCastException here instead of the
      // missing-view error.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvImportance;
      TextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupImportDegreeItemBinding((LinearLayout) rootView, tvCancel, tvCommon,
          tvImportance);
    }
    // getResourceName maps the int ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
