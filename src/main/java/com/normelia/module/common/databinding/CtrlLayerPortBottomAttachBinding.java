/*
 * Binds the portrait bottom control bar: a LinearLayout root with two text views, a SeekBar and an
 * ImageButton. It matches the landscape bottom bar binding except that the button id is
 * part_bottom_right_ib, so both layouts share k_duration_tv, k_position_tv and k_progress_bar.
 * inflate creates the tree unattached and optionally adds it to parent. bind then checks four
 * children in order and throws with the first missing id's name.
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

public final class CtrlLayerPortBottomAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view but the root itself, so this field and getRoot always return the same
   * object.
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
  public final ImageButton partBottomRightIb;

  private CtrlLayerPortBottomAttachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kCtrlLayerPartBottom, @NonNull TextView kDurationTv,
      @NonNull TextView kPositionTv, @NonNull SeekBar kProgressBar,
      @NonNull ImageButton partBottomRightIb) {
    this.rootView = rootView;
    this.kCtrlLayerPartBottom = kCtrlLayerPartBottom;
    this.kDurationTv = kDurationTv;
    this.kPositionTv = kPositionTv;
    this.kProgressBar = kProgressBar;
    this.partBottomRightIb = partBottomRightIb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlLayerPortBottomAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlLayerPortBottomAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ctrl_layer_port_bottom_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlLayerPortBottomAttachBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order k_duration_tv, k_position_tv, k_progress_bar, then the button.
    // For example, a layout without k_progress_bar throws after the first two pass, and the button
    // is never checked.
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

      id = R.id.part_bottom_right_ib;
      ImageButton partBottomRightIb = ViewBindings.findChildViewById(rootView, id);
      if (partBottomRightIb == null) {
        break missingId;
      }

      // The root layout doubles as kCtrlLayerPartBottom
      return new CtrlLayerPortBottomAttachBinding((LinearLayout) rootView,
          (LinearLayout) rootView, kDurationTv, kPositionTv, kProgressBar, partBottomRightIb);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
