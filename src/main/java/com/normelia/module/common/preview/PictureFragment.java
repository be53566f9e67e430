/*
 * Shows a single image page, one per attachment in PicturePreviewFragment's pager. Arguments are
 * read in onCreate, and initData starts the shared download flow. onDownloadSuccess then shows the
 * local file in a zoomable PhotoView by parsing its path as a URI.
 */
package com.normelia.module.common.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.normelia.module.common.R;
import com.normelia.module.common.model.param.ParamAttach;

public class PictureFragment extends DownloadFragment {

    public PictureFragment(){
    }

    private static final String ARG_ATTACH = "arg_attach";

    private PhotoView photoView;

    public static Fragment newInstance(ParamAttach param, String type) {
        PictureFragment fragment = new PictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ATTACH, param);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments in onCreate sets paramAttach and type before the view-time setup in
        // initView and initData.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            paramAttach = (ParamAttach) getArguments().getSerializable(ARG_ATTACH);
        }
    }

    @Override
    protected int setContent() {
        return R.layout.image_attach_item;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        super.initView(savedInstanceState, v);
        photoView = v.findViewById(R.id.photoView);
    }

    @Override
    public void initData() {
        // download handles a null attachment itself with a failure toast, so no check is needed
        // here.
        download(paramAttach);
        super.initData();
    }

    @Override
    protected void onDownloadSuccess(String path) {
        // Repeats the path write-back so paramAttach matches the image actually displayed.
        if (null != paramAttach) {
            paramAttach.setPath(path);
            Uri mImg = Uri.parse(path);
            photoView.setImageURI(mImg);
        }
    }
}
