/*
 * Shows a list of ApplyItem tiles, each with an icon, a label and a badge counter attached to the
 * tile's frame. Two counts supplied through the setters appear on the tiles whose name equals one
 * of two fixed literals, and every other tile shows zero. The setters only store the numbers, so
 * the caller must trigger a rebind, such as notifyDataSetChanged, before new counts appear. Taps
 * are passed, with the tile's current adapter position, to an optional ItemOnClick.
 */
package com.normelia.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.bean.ApplyItem;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ApplyItemAdapter extends RecyclerView.Adapter<ApplyItemAdapter.ViewHolder> {
    private Context context;
    private List<ApplyItem> applyItems;
    /**
     * Both counts stay 0 until their setters are called.
     */
    private int confirmeListSize;
    private int startwithListSize;
    /**
     * Non-static so the badge can be built with the adapter's context; one badge is created per
     * holder and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Badge badgeView;
        ImageView imageView;
        TextView textView;
        FrameLayout flContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            flContainer = itemView.findViewById(R.id.fl_container);
            badgeView = new QBadgeView(context).bindTarget(flContainer);
        }
    }

    public ApplyItemAdapter(Context context, List<ApplyItem> applyItems) {
        this.context = context;
        this.applyItems = applyItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_apply, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Set once per view; the position is read at tap time, so it follows later moves of the
        // item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClick != null) {
                    itemOnClick.onClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ApplyItem applyItem = applyItems.get(i);
        viewHolder.imageView.setImageResource(applyItem.getIcon());
        viewHolder.textView.setText(applyItem.getName());
        // Matches the exact name text; any name that equals neither literal falls to the zero
        // branch.
        if (applyItem.getName().equals("待我审批")) {
            viewHolder.badgeView.setBadgeNumber(startwithListSize);

        } else if(applyItem.getName().equals("待确认审批")){
            viewHolder.badgeView.setBadgeNumber(confirmeListSize);
        }else{
            // Resetting to zero keeps a recycled holder from showing a count left over from
            // another tile.
            viewHolder.badgeView.setBadgeNumber(0);
        }
    }

    @Override
    public int getItemCount() {
        return applyItems.size();
    }


    private ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick {
        void onClick(View view, int pos);
    }

    public void setStartwithListSize(int startwithListSize) {
        this.startwithListSize = startwithListSize;
    }

    public void setConfirmeListSize(int confirmeListSize) {
        this.confirmeListSize = confirmeListSize;
    }
}
