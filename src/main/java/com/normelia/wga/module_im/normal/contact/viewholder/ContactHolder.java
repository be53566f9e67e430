/*
 * Binds a contact row. It inflates the contact item layout once, and each refresh sets the display
 * name, hides the description and time views and loads the avatar. Team contacts load their team
 * icon and all other contacts load a buddy avatar from their contact id.
 */
package com.normelia.wga.module_im.normal.contact.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactViewHolder;
import com.normelia.wga.module_im.normal.contact.adapter.ContactDataAdapter;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.view.widget.HeadImageView;

/**
 * 联系人行：头像与显示名（好友、群成员用用户头像，群用群头像）
 */
public class ContactHolder extends AbsContactViewHolder<ContactItem> {

    private HeadImageView head;
    private TextView name;
    private TextView desc;
    private TextView time;

    @Override
    public View inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout params are not applied and the
        // ListView supplies default ones.
        View root = inflater.inflate(R.layout.im_contacts_item, null);
        head = root.findViewById(R.id.contacts_item_head);
        name = root.findViewById(R.id.contacts_item_name);
        desc = root.findViewById(R.id.contacts_item_desc);
        time = root.findViewById(R.id.contacts_item_time);
        return root;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        IContact contact = item.getContact();
        name.setText(contact.getDisplayName());
        // Hidden on every refresh because a recycled row may still show them.
        desc.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
        if (contact.getContactType() == IContact.Type.Team) {
            // The team is looked up by contact id from the team provider and handed to the head
            // view.
            head.loadTeamIconByTeam(IMUIKitImpl.getTeamProvider().getTeamById(contact.getContactId()));
        } else {
            head.loadBuddyAvatar(contact.getContactId());
        }
    }
}
