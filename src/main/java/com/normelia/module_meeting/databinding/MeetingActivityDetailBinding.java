/*
 * Binds the meeting detail screen's views to typed fields. inflate loads
 * R.layout.meeting_activity_detail and gives its root to bind, which finds each required child
 * under that root by id. bind wraps the toolbar in its own MeetingAppToolbarBinding and then
 * creates the binding. The root has to be a LinearLayout because bind casts it. If any child id is
 * missing from the layout, bind throws a NullPointerException that names the id, so adding,
 * removing or renaming a view needs a matching change here.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module_meeting.R;
import com.normelia.module_meeting.view.CustomViewPager;

public final class MeetingActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeetingAppToolbarBinding appToolbarLayout;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAllJoin;

  @NonNull
  public final TextView tvAllLeave;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so only bind can create an instance, and it does so only after every view has been
   * found.
   */
  private MeetingActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MeetingAppToolbarBinding appToolbarLayout, @NonNull ConstraintLayout clBtn,
      @NonNull TabLayout indicator, @NonNull LinearLayout llContainer,
      @NonNull TextView tvAllJoin, @NonNull TextView tvAllLeave,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbarLayout = appToolbarLayout;
    this.clBtn = clBtn;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.tvAllJoin = tvAllJoin;
    this.tvAllLeave = tvAllLeave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps bind working on the
    // layout root; attachToParent with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.meeting_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block while id still holds the id it searched for, and
    // the lines after the block turn that id into the error message.
    missingId: {
      id = R.id.appToolbarLayout;
      View appToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarLayout == null) {
        break missingId;
      }
      // The toolbar's children are bound by MeetingAppToolbarBinding.bind, and only that binding
      // is kept.
      MeetingAppToolbarBinding binding_appToolbarLayout = MeetingAppToolbarBinding.bind(appToolbarLayout);

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAllJoin;
      TextView tvAllJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAllJoin == null) {
        break missingId;
      }

      id = R.id.tvAllLeave;
      TextView tvAllLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLeave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new MeetingActivityDetailBinding((LinearLayout) rootView, binding_appToolbarLayout,
          clBtn, indicator, llContainer, tvAllJoin, tvAllLeave, viewPager);
    }
    // The message carries the resource name and not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
