/*
 * Binds the profile screen layout, whose root is a LinearLayout, to typed fields: buttons, text
 * and image views, a RecyclerView, an app bar with a toolbar, and five nested row bindings.
 * inflate creates the view tree and hands it to bind. bind resolves every required id under the
 * root in a fixed order and either returns a fully populated instance or throws, naming the first
 * id it could not find. The alias, email and signature rows are wrapped by
 * ImUserProfileItemBinding, and the phone and telephone rows by ImUserProfilePhoneItemBinding, so
 * each row's inner views are reached through its own binding.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImUserProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBuddy;

  /**
   * This field is a binding over the row, not a view, and the same holds for email and signature.
   * The row's own view is obtained with alias.getRoot().
   */
  @NonNull
  public final ImUserProfileItemBinding alias;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button beginChat;

  @NonNull
  public final ImUserProfileItemBinding email;

  @NonNull
  public final ImageView genderImg;

  /**
   * This row is bound through ImUserProfilePhoneItemBinding rather than the plain item binding, as
   * is telephone.
   */
  @NonNull
  public final ImUserProfilePhoneItemBinding phone;

  @NonNull
  public final RecyclerView recyclerViewCompanyName;

  @NonNull
  public final Button removeBuddy;

  @NonNull
  public final ImUserProfileItemBinding signature;

  @NonNull
  public final ImUserProfilePhoneItemBinding telephone;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after it has been found.
   */
  private ImUserProfileActivityBinding(@NonNull LinearLayout rootView, @NonNull Button addBuddy,
      @NonNull ImUserProfileItemBinding alias, @NonNull AppBarLayout appBarLayout,
      @NonNull Button beginChat, @NonNull ImUserProfileItemBinding email,
      @NonNull ImageView genderImg, @NonNull ImUserProfilePhoneItemBinding phone,
      @NonNull RecyclerView recyclerViewCompanyName, @NonNull Button removeBuddy,
      @NonNull ImUserProfileItemBinding signature,
      @NonNull ImUserProfilePhoneItemBinding telephone, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCompanyName, @NonNull TextView tvToolTitle,
      @NonNull TextView userAccount, @NonNull HeadImageView userHeadImage,
      @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.alias = alias;
    this.appBarLayout = appBarLayout;
    this.beginChat = beginChat;
    this.email = email;
    this.genderImg = genderImg;
    this.phone = phone;
    this.recyclerViewCompanyName = recyclerViewCompanyName;
    this.removeBuddy = removeBuddy;
    this.signature = signature;
    this.telephone = telephone;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvToolTitle = tvToolTitle;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and the parent only supplies layout parameters. When
    // attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.im_user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order below. For example, if both add_buddy and toolbar are absent,
      // the exception names only add_buddy.
      id = R.id.add_buddy;
      Button addBuddy = ViewBindings.findChildViewById(rootView, id);
      if (addBuddy == null) {
        break missingId;
      }

      id = R.id.alias;
      // This is looked up as a plain View because it is the row's root.
      // ImUserProfileItemBinding.bind then checks that row's own children.
      View alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }
      // The row is bound at once. A row that lacks arrow_right, attribute or value therefore
      // throws from the row's bind, naming that inner id, before any later id in this method is
      // checked.
      ImUserProfileItemBinding aliasBinding = ImUserProfileItemBinding.bind(alias);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_chat;
      Button beginChat = ViewBindings.findChildViewById(rootView, id);
      if (beginChat == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      ImUserProfileItemBinding emailBinding = ImUserProfileItemBinding.bind(email);

      id = R.id.gender_img;
      ImageView genderImg = ViewBindings.findChildViewById(rootView, id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      // Whatever ImUserProfilePhoneItemBinding.bind requires of the phone row is checked here,
      // before recyclerViewCompanyName is looked up.
      ImUserProfilePhoneItemBinding phoneBinding = ImUserProfilePhoneItemBinding.bind(phone);

      id = R.id.recyclerViewCompanyName;
      RecyclerView recyclerViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanyName == null) {
        break missingId;
      }

      id = R.id.remove_buddy;
      Button removeBuddy = ViewBindings.findChildViewById(rootView, id);
      if (removeBuddy == null) {
        break missingId;
      }

      id = R.id.signature;
      View signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }
      ImUserProfileItemBinding signatureBinding = ImUserProfileItemBinding.bind(signature);

      id = R.id.telephone;
      View telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }
      ImUserProfilePhoneItemBinding telephoneBinding = ImUserProfilePhoneItemBinding.bind(telephone);

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // Ids such as toolbar and tvToolTitle are searched through the whole tree under the root.
      // They need to stay unique in this layout, including inside the rows, because a duplicate
      // could be the match returned.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      HeadImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // The root is cast last, after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException only when all children exist.
      return new ImUserProfileActivityBinding((LinearLayout) rootView, addBuddy, aliasBinding,
          appBarLayout, beginChat, emailBinding, genderImg, phoneBinding, recyclerViewCompanyName,
          removeBuddy, signatureBinding, telephoneBinding, toggleLayout, toolbar, tvCompanyName,
          tvToolTitle, userAccount, userHeadImage, userName, userNick);
    }
    // id still holds the lookup that failed, for example R.id.user_nick when only that view is
    // absent, and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
