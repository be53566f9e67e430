/*
 * Shows a group title row. The label layout is inflated once, and each refresh writes the label
 * item's text into its name view.
 */
package com.normelia.wga.module_im.normal.contact.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactViewHolder;
import com.normelia.wga.module_im.normal.contact.adapter.ContactDataAdapter;
import com.normelia.wga.module_im.normal.contact.adapter.LabelItem;

/**
 * 分组标题行
 */
public class LabelHolder extends AbsContactViewHolder<LabelItem> {

    private TextView name;

    @Override
    public View inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.im_contacts_abc_item, null);
        name = root.findViewById(R.id.tv_nickname);
        return root;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, LabelItem item) {
        // The adapter disables label rows, so this holder has no click handling.
        name.setText(item.getText());
    }
}
