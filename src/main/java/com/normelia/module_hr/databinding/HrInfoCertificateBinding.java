/*
 * Wraps the hr_info_certificate layout: a LinearLayout root, an inner llContainer layout and a
 * tvKey text view. inflate inflates the layout, optionally adds it to a parent and calls bind.
 * bind requires both children and throws naming the first one it cannot find.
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

public final class HrInfoCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvKey;

  private HrInfoCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrInfoCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrInfoCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root itself is returned. addView attaches it
    // afterwards when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.hr_info_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrInfoCertificateBinding bind(@NonNull View rootView) {
    int id;
    // A missing llContainer breaks out before tvKey is searched, so only one absent ID is ever
    // reported.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // llContainer is a child found by ID below the root, so it is a different view from the root
      // passed in.
      return new HrInfoCertificateBinding((LinearLayout) rootView, llContainer, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
