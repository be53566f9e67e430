/*
 * Wraps the inflated contact bottom bar and keeps its LeeButton commit button and selected-count
 * text in public final fields. The inflate overloads build the tree from
 * R.layout.view_contact_bottom and pass it to bind, which finds both children by id and returns
 * the binding, or throws naming the first missing one.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;
import com.normelia.module.common.widget.LeeButton;

public final class ViewContactBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LeeButton btnCommit;

  @NonNull
  public final TextView tvSelectedNum;

  private ViewContactBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LeeButton btnCommit, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach (false) but parent still sets layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_contact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnCommit is looked up before tvSelectedNum; if both are missing, id is R.id.btnCommit at
    // the break, so only btnCommit is named in the message.
    missingId: {
      id = R.id.btnCommit;
      LeeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is reached only after both children are found.
      return new ViewContactBottomBinding((RelativeLayout) rootView, btnCommit, tvSelectedNum);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
