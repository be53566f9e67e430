/*
 * Wraps the emergency_item_file_empty layout and exposes only its LinearLayout root, with no
 * children bound by id.
 */
package com.ixlavel.module_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavel.module_emergency.R;

public final class EmergencyItemFileEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmergencyItemFileEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyItemFileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyItemFileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.emergency_item_file_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyItemFileEmptyBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there is no child to look up; a root of another type fails
    // at the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmergencyItemFileEmptyBinding((LinearLayout) rootView);
  }
}
