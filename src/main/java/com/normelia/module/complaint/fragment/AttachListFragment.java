/*
 * Shows a list of attachments in a RecyclerView, opens them on tap, and also holds an editable set
 * of attachments. newInstance packs the list and an optional preview type into arguments. initView
 * builds the adapter and initData loads the arguments into it, so initView must run first. Taps go
 * to an OnAttachClickListener when one is set. Otherwise an image opens in a preview of every
 * image in the list, and any other file opens alone. setupLocalAttaches and getAttachList split
 * the items by isNetFile: entries flagged 1 are kept, and those flagged 0 are returned as not yet
 * uploaded.
 */
package com.normelia.module.complaint.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.AttachListAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IDeleteAttachView;
import com.normelia.module.common.widget.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachListFragment extends WGAFragment<DeptAndUserPresenter> implements IDeleteAttachView {
    private static final String ARG_ATTACH_LIST = "attachList";
    private static final String ARG_TYPE = "arg_type";
    private AttachListAdapter attachAdapter;
    private RecyclerView rvAttach;
    private List<BaseAttach> attachInfos;
    private String type;
    private OnAttachClickListener mClickListener;

    /**
     * The list is stored as a Serializable, so it must be a serializable implementation such as
     * ArrayList or the cast throws. Without a type argument, previews fall back to "xinfang".
     */
    public static AttachListFragment newInstance(List<BaseAttach> attachInfos) {

        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachInfos);
        fragment.setArguments(args);

        return fragment;
    }

    public static AttachListFragment newInstance(List<BaseAttach> attachInfos, String type) {

        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachInfos);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.comm_fragment_attach;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        rvAttach = view.findViewById(R.id.rvAttach);
        // Clicks are handled by overriding the adapter's hooks, and the super calls keep the
        // adapter's own handling in place.
        attachAdapter = new AttachListAdapter(getContext(), R.layout.comm_recycle_item_attach_land) {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                BaseAttach attach = attachAdapter.getItem(position);
                boolean isImage = CommUtils.isImage(getItem(position).getExtension());

                // A registered listener takes over completely, so no default preview opens when
                // the host handles clicks.
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, holder, attach, position);
                } else if (isImage) {
                    // The preview gets only the image entries plus the clicked image's index among
                    // them. For example, tapping item 2 of [img, pdf, img] opens the two-image set
                    // at index 1.
                    Map<List<ParamAttach>, Integer> imageList = getImageList(getDatas(), position);
                    if (imageList != null) {
                        List<Map.Entry<List<ParamAttach>, Integer>> entryList = new ArrayList<>(imageList.entrySet());

                        // getImageList always returns a map with exactly one entry, the image list
                        // paired with its start index, so element 0 is that pair.
                        AttachPreviewActivity.start(getContext(), entryList.get(0).getKey(),
                                    entryList.get(0).getValue(), type != null ? type : "xinfang");
                    }
                } else {
                    String type1 = type != null ? type : "xinfang";
                    AttachPreviewActivity.start(getContext(), new ParamAttach(attach), type1);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                if (mClickListener != null) {
                    mClickListener.onItemLongClick(view, holder, getItem(position), position);
                }
                // The listener's return value is ignored, and the adapter's own result decides
                // whether the long press is consumed.
                return super.onItemLongClick(view, holder, position);
            }
        };

        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(0)
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(rvAttach, itemDecoration);

        rvAttach.setAdapter(attachAdapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside a scrolling
        // parent.
        rvAttach.setNestedScrollingEnabled(false);
    }

    /**
     * Walks the whole list once, collecting every image as a ParamAttach and counting the images
     * at or before pos to find pos's index in that sublist. With [img, doc, img, img] and pos 2,
     * position goes from -1 to 0 to 1, and i 3 is past pos so it is not counted, giving 1. A null
     * list, or a pos past the end, gives an empty list with -1.
     */
    private Map<List<ParamAttach>, Integer> getImageList(List<BaseAttach> list, int pos) {

        Map<List<ParamAttach>, Integer> map = new HashMap<>();

        List<ParamAttach> paramList = new ArrayList<>();
        int position = -1;

        if (list != null && list.size() > pos) {

            for (int i = 0; i < list.size(); i++) {

                BaseAttach attach = list.get(i);
                if (CommUtils.isImage(attach.getExtension())) {
                    if (i <= pos)      //position 要从下标0 开始
                        position++;
                    paramList.add(new ParamAttach(attach));
                }
            }
        }
        map.put(paramList, position);
        return map;
    }

    @Override
    public void initData() {

        // The presenter is created before the arguments check, so it exists even when no arguments
        // were supplied.
        mPresenter = new DeptAndUserPresenter(this);
        if (getArguments() != null) {
            attachInfos = (List<BaseAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            type = getArguments().getString(ARG_TYPE);
            // Clearing first makes a repeated call replace the items rather than append to them.
            attachAdapter.clearItems();
            attachAdapter.addAll(attachInfos);
            attachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host activity that implements the interface is picked up automatically, and
        // setClickListener can replace it afterwards.
        if (context instanceof OnAttachClickListener) {
            this.mClickListener = (OnAttachClickListener) context;
        }
    }

    public void setClickListener(OnAttachClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public void onDeleteEnd(String s, int position) {

        // position is the adapter index delivered with the delete callback.
        attachAdapter.removeItem(position);
    }

    /**
     * 获取未上传的文件
     */
    public List<BaseAttach> getAttachList() {
        List<BaseAttach> attaches = new ArrayList<>();
        for (BaseAttach attach : attachAdapter.getDatas()) {
            if (attach.isNetFile() == 0) attaches.add(attach);
        }
        return attaches;
    }


    public void setupLocalAttaches(List<BaseAttach> attachs) {

        // The cap of 9 counts the kept network attachments plus the new ones. For example, 4 kept
        // and 6 new gives 10, which shows the limit toast and leaves the list unchanged.
        int maxCount = 9;

        if (attachs == null || getNetAttachList().size() + attachs.size() > maxCount) {

            ToastUtils.showShort(String.format("最多可上传%s个附件", maxCount));

        } else {

            // The given list replaces every item not flagged 1 rather than adding to the earlier
            // local ones, so callers pass their whole local selection each time.
            List<BaseAttach> netAttachList = getNetAttachList();
            attachAdapter.clearItems();
            attachAdapter.addAll(netAttachList);
            attachAdapter.addAll(attachs);
            attachAdapter.notifyDataSetChanged();
        }
    }


    private List<BaseAttach> getNetAttachList() {
        List<BaseAttach> attaches = new ArrayList<>();
        for (BaseAttach attach : attachAdapter.getDatas()) {
            if (attach.isNetFile() == 1) attaches.add(attach);
        }
        return attaches;
    }

    /**
     * Lets a host replace the default tap handling and observe long presses; the callbacks receive
     * the tapped attachment and its adapter position.
     */
    public interface OnAttachClickListener {
        void onItemClick(View view, ViewHolder holder, BaseAttach attach, int position);

        boolean onItemLongClick(View view, ViewHolder holder, BaseAttach attach, int position);
    }
}
