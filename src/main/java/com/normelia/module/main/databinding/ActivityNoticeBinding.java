/*
 * Holds typed references to the views of the activity_notice layout: a CoordinatorLayout root, a
 * MagicIndicator, two ImageViews, two RelativeLayouts, two TextViews and a ViewPager. Callers get
 * an instance from one of the inflate methods or from bind on a tree that is already inflated, and
 * both paths end in bind. bind looks up every child by id and calls the private constructor only
 * when all eight are found. Every field is final, so one binding stays tied to the view tree it
 * was built from.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to CoordinatorLayout, so a
   * layout with a different root type fails with ClassCastException before any object is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MagicIndicator indicatorNotice;

  @NonNull
  public final ImageView ivNoticeBottomBg;

  @NonNull
  public final ImageView ivWaitToDoBottomBg;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlWaitToDo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWaitTodo;

  @NonNull
  public final ViewPager vpMainNoticeTab;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull annotations on the public fields hold.
   */
  private ActivityNoticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MagicIndicator indicatorNotice, @NonNull ImageView ivNoticeBottomBg,
      @NonNull ImageView ivWaitToDoBottomBg, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlWaitToDo, @NonNull TextView tvNotice, @NonNull TextView tvWaitTodo,
      @NonNull ViewPager vpMainNoticeTab) {
    this.rootView = rootView;
    this.indicatorNotice = indicatorNotice;
    this.ivNoticeBottomBg = ivNoticeBottomBg;
    this.ivWaitToDoBottomBg = ivWaitToDoBottomBg;
    this.rlNotice = rlNotice;
    this.rlWaitToDo = rlWaitToDo;
    this.tvNotice = tvNotice;
    this.tvWaitTodo = tvWaitTodo;
    this.vpMainNoticeTab = vpMainNoticeTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and id always holds the last id tried. For example, if
    // indicatorNotice and both image views are found but rlNotice is not, the block exits with id
    // equal to R.id.rlNotice, and later ids are never checked.
    missingId: {
      id = R.id.indicatorNotice;
      MagicIndicator indicatorNotice = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNotice == null) {
        break missingId;
      }

      id = R.id.ivNoticeBottomBg;
      ImageView ivNoticeBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeBottomBg == null) {
        break missingId;
      }

      id = R.id.ivWaitToDoBottomBg;
      ImageView ivWaitToDoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitToDoBottomBg == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlWaitToDo;
      RelativeLayout rlWaitToDo = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitToDo == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvWaitTodo;
      TextView tvWaitTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTodo == null) {
        break missingId;
      }

      id = R.id.vpMainNoticeTab;
      ViewPager vpMainNoticeTab = ViewBindings.findChildViewById(rootView, id);
      if (vpMainNoticeTab == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((CoordinatorLayout) rootView, indicatorNotice,
          ivNoticeBottomBg, ivWaitToDoBottomBg, rlNotice, rlWaitToDo, tvNotice, tvWaitTodo,
          vpMainNoticeTab);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, as in one ending in id/rlNotice for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
