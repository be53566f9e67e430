/*
 * Shows a list of attachments in a RecyclerView, filled from a serialized list passed in the
 * fragment arguments. A tap goes to an OnAttachClickListener if one is set, either by the host
 * context in onAttach or by setClickListener. With no listener, an image tap opens
 * AttachPreviewActivity as a gallery of every image in the list, and any other tap previews that
 * single file. initView must run before initData, because initData fills the adapter that initView
 * creates. Callers can swap in new attachments while keeping those whose isNetFile() is 1, capped
 * at nine in total. getAttachList reads back the ones whose isNetFile() is 0, and presenter delete
 * callbacks remove rows by position.
 */
package com.normelia.module_smart_emergency.fragment;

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
     * Argument keys, written by newInstance and read back in initData.
     */
    private static final String ARG_ATTACH_LIST = "attachList";
    private static final String ARG_TYPE = "arg_type";

    private List<BaseAttach> attachInfos;
    private RecyclerView rvAttach;
    private AttachListAdapter attachAdapter;
    private OnAttachClickListener mClickListener;

    private String type;


    public AttachListFragment() {
    }

    public static AttachListFragment newInstance(List<BaseAttach> attachList){
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to implement Serializable (an ArrayList does); any
        // other list type throws ClassCastException here.
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachList);
        fragment.setArguments(args);
        return fragment;
    }

    public static AttachListFragment newInstance(List<BaseAttach> attachList,String module){
        AttachListFragment fragment = new AttachListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTACH_LIST, (Serializable) attachList);
        args.putString(ARG_TYPE, module);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.comm_fragment_attach;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        rvAttach = rootView.findViewById(R.id.rvAttach);
        attachAdapter = new AttachListAdapter(getContext(), R.layout.comm_recycle_item_attach_land){
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                BaseAttach attachItem=attachAdapter.getItem(position);
                boolean isImage =CommUtils.isImage(getItem(position).getExtension());
                if(mClickListener!=null){
                    mClickListener.onItemClick(view,holder,attachItem,position);
                }else {
                    if (isImage) {
                        // getImageList always returns a map with exactly one entry, so element 0
                        // below holds the image list and the tapped image's index within it.
                        Map<List<ParamAttach>, Integer> map = getImageList(getDatas(), position);
                        if(map!=null&&map.size()>0){
                            List<Map.Entry<List<ParamAttach>, Integer>> list = new ArrayList<>(map.entrySet());
                            // With no ARG_TYPE argument (the one-argument newInstance), the module
                            // falls back to ConfigUtils.getModule("SmartEmergency").
                            AttachPreviewActivity.start(getContext(),list.get(0).getKey(),list.get(0).getValue(),type==null?ConfigUtils.getModule("SmartEmergency"):type);
                            return;
                        }
                    } else {
                        AttachPreviewActivity.start(getContext(),new ParamAttach(attachItem),type==null?ConfigUtils.getModule("SmartEmergency"):type);
                    }
                }
            }
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // The listener is told about the long click, but the value returned comes from the
                // superclass, not from the listener.
                if(mClickListener!=null){
                    mClickListener.onItemLongClick(view,holder,getItem(position),position);
                }

                return super.onItemLongClick(view, holder, position);
            }
        };

        DividerItemDecoration mItemDecoration= new DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(0)
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(rvAttach, mItemDecoration);
        rvAttach.setAdapter(attachAdapter);
        rvAttach.setNestedScrollingEnabled(false);
    }

    /**
     * Collects every image attachment and counts the images at or before poistion, so the count
     * minus one is the tapped image's index in that list. Example: [doc, img, img, doc, img] with
     * poistion 2 gives three images and index 1. If poistion is past the end or the list is null,
     * the image list is empty and the index stays -1.
     */
    private Map<List<ParamAttach>,Integer> getImageList(List<BaseAttach> list, int poistion) {
        Map<List<ParamAttach>,Integer> map= new HashMap<>();
        int i=-1;
        List<ParamAttach> imageList = new ArrayList<>();
        if (list != null && list.size() > poistion) {
            for (int j = 0; j < list.size(); j++) {
                BaseAttach attach = list.get(j);
                if (CommUtils.isImage(attach.getExtension())) {
                    if(j<=poistion){
                        i=i+1;
                    }
                    imageList.add(new ParamAttach(attach));
                }
            }
        }
        map.put(imageList,i);
        return map;
    }

    @Override
    public void initData() {
        // The presenter is created here; it reports deletions back through onDeleteEnd.
        mPresenter = new DeptAndUserPresenter(this);
        if(getArguments()!=null){
            attachInfos = (List<BaseAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            type=getArguments().getString(ARG_TYPE);
            // Clearing first keeps a repeated initData from duplicating rows.
            attachAdapter.clearItems();
            attachAdapter.addAll(attachInfos);
            attachAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the interface becomes the listener automatically; a later
        // setClickListener call replaces it.
        if (context instanceof OnAttachClickListener) {
            mClickListener = (OnAttachClickListener) context;
        }
    }

    public void setClickListener(OnAttachClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * 删除回调
     * @param postion 位置
     */
    @Override
    public void onDeleteEnd(String msg, int postion) {
    // Removes the adapter row at the position the delete callback reports.
    attachAdapter.removeItem(postion);
    }

    public interface OnAttachClickListener {
        void onItemClick(View view, ViewHolder viewHolder, BaseAttach attachItem, int postion);
        boolean onItemLongClick(View view, ViewHolder viewHolder, BaseAttach attachItem, int postion);
    }


    /**
     * Builds a new list on each call, holding only items whose isNetFile() is 0; items with any
     * other value are left out.
     */
    public  List<BaseAttach> getAttachList(){
        List<BaseAttach> list = new ArrayList<>();
        for (BaseAttach attach:attachAdapter.getDatas()) {
                if (attach.isNetFile() == 0) {
                    list.add(attach);
                }
        }
        return list;
    }

    public void setupLocalAttaches(List<BaseAttach> attachList) {
        // Example: 4 items with isNetFile() 1 plus 6 new ones is 10, over the cap of 9, so a toast
        // is shown and the list is left unchanged. A null argument also shows the toast.
        if (attachList!=null&&getNetAttachList().size()+attachList.size() <=9 ) {
            // Only items whose isNetFile() is 1 survive; everything else previously shown is
            // replaced by attachList.
            List<BaseAttach> list =getNetAttachList();
            attachAdapter.clearItems();
            attachAdapter.addAll(list);
            attachAdapter.addAll(attachList);
            attachAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(String.format("最多可上传%s个附件",9));
        }
    }


    private List<BaseAttach> getNetAttachList() {
        List<BaseAttach> list = new ArrayList<>();
        for (BaseAttach attach:attachAdapter.getDatas())
        {
            if(attach.isNetFile()==1){
                list.add(attach);
            }
        }
        return list;
    }



}
