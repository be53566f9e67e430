/*
 * Binds the hr_info_attach_new layout, exposing its LinearLayout root, a RecyclerView and a tvKey
 * text view. Both inflate overloads end in bind, which resolves the two children by ID in order.
 * bind then either builds the binding or throws a NullPointerException carrying the missing
 * resource name.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrInfoAttachNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKey;

  private HrInfoAttachNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrInfoAttachNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrInfoAttachNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.hr_info_attach_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrInfoAttachNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly which child was absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new HrInfoAttachNewBinding((LinearLayout) rootView, recyclerView, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
