/*
 * Binds the views of the activity_clouddisk_main layout into typed final fields: thirteen child
 * views plus the LinearLayout root. inflate builds the tree and passes its root to bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * one missing, so a binding object exists only when all are present. One field, loadView, is a
 * LoadingView from the common widget module, so the layout must declare that exact type under its
 * id.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;
import com.normelia.module.common.widget.kprogresshud.LoadingView;

public final class ActivityClouddiskMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its name begins with et, so only TextView methods are available
   * on it through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivDepartmentDiskImage;

  @NonNull
  public final ImageView ivHideSpaceImage;

  @NonNull
  public final ImageView ivMineFileImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivrlMineSharedImage;

  @NonNull
  public final LinearLayout llFileSearch;

  /**
   * Found by id and typed as LoadingView; if the layout places a different view type under this
   * id, the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RelativeLayout rlDepartmentDisk;

  @NonNull
  public final RelativeLayout rlHideSpace;

  @NonNull
  public final RelativeLayout rlMineFile;

  @NonNull
  public final RelativeLayout rlMineShared;

  @NonNull
  public final TextView tvAllSpace;

  private ActivityClouddiskMainBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivDepartmentDiskImage, @NonNull ImageView ivHideSpaceImage,
      @NonNull ImageView ivMineFileImage, @NonNull ImageView ivSearch,
      @NonNull ImageView ivrlMineSharedImage, @NonNull LinearLayout llFileSearch,
      @NonNull LoadingView loadView, @NonNull RelativeLayout rlDepartmentDisk,
      @NonNull RelativeLayout rlHideSpace, @NonNull RelativeLayout rlMineFile,
      @NonNull RelativeLayout rlMineShared, @NonNull TextView tvAllSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDepartmentDiskImage = ivDepartmentDiskImage;
    this.ivHideSpaceImage = ivHideSpaceImage;
    this.ivMineFileImage = ivMineFileImage;
    this.ivSearch = ivSearch;
    this.ivrlMineSharedImage = ivrlMineSharedImage;
    this.llFileSearch = llFileSearch;
    this.loadView = loadView;
    this.rlDepartmentDisk = rlDepartmentDisk;
    this.rlHideSpace = rlHideSpace;
    this.rlMineFile = rlMineFile;
    this.rlMineShared = rlMineShared;
    this.tvAllSpace = tvAllSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClouddiskMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClouddiskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes the parent's layout params without attaching;
    // attaching happens only through the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clouddisk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClouddiskMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out, skips the constructor and reaches the error path.
    // id is set before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDepartmentDiskImage;
      ImageView ivDepartmentDiskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartmentDiskImage == null) {
        break missingId;
      }

      id = R.id.ivHideSpaceImage;
      ImageView ivHideSpaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHideSpaceImage == null) {
        break missingId;
      }

      id = R.id.ivMineFileImage;
      ImageView ivMineFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFileImage == null) {
        break missingId;
      }

      // The layout id is iv_search while the field is ivSearch; a renamed id must be matched here
      // and in the constructor call.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivrlMineSharedImage;
      ImageView ivrlMineSharedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivrlMineSharedImage == null) {
        break missingId;
      }

      id = R.id.llFileSearch;
      LinearLayout llFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFileSearch == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rlDepartmentDisk;
      RelativeLayout rlDepartmentDisk = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartmentDisk == null) {
        break missingId;
      }

      id = R.id.rlHideSpace;
      RelativeLayout rlHideSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlHideSpace == null) {
        break missingId;
      }

      id = R.id.rlMineFile;
      RelativeLayout rlMineFile = ViewBindings.findChildViewById(rootView, id);
      if (rlMineFile == null) {
        break missingId;
      }

      id = R.id.rlMineShared;
      RelativeLayout rlMineShared = ViewBindings.findChildViewById(rootView, id);
      if (rlMineShared == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing the error reports
      // only the earliest one, such as etSearch if it and tvAllSpace are both absent.
      id = R.id.tvAllSpace;
      TextView tvAllSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityClouddiskMainBinding((LinearLayout) rootView, etSearch,
          ivDepartmentDiskImage, ivHideSpaceImage, ivMineFileImage, ivSearch, ivrlMineSharedImage,
          llFileSearch, loadView, rlDepartmentDisk, rlHideSpace, rlMineFile, rlMineShared,
          tvAllSpace);
    }
    // Looks up the resource name of the failing id so the exception message names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
