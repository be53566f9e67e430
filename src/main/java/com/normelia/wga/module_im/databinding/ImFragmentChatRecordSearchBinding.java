/*
 * Gives typed access to the im_fragment_chat_record_search layout: a MaskView and a RecyclerView
 * named searchRv under a FrameLayout root. inflate builds the tree and hands its root to bind.
 * bind checks maskView and then searchRv, and throws naming the first missing id, so a returned
 * binding holds both. Its structure mirrors the address-book search binding, but the list uses a
 * different id.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.wga.module_im.R;

public final class ImFragmentChatRecordSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  /**
   * This list is found under the id searchRv, not recyclerView, so reusing the address-book search
   * layout's id here would fail the lookup.
   */
  @NonNull
  public final RecyclerView searchRv;

  /**
   * The constructor is private so bind's null checks always run before an instance exists.
   */
  private ImFragmentChatRecordSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentChatRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentChatRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, and the parent is
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.im_fragment_chat_record_search, parent, false);
    if (attachToParent) {
      // A caller that passes true must give a non-null parent. The view is attached before bind,
      // so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentChatRecordSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.maskView;
      // findChildViewById returns null when no descendant of rootView carries this id, which
      // triggers the break.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // Both views are present by this point. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ImFragmentChatRecordSearchBinding((FrameLayout) rootView, maskView, searchRv);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
