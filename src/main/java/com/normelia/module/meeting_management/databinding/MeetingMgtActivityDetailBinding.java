/*
 * Binds a LinearLayout-rooted screen holding a Toolbar, several TextViews, an ImageView, three
 * LinearLayouts, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads funnel into bind,
 * which resolves the twelve children by id in a fixed order. bind builds the holder only if every
 * child is present; otherwise it throws a NullPointerException naming the first absent id. The
 * holder keeps these references for the life of the object and exposes the root only through
 * getRoot.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMask;

  /**
   * This is a plain RecyclerView, not the SwipeMenuRecyclerView used by the list and adjust
   * holders.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvObserver;

  /**
   * It is typed as ImageView despite its tv prefix, so it takes image setters rather than setText.
   */
  @NonNull
  public final ImageView tvRightImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolTitle;

  private MeetingMgtActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMask,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAttend, @NonNull TextView tvMeetingTitle,
      @NonNull TextView tvObserver, @NonNull ImageView tvRightImage, @NonNull TextView tvTime,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.llMask = llMask;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
    this.tvAttend = tvAttend;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvObserver = tvObserver;
    this.tvRightImage = tvRightImage;
    this.tvTime = tvTime;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out with parent-derived
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind requires;
    // attaching, if requested, is the separate addView step that follows.
    View root = inflater.inflate(R.layout.meeting_mgt_activity_detail, parent, false);
    // Asking for attachment with a null parent reaches parent.addView, so a parent is needed
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtActivityDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tvObserver;
      TextView tvObserver = ViewBindings.findChildViewById(rootView, id);
      if (tvObserver == null) {
        break missingId;
      }

      id = R.id.tvRightImage;
      // The lookup returns whatever type the receiving variable declares, so if the view with this
      // id is not an ImageView, the assignment fails with ClassCastException rather than yielding
      // null.
      ImageView tvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightImage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; rootView is
      // otherwise used only for lookups.
      return new MeetingMgtActivityDetailBinding((LinearLayout) rootView, llContainer, llEmpty,
          llMask, recyclerView, refreshView, toolbar, tvAttend, tvMeetingTitle, tvObserver,
          tvRightImage, tvTime, tvToolTitle);
    }
    // Only the break paths reach here, with id naming the failing lookup. For example, if toolbar
    // is missing, the message names R.id.toolbar and the six later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
