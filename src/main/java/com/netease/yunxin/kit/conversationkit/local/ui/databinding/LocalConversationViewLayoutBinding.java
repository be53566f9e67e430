/*
 * Binds the main conversation panel, made of a title bar, a network error banner, top and bottom
 * slots, a ConversationView and an empty-state view, to typed fields. Unlike the other bindings,
 * this layout is inflated straight into a required parent, and the parent itself becomes the
 * binding's root. bind then finds all ten children beneath that parent. If any is missing, it
 * throws with the first missing id.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;
import com.netease.yunxin.kit.conversationkit.local.ui.view.ConversationView;

public final class LocalConversationViewLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the layout was inflated into, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout conversationBodyLayout;

  @NonNull
  public final FrameLayout conversationBodyTopLayout;

  @NonNull
  public final FrameLayout conversationBottomLayout;

  @NonNull
  public final LinearLayout conversationEmptyView;

  @NonNull
  public final View conversationLine;

  @NonNull
  public final TextView conversationNetworkErrorTv;

  @NonNull
  public final TitleBarView conversationTitleBar;

  @NonNull
  public final LinearLayout conversationTopLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final TextView emptyTv;

  private LocalConversationViewLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout conversationBodyLayout,
      @NonNull FrameLayout conversationBodyTopLayout,
      @NonNull FrameLayout conversationBottomLayout,
      @NonNull LinearLayout conversationEmptyView, @NonNull View conversationLine,
      @NonNull TextView conversationNetworkErrorTv, @NonNull TitleBarView conversationTitleBar,
      @NonNull LinearLayout conversationTopLayout, @NonNull ConversationView conversationView,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.conversationBodyLayout = conversationBodyLayout;
    this.conversationBodyTopLayout = conversationBodyTopLayout;
    this.conversationBottomLayout = conversationBottomLayout;
    this.conversationEmptyView = conversationEmptyView;
    this.conversationLine = conversationLine;
    this.conversationNetworkErrorTv = conversationNetworkErrorTv;
    this.conversationTitleBar = conversationTitleBar;
    this.conversationTopLayout = conversationTopLayout;
    this.conversationView = conversationView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, since the layout's views can only live inside an existing
   * parent.
   */
  @NonNull
  public static LocalConversationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check fails with a named exception
    // before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children into parent directly.
    inflater.inflate(R.layout.local_conversation_view_layout, parent);
    // Binds the parent itself, so getRoot() returns the container passed in, and lookups search
    // everything beneath it.
    return bind(parent);
  }

  @NonNull
  public static LocalConversationViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.conversation_body_layout;
      LinearLayout conversationBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyLayout == null) {
        break missingId;
      }

      id = R.id.conversation_body_top_layout;
      FrameLayout conversationBodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyTopLayout == null) {
        break missingId;
      }

      id = R.id.conversation_bottom_layout;
      FrameLayout conversationBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBottomLayout == null) {
        break missingId;
      }

      id = R.id.conversation_empty_view;
      LinearLayout conversationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyView == null) {
        break missingId;
      }

      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_network_error_tv;
      TextView conversationNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.conversation_title_bar;
      TitleBarView conversationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleBar == null) {
        break missingId;
      }

      id = R.id.conversation_top_layout;
      LinearLayout conversationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTopLayout == null) {
        break missingId;
      }

      id = R.id.conversation_view;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      // emptyTv is checked last. It is reported missing only when the nine earlier views all
      // exist.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as root. The lookups still need rootView to hold
      // the children, or the first lookup breaks out.
      return new LocalConversationViewLayoutBinding(rootView, conversationBodyLayout,
          conversationBodyTopLayout, conversationBottomLayout, conversationEmptyView,
          conversationLine, conversationNetworkErrorTv, conversationTitleBar, conversationTopLayout,
          conversationView, emptyTv);
    }
    // id holds the first failing lookup. If conversation_title_bar is absent while the six views
    // before it exist, the message names the conversation_title_bar id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
