/*
 * Binds the fragment_video_preview layout: a RelativeLayout root holding a PlayerView plus
 * separate landscape and portrait control layers. bind resolves the three children in the order
 * land layer, port layer, player view. It hands them over as final fields, so the caller gets the
 * player and both layers from one object.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodeing.kmedia.video.PlayerView;
import com.normelia.module.common.R;
import com.normelia.module.common.widget.kmedia.AttachLandCtrlLayer;
import com.normelia.module.common.widget.kmedia.AttachPortCtrlLayer;

public final class FragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachLandCtrlLayer kCtrlLayerLand;

  @NonNull
  public final AttachPortCtrlLayer kCtrlLayerPort;

  @NonNull
  public final PlayerView kPlayerView;

  private FragmentVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachLandCtrlLayer kCtrlLayerLand, @NonNull AttachPortCtrlLayer kCtrlLayerPort,
      @NonNull PlayerView kPlayerView) {
    this.rootView = rootView;
    this.kCtrlLayerLand = kCtrlLayerLand;
    this.kCtrlLayerPort = kCtrlLayerPort;
    this.kPlayerView = kPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and a null result breaks to the throw with that id. For
    // example, a missing port layer gives a message with the k_ctrl_layer_port resource name, and
    // the player view is never checked.
    int id;
    missingId: {
      id = R.id.k_ctrl_layer_land;
      // findChildViewById returns the type inferred from the variable, so a view of another type
      // under this ID fails with ClassCastException rather than the missing-view message.
      AttachLandCtrlLayer kCtrlLayerLand = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerLand == null) {
        break missingId;
      }

      id = R.id.k_ctrl_layer_port;
      AttachPortCtrlLayer kCtrlLayerPort = ViewBindings.findChildViewById(rootView, id);
      if (kCtrlLayerPort == null) {
        break missingId;
      }

      id = R.id.k_player_view;
      PlayerView kPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (kPlayerView == null) {
        break missingId;
      }

      return new FragmentVideoPreviewBinding((RelativeLayout) rootView, kCtrlLayerLand,
          kCtrlLayerPort, kPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
