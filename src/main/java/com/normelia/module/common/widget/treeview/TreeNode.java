/*
 * Mutable tree node whose child list is created lazily: it stays null until addChild or
 * setChildNodes, and isLeaf treats null and empty alike. The check and expand flags start false,
 * and TreeViewAdapter reads them when it flattens the tree.
 */
package com.normelia.module.common.widget.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown by {@link TreeViewAdapter}: a value, its child nodes, and whether it is
 * checked and expanded.
 */
public class TreeNode<T extends LayoutItem> {

    private T value;
    private List<TreeNode> childNodes;
    private boolean isChecked;
    private boolean isExpanded;

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public List<TreeNode> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<TreeNode> childNodes) {
        // Keeps the given list itself, so later addChild calls append to the caller's list.
        this.childNodes = childNodes;
    }

    public TreeNode<T> addChild(TreeNode node) {
        if (childNodes == null) {
            childNodes = new ArrayList<>();
        }
        childNodes.add(node);
        // Returns this node, not the child, so calls can be chained on the parent.
        return this;
    }

    public boolean isLeaf() {
        return childNodes == null || childNodes.isEmpty();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
