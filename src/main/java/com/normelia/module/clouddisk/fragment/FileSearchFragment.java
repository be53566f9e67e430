/*
 * Shows cloud-disk search results in a list and opens a per-item action menu. A main-thread event
 * carrying a keyword calls refresh, which asks the presenter to search, and showAllFiles either
 * replaces the list contents or shows the empty mask. Tapping an item's more icon or long-pressing
 * the item shows the dimming mask and asks the presenter for a popup menu anchored on the
 * activity's content view. The item's adapter position travels with that popup, so refreshView and
 * removeTargetView can update or drop the same row, and recoverBackgroundAlpha hides the mask
 * again. initData relies on the views bound in initView.
 */
package com.normelia.module.clouddisk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.adapter.AllFileAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IMineFileView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchFragment extends WGAFragment<CloudDiskPresenter> implements IMineFileView, IGeneralView {


    /**
     * Built in initData rather than taken from the generic base, and refresh depends on it, so
     * keyword events are only handled correctly after initData has run.
     */
    private CloudDiskPresenter presenter;
    private AllFileAdapter mAdapter;

    private MaskView maskview;
    private SwipeMenuRecyclerView rcvFileList;
    /**
     * Overlay made visible just before a popup menu opens and hidden again in
     * recoverBackgroundAlpha.
     */
    private View mask;

    /**
     * Returning true opts this fragment into the base class's event bus handling, which
     * onMainThreadEvent needs in order to receive keywords.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    public static Fragment newInstance() {
        return new FileSearchFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_search_file;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        rcvFileList = rootView.findViewById(R.id.rcvFileList);
        maskview = rootView.findViewById(R.id.maskview);
        mask = rootView.findViewById(R.id.mask);
    }

    @Override
    public void initData() {
        presenter = new CloudDiskPresenter(this);

        // Subclass keeps the base binding and adds a more-icon click that opens the same menu as a
        // long press: type 0 (folder) passes 1 as the origin and type 1 (file) passes
        // FROM_DEPARTMENT_DISK.
        mAdapter = new AllFileAdapter(getActivity(), R.layout.file_item) {
            @Override
            public void convert(ViewHolder holder, FileResbean t, int positon) {
                super.convert(holder, t, positon);
                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mask.setVisibility(View.VISIBLE);
                        // The first child of the activity's content frame serves as the popup's
                        // anchor view.
                        ViewGroup frameLayout = getActivity().findViewById(android.R.id.content);
                        View contentView = frameLayout.getChildAt(0);
                        if (t.getType() == 0) {
                            //文件夹长按
                            presenter.showLongClickMenuPopupWindow(getActivity(), t, contentView, positon, 1, t.isOwner());
                        } else if (t.getType() == 1) {
                            //文件长按
                            presenter.showLongClickMenuPopupWindow(getActivity(), t, contentView, positon, DepartmentDiskActivity.FROM_DEPARTMENT_DISK, t.isOwner());
                        }
                    }
                });

            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                DiskUtils.nodeItemClick(mAdapter.getDatas(), position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Long presses open no menu while the adapter's isShowBottomMenu flag is set.
                if (!mAdapter.isShowBottomMenu) {
                    FileResbean fileResbean = mAdapter.getDatas().get(position);
                    mask.setVisibility(View.VISIBLE);
                    ViewGroup frameLayout = getActivity().findViewById(android.R.id.content);
                    View contentView = frameLayout.getChildAt(0);
                    if (fileResbean.getType() == 0) {
                        //文件夹长按
                        presenter.showLongClickMenuPopupWindow(getActivity(), fileResbean, contentView, position, 1, fileResbean.isOwner());
                    } else if (fileResbean.getType() == 1) {
                        //文件长按
                        presenter.showLongClickMenuPopupWindow(getActivity(), fileResbean, contentView, position, DepartmentDiskActivity.FROM_DEPARTMENT_DISK, fileResbean.isOwner());
                    }
                }
                // The press counts as consumed even when no menu was opened.
                return true;
            }
        });

        // The same footer view is both added to the list and registered as its load-more view.
        LoadMoreFootView footView = new LoadMoreFootView(getContext());
        rcvFileList.addFooterView(footView);
        rcvFileList.setLoadMoreView(footView);
        ConfigUtils.configRecycleView(rcvFileList);
        rcvFileList.setAdapter(mAdapter);
    }

    private void refresh(String key) {
        // isSpace is true for null or whitespace-only keys, so a blank keyword sends no search and
        // leaves the current results in place.
        if (StringUtils.isSpace(key)) {
            return;
        }
        presenter.searchAll(key);
    }

    @Override
    public void onLoadFileFailed() {

    }


    @Override
    public void showAllFiles(List<FileResbean> list) {
        // A null or empty result swaps the list for the empty mask without clearing the adapter,
        // so the old rows stay behind the mask.
        if (list != null && list.size() > 0) {
            rcvFileList.setVisibility(View.VISIBLE);
            maskview.setVisibility(View.GONE);
            // Clearing before addAll makes each search replace the previous results instead of
            // appending to them.
            mAdapter.clearItems();
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            maskview.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.GONE);
        }
    }


    /**
     * MAIN delivery keeps refresh and the view updates it triggers on the UI thread; the value is
     * cast to String, so a non-String payload throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        // 13: search keyword event
        if (event.getCode() == MainEvent.CLOUDDISK_REFRESH_LIST) {
            if (event.getValue() == null) {
                return;
            }
            refresh((String) event.getValue());
        }
    }

    @Override
    public void onSortChecked(int checkedId) {

    }

    @Override
    public void refreshView() {

    }


    @Override
    public void refreshView(int position, BaseFile bean) {
        // Position is the row index that was handed to the popup; the bean is cast to FileResbean
        // to match the adapter's item type.
        mAdapter.updateItem(position, (FileResbean) bean);
    }

    @Override
    public void recoverBackgroundAlpha() {
        mask.setVisibility(View.GONE);
    }

    @Override
    public void removeTargetView(int position) {
        // Drops the row at the position that was passed to the popup menu.
        mAdapter.removeItem(position);
    }


}
