package com.normelia.module.common.widget.treeview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the rows of one node type in a {@link TreeViewAdapter}. Besides the row layout it names the
 * views that toggle expansion, toggle the check and report a click (0: none).
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItem {

    /** Id of the view whose tap expands or collapses the node, or 0. */
    public abstract int getToggleId();

    /** Id of the view whose tap checks or unchecks the node, or 0. */
    public abstract int getCheckedId();

    /** Id of the view whose tap is reported as an item click, or 0. */
    public abstract int getClickId();

    public abstract VH creatViewHolder(View view);

    /**
     * Binds a row. Binders override this form or the one below (whichever their holder type matches);
     * the adapter calls the one below, which hands on to this one, or this one for a holder that is no
     * {@link ViewHolder}.
     */
    public void bindViewHolder(VH holder, int position, TreeNode node) {
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, int position, TreeNode node) {
        bindViewHolder((VH) holder, position, node);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public <T extends View> T findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
