/*
 * Binds the archive_mgt_item_file layout: a FrameLayout root with two ImageViews and six
 * TextViews. It has the same six TextView fields as ArchiveMgtItemChooseFileBinding, with ivStatus
 * in place of a CheckBox. Both inflate overloads build the tree and end in bind, which fetches all
 * eight children by ID and constructs the object only if each is present. Every public field is
 * therefore non-null and fixed for the object's life.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

public final class ArchiveMgtItemFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDocType;

  @NonNull
  public final ImageView ivStatus;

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

  private ArchiveMgtItemFileBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDocType,
      @NonNull ImageView ivStatus, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDraftUserName, @NonNull TextView tvFromDept, @NonNull TextView tvNum,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDocType = ivDocType;
    this.ivStatus = ivStatus;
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
  public static ArchiveMgtItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's own layout_ attributes are not turned into layout params, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent-appropriate layout params while
    // attachment is decided here. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.archive_mgt_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtItemFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order follows the field order, ivDocType first and tvTitle last. If ivStatus and
    // tvNum are both missing, the chain stops at ivStatus, so adding that view may only reveal
    // tvNum as missing on the next run.
    missingId: {
      id = R.id.ivDocType;
      // Assignment casts the generic result, so a view with this ID that is not an ImageView
      // throws ClassCastException.
      ImageView ivDocType = ViewBindings.findChildViewById(rootView, id);
      if (ivDocType == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ArchiveMgtItemFileBinding((FrameLayout) rootView, ivDocType, ivStatus,
          tvCreateTime, tvDraftUserName, tvFromDept, tvNum, tvReceiveNum, tvTitle);
    }
    // getResourceName gives a package:type/name string for the failing ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
