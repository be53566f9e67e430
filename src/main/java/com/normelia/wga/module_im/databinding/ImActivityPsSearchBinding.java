/*
 * Binds a search layout under a LinearLayout root. It holds an EditText with a clear icon, start
 * and end time rows (a LinearLayout and a TextView for each), a history container with its
 * RecyclerView and a clear label, and a confirm label. inflate creates the tree and calls bind,
 * which finds the ten views by id. If any one is missing, bind stops with an error naming it, so a
 * returned binding has all ten fields set.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImActivityPsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * ivClear, an ImageView, and tvClear, a TextView, are separate views with separate ids. bind
   * fetches them by R.id.ivClear and R.id.tvClear.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * The end time row is bound as two fields: this container and the text view tvEndTime. The start
   * time row uses the same pairing, llStartTime and tvStartTime.
   */
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Four TextView parameters sit next to each other, so the argument order in bind must match this
   * parameter order exactly. A mismatch would still compile and would bind the wrong labels.
   */
  private ImActivityPsSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.rlHistory = rlHistory;
    this.rvHistory = rvHistory;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityPsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityPsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached below when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.im_activity_ps_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityPsSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // The ten lookups run in alphabetical order of the field names. For example, if only
    // tvStartTime is missing, all nine earlier lookups succeed and id still holds R.id.tvStartTime
    // when the block is left.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has succeeded.
      return new ImActivityPsSearchBinding((LinearLayout) rootView, etSearch, ivClear, llEndTime,
          llStartTime, rlHistory, rvHistory, tvClear, tvConfirm, tvEndTime, tvStartTime);
    }
    // The error names the view that failed, so the message shows which id the inflated layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
