/*
 * Binds the document_fragment_pending_receive_doc layout, whose root is a FrameLayout, to a
 * MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout. Calls flow from either inflate
 * overload into bind, or straight into bind for a root inflated elsewhere. bind checks the three
 * ids in a fixed order and returns a binding only if every one is found. The first id that is not
 * found is named in the exception thrown instead.
 */
package com.ixlavel.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_document.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class DocumentFragmentPendingReceiveDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, and reached only from bind after each of the three lookups returned a view, so the
   * fields are never null.
   */
  private DocumentFragmentPendingReceiveDocBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentPendingReceiveDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach: the view gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentPendingReceiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, comes back for bind. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.document_fragment_pending_receive_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentPendingReceiveDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If swipeMenuRecyclerView is the only absent view, maskView is found first, id is then set to
    // R.id.swipeMenuRecyclerView, the break fires, and that name is reported without the refresh
    // lookup running.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, since the cast throws ClassCastException for any other
      // type.
      return new DocumentFragmentPendingReceiveDocBinding((FrameLayout) rootView, maskView,
          swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the package:id/name form of the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
