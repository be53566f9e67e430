/*
 * Binds the mail_toolbar_fixed layout by inflating it directly into a caller-supplied parent and
 * then binding that parent. The Toolbar and the title TextView are therefore found among the
 * parent's descendants, and getRoot returns the parent rather than a view created here.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.mail.R;

public final class MailToolbarFixedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private MailToolbarFixedBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MailToolbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding's root; a null parent fails here with a
    // message naming the argument, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind works from parent.
    inflater.inflate(R.layout.mail_toolbar_fixed, parent);
    return bind(parent);
  }

  @NonNull
  public static MailToolbarFixedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Toolbar is looked up first, then tvToolTitle; a break leaves id on the missing view, whose
    // resource name goes into the exception.
    missingId: {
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

      return new MailToolbarFixedBinding(rootView, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
