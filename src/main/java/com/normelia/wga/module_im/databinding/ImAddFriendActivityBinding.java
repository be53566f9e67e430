/*
 * Connects the add-friend screen layout, a LinearLayout with an app bar, a toolbar, a clickable
 * action text, a search row and a contact list, to typed fields. inflate builds the tree from
 * R.layout.im_add_friend_activity and optionally attaches it before calling bind. bind resolves
 * seven children by id in a fixed order and returns the holder only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.common.widget.EmptyRecyclerView;
import com.normelia.wga.module_im.R;

public final class ImAddFriendActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so only a layout whose top element is a LinearLayout
   * can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name comes from the id action_bar_right_clickable_textview with underscores turned into
   * camel case; renaming the id renames this field.
   */
  @NonNull
  public final TextView actionBarRightClickableTextview;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFileSearch;

  /**
   * Typed as EmptyRecyclerView, so the view with id rvContacts must be that class or a subclass
   * for the lookup's typed result to hold.
   */
  @NonNull
  public final EmptyRecyclerView rvContacts;

  /**
   * Also a camel-case field from a snake-case id, search_friend_edit; its type is the
   * ClearEditText widget from the common module.
   */
  @NonNull
  public final ClearEditText searchFriendEdit;

  @NonNull
  public final Toolbar toolbar;

  private ImAddFriendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarRightClickableTextview, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llFileSearch,
      @NonNull EmptyRecyclerView rvContacts, @NonNull ClearEditText searchFriendEdit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
    this.appbar = appbar;
    this.ivSearch = ivSearch;
    this.llFileSearch = llFileSearch;
    this.rvContacts = rvContacts;
    this.searchFriendEdit = searchFriendEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding to it is done below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_add_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAddFriendActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The action text is checked first and toolbar last, even though the toolbar presumably sits
    // inside the app bar; if both are missing, appbar is the id reported.
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      TextView actionBarRightClickableTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Same iv_search id as on other screens; ids are per layout lookups, so each layout must
      // declare its own view with this id.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llFileSearch;
      LinearLayout llFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFileSearch == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      EmptyRecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.search_friend_edit;
      ClearEditText searchFriendEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which backs the @NonNull
      // marks on the public fields.
      return new ImAddFriendActivityBinding((LinearLayout) rootView, actionBarRightClickableTextview,
          appbar, ivSearch, llFileSearch, rvContacts, searchFriendEdit, toolbar);
    }
    // id still holds the id whose lookup returned null, for example R.id.llFileSearch if the first
    // three were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
