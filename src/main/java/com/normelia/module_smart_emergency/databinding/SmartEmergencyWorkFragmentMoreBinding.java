/*
 * Binds the smart_emergency_work_fragment_more layout, whose root is a CoordinatorLayout holding
 * an ImageView and a RecyclerView. inflate creates the tree and calls bind. bind finds both
 * children by id in that order and throws on the first one absent, so a built instance always has
 * both.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rcvDoc;

  private SmartEmergencyWorkFragmentMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBg, @NonNull RecyclerView rcvDoc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcvDoc = rcvDoc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout rather than parent; parent
    // only provides layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcvDoc;
      RecyclerView rcvDoc = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoc == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // even when both children were found.
      return new SmartEmergencyWorkFragmentMoreBinding((CoordinatorLayout) rootView, ivBg, rcvDoc);
    }
    // id is R.id.ivBg or R.id.rcvDoc, whichever lookup failed first, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
