/*
 * Binds the special_session_activity_registration_detail layout. inflate creates the view tree and
 * bind resolves eight required descendants beneath its LinearLayout root: two RecyclerViews, two
 * LinearLayouts and four TextViews. bind checks them in a fixed order and throws on the first
 * absent one, naming its id. So every public field of a returned binding is non-null, and getRoot
 * gives back the root bind was called with.
 */
package com.normelia.module_special_session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_session.R;

public final class SpecialSessionActivityRegistrationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private; bind passes in views already checked for null.
   */
  private SpecialSessionActivityRegistrationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTime, @NonNull RecyclerView personRecyclerView,
      @NonNull TextView tvApply, @NonNull TextView tvClose, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.llContainer = llContainer;
    this.llTime = llTime;
    this.personRecyclerView = personRecyclerView;
    this.tvApply = tvApply;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSessionActivityRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionActivityRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach forced to false. Attaching happens
    // through the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.special_session_activity_registration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSessionActivityRegistrationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id. For example,
    // if attachRecyclerView and llContainer are found but llTime is not, id is R.id.llTime and the
    // five remaining lookups are skipped.
    missingId: {
      id = R.id.attachRecyclerView;
      // The lookup searches beneath rootView. A found view of the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.personRecyclerView;
      RecyclerView personRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root cast still throws if the
      // layout's root is not a LinearLayout.
      return new SpecialSessionActivityRegistrationDetailBinding((LinearLayout) rootView, attachRecyclerView,
          llContainer, llTime, personRecyclerView, tvApply, tvClose, tvName, tvTime);
    }
    // This line is reached only by a break. The numeric id becomes its package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
