/*
 * Exposes the popup_open_degree_item layout as a LinearLayout root with three TextViews beneath
 * it: tvCancel, tvNotOpen and tvPortionCanSee. Either inflate overload builds the hierarchy and
 * hands its root to bind. bind resolves the three children by ID in that order and throws for the
 * first one missing. The public fields then refer to the live views, so handlers or text set
 * through them affect the shown popup.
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

public final class PopupOpenDegreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotOpen;

  @NonNull
  public final TextView tvPortionCanSee;

  /**
   * Only bind calls this after every lookup succeeds, so all fields are non-null.
   */
  private PopupOpenDegreeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNotOpen, @NonNull TextView tvPortionCanSee) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotOpen = tvNotOpen;
    this.tvPortionCanSee = tvPortionCanSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenDegreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenDegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params; addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_degree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenDegreeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break leaves id holding the ID that failed. With tvCancel missing, the message names
    // tvCancel and neither later view is searched.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotOpen;
      // The found view is cast to TextView, so a view of another type with this ID raises
      // ClassCastException.
      TextView tvNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpen == null) {
        break missingId;
      }

      id = R.id.tvPortionCanSee;
      TextView tvPortionCanSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPortionCanSee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopupOpenDegreeItemBinding((LinearLayout) rootView, tvCancel, tvNotOpen,
          tvPortionCanSee);
    }
    // The int ID is turned into a package:id/entry name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
