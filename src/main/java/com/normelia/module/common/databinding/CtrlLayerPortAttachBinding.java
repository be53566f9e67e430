/*
 * Binds the portrait control-layer overlay: a FrameLayout root with a ProgressBar, a tips text, a
 * LinearLayout and four ImageViews with ids k_ffwd, k_next, k_prev and k_rew. Callers inflate it,
 * optionally attaching it to a parent, or bind an existing view from this layout; every route ends
 * in bind. bind resolves seven children in field order and returns a binding only when all of them
 * exist, otherwise it throws naming the first missing id. The buffer and tips ids match those
 * required by the landscape overlay binding.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CtrlLayerPortAttachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar kCtrlLayerPartBuffer;

  /**
   * The view with this id must be a LinearLayout in the layout. The typed lookup result is cast on
   * assignment, so a different widget type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout kCtrlLayerPartLeft;

  @NonNull
  public final TextView kCtrlLayerPartTipsTv;

  @NonNull
  public final ImageView kFfwd;

  @NonNull
  public final ImageView kNext;

  @NonNull
  public final ImageView kPrev;

  @NonNull
  public final ImageView kRew;

  private CtrlLayerPortAttachBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar kCtrlLayerPartBuffer, @NonNull LinearLayout kCtrlLayerPartLeft,
      @NonNull TextView kCtrlLayerPartTipsTv, @NonNull ImageView kFfwd, @NonNull ImageView kNext,
      @NonNull ImageView kPrev, @NonNull ImageView kRew) {
    this.rootView = rootView;
    this.kCtrlLayerPartBuffer = kCtrlLayerPartBuffer;
    this.kCtrlLayerPartLeft = kCtrlLayerPartLeft;
    this.kCtrlLayerPartTipsTv = kCtrlLayerPartTipsTv;
    this.kFfwd = kFfwd;
    this.kNext = kNext;
    this.kPrev = kPrev;
    this.kRew = kRew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlLayerPortAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlLayerPortAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params, and the addView
    // below attaches once when asked.
    View root = inflater.inflate(R.layout.ctrl_layer_port_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlLayerPortAttachBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id behind. If only
    // k_rew is absent, six lookups succeed and the message names k_rew.
    missingId: {
      id = R.id.k_ctrl_layer_part_buffer;
      ProgressBar kCtrlLayerPartBuffer = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartBuffer == null) {
        break missingId;
      }

      id = R.id.k_ctrl_layer_part_left;
      LinearLayout kCtrlLayerPartLeft = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartLeft == null) {
        break missingId;
      }

      id = R.id.k_ctrl_layer_part_tips_tv;
      TextView kCtrlLayerPartTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartTipsTv == null) {
        break missingId;
      }

      id = R.id.k_ffwd;
      ImageView kFfwd = ViewBindings.findChildViewById(rootView, id);
      if (kFfwd == null) {
        break missingId;
      }

      id = R.id.k_next;
      ImageView kNext = ViewBindings.findChildViewById(rootView, id);
      if (kNext == null) {
        break missingId;
      }

      id = R.id.k_prev;
      ImageView kPrev = ViewBindings.findChildViewById(rootView, id);
      if (kPrev == null) {
        break missingId;
      }

      id = R.id.k_rew;
      ImageView kRew = ViewBindings.findChildViewById(rootView, id);
      if (kRew == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, matching getRoot's return type.
      return new CtrlLayerPortAttachBinding((FrameLayout) rootView, kCtrlLayerPartBuffer,
          kCtrlLayerPartLeft, kCtrlLayerPartTipsTv, kFfwd, kNext, kPrev, kRew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
