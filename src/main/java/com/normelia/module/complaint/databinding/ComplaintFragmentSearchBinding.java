/*
 * Inflates or wraps the complaint_fragment_search layout, whose root is a NestedScrollView holding
 * seven required child views: a FrameLayout, a plain View, an ImageView, a LinearLayout, a
 * RelativeLayout, a RecyclerView and a TextView. inflate passes the new root to bind, which looks
 * up each child in a fixed order and constructs the binding only after all seven are found. The
 * first missing child stops the search, and bind throws a NullPointerException whose message is
 * that view's resource name.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

public final class ComplaintFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frContent;

  /**
   * Typed as plain View, so a widget of any class with this ID passes its lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View historyDivider;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHistoryName;

  private ComplaintFragmentSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frContent, @NonNull View historyDivider, @NonNull ImageView ivArrows,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvHistoryName) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.historyDivider = historyDivider;
    this.ivArrows = ivArrows;
    this.llContent = llContent;
    this.rlHistory = rlHistory;
    this.rvHistory = rvHistory;
    this.tvHistoryName = tvHistoryName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.complaint_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the right view; for example, if only
    // rvHistory is absent, five lookups succeed, id holds R.id.rvHistory and the message names it.
    missingId: {
      id = R.id.frContent;
      // frContent here is a descendant found by ID, so it is a separate view from the
      // NestedScrollView root.
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.historyDivider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryName;
      TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; any other root type throws ClassCastException.
      return new ComplaintFragmentSearchBinding((NestedScrollView) rootView, frContent,
          historyDivider, ivArrows, llContent, rlHistory, rvHistory, tvHistoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
