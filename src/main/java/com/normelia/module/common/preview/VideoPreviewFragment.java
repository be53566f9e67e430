/*
 * Plays a video attachment from a local file using a Player backed by ExoMediaPlayer. initData
 * reads the attachment from arguments. It builds the player at once when a path is already
 * recorded, or downloads through DownloadFragment, after which onDownloadSuccess stores the path
 * and builds it. The player view follows the fragment's resume and pause; in onDestroy the view is
 * finished and the player shut down. Buttons in the portrait and landscape control layers switch
 * the screen orientation.
 */
package com.normelia.module.common.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodeing.kmedia.APlayer;
import com.jcodeing.kmedia.IPlayer;
import com.jcodeing.kmedia.Player;
import com.jcodeing.kmedia.exo.ExoMediaPlayer;
import com.jcodeing.kmedia.video.ControlLayerView;
import com.jcodeing.kmedia.video.PlayerView;
import com.normelia.module.common.R;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.model.param.ParamAttach;

public class VideoPreviewFragment extends DownloadFragment {

    public VideoPreviewFragment(){
    }

    public static final String ARG_ATTACH = "paramAttach";
    /**
     * Created only in initPlayer, so it stays null until a local path exists; onDestroy checks for
     * that.
     */
    private IPlayer player;

    private PlayerView playerView;

    public static Fragment newInstance(ParamAttach param, String type) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ATTACH, param);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_video_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        super.initView(savedInstanceState, v);
        playerView = v.findViewById(R.id.k_player_view);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            paramAttach = (ParamAttach) getArguments().getSerializable(ARG_ATTACH);
            type = getArguments().getString("type");
            // A null attachment ends setup with a failure toast, so no download or player starts.
            if (null == paramAttach){
                ToastUtils.showShort("视频预览失败，请稍后重试");
                return;
            }
        }
        // An empty path means no local copy yet: download first, and initPlayer then runs from
        // onDownloadSuccess.
        if (StringUtils.isEmpty(paramAttach.getPath()))
            download(paramAttach);
        else
            initPlayer();
        super.initData();
    }

    private void initPlayer() {

        // The guard ensures the player is built only once a non-empty local path exists to parse
        // into a URI.
        if (paramAttach != null && !StringUtils.isEmpty(paramAttach.getPath())) {

            // The Exo backend gets the application context while the Player gets the activity; the
            // view must receive the player as an APlayer.
            player = new Player(mActivity).init(new ExoMediaPlayer(BaseApplication.getInstance()));
            playerView.setPlayer((APlayer) player);

            playerView.setOrientationHelper(mActivity, 2);

            player.play(Uri.parse(paramAttach.getPath()));

            //   控制层
            ControlLayerView controlLayerPort = rootView.findViewById(R.id.k_ctrl_layer_port);
            // The portrait layer's bottom-right button routes its clicks to onWidgetClick.
            View partView = controlLayerPort.initPart(R.id.part_bottom_right_ib);
            partView.setOnClickListener(this);

            ControlLayerView controlLayerLand = rootView.findViewById(R.id.k_ctrl_layer_land);
            // The landscape layer's top text shows the attachment name, and its bottom-right
            // button also routes to onWidgetClick.
            View partViewLand = controlLayerLand.initPart(R.id.part_top_tv);
            ((TextView) partViewLand).setText(paramAttach.getName());
            View partViewLandBottomIb = controlLayerLand.initPart(R.id.land_bottom_right_ib);
            partViewLandBottomIb.setOnClickListener(this);

        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        // The portrait button switches to landscape, and the landscape button switches back to
        // portrait.
        if (view.getId() == R.id.part_bottom_right_ib) {
            playerView.getOrientationHelper().goLandscape();
        } else if (view.getId() == R.id.land_bottom_right_ib) {
            playerView.getOrientationHelper().goPortrait();
        }
    }


    @Override
    protected void onDownloadSuccess(String path) {
        // The path is set before initPlayer, whose guard requires a non-empty path.
        if (null != paramAttach) {
            paramAttach.setPath(path);
            initPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps these lifecycle callbacks harmless before initView has assigned the
        // view.
        if (playerView != null) {
            playerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases both the view and the player; player is null if playback never started.
        super.onDestroy();
        if (playerView != null) {
            playerView.finish();
        }
        if (player != null) {
            player.shutdown();
        }
    }
}
