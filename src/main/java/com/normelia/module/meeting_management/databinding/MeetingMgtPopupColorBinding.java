/*
 * Binds the meeting_mgt_popup_color layout: a LinearLayout root holding two RecyclerViews, one
 * under recyclerView and one under widthRecyclerView. inflate builds the tree and passes its root
 * to bind, which requires both lists and throws naming the first one missing. The holder exposes
 * the lists only and configures nothing on them.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtPopupColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView widthRecyclerView;

  private MeetingMgtPopupColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView widthRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.widthRecyclerView = widthRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtPopupColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtPopupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens in addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_mgt_popup_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtPopupColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // recyclerView is checked first, so when both lists are absent its id is the one reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.widthRecyclerView;
      RecyclerView widthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widthRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MeetingMgtPopupColorBinding((LinearLayout) rootView, recyclerView,
          widthRecyclerView);
    }
    // Resolves the id left by the failing step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
