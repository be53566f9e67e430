/*
 * Binds a screen rooted in a LinearLayout that holds an app bar, a toolbar with a title view, and
 * a ClearableEditTextWithIcon field. inflate produces the view tree and passes it to bind. bind
 * looks up app_bar_layout, edittext, toolbar and tvToolTitle in that order and throws, naming the
 * first one absent. Because edittext is typed as ClearableEditTextWithIcon, the view with that id
 * must be of that class, or the assignment from findChildViewById fails with a ClassCastException.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.ClearableEditTextWithIcon;

public final class ImUserProfileEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearableEditTextWithIcon edittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private ImUserProfileEdittextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClearableEditTextWithIcon edittext,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edittext = edittext;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is left detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView does it afterwards, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.im_user_profile_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserProfileEdittextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // app_bar_layout is searched for under the root here, unlike ImUikitAppbarLayoutBinding,
      // where the app bar is the root itself.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edittext;
      ClearableEditTextWithIcon edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a wrong root type shows up only once every
      // child is found.
      return new ImUserProfileEdittextLayoutBinding((LinearLayout) rootView, appBarLayout, edittext,
          toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
