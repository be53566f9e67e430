/*
 * Binds the seal_item_flow_person layout, a FrameLayout root with a nested FrameLayout flBg and
 * the text view tvName. bind checks flBg and then tvName, throwing a NullPointerException that
 * names the first one missing. Otherwise it returns a holder whose fields stay fixed for its
 * lifetime.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_signature.R;

public final class SealItemFlowPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvName;

  private SealItemFlowPersonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching, when requested, is done by hand so that
    // the layout root is what gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seal_item_flow_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealItemFlowPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because id is set before each search, a missing flBg ends binding before tvName is looked
    // up, and the message names flBg.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must also be a FrameLayout, or the cast throws ClassCastException.
      return new SealItemFlowPersonBinding((FrameLayout) rootView, flBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
