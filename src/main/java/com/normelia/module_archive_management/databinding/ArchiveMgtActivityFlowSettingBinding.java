/*
 * Binds the flow setting layout. inflate creates the view tree from the layout resource and passes
 * the root to bind, which looks up a plain divider view, an image, a recycler list and a submit
 * text by id. The lookups go in a fixed order, and the first one that finds nothing ends the
 * search with an exception naming that id, so a binding always holds four non-null views.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

/**
 * Binds R.layout.archive_mgt_activity_flow_setting with a LinearLayout root; every view with an id is required.
 */
public final class ArchiveMgtActivityFlowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ArchiveMgtActivityFlowSettingBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull ImageView ivCircle, @NonNull RecyclerView recyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivCircle = ivCircle;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root: parent, if given, supplies layout params, and the
    // root is added to it below only when asked. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.archive_mgt_activity_flow_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtActivityFlowSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new ArchiveMgtActivityFlowSettingBinding((LinearLayout) rootView, bottomDivider, ivCircle, recyclerView, tvSubmit);
    }
    // Reached only by a break, with id naming the view that was missing; for example, it is
    // R.id.tvSubmit when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
