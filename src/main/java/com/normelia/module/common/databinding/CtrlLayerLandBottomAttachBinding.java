/*
 * Binds the landscape bottom control bar: a LinearLayout root holding two text views, a SeekBar
 * and an ImageButton. inflate builds the tree unattached, optionally adds it to a parent, and
 * passes it to bind. bind checks the four children in order and throws with the first missing id's
 * name. kCtrlLayerPartBottom is never looked up; it is the root object itself, so it and getRoot
 * always agree.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CtrlLayerLandBottomAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, so changing its visibility or layout params
   * changes the whole bar.
   */
  @NonNull
  public final LinearLayout kCtrlLayerPartBottom;

  @NonNull
  public final TextView kDurationTv;

  @NonNull
  public final TextView kPositionTv;

  @NonNull
  public final SeekBar kProgressBar;

  @NonNull
  public final ImageButton landBottomRightIb;

  private CtrlLayerLandBottomAttachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kCtrlLayerPartBottom, @NonNull TextView kDurationTv,
      @NonNull TextView kPositionTv, @NonNull SeekBar kProgressBar,
      @NonNull ImageButton landBottomRightIb) {
    this.rootView = rootView;
    this.kCtrlLayerPartBottom = kCtrlLayerPartBottom;
    this.kDurationTv = kDurationTv;
    this.kPositionTv = kPositionTv;
    this.kProgressBar = kProgressBar;
    this.landBottomRightIb = landBottomRightIb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlLayerLandBottomAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlLayerLandBottomAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.ctrl_layer_land_bottom_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlLayerLandBottomAttachBinding bind(@NonNull View rootView) {
    int id;
    // No lookup is made for kCtrlLayerPartBottom, because findChildViewById searches only the
    // root's descendants and would not match the root's own id.
    missingId: {
      id = R.id.k_duration_tv;
      TextView kDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (kDurationTv == null) {
        break missingId;
      }

      id = R.id.k_position_tv;
      TextView kPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (kPositionTv == null) {
        break missingId;
      }

      id = R.id.k_progress_bar;
      SeekBar kProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kProgressBar == null) {
        break missingId;
      }

      id = R.id.land_bottom_right_ib;
      ImageButton landBottomRightIb = ViewBindings.findChildViewById(rootView, id);
      if (landBottomRightIb == null) {
        break missingId;
      }

      // The root layout doubles as kCtrlLayerPartBottom
      return new CtrlLayerLandBottomAttachBinding((LinearLayout) rootView,
          (LinearLayout) rootView, kDurationTv, kPositionTv, kProgressBar, landBottomRightIb);
    }
    // getResourceName formats the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
