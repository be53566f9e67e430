/*
 * Binds the main_item_account layout, which has a ConstraintLayout root, to typed fields for its
 * tip container and its two text views. inflate creates the layout and then calls bind. bind
 * either collects all three children or fails on the first one it cannot find. Fields are final
 * and set once, so a binding never holds a partial set of views.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.main.R;

public final class MainItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvOffice;

  private MainItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTip,
      @NonNull TextView tvDept, @NonNull TextView tvOffice) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvDept = tvDept;
    this.tvOffice = tvOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here lets the inflater size the root correctly without attaching it.
    // Attachment is done by hand only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.main_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks follow the order llTip, tvDept, tvOffice. For example, if only tvOffice is absent,
    // the first two lookups succeed and id ends as R.id.tvOffice.
    missingId: {
      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      return new MainItemAccountBinding((ConstraintLayout) rootView, llTip, tvDept, tvOffice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives the
    // exception a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
