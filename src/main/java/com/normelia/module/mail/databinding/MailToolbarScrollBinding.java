/*
 * Binds the mail_toolbar_scroll layout to a Toolbar and a title TextView. Its inflate places the
 * layout's views straight into the given parent, and bind then resolves both views beneath that
 * parent. As a result, the parent itself serves as the binding's root.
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

public final class MailToolbarScrollBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private MailToolbarScrollBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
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
  public static MailToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, a null parent would leave nothing to attach to or to bind; the exception
    // message names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the result to parent, so bind(parent) below can find
    // toolbar and tvToolTitle among its descendants.
    inflater.inflate(R.layout.mail_toolbar_scroll, parent);
    return bind(parent);
  }

  @NonNull
  public static MailToolbarScrollBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup; if toolbar resolves but tvToolTitle does not, id stays
    // R.id.tvToolTitle and the exception reports that name.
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

      return new MailToolbarScrollBinding(rootView, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
