/*
 * Gives a value its layout resource id, which the adapter also uses as the row's view type.
 */
package com.normelia.module.common.widget.treeview;

/**
 * A tree row type: the value of a {@link TreeNode} is drawn by the {@link TreeViewBinder} with the same
 * layout id.
 */
public interface LayoutItem {

    int getLayoutId();
}
