/*
 * Shows a list of attachments in a RecyclerView and opens a preview when one is tapped. The
 * factory methods pack the list, and optionally a module type, into the fragment arguments.
 * initView builds the adapter and initData later fills it from those arguments, so the adapter
 * must exist before initData runs. A tap goes to an OnAttachClickListener if one was registered
 * through onAttach or setClickListener; otherwise it starts AttachPreviewActivity, passing every
 * image in the list when an image is tapped. The list mixes server attachments, flagged 1 by
 * isNetFile, with local ones, flagged 0, and setupLocalAttaches replaces the local part while
 * keeping the total at nine or fewer.
 */
package com.normelia.module.work.fragment;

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

    private RecyclerView rvAttach;

    private List<BaseAttach> attachInfos;

    private AttachListAdapter attachAdapter;
    private OnAttachClickListener mClickListener;

    private String type;

    /**
     * The list is cast to Serializable for the Bundle, so it must be a serializable implementation
     * such as ArrayList, or the cast throws ClassCastException; no type is stored, so previews
     * fall back to the OnlineOA module.
     */
    public static AttachListFragment newInstance(List<BaseAttach> list) {
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but it also stores type, which is passed to
     * AttachPreviewActivity as the module in place of the fallback.
     */
    public static AttachListFragment newInstance(List<BaseAttach> list, String type) {
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) list);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.comm_fragment_attach;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {

        rvAttach = root.findViewById(R.id.rvAttach);
        attachAdapter = new AttachListAdapter(getContext(), R.layout.comm_recycle_item_attach_land) {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                BaseAttach attachInfo = attachAdapter.getItem(position);
                boolean isImage = CommUtils.isImage(getItem(position).getExtension());
                // A registered listener takes over the tap completely; the built-in preview runs
                // only when mClickListener is null.
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, holder, attachInfo, position);
                } else {
                    if (isImage) {
                        // For an image, the preview receives all image attachments and the clicked
                        // image's index among them, so the viewer can page through every image in
                        // the list.
                        Map<List<ParamAttach>, Integer> map = getImageList(getDatas(), position);
                        if (map != null) {
                            List<Map.Entry<List<ParamAttach>, Integer>> li = new ArrayList<>(map.entrySet());
                            // The map holds exactly one entry, so entry 0 supplies both the image
                            // list and the start index.
                            AttachPreviewActivity.start(getContext(), li.get(0).getKey(), li.get(0).getValue(),
                                    type == null ? ConfigUtils.getModule("OnlineOA") : type);
                        }
                    } else {
                        // Non-image files are previewed alone, wrapped in a single ParamAttach.
                        AttachPreviewActivity.start(getContext(), new ParamAttach(attachInfo), type == null ? ConfigUtils.getModule("OnlineOA") : type);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // The listener is notified, but the value handed back to the adapter comes from
                // the superclass call.
                if (mClickListener != null) {
                    mClickListener.onItemLongClick(view, holder, getItem(position), position);
                }
                return super.onItemLongClick(view, holder, position);
            }
        };

        // Dividers are 0.5 dp converted to pixels, with their colour taken from the theme
        // attribute color_divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(0)
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(rvAttach, itemDecoration);
        rvAttach.setAdapter(attachAdapter);
        // Turning off nested scrolling lets the list move together with an enclosing scrolling
        // container rather than scroll on its own.
        rvAttach.setNestedScrollingEnabled(false);

    }


    /**
     * Returns a one-entry map from the list of image attachments to the clicked image's index in
     * that list. The index is the number of images at or before clickPosition, minus one. For
     * items [doc, img, pdf, img, img] and a click on 3, images sit at 1, 3 and 4; two of them are
     * at or before 3, so the index is 1 and the list has three items. If datas is null or
     * clickPosition is past its end, the list is empty and the index stays -1.
     */
    private Map<List<ParamAttach>, Integer> getImageList(List<BaseAttach> datas, int clickPosition) {
        Map<List<ParamAttach>, Integer> map = new HashMap<>();
        List<ParamAttach> imageInfos = new ArrayList<>();//需要预览的图片
        int imgPosition = -1;//预览图片当前点击图片索引
        if (datas != null && datas.size() > clickPosition) {
            int size = datas.size();
            for (int idx = 0; idx < size; idx++) {
                BaseAttach bean = datas.get(idx);
                //获取需要预览的图片
                if (CommUtils.isImage(bean.getExtension())) {
                    // Images after the clicked one still join the list but do not move the index.
                    if (idx <= clickPosition) {
                        imgPosition += 1;
                    }
                    imageInfos.add(new ParamAttach(bean));
                }
            }
        }
        map.put(imageInfos, imgPosition);
        return map;
    }


    @Override
    public void initData() {
        mPresenter = new DeptAndUserPresenter(this);
        // mPresenter is created before the arguments check, so it exists even when the fragment
        // was built without arguments.
        if (getArguments() != null) {
            attachInfos = (List<BaseAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            type = getArguments().getString(ARG_TYPE);
            // Clearing first makes the adapter show exactly the argument list, even if initData
            // runs more than once.
            attachAdapter.clearItems();
            attachAdapter.addAll(attachInfos);
            attachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements OnAttachClickListener is picked up automatically; a later
        // setClickListener call replaces it.
        if (context instanceof OnAttachClickListener) {
            mClickListener = (OnAttachClickListener) context;
        }
    }

    /**
     * 设置附件点击监听
     */
    public void setClickListener(OnAttachClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onDeleteEnd(String docId, int position) {
        // Removes by adapter position only; docId plays no part in finding the item.
        attachAdapter.removeItem(position);
    }


    /**
     * 获取本地文件列表
     */
    public List<BaseAttach> getAttachList() {
        // Builds a new list holding the items with isNetFile() == 0; server items and any other
        // flag value are left out.
        List<BaseAttach> localFiles = new ArrayList<>();
        for (BaseAttach bean : attachAdapter.getDatas()) {
            if (bean.isNetFile() == 0) {
                localFiles.add(bean);
            }
        }
        return localFiles;
    }

    /**
     * 添加本地附件列表
     */
    public void setupLocalAttaches(List<BaseAttach> attaches) {
        // Allows the change only if server attachments plus the new local ones total at most nine:
        // 4 server plus 5 local passes, while 4 plus 6 shows the toast. A null list also falls
        // through to the toast.
        if (attaches != null && getNetAttachList().size() + attaches.size() <= 9) {
            //获取网络列表
            List<BaseAttach> netAttachList = getNetAttachList();
            // The adapter is rebuilt as the server items followed by the given list, so local
            // attachments already shown are replaced rather than appended to.
            attachAdapter.clearItems();
            attachAdapter.addAll(netAttachList);
            attachAdapter.addAll(attaches);
            attachAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(String.format("最多可上传%s个附件", 9));
        }
    }

    private List<BaseAttach> getNetAttachList() {
        List<BaseAttach> netAttachList = new ArrayList<>();
        List<BaseAttach> datas = attachAdapter.getDatas();
        for (BaseAttach bean : datas) {
            // Only flag 1 counts as a server file, and getAttachList takes only flag 0, so an item
            // with any other flag is in neither list and is dropped by setupLocalAttaches.
            if (bean.isNetFile() == 1) {
                netAttachList.add(bean);
            }
        }
        return netAttachList;
    }

    /**
     * Callbacks receive the attachment itself along with the view, holder and position, so
     * handlers need not look it up in the adapter.
     */
    public interface OnAttachClickListener {
        void onItemClick(View view, ViewHolder holder, BaseAttach data, int position);

        boolean onItemLongClick(View view, ViewHolder holder, BaseAttach data, int position);
    }
}
