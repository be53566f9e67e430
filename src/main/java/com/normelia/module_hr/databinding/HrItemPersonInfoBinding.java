/*
 * Gives typed access to the views of the person-info item layout. `inflate` builds the tree from
 * `R.layout.hr_item_person_info` and passes it to `bind`. `bind` looks up eight required children
 * by id and stores them, with the root, in final fields. Both entry points end in the same checks,
 * so an instance exists only when every child was found and the root is a `LinearLayout`.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module_hr.R;

public final class HrItemPersonInfoBinding implements ViewBinding {
  /**
   * Private and returned through `getRoot`, so callers get the root typed as `LinearLayout`
   * instead of plain `View`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  private HrItemPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvEducation, @NonNull TextView tvName, @NonNull TextView tvOccupation,
      @NonNull TextView tvSex, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvEducation = tvEducation;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvSex = tvSex;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is decided by `attachToParent` below. When `attachToParent` is true,
    // `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.hr_item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrItemPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so a layout lacking both
      // `ivHeader` and `tvSex` reports only `ivHeader`.
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a `LinearLayout`; any other root fails here with
      // a `ClassCastException`, not the missing-view error.
      return new HrItemPersonInfoBinding((LinearLayout) rootView, ivHeader, tvEducation, tvName,
          tvOccupation, tvSex, v1, v2, v3);
    }
    // `getResourceName` turns the numeric id left by the failed lookup into its full
    // `package:id/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
