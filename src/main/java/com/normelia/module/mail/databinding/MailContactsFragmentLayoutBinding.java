/*
 * Inflates the mail_contacts_fragment_layout layout, or wraps a view already inflated from it. It
 * exposes typed references to its CoordinatorLayout root and eight descendants, including a
 * LeeButton, an EditText, a HorizontalScrollView and a RecyclerView. Both inflate overloads feed
 * bind, which is the only path to the private constructor and throws on the first required view it
 * cannot find. Fields are final and fixed at construction, so each inflated tree needs its own
 * binding.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.mail.R;

public final class MailContactsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LeeButton mailOuBtnCommit;

  @NonNull
  public final EditText mailOuEtSearch;

  @NonNull
  public final LinearLayout mailOuLlDeptAreas;

  @NonNull
  public final HorizontalScrollView mailOuScroll;

  @NonNull
  public final Toolbar mailOuToolbar;

  @NonNull
  public final TextView mailOuTvSearch;

  @NonNull
  public final TextView mailOuTvSelected;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after each of the eight lookups returned non-null, so no argument here
   * is ever null.
   */
  private MailContactsFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LeeButton mailOuBtnCommit, @NonNull EditText mailOuEtSearch,
      @NonNull LinearLayout mailOuLlDeptAreas, @NonNull HorizontalScrollView mailOuScroll,
      @NonNull Toolbar mailOuToolbar, @NonNull TextView mailOuTvSearch,
      @NonNull TextView mailOuTvSelected, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mailOuBtnCommit = mailOuBtnCommit;
    this.mailOuEtSearch = mailOuEtSearch;
    this.mailOuLlDeptAreas = mailOuLlDeptAreas;
    this.mailOuScroll = mailOuScroll;
    this.mailOuToolbar = mailOuToolbar;
    this.mailOuTvSearch = mailOuTvSearch;
    this.mailOuTvSelected = mailOuTvSelected;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailContactsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailContactsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the parent's layout params on the root
    // while deferring the add. addView below would throw on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mail_contacts_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailContactsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss in this order. If mail_ou_etSearch and recyclerView were both
    // absent, id would stay R.id.mail_ou_etSearch and only that name would be reported.
    missingId: {
      id = R.id.mail_ou_btnCommit;
      // findChildViewById is generic, so a view that has this id but is not a LeeButton fails with
      // ClassCastException on this assignment, not with the missing-view message below.
      LeeButton mailOuBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (mailOuBtnCommit == null) {
        break missingId;
      }

      id = R.id.mail_ou_etSearch;
      EditText mailOuEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mailOuEtSearch == null) {
        break missingId;
      }

      id = R.id.mail_ou_llDeptAreas;
      LinearLayout mailOuLlDeptAreas = ViewBindings.findChildViewById(rootView, id);
      if (mailOuLlDeptAreas == null) {
        break missingId;
      }

      id = R.id.mail_ou_scroll;
      HorizontalScrollView mailOuScroll = ViewBindings.findChildViewById(rootView, id);
      if (mailOuScroll == null) {
        break missingId;
      }

      id = R.id.mail_ou_toolbar;
      Toolbar mailOuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mailOuToolbar == null) {
        break missingId;
      }

      id = R.id.mail_ou_tvSearch;
      TextView mailOuTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mailOuTvSearch == null) {
        break missingId;
      }

      id = R.id.mail_ou_tvSelected;
      TextView mailOuTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mailOuTvSelected == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MailContactsFragmentLayoutBinding((CoordinatorLayout) rootView, mailOuBtnCommit,
          mailOuEtSearch, mailOuLlDeptAreas, mailOuScroll, mailOuToolbar, mailOuTvSearch,
          mailOuTvSelected, recyclerView);
    }
    // Only reached through a break. The int id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
