/*
 * Binds the table layout, a `FrameLayout` root whose one required child is the `LinearLayout`
 * `llTable`. `inflate` creates it from `R.layout.hr_table` and passes it to `bind`, which throws
 * if that child is absent.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTable;

  /**
   * Called only by `bind` after `llTable` has been found.
   */
  private HrTableBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTable) {
    this.rootView = rootView;
    this.llTable = llTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout params only; when `attachToParent` is true it must be non-null for
    // the `addView` below.
    View root = inflater.inflate(R.layout.hr_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llTable;
      // With one required child, a miss always reports `llTable`.
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      // The root must be a `FrameLayout`, or this cast throws `ClassCastException`.
      return new HrTableBinding((FrameLayout) rootView, llTable);
    }
    // The name comes from `getResourceName`, giving a `package:id/entry` string instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
