/*
 * Binds the archive_mgt_item_choose_file layout: a FrameLayout root holding a CheckBox, an
 * ImageView and six TextViews, each kept in a final field. inflate creates the view tree with the
 * layout inflater and passes its root to bind, which must find all eight children before the
 * private constructor runs. An instance therefore exists only for a tree that contains every
 * child, and its fields never change afterwards.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

public final class ArchiveMgtItemChooseFileBinding implements ViewBinding {
  /**
   * Exposed only by getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivDocType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDraftUserName;

  @NonNull
  public final TextView tvFromDept;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which ensures every argument is non-null.
   */
  private ArchiveMgtItemChooseFileBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivDocType, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDraftUserName, @NonNull TextView tvFromDept, @NonNull TextView tvNum,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivDocType = ivDocType;
    this.tvCreateTime = tvCreateTime;
    this.tvDraftUserName = tvDraftUserName;
    this.tvFromDept = tvFromDept;
    this.tvNum = tvNum;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtItemChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtItemChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The addView step below attaches the root when
    // attachToParent is true, and throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.archive_mgt_item_choose_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtItemChooseFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Eight lookups run from checkbox to tvTitle. The first one returning null breaks out with id
    // naming it, so later views are never looked up; for example, a layout lacking tvNum stops at
    // the sixth check.
    missingId: {
      id = R.id.checkbox;
      // The generic result is cast to CheckBox on assignment, so a view with this ID but another
      // class throws ClassCastException.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivDocType;
      ImageView ivDocType = ViewBindings.findChildViewById(rootView, id);
      if (ivDocType == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDraftUserName;
      TextView tvDraftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftUserName == null) {
        break missingId;
      }

      id = R.id.tvFromDept;
      TextView tvFromDept = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDept == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException for any other root type.
      return new ArchiveMgtItemChooseFileBinding((FrameLayout) rootView, checkbox, ivDocType,
          tvCreateTime, tvDraftUserName, tvFromDept, tvNum, tvReceiveNum, tvTitle);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
