/*
 * Holds typed references to the six views of the address_book_activity_search layout, with a
 * RelativeLayout as root. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then hand it to bind. bind checks each child id in order and builds the
 * instance only if every view is found. Otherwise it throws with the first missing id's name.
 */
package com.normelia.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module_address_book.R;

@SuppressWarnings("all")
public final class AddressBookActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcvSearchResult;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reachable only from bind, after every view below has been found.
   */
  private AddressBookActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rcvSearchResult, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rcvSearchResult = rcvSearchResult;
    this.rl = rl;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is the separate step below.
    View root = inflater.inflate(R.layout.address_book_activity_search, parent, false);
    // A true attachToParent with a null parent ends in a call on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The field called ivSearch is looked up under iv_search, not ivSearch. A layout change has
      // to keep that exact id, or bind throws.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcvSearchResult;
      RecyclerView rcvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout. Any other root type fails here
      // after all the child lookups have passed.
      return new AddressBookActivitySearchBinding((RelativeLayout) rootView, etSearch, ivSearch,
          rcvSearchResult, rl, rlSearch, tvCancel);
    }
    // id still names the lookup that broke out of the block, so the exception points at that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
