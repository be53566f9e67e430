/*
 * Wraps a view tree inflated from the item_file_group layout, with a RelativeLayout root and one
 * TextView, tvPreDocNumLabel, found beneath it. Callers either inflate, which builds the tree and
 * hands it to bind, or call bind on a root they already have. bind looks up the child and, if it
 * is absent, throws a NullPointerException that names the missing ID.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class ItemFileGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPreDocNumLabel;

  private ItemFileGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPreDocNumLabel) {
    this.rootView = rootView;
    this.tvPreDocNumLabel = tvPreDocNumLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout parameters to the root, and
    // attaching is left to the addView call below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvPreDocNumLabel;
      TextView tvPreDocNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDocNumLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new ItemFileGroupBinding((RelativeLayout) rootView, tvPreDocNumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
