/*
 * Binds the wage_fingerprint_dialog layout, whose FrameLayout root holds one required cancel view.
 * inflate creates the layout and calls bind, which looks up btn_cancel and either wraps it with
 * the root or throws, naming the missing ID.
 */
package com.ixlavel.module_wage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavel.module_wage.R;

public final class WageFingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is typed TextView, so a btn_cancel element of an incompatible type would throw
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final TextView btnCancel;

  private WageFingerprintDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wage_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageFingerprintDialogBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the check and the throw sit inline.
    int id = R.id.btn_cancel;
    TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout.
    return new WageFingerprintDialogBinding((FrameLayout) rootView, btnCancel);
  }
}
