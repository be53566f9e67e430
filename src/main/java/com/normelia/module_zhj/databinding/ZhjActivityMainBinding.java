/*
 * Binds the zhj_activity_main layout. It inflates or accepts the layout's root view, looks up
 * fifteen required descendant views by resource ID and exposes them as final fields on one
 * immutable holder. Both inflate overloads funnel into bind, which is the only path to the private
 * constructor, so every instance has all its views resolved. A missing view stops binding with a
 * NullPointerException naming the missing ID, so no partial binding is ever returned.
 */
package com.normelia.module_zhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_zhj.R;

public final class ZhjActivityMainBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Because bind casts the supplied view to LinearLayout,
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is found under rootView in bind by the R.id of the same name. The
   * fields are final, so each stays non-null for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llIssue;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSituation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvAttendNames;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReporterNames;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, after all fifteen lookups have succeeded, is the only way to build an
   * instance.
   */
  private ZhjActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAttend,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llIssue, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llSituation, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull TextView tvAttendNames,
      @NonNull TextView tvIssueName, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvReporterNames, @NonNull TextView tvSituation, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAttend = llAttend;
    this.llEmpty = llEmpty;
    this.llIssue = llIssue;
    this.llOption = llOption;
    this.llSituation = llSituation;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvAttendNames = tvAttendNames;
    this.tvIssueName = tvIssueName;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReporterNames = tvReporterNames;
    this.tvSituation = tvSituation;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached and no container generates its root
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent here only supplies layout parameters.
    // Attaching is done separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zhj_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhjActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if llAttend is found but llEmpty is not, the message names
    // llEmpty's resource, and the views after it are never searched.
    missingId: {
      id = R.id.llAttend;
      LinearLayout llAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttend == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llIssue;
      LinearLayout llIssue = ViewBindings.findChildViewById(rootView, id);
      if (llIssue == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llSituation;
      LinearLayout llSituation = ViewBindings.findChildViewById(rootView, id);
      if (llSituation == null) {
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

      id = R.id.tvAttendNames;
      TextView tvAttendNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendNames == null) {
        break missingId;
      }

      id = R.id.tvIssueName;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvReporterNames;
      TextView tvReporterNames = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterNames == null) {
        break missingId;
      }

      id = R.id.tvSituation;
      TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ZhjActivityMainBinding((LinearLayout) rootView, llAttend, llEmpty, llIssue,
          llOption, llSituation, recyclerView, refreshView, tvAttendNames, tvIssueName, tvNext, tvPre,
          tvReporterNames, tvSituation, tvStart, tvTitle);
    }
    // Reachable only through a break. getResourceName turns the failing ID into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
