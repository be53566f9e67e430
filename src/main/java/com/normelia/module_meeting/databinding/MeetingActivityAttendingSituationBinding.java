/*
 * Binds the attending-situation screen's views to typed fields. inflate loads
 * R.layout.meeting_activity_attending_situation and passes its root to bind. bind finds each
 * required child under that root by id, wraps the toolbar view in its own
 * MeetingAppToolbarBinding, and builds the binding through the private constructor. bind casts the
 * root to LinearLayout, and any missing child id makes it throw a NullPointerException naming that
 * id, so the layout and this class must keep the same ids.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.normelia.module_meeting.R;
import com.normelia.module_meeting.view.CustomViewPager;

public final class MeetingActivityAttendingSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeetingAppToolbarBinding appToolbarLayout;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final FlexboxLayout userFlex;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MeetingActivityAttendingSituationBinding(@NonNull LinearLayout rootView,
      @NonNull MeetingAppToolbarBinding appToolbarLayout, @NonNull TabLayout indicator,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNotice,
      @NonNull TextView tvNotice, @NonNull FlexboxLayout userFlex,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbarLayout = appToolbarLayout;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.llNotice = llNotice;
    this.tvNotice = tvNotice;
    this.userFlex = userFlex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityAttendingSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityAttendingSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind receives the layout's
    // own root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_activity_attending_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityAttendingSituationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it looked
    // for, so the code after the block can report which view is missing.
    missingId: {
      id = R.id.appToolbarLayout;
      View appToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is handed to MeetingAppToolbarBinding.bind, which binds that view's own
      // children, and only the resulting binding is stored.
      MeetingAppToolbarBinding binding_appToolbarLayout = MeetingAppToolbarBinding.bind(appToolbarLayout);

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

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.userFlex;
      FlexboxLayout userFlex = ViewBindings.findChildViewById(rootView, id);
      if (userFlex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new MeetingActivityAttendingSituationBinding((LinearLayout) rootView,
          binding_appToolbarLayout, indicator, llContainer, llNotice, tvNotice, userFlex, viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
