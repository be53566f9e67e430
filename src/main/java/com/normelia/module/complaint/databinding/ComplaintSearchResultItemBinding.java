/*
 * Holds typed references to the complaint_search_result_item layout: a CircleImageView, three
 * TextViews and the RelativeLayout root, which is also exposed as rlItem. inflate builds the tree
 * and calls bind. bind searches for ivAvatar, tvReceiveTime, tvSourceFrom and tvSubject in that
 * order and throws on the first missing one, so a returned holder has every field set.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.complaint.R;

@SuppressWarnings("all")
public final class ComplaintSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the common module's CircleImageView type, so the view with ID ivAvatar in the layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Same view as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  private ComplaintSearchResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItem = rlItem;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching waits for addView below; a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.complaint_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSearchResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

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

      return new ComplaintSearchResultItemBinding((RelativeLayout) rootView, ivAvatar, rlItem,
          tvReceiveTime, tvSourceFrom, tvSubject);
    }
    // For example, a layout lacking tvSourceFrom passes the first two lookups and breaks with id
    // set to R.id.tvSourceFrom, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
