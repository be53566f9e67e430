/*
 * Lets the user pick friends or teams and returns their ids to the caller. onCreate reads the
 * Option and builds a ContactSelectAdapter whose row holder depends on single or multi selection,
 * then starts loading with query(null). The adapter owns the selection. selectedContacts is a copy
 * refreshed from it after each change, and it drives the grid of picked items and the confirm
 * button. returnResult turns any list of contacts into an ArrayList of ids and finishes with
 * RESULT_OK.
 */
package com.normelia.wga.module_im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactSelectAdapter;
import com.normelia.wga.module_im.cache.provider.ContactDataProvider;
import com.normelia.wga.module_im.databinding.ImContactSelectAreaItemBinding;
import com.normelia.wga.module_im.databinding.ImContactsSelectBinding;
import com.normelia.wga.module_im.normal.contact.adapter.ContactGroupStrategy;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.normal.contact.adapter.ItemTypes;
import com.normelia.wga.module_im.normal.contact.viewholder.ContactsMultiSelectHolder;
import com.normelia.wga.module_im.normal.contact.viewholder.ContactsSelectHolder;
import com.normelia.wga.module_im.normal.contact.viewholder.LabelHolder;
import com.normelia.wga.module_im.view.widget.liv.LetterIndexView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友或群（分享、转发时用）：EXTRA_DATA 传入 Option；选定后以 RESULT_DATA（id 列表）返回 RESULT_OK。
 * 单选时点一行即返回；多选时在底部显示已选，点确定返回
 */
public class ContactSelectActivity extends AppCompatActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    private ImContactsSelectBinding binding;
    private Option option;
    private ContactSelectAdapter contactAdapter;
    /**
     * refreshSelected rebuilds this list from contactAdapter.getSelectedItems(), so any edit made
     * straight to this list is lost at the next refresh. Change the selection through the adapter.
     */
    private final List<IContact> selectedContacts = new ArrayList<>();
    private final BaseAdapter selectedAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return selectedContacts.size();
        }

        @Override
        public Object getItem(int position) {
            return selectedContacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflating a new one.
            ImContactSelectAreaItemBinding item = convertView == null
                    ? ImContactSelectAreaItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ImContactSelectAreaItemBinding.bind(convertView);
            IContact contact = selectedContacts.get(position);
            // A team's icon comes from the team that the shared provider finds by id. Every other
            // type is shown as a person, with the avatar for its id.
            if (contact.getContactType() == IContact.Type.Team) {
                item.contactSelectAreaImage.loadTeamIconByTeam(IMUIKitImpl.getTeamProvider().getTeamById(contact.getContactId()));
            } else {
                item.contactSelectAreaImage.loadBuddyAvatar(contact.getContactId());
            }
            return item.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImContactsSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no Option in the intent the defaults apply: buddies, multi-select, a null title and
        // no upper limit.
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        binding.toolbar.setTitle(option.title);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Any type other than TEAM, including the BUDDY default, lists friends.
        int itemType = option.type == ContactSelectType.TEAM ? ItemTypes.TEAM : ItemTypes.FRIEND;
        contactAdapter = new ContactSelectAdapter(this, new ContactGroupStrategy(), new ContactDataProvider(itemType));
        contactAdapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        // Only the one item type being listed gets a contact row holder, alongside LabelHolder for
        // labels.
        contactAdapter.addViewHolder(itemType, option.multi ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class);
        binding.contactListView.setAdapter(contactAdapter);
        binding.contactListView.setOnItemClickListener((parent, view, position, id) -> onContactClick(position));

        // The bottom bar with the picked grid and the confirm button shows only in multi-select.
        // In single-select the first tap returns a result.
        binding.rlCtrl.setVisibility(option.multi ? View.VISIBLE : View.GONE);
        binding.contactSelectAreaGrid.setAdapter(selectedAdapter);
        // Tapping a picked item deselects it in the adapter, and then the grid and button are
        // rebuilt from the adapter's selection.
        binding.contactSelectAreaGrid.setOnItemClickListener((parent, view, position, id) -> {
            contactAdapter.cancelItem(selectedContacts.get(position));
            refreshSelected();
        });
        binding.btnSelect.setOnClickListener(v -> returnResult(selectedContacts));
        // This runs before any data loads, so the button starts disabled and shows the plain
        // label.
        refreshSelected();

        binding.imgHitLetter.setVisibility(View.INVISIBLE);
        binding.tvHitLetter.setVisibility(View.INVISIBLE);
        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                binding.imgHitLetter.setVisibility(View.VISIBLE);
                binding.tvHitLetter.setVisibility(View.VISIBLE);
                binding.tvHitLetter.setText(letter);
                // A letter that is missing from the map leaves the list where it is, while the
                // letter is still shown.
                Integer index = contactAdapter.getIndexes().get(letter);
                if (index != null) {
                    binding.contactListView.setSelection(index);
                }
            }

            @Override
            public void onCancel() {
                binding.imgHitLetter.setVisibility(View.INVISIBLE);
                binding.tvHitLetter.setVisibility(View.INVISIBLE);
            }
        });

        contactAdapter.query(null);
    }

    private void onContactClick(int position) {
        // Rows that the adapter reports as disabled ignore taps.
        if (!contactAdapter.isEnabled(position)) {
            return;
        }
        if (!option.multi) {
            // The result holds just this row, because in single mode an earlier tap would already
            // have finished the page.
            contactAdapter.selectItem(position);
            returnResult(contactAdapter.getSelectedItems());
            return;
        }
        // A picked row is always removed on tap, even at the limit. Only adding is capped.
        if (contactAdapter.isSelected(position)) {
            contactAdapter.cancelItem(((ContactItem) contactAdapter.getItem(position)).getContact());
        } else if (selectedContacts.size() >= option.maxSelectNum) {
            Toast.makeText(this, "最多选择" + option.maxSelectNum + "个", Toast.LENGTH_SHORT).show();
            return;
        } else {
            contactAdapter.selectItem(position);
        }
        refreshSelected();
    }

    private void refreshSelected() {
        selectedContacts.clear();
        selectedContacts.addAll(contactAdapter.getSelectedItems());
        selectedAdapter.notifyDataSetChanged();
        binding.btnSelect.setEnabled(!selectedContacts.isEmpty());
        // With two picked the label is the ok text followed by (2). With none it is the plain ok
        // text, and the button is disabled.
        binding.btnSelect.setText(selectedContacts.isEmpty()
                ? getString(R.string.ok) : getString(R.string.ok) + "(" + selectedContacts.size() + ")");
    }

    /**
     * Ids keep the order of the given list. The confirm button cannot send an empty list, because
     * it is disabled while nothing is picked.
     */
    private void returnResult(List<IContact> contacts) {
        ArrayList<String> ids = new ArrayList<>();
        for (IContact contact : contacts) {
            ids.add(contact.getContactId());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, ids);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选择的对象：好友或群
     */
    public enum ContactSelectType {
        BUDDY,
        TEAM
    }

    /**
     * 选择页的设置
     */
    public static class Option implements Serializable {
        /**
         * 页面标题
         */
        public String title;
        /**
         * 选好友还是选群
         */
        public ContactSelectType type = ContactSelectType.BUDDY;
        /**
         * 是否多选
         */
        public boolean multi = true;
        /**
         * 多选时最多可选的个数
         */
        public int maxSelectNum = Integer.MAX_VALUE;
    }
}
