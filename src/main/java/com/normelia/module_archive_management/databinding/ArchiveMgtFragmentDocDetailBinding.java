/*
 * Holds typed references to the root LinearLayout and seventeen child views of the
 * archive_mgt_fragment_doc_detail layout, so callers reach them through final fields instead of
 * repeated lookups. An instance comes either from inflate, which builds the view tree and hands it
 * to bind, or from bind on a tree built elsewhere. bind resolves every child before constructing,
 * so a returned object never holds a null field, and a layout lacking any child fails with an
 * exception instead. The fields are set once in the private constructor and never change.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

public final class ArchiveMgtFragmentDocDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot as a LinearLayout; bind supplies it by casting the view
   * it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llHidden;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDraftUserName;

  @NonNull
  public final TextView tvFromDept;

  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithDraw;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without checks
   * and relies on bind to have rejected nulls.
   */
  private ArchiveMgtFragmentDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llArchive, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llHidden, @NonNull TextView tvArchive, @NonNull TextView tvAttach,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDept, @NonNull TextView tvDraftUserName,
      @NonNull TextView tvFromDept, @NonNull TextView tvHidden, @NonNull TextView tvNum,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvTitle, @NonNull TextView tvWithDraw,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.ivAdd = ivAdd;
    this.llArchive = llArchive;
    this.llAttachment = llAttachment;
    this.llHidden = llHidden;
    this.tvArchive = tvArchive;
    this.tvAttach = tvAttach;
    this.tvCreateTime = tvCreateTime;
    this.tvDept = tvDept;
    this.tvDraftUserName = tvDraftUserName;
    this.tvFromDept = tvFromDept;
    this.tvHidden = tvHidden;
    this.tvNum = tvNum;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTitle = tvTitle;
    this.tvWithDraw = tvWithDraw;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so every call yields one object.
    return rootView;
  }

  /**
   * With a null parent the root's own layout_ attributes are not turned into layout params, and
   * the root stays detached.
   */
  @NonNull
  public static ArchiveMgtFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent but
    // leaves it detached. The addView below attaches it only on request, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.archive_mgt_fragment_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to its declared type. A view that has the right ID but a
   * different class therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ArchiveMgtFragmentDocDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block, which skips the constructor and leaves id holding
    // the ID just tried. Checks run in field order, so with tvDept and tvYear both absent, id ends
    // as R.id.tvDept and only that view is named.
    missingId: {
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llArchive;
      LinearLayout llArchive = ViewBindings.findChildViewById(rootView, id);
      if (llArchive == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llHidden;
      LinearLayout llHidden = ViewBindings.findChildViewById(rootView, id);
      if (llHidden == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDraftUserName;
      TextView tvDraftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftUserName == null) {
        break missingId;
      }

      id = R.id.tvFromDept;
      TextView tvFromDept = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDept == null) {
        break missingId;
      }

      id = R.id.tvHidden;
      TextView tvHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvHidden == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type passes all seventeen child checks
      // and then throws ClassCastException here.
      return new ArchiveMgtFragmentDocDetailBinding((LinearLayout) rootView, attachRecyclerView,
          ivAdd, llArchive, llAttachment, llHidden, tvArchive, tvAttach, tvCreateTime, tvDept,
          tvDraftUserName, tvFromDept, tvHidden, tvNum, tvReceiveNum, tvTitle, tvWithDraw, tvYear);
    }
    // getResourceName turns the numeric ID into a package:type/name string, for example one ending
    // in id/tvYear when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
