/*
 * Wraps the rota_fragment_order_food layout in an object that holds typed references to its root
 * LinearLayout and seventeen child views, so callers reach each widget through a field instead of
 * repeated id lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves every child id once and hands the results to the private constructor. Callers that
 * already have an inflated view can call bind directly. All references are final and set together,
 * so a binding either exists with every view found or is never created.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaFragmentOrderFoodBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llAddContainer;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Three separate RecyclerViews are bound here, and each is resolved in bind from its own id, so
   * one of them can be missing from the layout while the others are present.
   */
  @NonNull
  public final RecyclerView orderFoodRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView toBookRecyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancelBook;

  @NonNull
  public final TextView tvCancelSelf;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvUndo;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * views is null.
   */
  private RotaFragmentOrderFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMy, @NonNull LinearLayout llAddContainer,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView orderFoodRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView toBookRecyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvCancelBook, @NonNull TextView tvCancelSelf,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvToolTitle,
      @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivMy = ivMy;
    this.llAddContainer = llAddContainer;
    this.llBtn = llBtn;
    this.llToolbar = llToolbar;
    this.orderFoodRecyclerView = orderFoodRecyclerView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toBookRecyclerView = toBookRecyclerView;
    this.tvAdd = tvAdd;
    this.tvCancelBook = tvCancelBook;
    this.tvCancelSelf = tvCancelSelf;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvToolTitle = tvToolTitle;
    this.tvUndo = tvUndo;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout and returns the same view bind received on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes have no container to resolve
   * against and nothing is attached.
   */
  @NonNull
  public static RotaFragmentOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // fixed at false, and attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.rota_fragment_order_food, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RotaFragmentOrderFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was missing. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.llAddContainer;
      LinearLayout llAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddContainer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.orderFoodRecyclerView;
      RecyclerView orderFoodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderFoodRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toBookRecyclerView;
      RecyclerView toBookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toBookRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancelBook;
      TextView tvCancelBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBook == null) {
        break missingId;
      }

      id = R.id.tvCancelSelf;
      TextView tvCancelSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelf == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new RotaFragmentOrderFoodBinding((LinearLayout) rootView, ivBack, ivLeft, ivMy,
          llAddContainer, llBtn, llToolbar, orderFoodRecyclerView, recyclerView, refresh,
          toBookRecyclerView, tvAdd, tvCancelBook, tvCancelSelf, tvConfirm, tvCount, tvToolTitle,
          tvUndo);
    }
    // Example: if ivBack and ivLeft are found but ivMy is not, id still equals R.id.ivMy, so the
    // message ends with a name of the form package:id/ivMy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
