/*
 * Shows attachments as a vertical list with dividers. The list and an optional preview type come
 * in through newInstance and are loaded in initData. Tapping an image opens the previewer over
 * every image attachment at the tapped index, and any other file opens alone. Both kinds of
 * preview use the passed type, or the module for "OnlineOA" when no type was given. Long clicks go
 * to a listener set by setClickListener or taken from the host context in onAttach. As an
 * IDeleteAttachView it removes the row at the position onDeleteEnd reports. The host adds local
 * files with setupLocalAttaches and reads them back with getAttachList.
 */
package com.normelia.module.common.fragment;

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


    /**
     * Bundle key shared by both factories and initData.
     */
    private static final String ARG_ATTACH_LIST = "attachList";
    private RecyclerView rvAttach;
    private AttachListAdapter attachAdapter;
    private List<BaseAttach> attachInfos;
    /**
     * Stays null when the one-argument factory is used, which makes previews fall back to the
     * "OnlineOA" module.
     */
    private String type;

    /**
     * Either onAttach (when the host implements the interface) or setClickListener can set this,
     * and whichever runs last wins.
     */
    private OnAttachClickListener mClickListener;


    /**
     * 不指定打开附件类型
     */
    public static AttachListFragment newInstance(List<BaseAttach> attachList) {
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 传入打开附件类型
     */
    public static AttachListFragment newInstance(List<BaseAttach> attachList, String type) {
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachList);
        // Read back under the same "arg_type" key in initData.
        args.putString("arg_type", type);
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
        attachAdapter = new AttachListAdapter(getContext(), R.layout.comm_recycle_item_attach_land) {
            //item点击事件
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);

                // Taken before the image check so the non-image branch below can wrap it in a
                // ParamAttach.
                BaseAttach item = attachAdapter.getItem(position);
                if (CommUtils.isImage(getItem(position).getExtension())) {
                    Map<List<ParamAttach>, Integer> listIntegerMap = getImageList(getDatas(), position);
                    if (listIntegerMap != null) {
                        List<Map.Entry<List<ParamAttach>, Integer>> lists = new ArrayList<>(listIntegerMap.entrySet());
                        // Opens the previewer with the image list as the key of the single map
                        // entry and the start index as its value, using the passed type or the
                        // "OnlineOA" fallback.
                        AttachPreviewActivity.start(AttachListFragment.this.getContext(), lists.get(0).getKey(), lists.get(0).getValue(), AttachListFragment.this.type == null ? ConfigUtils.getModule("OnlineOA") : AttachListFragment.this.type);
                    }
                    return;
                }

                AttachPreviewActivity.start(AttachListFragment.this.getContext(), new ParamAttach(item), AttachListFragment.this.type == null ? ConfigUtils.getModule("OnlineOA") : AttachListFragment.this.type);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {

                if (mClickListener != null) {
                    // The host is notified first, but its boolean result is discarded.
                    mClickListener.onItemLongClick(view, holder, getItem(position), position);
                }


                return super.onItemLongClick(view, holder, position);
            }
        };
        // Rows are separated by a 0.5dp line with no left margin, coloured from the theme's
        // color_divider attribute.
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(0)
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        // The decoration goes to ConfigUtils.configRecycleView before the adapter is attached.
        ConfigUtils.configRecycleView(rvAttach, itemDecoration);


        rvAttach.setAdapter(attachAdapter);
        rvAttach.setNestedScrollingEnabled(false);
    }

    /**
     * 获取图片附件列表
     *
     * @param datas    所有附件列表
     * @param position 点击的位置
     */
    private Map<List<ParamAttach>, Integer> getImageList(List<BaseAttach> datas, int position) {
        Map<List<ParamAttach>, Integer> map = new HashMap<>();
        List<ParamAttach> list = new ArrayList<>();
        int positionResult = -1;
        // Example: for [img, img, txt, img] with position 3, positionResult rises at i = 0, 1 and
        // 3, ending at 2, the last of three images. A position past the end gives an empty list
        // and -1.
        if (datas != null && datas.size() > position) {
            for (int i = 0; i < datas.size(); i++) {
                BaseAttach item = datas.get(i);
                if (CommUtils.isImage(item.getExtension())) {
                    if (i <= position) {
                        positionResult++;
                    }
                    list.add(new ParamAttach(item));
                }
            }
        }
        map.put(list, positionResult);
        return map;
    }

    @Override
    public void initData() {
        // The presenter is created here, bound to this fragment as its view, before the arguments
        // are loaded.
        mPresenter = new DeptAndUserPresenter(this);
        if (getArguments() != null) {
            attachInfos = (List<BaseAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            // Bundle.getString returns null when the key is absent, which is how the one-argument
            // factory leaves type unset.
            type = getArguments().getString("arg_type");
            attachAdapter.clearItems();
            attachAdapter.addAll(attachInfos);
            attachAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAttachClickListener) {
            mClickListener = (OnAttachClickListener) context;
        }
    }

    public AttachListFragment() {
    }

    public void setClickListener(OnAttachClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface OnAttachClickListener {
        void onItemClick(View view, ViewHolder holder, BaseAttach item, int position);

        boolean onItemLongClick(View view, ViewHolder holder, BaseAttach item, int position);
    }

    @Override
    public void onDeleteEnd(String guid, int position) {
        // Only the position is used; the guid is not checked against the item being removed.
        attachAdapter.removeItem(position);
    }

    /**
     * 获取本地附件
     */
    public List<BaseAttach> getAttachList() {
        // Returns a new list holding only local items (flag 0), in adapter order.
        List<BaseAttach> attachInfos = new ArrayList<>();
        for (BaseAttach item : attachAdapter.getDatas()) {
            if (item.isNetFile() == 0) {
                attachInfos.add(item);
            }
        }
        return attachInfos;
    }

    /**
     * 选择本地附件，最多 9 个
     */
    public void setupLocalAttaches(List<BaseAttach> result) {
        // Same 9-item cap as the grid fragment, counting only net items (flag 1) plus the new
        // ones; a null result also just shows the toast.
        if (result == null || getNetAttachList().size()+result.size() > 9) {
            ToastUtils.showShort(String.format("最多可上传%s个附件", 9));
            return;
        }
        List<BaseAttach> netAttachList = getNetAttachList();
        // Rebuilds the list as net items followed by result. For example, 3 net and 2 local items
        // plus 4 new ones gives 3 + 4 = 7, within the cap, and the 2 earlier local items are
        // dropped.
        attachAdapter.clearItems();
        attachAdapter.addAll(netAttachList);
        attachAdapter.addAll(result);
        attachAdapter.notifyDataSetChanged();
    }

    /**
     * 获取站内附件
     */
    private List<BaseAttach> getNetAttachList() {
        List<BaseAttach> attachInfos = new ArrayList<>();
        for (BaseAttach item : attachAdapter.getDatas()) {
            if (item.isNetFile() == 1) {
                attachInfos.add(item);
            }
        }
        return attachInfos;
    }
}
