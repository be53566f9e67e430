/*
 * Attachment page for files without an in-app viewer: it obtains the file through DownloadFragment
 * and enables a button that hands the local file to CommUtils.openFile. The button starts disabled
 * and is enabled only once a local path is known, either already recorded on the attachment or
 * reported by onDownloadSuccess. onPreDownload disables it again whenever a new transfer begins.
 */
package com.normelia.module.common.preview;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.widget.LeeButton;

import java.io.File;

public class OtherPreviewFragment extends DownloadFragment {

    /**
     * A public no-argument constructor lets the framework re-create the fragment; its data comes
     * from the arguments set in newInstance.
     */
    public OtherPreviewFragment(){
    }

    @Override
    protected int setContent() {
        return R.layout.comm_fragment_attach_other;
    }

    public static final String ARG_ATTACH = "paramAttach";

    private LeeButton btnOpenFile;

    /**
     * Packs the attachment and type into arguments, which initData reads back under ARG_ATTACH and
     * "type".
     */
    public static OtherPreviewFragment newInstance(ParamAttach paramAttach, String type) {
        OtherPreviewFragment fragment = new OtherPreviewFragment();
        Bundle b = new Bundle();
        b.putSerializable(ARG_ATTACH, paramAttach);
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        super.initView(savedInstanceState, v);
        btnOpenFile = v.findViewById(R.id.btnOpenFile);
    }

    @Override
    public void initData() {
        btnOpenFile.setEnabled(false);
        if (getArguments() != null) {
            paramAttach = (ParamAttach) getArguments().getSerializable(ARG_ATTACH);
            type = getArguments().getString("type");
            // A missing attachment stops setup early, leaving the button disabled and without a
            // click listener.
            if (null == paramAttach) {
                ToastUtils.showShort("视频预览失败，请稍后重试");
                return;
            }
        }
        btnOpenFile.setOnClickListener(this);
        // An empty path means no local copy is recorded yet, so the download flow runs; otherwise
        // the file can be opened right away.
        if (StringUtils.isEmpty(paramAttach.getPath()))
            download(paramAttach);
        else
            btnOpenFile.setEnabled(true);
        // The base initData runs last, after paramAttach is set, so it can read the attachment
        // record by id.
        super.initData();
    }

    @Override
    protected void onPreDownload() {
        super.onPreDownload();
        btnOpenFile.setEnabled(false);
    }

    @Override
    protected void onDownloadSuccess(String path) {
        btnOpenFile.setEnabled(true);

    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.btnOpenFile) {
            if (null != paramAttach) {
                // The file is checked again at click time, because it may have been removed since
                // the download.
                if (FileUtils.isFileExists(paramAttach.getPath())) {
                    CommUtils.openFile(getContext(), new File(paramAttach.getPath()));
                } else {
                    ToastUtils.showShort("文件不存在");
                }
            }
        }
    }


}
