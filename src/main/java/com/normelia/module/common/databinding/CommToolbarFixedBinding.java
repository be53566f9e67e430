/*
 * Binds the comm_toolbar_fixed layout by inflating it directly into a caller-supplied parent, then
 * treating that parent as the binding root. The Toolbar and title TextView are found among the
 * parent's descendants after inflation, so the parent may hold other views too.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommToolbarFixedBinding implements ViewBinding {
  private final View rootView;

  public final Toolbar toolbar;

  public final TextView tvToolTitle;

  private CommToolbarFixedBinding(View rootView, Toolbar toolbar, TextView tvToolTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommToolbarFixedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent becomes the root, so null is rejected up front with a NullPointerException whose
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views are added now; calling
    // this twice adds them twice.
    inflater.inflate(R.layout.comm_toolbar_fixed, parent);
    return bind(parent);
  }

  public static CommToolbarFixedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new CommToolbarFixedBinding(rootView, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
