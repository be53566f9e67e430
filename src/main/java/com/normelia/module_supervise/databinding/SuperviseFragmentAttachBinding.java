/*
 * Binds the attach-fragment layout: `inflate` builds the view tree, and `bind` finds an included
 * add layout and a feedback RecyclerView under the root. The included view is wrapped in its own
 * binding before the list is checked. The finished object holds the same view instances that sit
 * in the tree, so changes made through its fields show on screen.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseFragmentAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseItemAddBinding addLayout;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  private SuperviseFragmentAttachBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseItemAddBinding addLayout,
      @NonNull RecyclerView feedbackRecyclerView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.feedbackRecyclerView = feedbackRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it, while the `false` keeps
    // attaching under the control of `attachToParent`.
    View root = inflater.inflate(R.layout.supervise_fragment_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentAttachBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.addLayout;
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // The nested binding is built before `feedbackRecyclerView` is looked up. If this call
      // throws, that later lookup never runs, and its exception is the one the caller sees.
      SuperviseItemAddBinding binding_addLayout = SuperviseItemAddBinding.bind(addLayout);

      id = R.id.feedbackRecyclerView;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Both children have passed their
      // checks by this point, so every field of the result is non-null.
      return new SuperviseFragmentAttachBinding((LinearLayout) rootView, binding_addLayout,
          feedbackRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
