/*
 * Connects the search screen layout to typed fields: a ClearEditText input, a search icon, a
 * RecyclerView for results, two nested RelativeLayouts and a cancel text. inflate builds the tree
 * from R.layout.im_activity_search, optionally adds it to a parent and passes the root to bind.
 * bind resolves the six children by id, one after another. It either returns a holder with all six
 * set or throws with the resource name of the first one missing.
 */
package com.normelia.wga.module_im.databinding;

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
import com.normelia.wga.module_im.R;

public final class ImActivitySearchBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the view it is given to that type.
   */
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

  private ImActivitySearchBinding(@NonNull RelativeLayout rootView,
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
  public static ImActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The resource id is iv_search while the field is ivSearch: ids with underscores map to
      // camel-case field names, so renaming the id in the layout changes the field name too.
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

      // rl and rlSearch are separate ids and must both be present, even though both are
      // RelativeLayouts like the root.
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

      // Reached only when all six lookups succeeded; the cast to RelativeLayout throws if the
      // layout's root is some other type.
      return new ImActivitySearchBinding((RelativeLayout) rootView, etSearch, ivSearch,
          rcvSearchResult, rl, rlSearch, tvCancel);
    }
    // id here is the first id in the order above whose view was missing, for example
    // R.id.rcvSearchResult if etSearch and iv_search were found and the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
