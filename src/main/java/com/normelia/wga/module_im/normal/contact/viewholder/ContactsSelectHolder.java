/*
 * Renders one contact row in a selectable contact list. inflate must run first, because it caches
 * the avatar, name and checkbox views and the row's original background, all of which refresh
 * reuses. refresh draws the checkbox only when the holder was built in multi mode. In that mode it
 * shows grey for rows the adapter reports disabled, green for rows a ContactSelectAdapter reports
 * selected, and the unchecked box otherwise. It then sets the display name and loads either a user
 * avatar or a team icon, chosen by contact type.
 */
package com.normelia.wga.module_im.normal.contact.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactSelectAdapter;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactViewHolder;
import com.normelia.wga.module_im.normal.contact.adapter.ContactDataAdapter;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.view.widget.HeadImageView;

/**
 * 通讯录多选（已选模式禁用、未选禁用、已选、未选）
 */
public class ContactsSelectHolder extends AbsContactViewHolder<ContactItem> {

    /**
     * Fixed at construction; when false, refresh hides the checkbox entirely.
     */
    private final boolean multi;
    /**
     * Disabled rows replace the background with transparent, so enabled rows restore this saved
     * one in case the same view showed a disabled row before.
     */
    private Drawable defaultBackground;
    private HeadImageView image;
    private TextView nickname;
    private ImageView select;

    public ContactsSelectHolder() {
        this(false);
    }

    /**
     * Package-private: code outside this package gets single mode through the public constructor.
     */
    ContactsSelectHolder(boolean multi) {
        this.multi = multi;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem data) {
        if (multi) {
            // Disabled is checked before selected, so a row that is both shows the grey checked
            // box.
            boolean disabled = !adapter.isEnabled(position);
            // Only a ContactSelectAdapter tracks selection; with any other adapter an enabled row
            // always shows unchecked.
            boolean selected = adapter instanceof ContactSelectAdapter
                    && ((ContactSelectAdapter) adapter).isSelected(position);
            select.setVisibility(View.VISIBLE);
            if (disabled) {
                select.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_grey);
                getView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else if (selected) {
                setBackground(getView(), defaultBackground);
                select.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_green);
            } else {
                setBackground(getView(), defaultBackground);
                select.setBackgroundResource(R.drawable.nim_contact_checkbox_unchecked);
            }
        } else {
            select.setVisibility(View.GONE);
        }
        IContact contact = data.getContact();
        // Clears drawables a previous bind may have left beside the name.
        nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        nickname.setText(contact.getDisplayName());
        // contact types: 1 and 3 load a user avatar, 2 loads a team icon
        if (contact.getContactType() == 1 || contact.getContactType() == 3) {
            nickname.setText(contact.getDisplayName());
            image.loadBuddyAvatar(contact.getContactId());
        } else if (contact.getContactType() == 2) {
            // The team is looked up by the contact id; types other than 1, 2 and 3 keep the name
            // but load no image.
            image.loadTeamIconByTeam(IMUIKitImpl.getTeamProvider().getTeamById(contact.getContactId()));
        }

        image.setVisibility(View.VISIBLE);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.im_contacts_select_item, null);
        // Captured here, before any refresh changes it, so it is the layout's own background.
        defaultBackground = root.getBackground();
        image = root.findViewById(R.id.img_head);
        nickname = root.findViewById(R.id.tv_nickname);
        select = root.findViewById(R.id.imgSelect);
        return root;
    }

    private void setBackground(View root, Drawable defaultBackground) {
        root.setBackground(defaultBackground);
    }


}
