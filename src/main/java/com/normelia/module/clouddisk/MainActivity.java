/*
 * Shows the cloud disk home screen, where each entry opens a separate activity, and login progress
 * decides when those entries can be used. The file-search, my-files, my-shared and department-disk
 * entries start disabled in initView. initData sets the click listeners, creates the presenter and
 * calls getSortList. When the getMasterKey callback arrives, it logs in with that key. The
 * getToken callback then saves the token, shows used/total space and re-enables the entries.
 */
package com.normelia.module.clouddisk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.activity.FileListActivity;
import com.normelia.module.clouddisk.activity.FileSearchActivity;
import com.normelia.module.clouddisk.activity.MineSharedActivity;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.view.IMainView;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.CDRole;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.kprogresshud.LoadingView;

/**
 * Registers this screen with ARouter under RoutePath.CLOUDDISK_MAIN, so other modules can open it
 * by path.
 */
@Route(path = RoutePath.CLOUDDISK_MAIN)
public class MainActivity extends WGAActivity<CloudDiskPresenter> implements IMainView, View.OnClickListener {
    private RelativeLayout rlMineFile;
    private RelativeLayout rlMineShared;
    private RelativeLayout rlHideSpace;
    private RelativeLayout rlDepartmentDisk;
    private LinearLayout llFileSearch;
    private TextView tvAllSpace;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_clouddisk_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rlMineFile = findViewById(R.id.rlMineFile);
        rlMineShared = findViewById(R.id.rlMineShared);
        rlHideSpace = findViewById(R.id.rlHideSpace);
        rlDepartmentDisk = findViewById(R.id.rlDepartmentDisk);
        llFileSearch = findViewById(R.id.llFileSearch);
        tvAllSpace = findViewById(R.id.tvAllSpace);
        loadingView = findViewById(R.id.loadView);

        // These four entries stay disabled until loadCDToken runs after login, so none can be
        // opened before a token exists.
        llFileSearch.setEnabled(false);
        rlMineFile.setEnabled(false);
        rlMineShared.setEnabled(false);
        rlDepartmentDisk.setEnabled(false);

    }

    @Override
    public void initData() {
        setTitle(getString(R.string.clouddisk_title_clouddisk));
        rlMineFile.setOnClickListener(this);
        rlMineShared.setOnClickListener(this);
        rlHideSpace.setOnClickListener(this);
        rlDepartmentDisk.setOnClickListener(this);
        llFileSearch.setOnClickListener(this);

        // The presenter is created here, so it must be set before getMasterKey or getToken use it.
        mPresenter = new CloudDiskPresenter(this);
        mPresenter.getSortList("网盘");
    }

    @Override
    public void onWidgetClick(View v) {
        if (v.getId() == R.id.rlMineFile) {
            ActivityUtils.startActivity(new Intent(this, FileListActivity.class));//我的文件
        } else if (v.getId() == R.id.rlMineShared) {
            ActivityUtils.startActivity(new Intent(this, MineSharedActivity.class));//我的分享
        } else if (v.getId() == R.id.rlDepartmentDisk) {
            ActivityUtils.startActivity(new Intent(this, DepartmentDiskActivity.class));//部门网盘
        } else if (v.getId() == R.id.llFileSearch) {
            ActivityUtils.startActivity(new Intent(this, FileSearchActivity.class));
        }
    }

    @Override
    public void getMasterKey(String masterKey) {

        // Sends the master key to log in to the cloud disk; the token comes back through getToken.
        mPresenter.cloudDiskLogin(masterKey);//登录网盘，获取token
    }

    @Override
    public void getToken(CDToken cdToken) {
        // Saves the token under the config key "cloud_disk_token" before the screen is updated.
        ConfigUtils.setToken("cloud_disk_token", cdToken.getToken());
        loadCDToken(cdToken);
    }
    //显示当前用户的文件使用大小
    private void loadCDToken(CDToken cdToken) {
        // With no token or no role, this returns early, so the loading view stays visible and all
        // four entries stay disabled.
        if (cdToken == null || cdToken.getRole() == null) return;
        CDRole cdRole = cdToken.getRole();
        long totalspace = cdRole.getTotalspace();
        // Used and total space go through the same formatter, so the label reads as formatted used
        // space, a slash, then formatted total space.
        String mCurrentCount = FileSizeUtil.formatFileSizeM(cdRole.getUsedspace());
        String mTotalSize = FileSizeUtil.formatFileSizeM(totalspace);
        loadingView.setVisibility(View.GONE);
        tvAllSpace.setVisibility(View.VISIBLE);
        tvAllSpace.setText(mCurrentCount + "/" + mTotalSize);

        // Only a token with a role reaches this point, and then all four entries become usable.
        llFileSearch.setEnabled(true);
        rlMineFile.setEnabled(true);
        rlMineShared.setEnabled(true);
        rlDepartmentDisk.setEnabled(true);
    }

}
