/*
 * Gives typed access to the two children of the im_fragment_address_book_search layout, a MaskView
 * and a RecyclerView under a FrameLayout root. inflate builds the tree and hands its root to bind.
 * bind checks maskView first and recyclerView second, and throws naming the first one it cannot
 * find. A returned binding therefore always holds both views.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.wga.module_im.R;

public final class ImFragmentAddressBookSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so the only way to get an instance is through bind's checks.
   */
  private ImFragmentAddressBookSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. The parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.im_fragment_address_book_search, parent, false);
    if (attachToParent) {
      // A caller that passes true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentAddressBookSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.maskView;
      // The lookup searches descendants of rootView, not the root itself, and yields null when no
      // descendant has the id.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // This is reached only once maskView exists, so when both views are missing, the message
      // names maskView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ImFragmentAddressBookSearchBinding((FrameLayout) rootView, maskView, recyclerView);
    }
    // The int id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
