/*
 * Binds a layout with a ConstraintLayout root that holds two search rows, a mask view and a
 * swipe-refresh list, and exposes eleven child views as final fields. inflate inflates the layout
 * and hands the root to bind. bind fetches the children by id one after another and builds the
 * instance only when none is missing; otherwise a NullPointerException names the first missing id.
 * Two pairs of ids differ only in spelling, and the field bound to the second id of each pair
 * carries a 1 suffix.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.complaint.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ComplaintFragmentWaitreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id et_search, not to etSearch; the etSearch id is held by etSearch1.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Bound to the etSearch id and typed as TextView, so the view under that id only needs to be a
   * TextView.
   */
  @NonNull
  public final TextView etSearch1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskview;

  /**
   * Bound to the id rl_search; the rlSearch id belongs to rlSearch1.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearch1;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  private ComplaintFragmentWaitreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView etSearch1, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSearch, @NonNull MaskView maskview,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearch1,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearch1 = etSearch1;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llSearch = llSearch;
    this.maskview = maskview;
    this.rlSearch = rlSearch;
    this.rlSearch1 = rlSearch1;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFragmentWaitreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentWaitreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, so the inflater returns the layout root
    // and parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.complaint_fragment_waitread, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentWaitreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw; e.g. if et_search resolves but
    // etSearch does not, id is R.id.etSearch, and the message shows which of the two similar ids
    // was missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A different id from et_search above; both views must be present.
      id = R.id.etSearch;
      TextView etSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (etSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Distinct from R.id.rl_search above; the result goes to rlSearch1.
      id = R.id.rlSearch;
      RelativeLayout rlSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch1 == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; a root that is not a ConstraintLayout now fails
      // with ClassCastException.
      return new ComplaintFragmentWaitreadBinding((ConstraintLayout) rootView, etSearch, etSearch1,
          ivSearch, llContainer, llSearch, maskview, rlSearch, rlSearch1, swipeMenuRecyclerView,
          swipeRefreshLayout, tvSearch);
    }
    // Runs only on the failure path and turns the numeric id left by the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
