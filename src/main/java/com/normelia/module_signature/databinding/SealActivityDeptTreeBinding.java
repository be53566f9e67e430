/*
 * Binds the seal_activity_dept_tree layout, a LinearLayout root with four required views: a
 * RecyclerView, a Toolbar and two TextViews. inflate builds the view tree and hands the root to
 * bind. bind resolves the ids in order and either constructs the binding or throws for the first
 * one missing.
 */
package com.normelia.module_signature.databinding;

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

import com.normelia.module_signature.R;

public final class SealActivityDeptTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToolTitle;

  private SealActivityDeptTreeBinding(@NonNull LinearLayout rootView,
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
  public static SealActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent; attaching is then
    // done by hand when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.seal_activity_dept_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealActivityDeptTreeBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new SealActivityDeptTreeBinding((LinearLayout) rootView, rvDept, toolbar, tvCommit,
          tvToolTitle);
    }
    // id holds whichever of the four ids failed first. For example, it is R.id.toolbar when rvDept
    // was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
