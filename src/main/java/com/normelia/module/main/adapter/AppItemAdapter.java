/*
 * Shows a grid of app tiles and opens each tile's destination when it is tapped. Each tile has an
 * icon, a label and an unread-count badge. onBindViewHolder checks isWebApp to pick the icon
 * source: web apps load a remote URL through Glide and fall back to a bundled drawable on error,
 * while other apps use a local resource id. A tap first reports to the optional
 * ItemOnClickListener. It then navigates through ARouter when the bean has a target, and otherwise
 * opens WebActivity with the bean's URL and codes. The adapter keeps the caller's list by
 * reference, so edits to that list appear only after the adapter is notified.
 */
package com.normelia.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.activity.WebActivity;
import com.normelia.module.common.app.GlideApp;
import com.normelia.module.common.entity.AppItemBean;
import com.normelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AppItemAdapter extends RecyclerView.Adapter<AppItemAdapter.ViewHolder> {


    /**
     * The constructor and setList both replace this with the caller's list, and getItemCount reads
     * its size, so a null list throws on the first layout pass.
     */
    private List<AppItemBean> list=new ArrayList<>();
    private Context context;
    private ItemOnClickListener itemOnClickListener;


    public AppItemAdapter(Context context, List<AppItemBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; the grid redraws after a notify call on the adapter.
     */
    public void setList(List<AppItemBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_grid_item_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AppItemBean appItemBean = list.get(position);
        // Web apps may have no bundled icon, so a failed download shows the fallback drawable
        // instead of an empty image.
        if (appItemBean.isWebApp()) {
            GlideApp.with(Utils.getApp())
                    .load(appItemBean.getIconUrl())
                    .error(R.drawable.main_app_icon_cgnwgl)
                    .into(holder.imageView);
        } else {
            // getImageId must name a drawable packaged with the app.
            holder.imageView.setImageResource(appItemBean.getImageId());
        }

           holder.textView.setText(appItemBean.getText());

           holder.badgeView.setBadgeNumber(appItemBean.getUnReadCount());

        // A fresh listener is set on every bind so the captured bean and position match the row
        // now shown in this recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener!=null){
                    // Passes the position captured at bind time, and runs before the built-in
                    // navigation, which it cannot stop.
                    itemOnClickListener.onClick(v,position);
                }
                // The animation grows from the tile's centre at zero size; for example, a 200x100
                // tile starts at (100, 50).
                ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(v, v.getWidth() / 2, v.getHeight() / 2, 0, 0);
                // StringUtils.isEmpty treats both null and "" as empty, so either one sends the
                // tap to WebActivity.
                if (!StringUtils.isEmpty(appItemBean.getTarget())) {
                    ARouter.getInstance().build(appItemBean.getTarget()).withOptionsCompat(options).navigation();
                } else {
                    WebActivity.start(context, appItemBean.getText(), appItemBean.getAppUrl(), appItemBean.getSysCode(), appItemBean.getTypeId(), appItemBean.getClientId());
                }

            }
        });

    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        private LinearLayout llContainer;
        private Badge badgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText);
            imageView = itemView.findViewById(R.id.ivIcon);
            llContainer = itemView.findViewById(R.id.llContainer);
            // Each holder creates its own QBadgeView attached to the container, so recycled rows
            // never share a badge; it needs the adapter's context, which the inner class reaches
            // directly.
            badgeView = new QBadgeView(context).bindTarget(llContainer);

        }
    }


    public interface ItemOnClickListener {
        void onClick(View v, int position);
    }
}
