/*
 * Landscape control layer for the attachment player, built from two inflated layouts stacked in
 * this view: the top part is kept in binding and the bottom bar is pinned to the bottom edge. Its
 * visibility follows the screen orientation. It is set once from the current configuration in the
 * constructor and again on every configuration change delivered to the view.
 */
package com.normelia.module.common.widget.kmedia;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jcodeing.kmedia.video.ControlLayerView;
import com.normelia.module.common.databinding.CtrlLayerLandAttachBinding;
import com.normelia.module.common.databinding.CtrlLayerLandBottomAttachBinding;

/**
 * The attachment video player's controls for the landscape screen (layouts ctrl_layer_land_attach and
 * ctrl_layer_land_bottom_attach, the bottom bar at the bottom); shown only while the screen is landscape.
 */
public class AttachLandCtrlLayer extends ControlLayerView {

    private final CtrlLayerLandAttachBinding binding;

    public AttachLandCtrlLayer(Context context) {
        this(context, null);
    }

    public AttachLandCtrlLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachLandCtrlLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so both layouts become children here in order; the
        // bottom bar comes last and is drawn above the first.
        binding = CtrlLayerLandAttachBinding.inflate(inflater, this, true);
        CtrlLayerLandBottomAttachBinding bottom = CtrlLayerLandBottomAttachBinding.inflate(inflater, this, true);
        // The cast relies on this view giving its children FrameLayout.LayoutParams; setting
        // gravity afterwards overrides any gravity the bottom layout declared.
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
        // Any orientation other than landscape, including undefined, hides the whole layer with
        // GONE, so it takes no space either.
        setVisibility(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? VISIBLE : GONE);
    }
}
