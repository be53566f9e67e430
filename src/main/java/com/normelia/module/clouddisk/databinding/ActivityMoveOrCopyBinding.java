/*
 * Binds the activity_move_or_copy layout, whose root is a RelativeLayout, to a holder with two
 * buttons, a bottom LinearLayout and two RecyclerViews. The inflate overloads build the tree and
 * pass its root to bind. bind resolves all five children by id, in field order, before calling the
 * private constructor. A holder exists only when every lookup succeeds; otherwise bind throws,
 * naming the first id that was not found.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

public final class ActivityMoveOrCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveOrCopy;

  @NonNull
  public final Button btnNewCreatFolder;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final RecyclerView rcvFolderList;

  @NonNull
  public final RecyclerView rcvFolderNameList;

  /**
   * Only bind calls this, and only after each argument has been checked to be non-null.
   */
  private ActivityMoveOrCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveOrCopy, @NonNull Button btnNewCreatFolder,
      @NonNull LinearLayout llBottomAction, @NonNull RecyclerView rcvFolderList,
      @NonNull RecyclerView rcvFolderNameList) {
    this.rootView = rootView;
    this.btnMoveOrCopy = btnMoveOrCopy;
    this.btnNewCreatFolder = btnNewCreatFolder;
    this.llBottomAction = llBottomAction;
    this.rcvFolderList = rcvFolderList;
    this.rcvFolderNameList = rcvFolderNameList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveOrCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveOrCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attachment happens on the next
    // line. A null parent combined with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.activity_move_or_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveOrCopyBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets any of the five failed lookups skip the return and fall through to
    // the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.btnMoveOrCopy;
      Button btnMoveOrCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveOrCopy == null) {
        break missingId;
      }

      id = R.id.btnNewCreatFolder;
      Button btnNewCreatFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCreatFolder == null) {
        break missingId;
      }

      id = R.id.llBottomAction;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.rcvFolderList;
      RecyclerView rcvFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolderList == null) {
        break missingId;
      }

      id = R.id.rcvFolderNameList;
      RecyclerView rcvFolderNameList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolderNameList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; getRoot relies on this cast for its narrower return
      // type.
      return new ActivityMoveOrCopyBinding((RelativeLayout) rootView, btnMoveOrCopy,
          btnNewCreatFolder, llBottomAction, rcvFolderList, rcvFolderNameList);
    }
    // Example: if btnMoveOrCopy is found but btnNewCreatFolder is not, id is
    // R.id.btnNewCreatFolder and the message names it. The three views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
