/*
 * Gives typed, non-null access to the views of the mail details layout, whose root is a
 * RelativeLayout. Callers get an instance from either inflate overload, which builds the tree and
 * passes its root to bind. They can also call bind directly on a tree inflated elsewhere. bind
 * looks up 25 child views by id, one at a time, and constructs the binding only when all are
 * present; the first missing view ends the search and becomes a NullPointerException.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;

public final class MailActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once the constructor runs, so callers can use them
   * without checks. bind ensures this by failing before the constructor if any view is absent.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnOption;

  @NonNull
  public final ImageButton btnSent;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final EditText etReplyContent;

  @NonNull
  public final FrameLayout flWebView;

  /**
   * HeaderImageView is a project widget, so the layout must declare this id with that class or a
   * subclass. Otherwise bind fails with ClassCastException at this view's lookup.
   */
  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final ImageView ivBang;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivMagnify;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReply;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout entry for this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final TextView lblReply;

  @NonNull
  public final LinearLayout llAttachmentArea;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TableLayout tlTable;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSubject;

  /**
   * Takes the root plus one argument per field, sorted by name like the declarations. bind must
   * pass them in exactly this order, because neighbouring parameters often share a type, and a
   * swap would still compile while binding the wrong view.
   */
  private MailActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnOption, @NonNull ImageButton btnSent,
      @NonNull EditText etOption, @NonNull EditText etReplyContent, @NonNull FrameLayout flWebView,
      @NonNull HeaderImageView ivAvatar, @NonNull ImageView ivBang, @NonNull ImageView ivForward,
      @NonNull ImageView ivMagnify, @NonNull ImageView ivMore, @NonNull ImageView ivReply,
      @NonNull AppCompatImageView ivStar, @NonNull TextView lblReply,
      @NonNull LinearLayout llAttachmentArea, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llReply,
      @NonNull NestedScrollView scrollView, @NonNull TableLayout tlTable,
      @NonNull TextView tvAddTime, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvReceiver, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOption = btnOption;
    this.btnSent = btnSent;
    this.etOption = etOption;
    this.etReplyContent = etReplyContent;
    this.flWebView = flWebView;
    this.ivAvatar = ivAvatar;
    this.ivBang = ivBang;
    this.ivForward = ivForward;
    this.ivMagnify = ivMagnify;
    this.ivMore = ivMore;
    this.ivReply = ivReply;
    this.ivStar = ivStar;
    this.lblReply = lblReply;
    this.llAttachmentArea = llAttachmentArea;
    this.llBottom = llBottom;
    this.llOption = llOption;
    this.llReply = llReply;
    this.scrollView = scrollView;
    this.tlTable = tlTable;
    this.tvAddTime = tvAddTime;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvReceiver = tvReceiver;
    this.tvSubject = tvSubject;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no layout params from a container until
   * the caller adds the root somewhere itself.
   */
  @NonNull
  public static MailActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when attachToParent is false, so the root gets layout
   * params of that parent's type. addView happens here only when the flag is true; with a null
   * parent it then throws NullPointerException.
   */
  @NonNull
  public static MailActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which skips the constructor and leads straight to the error below. For example, if
    // etOption is absent, appbar, btnOption and btnSent are found, id is left as R.id.etOption,
    // and that name goes into the message.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns a generic type, so the cast to the declared variable type
      // happens at this assignment. A view of another class with this id throws ClassCastException
      // instead of taking the missing-view path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnSent;
      ImageButton btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.etOption;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.etReplyContent;
      EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBang;
      ImageView ivBang = ViewBindings.findChildViewById(rootView, id);
      if (ivBang == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivMagnify;
      ImageView ivMagnify = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnify == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.lblReply;
      TextView lblReply = ViewBindings.findChildViewById(rootView, id);
      if (lblReply == null) {
        break missingId;
      }

      id = R.id.llAttachmentArea;
      LinearLayout llAttachmentArea = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentArea == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tlTable;
      TableLayout tlTable = ViewBindings.findChildViewById(rootView, id);
      if (tlTable == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout makes this
      // throw ClassCastException, even after all 25 lookups succeed.
      return new MailActivityDetailsBinding((RelativeLayout) rootView, appbar, btnOption, btnSent,
          etOption, etReplyContent, flWebView, ivAvatar, ivBang, ivForward, ivMagnify, ivMore,
          ivReply, ivStar, lblReply, llAttachmentArea, llBottom, llOption, llReply, scrollView,
          tlTable, tvAddTime, tvDetails, tvName, tvReceiver, tvSubject);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
