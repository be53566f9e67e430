/*
 * Gives typed access to the views of the chat message search layout: a title bar, a search input
 * with a clear icon, a results RecyclerView, and an empty-state group with its image and text.
 * Callers get an instance from inflate, which inflates the layout and passes the new tree to bind,
 * or from bind on a tree that is already inflated. bind finds all seven child views by id before
 * it builds the object, so every public field is set once and stays non-null for the life of the
 * binding.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.normelia.wga.module_im.R;

public final class ChatSearchMessageActivityBinding implements ViewBinding {
  /**
   * Outer view of the tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout only after every lookup succeeds, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final BackTitleBar searchTitleBar;

  private ChatSearchMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearIv, @NonNull ImageView emptyIv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull EditText searchEt, @NonNull RecyclerView searchRv,
      @NonNull BackTitleBar searchTitleBar) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing supplies layout params for the root and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // Attaching is left to the step below, which adds the root as the parent's last child. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_search_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchMessageActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of the block,
    // skipping the constructor. For example, if clearIv and emptyIv are found but emptyLayout is
    // not, id still holds R.id.emptyLayout and the later four views are never searched for.
    missingId: {
      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      BackTitleBar searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      return new ChatSearchMessageActivityBinding((ConstraintLayout) rootView, clearIv, emptyIv,
          emptyLayout, emptyTv, searchEt, searchRv, searchTitleBar);
    }
    // Turns the numeric id into its resource name, of the form package:id/emptyLayout, so the
    // message names the view. Throwing here means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
