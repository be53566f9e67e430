/*
 * Collects the views of the hr_detail_attach_item layout, a key TextView and a LinearLayout for
 * values, under a LinearLayout root. Both inflate methods end in bind, which finds the two ids in
 * order. bind throws a NullPointerException naming the first id it cannot find. Callers set the
 * key text and add child views to llValue. getRoot returns the row so it can be added to a
 * container.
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

import com.normelia.module_hr.R;

public final class HrDetailAttachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvKey;

  private HrDetailAttachItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llValue,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.llValue = llValue;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrDetailAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrDetailAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the explicit addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.hr_detail_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrDetailAttachItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks llValue before tvKey; the first missing id stays in id for the exception below.
    missingId: {
      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new HrDetailAttachItemBinding((LinearLayout) rootView, llValue, tvKey);
    }
    // Converts the failing id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
