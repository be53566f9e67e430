/*
 * Shows attachments in a two-column grid, seeded from a serialized list passed through newInstance
 * and loaded in initData, which needs the adapter that initView creates. Tapping an image opens
 * the previewer over every image attachment with the tapped one selected. Tapping any other file
 * previews that file alone. The close icon removes an item and reports it to the host. Delete and
 * long-click callbacks reach the host only when the context it attaches to implements the matching
 * listener interface. The host adds files with setupLocalAttaches and reads items back through
 * getAttachList, split by each item's net-file flag.
 */
package com.normelia.module.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.AttachGridAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachGridFragment extends WGAFragment<DeptAndUserPresenter> {

    /**
     * Bundle key written by newInstance and read back in initData.
     */
    private static final String ARG_ATTACH_LIST = "attachList";

    private RecyclerView rvAttach;
    private AttachGridAdapter attachAdapter;
    private List<BaseAttach> attachInfos;


    /**
     * Assigned only in onAttach when the host context implements the interface; while it is null,
     * long clicks fall through to the adapter's default handling.
     */
    private OnAttachClickListener mClickListener;

    public AttachGridFragment() {
    }


    /**
     * The list is cast to Serializable to fit in the Bundle; a list type that does not implement
     * Serializable fails here with a ClassCastException.
     */
    public static AttachGridFragment newInstance(List<BaseAttach> attachList) {
        AttachGridFragment fragment = new AttachGridFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachList);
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
        attachAdapter = new AttachGridAdapter(getContext(), R.layout.comm_recycle_item_attach_other){
            @Override
            public void convert(ViewHolder holder, BaseAttach item, int position) {
                super.convert(holder, item, position);
                // Captures the item while it is still in the adapter, so the delete callback can
                // receive it after the row has been removed.
                BaseAttach attach = attachAdapter.getItem(position);
                holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position captured when this row was bound, and the same
                        // position is passed to the listener.
                        attachAdapter.removeItem(position);
                        // Null when the host does not implement the interface or after onDestroy,
                        // in which case removal happens silently.
                        if (mChangeListener!=null){
                            mChangeListener.delete(attach,position);
                        }
                    }
                });
            }

            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                super.onItemClick(view, viewHolder, position);

                BaseAttach item = attachAdapter.getItem(position);
                if (CommUtils.isImage(getItem(position).getExtension())) {
                    //图片查看
                    Map<List<ParamAttach>, Integer> listIntegerMap = getImageList(getDatas(), position);
                    if (listIntegerMap != null) {
                        List<Map.Entry<List<ParamAttach>, Integer>> lists = new ArrayList<>(listIntegerMap.entrySet());
                        // The map has only one entry, so index 0 of its entry list holds both the
                        // image list and the start index for the previewer.
                        AttachPreviewActivity.start(AttachGridFragment.this.getContext(), lists.get(0).getKey(), lists.get(0).getValue(), ConfigUtils.getModule("Email"));
                    }
                    // Stops here so an image is never also opened through the single-file preview
                    // below.
                    return;
                }

                // Non-image files open on their own, with the module looked up for "Email".
                AttachPreviewActivity.start(AttachGridFragment.this.getContext(), new ParamAttach(item), ConfigUtils.getModule("Email"));
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                if (mClickListener != null){
                    mClickListener.onItemLongClick(view,viewHolder,getItem(position),position);
                }
                // The host callback's return value is ignored; the adapter's default result
                // decides whether the long click is consumed.
                return super.onItemLongClick(view, viewHolder, position);
            }
        };
        rvAttach.setAdapter(attachAdapter);

        // Two columns laid out vertically; nested scrolling is turned off so the grid does not
        // take part in a parent's nested scrolling.
        GridLayoutManager gridAdapter = new GridLayoutManager(getContext(), 2);
        gridAdapter.setOrientation(RecyclerView.VERTICAL);
        rvAttach.setLayoutManager(gridAdapter);
        rvAttach.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Without arguments the adapter stays empty.
        if (getArguments() != null) {
            attachInfos = (List<BaseAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            attachAdapter.clearItems();
            attachAdapter.addAll(attachInfos);
            attachAdapter.notifyDataSetChanged();
        }

    }

    private OnAttachChangeListener mChangeListener;


    public interface OnAttachClickListener {
        void onItemClick(View view, ViewHolder viewHolder, BaseAttach item, int position);
        boolean onItemLongClick(View view, ViewHolder viewHolder,BaseAttach item, int position);
    }

    public interface OnAttachChangeListener {
        void delete(BaseAttach item, int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAttachChangeListener) {
            mChangeListener = (OnAttachChangeListener) context;
        }
        if (context instanceof OnAttachClickListener) {
            mClickListener = (OnAttachClickListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the delete callback no longer reaches the host once the fragment is
        // destroyed.
        mChangeListener = null;
    }

    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;



    /**
     * 获取图片附件列表
     *
     * @param datas    所有附件列表
     * @param position 点击的位置
     */
    private Map<List<ParamAttach>, Integer> getImageList(List<BaseAttach> datas, int position) {
        // Example: for [doc, img, img, pdf, img] with position 2, the list gets the three images
        // and positionResult rises at i = 1 and i = 2 only, ending at 1. A position at or beyond
        // the list size yields an empty list and -1.
        Map<List<ParamAttach>, Integer> map = new HashMap<>();
        List<ParamAttach> list = new ArrayList<>();
        int positionResult = -1;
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

    /**
     * 选择本地附件，最多 9 个
     */
    public void setupLocalAttaches(List<BaseAttach> result) {
        // Caps the total at 9 by adding the current net items (flag 1) to the new ones: 4 net plus
        // 6 new is 10, so a toast is shown and nothing changes. A null result shows the same
        // toast.
        if (result == null || getAttachList(1).size()+result.size() > 9) {
            ToastUtils.showShort(String.format("最多可上传%s个附件", 9));
            return;
        }
        List<BaseAttach> netAttachList = getAttachList(1);
        // The adapter is rebuilt with net items first and the new items after them, so any local
        // items (flag 0) already shown are dropped and replaced by result.
        attachAdapter.clearItems();
        attachAdapter.addAll(netAttachList);
        attachAdapter.addAll(result);
        attachAdapter.notifyDataSetChanged();
    }

    /**
     * 获取站内附件
     */
    private List<BaseAttach> getNetAttachList() {
        // Collects items whose isNetFile flag is 1, keeping adapter order.
        List<BaseAttach> attachInfos = new ArrayList<>();
        for (BaseAttach item : attachAdapter.getDatas()) {
            if (item.isNetFile() == 1) {
                attachInfos.add(item);
            }
        }
        return attachInfos;
    }

    /**
     * 获取附件
     *
     * @param type 类型：-1 获取所有att， 0 获取本地att 1获取站内att
     */
    public List<BaseAttach> getAttachList(int type) {
        List<BaseAttach> attachInfos = new ArrayList<>();
        if (type == -1){
            // For -1 the adapter's getDatas() result is returned directly, while 0 and 1 build a
            // new filtered list.
            return attachAdapter.getDatas();
        }
        for (BaseAttach item : attachAdapter.getDatas()) {
            if (item.isNetFile() == type) {
                attachInfos.add(item);
            }
        }
        return attachInfos;
    }
}
