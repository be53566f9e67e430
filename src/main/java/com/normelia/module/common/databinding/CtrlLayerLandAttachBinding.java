/*
 * Binds the landscape control-layer overlay: a FrameLayout root with a ProgressBar, a tips text, a
 * LinearLayout, an ImageView and a further text. It follows the same inflate-then-bind path as the
 * other bindings here. inflate never attaches during inflation, attaches on request afterwards,
 * and bind collects all five children or throws. The k_ctrl_layer_part_buffer and
 * k_ctrl_layer_part_tips_tv ids are also required by the portrait overlay binding, so both layouts
 * must keep them.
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

public final class CtrlLayerLandAttachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar kCtrlLayerPartBuffer;

  @NonNull
  public final TextView kCtrlLayerPartTipsTv;

  @NonNull
  public final LinearLayout kCtrlLayerPartTop;

  @NonNull
  public final ImageView kSwitchControlLayer;

  /**
   * This view is found by its own id, independently of kCtrlLayerPartTop, so the lookup succeeds
   * wherever it sits below the root.
   */
  @NonNull
  public final TextView partTopTv;

  private CtrlLayerLandAttachBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar kCtrlLayerPartBuffer, @NonNull TextView kCtrlLayerPartTipsTv,
      @NonNull LinearLayout kCtrlLayerPartTop, @NonNull ImageView kSwitchControlLayer,
      @NonNull TextView partTopTv) {
    this.rootView = rootView;
    this.kCtrlLayerPartBuffer = kCtrlLayerPartBuffer;
    this.kCtrlLayerPartTipsTv = kCtrlLayerPartTipsTv;
    this.kCtrlLayerPartTop = kCtrlLayerPartTop;
    this.kSwitchControlLayer = kSwitchControlLayer;
    this.partTopTv = partTopTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlLayerLandAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlLayerLandAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach point and
    // never meets a view that already has a parent.
    View root = inflater.inflate(R.layout.ctrl_layer_land_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlLayerLandAttachBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first null one leaves its id in id for the
    // error message. For example, a layout lacking part_top_tv passes four checks and then throws
    // naming that id.
    missingId: {
      id = R.id.k_ctrl_layer_part_buffer;
      ProgressBar kCtrlLayerPartBuffer = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartBuffer == null) {
        break missingId;
      }

      id = R.id.k_ctrl_layer_part_tips_tv;
      TextView kCtrlLayerPartTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartTipsTv == null) {
        break missingId;
      }

      id = R.id.k_ctrl_layer_part_top;
      LinearLayout kCtrlLayerPartTop = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPartTop == null) {
        break missingId;
      }

      id = R.id.k_switch_control_layer;
      ImageView kSwitchControlLayer = ViewBindings.findChildViewById(rootView, id);
      if (kSwitchControlLayer == null) {
        break missingId;
      }

      id = R.id.part_top_tv;
      TextView partTopTv = ViewBindings.findChildViewById(rootView, id);
      if (partTopTv == null) {
        break missingId;
      }

      return new CtrlLayerLandAttachBinding((FrameLayout) rootView, kCtrlLayerPartBuffer,
          kCtrlLayerPartTipsTv, kCtrlLayerPartTop, kSwitchControlLayer, partTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
