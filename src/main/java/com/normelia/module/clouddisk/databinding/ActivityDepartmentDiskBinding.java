/*
 * Binds the views of the activity_department_disk layout into typed final fields: nine child views
 * under a RelativeLayout root, including a RecyclerView, a SwipeRefreshLayout, a MaskView and a
 * footer with three text views. inflate builds the tree and hands its root to bind, which resolves
 * each child by id in a fixed order and throws naming the first missing one. A binding object
 * therefore exists only when all nine views are present and of the declared types.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;
import com.normelia.module.common.emptyView.MaskView;

public final class ActivityDepartmentDiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * mask is a plain View and maskview a MaskView; they use separate ids, and bind needs both.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final RecyclerView rcvFileList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvMoveFile;

  private ActivityDepartmentDiskBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llFooter, @NonNull View mask, @NonNull MaskView maskview,
      @NonNull RecyclerView rcvFileList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteFile, @NonNull TextView tvMoveFile) {
    this.rootView = rootView;
    this.divider = divider;
    this.llFooter = llFooter;
    this.mask = mask;
    this.maskview = maskview;
    this.rcvFileList = rcvFileList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteFile = tvDeleteFile;
    this.tvMoveFile = tvMoveFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentDiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with false nothing is attached until the
    // explicit addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_department_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentDiskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out, skipping the constructor and falling through to the
    // error. Since id is assigned before each lookup, it names the failing view after a break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The layout id is ll_footer while the field is llFooter; renaming the id means changing
      // this lookup as well.
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvFileList;
      RecyclerView rcvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFileList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvDeleteFile;
      TextView tvDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFile == null) {
        break missingId;
      }

      id = R.id.tvMoveFile;
      TextView tvMoveFile = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveFile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException after all children were found.
      return new ActivityDepartmentDiskBinding((RelativeLayout) rootView, divider, llFooter, mask,
          maskview, rcvFileList, swipeRefreshLayout, tvAllSelect, tvDeleteFile, tvMoveFile);
    }
    // Converts the failing id into its resource name, so a missing swipeRefreshLayout, for
    // example, is reported by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
