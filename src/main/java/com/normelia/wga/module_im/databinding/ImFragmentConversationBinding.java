/*
 * Gives typed access to the eight named children of the conversation layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and calls bind; bind looks the
 * children up one at a time in a fixed order and reaches the constructor only once all are found,
 * so every public field is non-null on any instance. The fields are final and set once, so a
 * binding describes one view tree for its whole life.
 */
package com.normelia.wga.module_im.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView multiDescLabel;

  @NonNull
  public final LinearLayout multiNotifyBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvStatus;

  private ImFragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationContainer, @NonNull TextView etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull TextView multiDescLabel,
      @NonNull LinearLayout multiNotifyBar, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.multiDescLabel = multiDescLabel;
    this.multiNotifyBar = multiNotifyBar;
    this.rlSearch = rlSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; the parent only
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several ids are absent only
      // the earliest is reported; with both etSearch and tvStatus gone, the error names etSearch.
      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The assignment casts the found view to TextView; a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.multi_desc_label;
      TextView multiDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiDescLabel == null) {
        break missingId;
      }

      id = R.id.multi_notify_bar;
      LinearLayout multiNotifyBar = ViewBindings.findChildViewById(rootView, id);
      if (multiNotifyBar == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another class fails here,
      // after all eight lookups have succeeded.
      return new ImFragmentConversationBinding((LinearLayout) rootView, conversationContainer,
          etSearch, ivSearch, llSearch, multiDescLabel, multiNotifyBar, rlSearch, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
