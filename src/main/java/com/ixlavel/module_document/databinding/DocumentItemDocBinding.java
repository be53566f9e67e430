/*
 * Holds typed references to the views of the document_item_doc layout: a RelativeLayout root and
 * three TextViews. Both inflate overloads end in bind, which resolves each child by id, so a
 * caller gets every view or an exception naming the first id not found. The root and rlItem are
 * the same object.
 */
package com.ixlavel.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavel.module_document.R;

public final class DocumentItemDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind does not look this view up among the children; it casts the root itself into this field,
   * so rlItem is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private DocumentItemDocBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-id message.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvSourceFrom;
      TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DocumentItemDocBinding((RelativeLayout) rootView, rlItem, tvSourceFrom, tvSubject,
          tvTime);
    }
    // id still holds the last id tried, which is the first one not found: if tvSourceFrom resolves
    // but tvSubject does not, the message names tvSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
