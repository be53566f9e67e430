/*
 * Gives typed access to the FrameLayout root of the development_zone_seal_item_flow_person layout
 * and its two children. Both inflate overloads pass the root to bind. bind creates the instance
 * only after both children are found, so flBg and tvName are never null. Callers read them
 * directly or use getRoot.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemFlowPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the root's FrameLayout type, but the lookup in bind never returns the root itself, so
   * this must be a distinct descendant.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvName;

  private DevelopmentZoneSealItemFlowPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull TextView tvName) {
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
  public static DevelopmentZoneSealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent. Attaching is done by
    // addView, which throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.development_zone_seal_item_flow_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowPersonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flBg;
      // A root that is not a ViewGroup has no children to search, so this first lookup fails and
      // the message names flBg.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout. It is reached only
      // when both lookups succeed.
      return new DevelopmentZoneSealItemFlowPersonBinding((FrameLayout) rootView, flBg, tvName);
    }
    // id is left at the failing lookup, so a missing tvName gives a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
