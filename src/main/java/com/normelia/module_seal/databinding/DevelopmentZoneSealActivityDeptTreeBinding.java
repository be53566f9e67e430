/*
 * Binds the development_zone_seal_activity_dept_tree layout to final typed fields: a LinearLayout
 * root holding one RecyclerView, an AppCompat Toolbar and two TextViews. Callers get an instance
 * from inflate, which inflates and then calls bind, or from bind on an existing tree. bind checks
 * the four ids in order and throws a NullPointerException naming the first one that is absent.
 */
package com.normelia.module_seal.databinding;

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

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealActivityDeptTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the view under this id must be that class or a
   * subclass, not android.widget.Toolbar, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToolTitle;

  private DevelopmentZoneSealActivityDeptTreeBinding(@NonNull LinearLayout rootView,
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
  public static DevelopmentZoneSealActivityDeptTreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealActivityDeptTreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.development_zone_seal_activity_dept_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealActivityDeptTreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvDept is absent, none of the other ids are checked and the message names rvDept, because
    // id keeps the last id tried.
    missingId: {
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

      // All four views were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DevelopmentZoneSealActivityDeptTreeBinding((LinearLayout) rootView, rvDept,
          toolbar, tvCommit, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
