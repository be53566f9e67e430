/*
 * Lets the base adapter create and recycle system-message rows, then attaches one shared listener
 * to each row's view holder as the row is shown.
 */
package com.normelia.module_im.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.normelia.module_im.main.viewholder.SystemMessageViewHolder;

import java.util.List;

public class SystemMessageAdapter extends TAdapter{

    /**
     * One listener is shared by every row. If it is null, the holders are left unchanged.
     */
    private SystemMessageViewHolder.SystemMessageListener systemMessageListener;

    public SystemMessageAdapter(Context context, List<?> data, TAdapterDelegate delegate, SystemMessageViewHolder.SystemMessageListener systemMessageListener) {
        super(context, data, delegate);
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = super.getView(position, convertView, viewGroup);
        if (systemMessageListener != null){
            // This assumes the delegate stores a SystemMessageViewHolder as each view's tag, and
            // any other tag type makes the cast throw. The listener is set on every call, so
            // recycled views get it as well.
            SystemMessageViewHolder viewHolder = (SystemMessageViewHolder) view.getTag();
            viewHolder.setListener(systemMessageListener);
        }
        return view;
    }

}
