/*
 * Portrait control layer for the attachment player, built from two inflated layouts stacked in
 * this view: the top part is kept in binding and the bottom bar is pinned to the bottom edge. Its
 * visibility tracks the orientation. It is first set from the configuration current at
 * construction and is updated on each configuration change the view receives.
 */
package com.normelia.module.common.widget.kmedia;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jcodeing.kmedia.video.ControlLayerView;
import com.normelia.module.common.databinding.CtrlLayerPortAttachBinding;
import com.normelia.module.common.databinding.CtrlLayerPortBottomAttachBinding;

/**
 * The attachment video player's controls for the portrait screen (layouts ctrl_layer_port_attach and
 * ctrl_layer_port_bottom_attach, the bottom bar at the bottom); shown only while the screen is portrait.
 */
public class AttachPortCtrlLayer extends ControlLayerView {

    private final CtrlLayerPortAttachBinding binding;

    public AttachPortCtrlLayer(Context context) {
        this(context, null);
    }

    public AttachPortCtrlLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachPortCtrlLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so both layouts are added here as children in order, and the
        // bottom bar, added last, draws over the first.
        binding = CtrlLayerPortAttachBinding.inflate(inflater, this, true);
        CtrlLayerPortBottomAttachBinding bottom = CtrlLayerPortBottomAttachBinding.inflate(inflater, this, true);
        // The cast assumes this view hands its children FrameLayout.LayoutParams; gravity set here
        // replaces whatever gravity the bottom layout declared.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottom.getRoot().getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        bottom.getRoot().setLayoutParams(params);
        // Nothing reports buffering, so the buffer spinner and the tips stay hidden.
        binding.kCtrlLayerPartBuffer.setVisibility(GONE);
        binding.kCtrlLayerPartTipsTv.setVisibility(GONE);
        showFor(getResources().getConfiguration());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showFor(newConfig);
    }

    private void showFor(Configuration configuration) {
        // Every orientation but portrait, undefined included, sets GONE, so the layer neither
        // draws nor takes space.
        setVisibility(configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? VISIBLE : GONE);
    }
}
