/*
 * Lists the cloud-disk files of one category grouped by date, with each date row holding its own
 * nested file list. parsentIntent turns the category extra into a numeric type and a title.
 * initData then sets up the outer adapter and asks the presenter for the timeline, passing that
 * type and the FILE_FROM value. The presenter reports back through showTimeLineFiles. Binding each
 * outer row builds an inner AllFileAdapter whose item clicks are handed to
 * DiskUtils.nodeItemClick.
 */
package com.normelia.module.clouddisk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.adapter.AllFileAdapter;
import com.normelia.module.clouddisk.adapter.TimeLineAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.TimeLineDateBean;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.ITimeLineView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;

import java.util.List;

/**
 * 文件时间轴模块
 */
public class TimeLineActivity extends WGAActivity<CloudDiskPresenter> implements ITimeLineView, IGeneralView {

    /**
     * Extra holding the category's display text; parsentIntent compares it with string resources.
     */
    public static final String FILE_TYPE_OPTION = "file_type_option";
    /**
     * Integer extra passed unchanged to the presenter; it defaults to 0 when absent.
     */
    public static final String FILE_FROM = "file_from";
    private RecyclerView rcvTimeListList;
    private TimeLineAdapter adapter;
    private MaskView maskview;
    private View mask;

    private CloudDiskPresenter presenter;
    /**
     * Category code sent to the presenter: 1 picture, 2 document, 3 video, 4 audio, 10 other. It
     * stays 1 when the extra matches no resource.
     */
    private int noteType = 1;
    private int fileFrom;

    @Override
    public int intiLayout() {
        return R.layout.activity_time_line;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rcvTimeListList = findViewById(R.id.rcvTimeListList);
        maskview = findViewById(R.id.maskview);
        mask = findViewById(R.id.mask);
    }

    @Override
    public void initData() {
        parsentIntent();
        presenter = new CloudDiskPresenter(this);
        // convert is overridden so that each date row gets its inner file list after the base
        // binding.
        adapter = new TimeLineAdapter(this, R.layout.time_line_item) {
            @Override
            public void convert(ViewHolder holder, TimeLineDateBean timeLineDateBean, int position) {
                super.convert(holder, timeLineDateBean, position);
                handleTimeLineDate(position, holder, timeLineDateBean);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvTimeListList.setLayoutManager(linearLayoutManager);
        rcvTimeListList.setAdapter(adapter);

        // Requested once after setup; the data arrives later through showTimeLineFiles.
        presenter.getTimeLineOption(noteType, true, fileFrom);
    }

    private void handleTimeLineDate(int position, ViewHolder holder, TimeLineDateBean timeLineDateBean) {
        // A new layout manager and adapter are made each time a row is bound, so recycled rows
        // show the current date's nodes.
        RecyclerView rcvFileList = holder.getView(R.id.rcvFileList);
        rcvFileList.setLayoutManager(new LinearLayoutManager(this));
        AllFileAdapter allFileAdapter = new AllFileAdapter(this, R.layout.time_line_file_item, timeLineDateBean.getNodes()) {
            @Override
            public void convert(ViewHolder holder, FileResbean fileResbean, int positionCon) {
                super.convert(holder, fileResbean, positionCon);

                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        allFileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                // Passes the inner adapter's data and the tapped index to DiskUtils; long presses
                // return true and so consume the event.
                DiskUtils.nodeItemClick(allFileAdapter.getDatas(),position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return true;
            }
        });
        rcvFileList.setAdapter(allFileAdapter);
    }

    private void parsentIntent() {
        String typeName = getIntent().getStringExtra(FILE_TYPE_OPTION);
        // The extra must match the string resource text exactly; on a match the title is set to
        // that same category text.
        if (typeName.equals(getString(R.string.clouddisk_text_picture))) {
            noteType = 1;
            setTitle(getString(R.string.clouddisk_text_picture));
        } else if (typeName.equals(getString(R.string.clouddisk_text_document))) {
            noteType = 2;
            setTitle(getString(R.string.clouddisk_text_document));
        } else if (typeName.equals(getString(R.string.clouddisk_text_video))) {
            noteType = 3;
            setTitle(getString(R.string.clouddisk_text_video));
        } else if (typeName.equals(getString(R.string.clouddisk_text_voice))) {
            noteType = 4;
            setTitle(getString(R.string.clouddisk_text_voice));
        } else if (typeName.equals(getString(R.string.clouddisk_text_other))) {
            noteType = 10;
            setTitle(getString(R.string.clouddisk_text_other));
        }
        fileFrom = getIntent().getIntExtra(FILE_FROM, 0);
    }

    @Override
    public void recoverBackgroundAlpha() {
        // Hides the dim overlay view.
        mask.setVisibility(View.GONE);
    }

    @Override
    public void showTimeLineFiles(List<TimeLineDateBean> timeLineDateBeans) {
        // A null or empty result shows the empty state and makes the list INVISIBLE. Otherwise the
        // old items are cleared before adding, so repeated calls replace the list rather than
        // append to it.
        if (timeLineDateBeans == null || timeLineDateBeans.size() == 0) {
            maskview.setVisibility(View.VISIBLE);
            rcvTimeListList.setVisibility(View.INVISIBLE);
            maskview.showEmptyDateView();
        } else {
            adapter.clearItems();
            maskview.setVisibility(View.GONE);
            rcvTimeListList.setVisibility(View.VISIBLE);
            adapter.addAll(timeLineDateBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeTargetView(int position) {

    }

    @Override
    public void onSortChecked(int sortType) {

    }

    @Override
    public void refreshView(int refreshType, BaseFile note) {
    }

}
