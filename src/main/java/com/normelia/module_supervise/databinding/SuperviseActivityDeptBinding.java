/*
 * Binds the supervise_activity_dept layout, whose root must be a LinearLayout, to four typed
 * fields: the rvDept list, the toolbar, and the tvCommit and tvToolTitle text views. inflate
 * builds the view tree without attaching it, adds it to the parent on request, and passes it to
 * bind, which finds each view in order and throws naming the first one it cannot find.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseActivityDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToolTitle;

  private SuperviseActivityDeptBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDept, @NonNull Toolbar toolbar, @NonNull TextView tvCommit,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.rvDept = rvDept;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseActivityDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated on its own and no layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseActivityDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervise_activity_dept, parent, false);
    // Requesting attachment with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseActivityDeptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters only for the error: a layout lacking both toolbar and tvCommit reports
      // toolbar, the earlier lookup.
      id = R.id.rvDept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The raw root is cast to LinearLayout only here, after every lookup has passed.
      return new SuperviseActivityDeptBinding((LinearLayout) rootView, rvDept, toolbar, tvCommit,
          tvToolTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
