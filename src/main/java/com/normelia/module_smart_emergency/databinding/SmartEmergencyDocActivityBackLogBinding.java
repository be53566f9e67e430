/*
 * Binds a back-log screen layout: a RelativeLayout root holding an app bar and a FrameLayout
 * container, both exposed as typed fields. Both inflate overloads build the tree and pass its root
 * to bind, which resolves the two children in order and throws on the first one missing. The
 * instance holds only these references.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyDocActivityBackLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flContainer;

  private SmartEmergencyDocActivityBackLogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyDocActivityBackLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyDocActivityBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is honoured by the addView below rather than by the inflater. A true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.smart_emergency_doc_activity_back_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyDocActivityBackLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The app bar is checked before the container. If both are absent, the exception names only
    // the app bar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type fails with
      // ClassCastException.
      return new SmartEmergencyDocActivityBackLogBinding((RelativeLayout) rootView, appbar,
          flContainer);
    }
    // The resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
