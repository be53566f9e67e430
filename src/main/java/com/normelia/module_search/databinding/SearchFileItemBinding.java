/*
 * Binds the search_file_item layout used for one result row. inflate creates the row, attaches it
 * to the parent when asked, and delegates to bind. bind resolves six required children by id, two
 * LeeButtons, an ImageView and three TextViews. It returns a holder for them or throws a
 * NullPointerException naming the first missing id. The row root is cast to LinearLayout.
 */
package com.normelia.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module_search.R;

public final class SearchFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnAttach;

  @NonNull
  public final LeeButton btnPreview;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private SearchFileItemBinding(@NonNull LinearLayout rootView, @NonNull LeeButton btnAttach,
      @NonNull LeeButton btnPreview, @NonNull TextView content, @NonNull ImageView ivType,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnPreview = btnPreview;
    this.content = content;
    this.ivType = ivType;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; a RecyclerView or other container must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds to the parent only when requested, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.search_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so breaking out leaves id on the first missing view.
    missingId: {
      id = R.id.btnAttach;
      LeeButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      LeeButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SearchFileItemBinding((LinearLayout) rootView, btnAttach, btnPreview, content,
          ivType, time, title);
    }
    // Builds the message from the resource name of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
