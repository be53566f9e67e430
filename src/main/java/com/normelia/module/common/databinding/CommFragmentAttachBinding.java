/*
 * Binds the comm_fragment_attach layout: inflate creates the hierarchy and hands its root to bind,
 * which finds the one required RecyclerView and stops with an exception when it is absent.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommFragmentAttachBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvAttach;

  private CommFragmentAttachBinding(RelativeLayout rootView, RecyclerView rvAttach) {
    this.rootView = rootView;
    this.rvAttach = rvAttach;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommFragmentAttachBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommFragmentAttachBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_fragment_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFragmentAttachBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the error path with id naming the
    // missing view; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.rvAttach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      return new CommFragmentAttachBinding((RelativeLayout) rootView, rvAttach);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
