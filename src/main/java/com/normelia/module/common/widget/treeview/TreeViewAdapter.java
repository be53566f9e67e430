package com.normelia.module.common.widget.treeview;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows a tree of {@link TreeNode}s, the children of expanded nodes under them
 * (indented by depth). Each row is drawn by the binder whose layout id equals the node value's.
 * A tap on a binder's check view flips the node's check; a tap on its toggle view is reported to
 * {@link #toggleClick}, which expands or collapses the node with {@link #lastToggleClickToggle()}.
 */
public abstract class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TreeNode> rootNodes;
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final List<Integer> displayLevels = new ArrayList<>();
    private final List<? extends TreeViewBinder> binders;
    private TreeNode lastToggleNode;
    private TreeViewBinder.ViewHolder lastToggleHolder;
    private View lastToggleView;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> binders) {
        this.binders = binders;
        this.rootNodes = nodes == null ? new ArrayList<TreeNode>() : nodes;
        buildDisplayNodes();
    }

    /** Shows this tree from now on (the list itself is kept). */
    public void notifyData(List<TreeNode> nodes) {
        rootNodes = nodes == null ? new ArrayList<TreeNode>() : nodes;
        buildDisplayNodes();
        notifyDataSetChanged();
    }

    /** Expands or collapses the node whose toggle view was tapped last. */
    public void lastToggleClickToggle() {
        if (lastToggleNode == null) {
            return;
        }
        lastToggleNode.setExpanded(!lastToggleNode.isExpanded());
        buildDisplayNodes();
        notifyDataSetChanged();
        toggled(lastToggleHolder, lastToggleView, lastToggleNode.isExpanded(), lastToggleNode);
    }

    public abstract void itemClick(TreeViewBinder.ViewHolder viewHolder, View view, TreeNode treeNode);

    /** The toggle view was tapped; isOpen is whether the node is expanded at that moment. */
    public abstract void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean isOpen, TreeNode treeNode);

    /** The check view was tapped and the node's check is now {@code checked}. */
    public abstract void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean checked, TreeNode treeNode);

    /** The node was expanded ({@code toggled} true) or collapsed. */
    public abstract void toggled(TreeViewBinder.ViewHolder viewHolder, View view, boolean toggled, TreeNode treeNode);

    private void buildDisplayNodes() {
        displayNodes.clear();
        displayLevels.clear();
        addDisplayNodes(rootNodes, 0);
    }

    private void addDisplayNodes(List<TreeNode> nodes, int level) {
        if (nodes == null) {
            return;
        }
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            displayLevels.add(level);
            if (node.isExpanded()) {
                addDisplayNodes(node.getChildNodes(), level + 1);
            }
        }
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getValue().getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).creatViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final TreeNode node = displayNodes.get(position);
        final TreeViewBinder binder = binderFor(node.getValue().getLayoutId());
        // A binder's own holder type need not be its inner ViewHolder; such a row is bound through
        // the binder's holder form, and the tap callbacks get no tree holder.
        final TreeViewBinder.ViewHolder treeHolder = holder instanceof TreeViewBinder.ViewHolder ? (TreeViewBinder.ViewHolder) holder : null;
        int indent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                holder.itemView.getResources().getDisplayMetrics());
        holder.itemView.setPaddingRelative(displayLevels.get(position) * indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());

        if (binder.getToggleId() != 0) {
            View toggleView = holder.itemView.findViewById(binder.getToggleId());
            if (toggleView != null) {
                toggleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastToggleNode = node;
                        lastToggleHolder = treeHolder;
                        lastToggleView = v;
                        toggleClick(treeHolder, v, node.isExpanded(), node);
                    }
                });
            }
        }
        if (binder.getCheckedId() != 0) {
            View checkView = holder.itemView.findViewById(binder.getCheckedId());
            if (checkView != null) {
                checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        node.setChecked(!node.isChecked());
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            notifyItemChanged(pos);
                        }
                        checked(treeHolder, v, node.isChecked(), node);
                    }
                });
            }
        }
        if (binder.getClickId() != 0) {
            View clickView = holder.itemView.findViewById(binder.getClickId());
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick(treeHolder, v, node);
                    }
                });
            }
        }
        if (treeHolder != null) {
            binder.bindViewHolder(treeHolder, position, node);
        } else {
            binder.bindViewHolder(holder, position, node);
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }
}
