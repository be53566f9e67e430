/*
 * Wraps the clouddisk_dialog_file_upload layout: a RelativeLayout root containing one
 * RecyclerView. inflate creates the tree, attaches it to a parent only when asked, and passes the
 * root to bind. bind succeeds only if the RecyclerView is present.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

public final class ClouddiskDialogFileUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvUploadFileList;

  private ClouddiskDialogFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvUploadFileList) {
    this.rootView = rootView;
    this.rcvUploadFileList = rcvUploadFileList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClouddiskDialogFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClouddiskDialogFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the root is added to parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.clouddisk_dialog_file_upload, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClouddiskDialogFileUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvUploadFileList;
      RecyclerView rcvUploadFileList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUploadFileList == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ClouddiskDialogFileUploadBinding((RelativeLayout) rootView, rcvUploadFileList);
    }
    // Only the RecyclerView lookup can fail, so this message always names rcvUploadFileList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
