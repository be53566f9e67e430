/*
 * Binds the meeting_mgt_item_topic layout: a LinearLayout root with an inner container and two
 * text views for the topic and its index. inflate builds the tree and hands the root to bind. bind
 * checks the three children in order and throws on the first absent one, naming it.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicIndex;

  private MeetingMgtItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicIndex) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTopic = tvTopic;
    this.tvTopicIndex = tvTopicIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true leads to addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.meeting_mgt_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // llContainer is looked up among the root's descendants, so it is a different view from the
      // root even though both are LinearLayouts.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicIndex;
      TextView tvTopicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIndex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MeetingMgtItemTopicBinding((LinearLayout) rootView, llContainer, tvTopic,
          tvTopicIndex);
    }
    // If tvTopic and tvTopicIndex were both missing, only tvTopic is named, since the block stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
