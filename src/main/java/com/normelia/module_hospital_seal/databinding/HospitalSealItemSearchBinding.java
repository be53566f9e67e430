/*
 * Typed view holder for a search bar. bind finds the EditText and then the query LinearLayout by
 * id under a LinearLayout root, and both inflate overloads end in bind. A missing view stops the
 * search at once and throws a NullPointerException naming that id. A layout change that drops
 * either view therefore fails when the binding is made, not later at first use.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

/**
 * Views of hospital_seal_item_search (included as searchLayout by the two list fragments): a LinearLayout
 * root holding etSearch and llQuery, both required.
 */
public final class HospitalSealItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llQuery;

  private HospitalSealItemSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llQuery) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llQuery = llQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSealItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by the addView call below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hospital_seal_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return, with id left at the missing view's
    // id for the message below.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new HospitalSealItemSearchBinding((LinearLayout) rootView, etSearch, llQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
