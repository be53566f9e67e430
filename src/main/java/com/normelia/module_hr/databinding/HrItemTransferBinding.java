/*
 * Binds the transfer item layout: a `FrameLayout` root holding a status image plus name, new-unit
 * and old-unit text views. `inflate` creates the tree from `R.layout.hr_item_transfer` and calls
 * `bind`. `bind` resolves the four children in order and only then builds the binding, so callers
 * never see a partial one.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrItemTransferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewUnit;

  @NonNull
  public final TextView tvOldUnit;

  /**
   * Private; `bind` calls it only once all four views are non-null.
   */
  private HrItemTransferBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvName, @NonNull TextView tvNewUnit, @NonNull TextView tvOldUnit) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvNewUnit = tvNewUnit;
    this.tvOldUnit = tvOldUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add `getRoot()` to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach false lets the inflater size layout params from it, and
    // `addView` below runs only for a true flag, which needs `parent` non-null.
    View root = inflater.inflate(R.layout.hr_item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrItemTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order sets which id is reported: if `tvNewUnit` and `tvOldUnit` are both gone, only
      // `tvNewUnit` is named.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewUnit;
      TextView tvNewUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnit == null) {
        break missingId;
      }

      id = R.id.tvOldUnit;
      TextView tvOldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldUnit == null) {
        break missingId;
      }

      // Needs the layout root to be a `FrameLayout`; anything else throws `ClassCastException`
      // here.
      return new HrItemTransferBinding((FrameLayout) rootView, ivStatus, tvName, tvNewUnit,
          tvOldUnit);
    }
    // Resolves the failing numeric id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
