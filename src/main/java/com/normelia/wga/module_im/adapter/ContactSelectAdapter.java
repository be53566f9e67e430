package com.normelia.wga.module_im.adapter;

import android.content.Context;

import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.ContactDataAdapter;
import com.normelia.wga.module_im.normal.contact.adapter.ContactGroupStrategy;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.normal.contact.adapter.IContactDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 可选择的通讯录列表：记住选中的联系人（按 id），刷新数据后选中状态不变
 */
public class ContactSelectAdapter extends ContactDataAdapter {

    private final Set<String> selectedIds = new LinkedHashSet<>();
    private final List<IContact> selected = new ArrayList<>();

    public ContactSelectAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        super(context, groupStrategy, dataProvider);
    }

    public boolean isSelected(int position) {
        IContact contact = contactAt(position);
        return contact != null && selectedIds.contains(contact.getContactId());
    }

    /**
     * 选中该行；已选中则不变
     */
    public void selectItem(int position) {
        IContact contact = contactAt(position);
        if (contact != null && selectedIds.add(contact.getContactId())) {
            selected.add(contact);
            notifyDataSetChanged();
        }
    }

    /**
     * 取消选中某个联系人
     */
    public void cancelItem(IContact contact) {
        if (selectedIds.remove(contact.getContactId())) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).getContactId().equals(contact.getContactId())) {
                    selected.remove(i);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 已选的联系人，按选中先后
     */
    public List<IContact> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    private IContact contactAt(int position) {
        AbsContactItem item = (AbsContactItem) getItem(position);
        return item instanceof ContactItem ? ((ContactItem) item).getContact() : null;
    }
}
