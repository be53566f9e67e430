/*
 * Builds the flat row list behind a contact ListView. query takes items from the data provider and
 * buckets them by the strategy's group key in a TreeMap ordered by the strategy itself. It then
 * writes ungrouped items first and each group after an optional label row, recording where each
 * group starts. getView maps each row's item type to a registered holder class, creates the holder
 * reflectively for new rows and reuses it through the convert view's tag. Register holders before
 * attaching the adapter, because ListView reads the view-type count when the adapter is set.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.normelia.wga.module_im.query.TextQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 通讯录列表（ListView）的适配器：query 向数据提供者取条目，按分组策略分组排序，组前插入标题行；
 * 每种条目类型用 addViewHolder 登记的 ViewHolder 显示
 */
public class ContactDataAdapter extends BaseAdapter {

    protected final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final IContactDataProvider dataProvider;
    /**
     * Maps item type to holder class, with registration order kept.
     */
    private final Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders = new LinkedHashMap<>();
    /**
     * Holds each distinct item type in first-registration order, and a type's index here is its
     * ListView view type. Registering a type again replaces the class but keeps the index.
     */
    private final List<Integer> viewTypes = new ArrayList<>();
    /**
     * Rows as displayed, label rows included; query rebuilds the list wholesale.
     */
    private final List<AbsContactItem> items = new ArrayList<>();
    /**
     * Maps group key to the position of its first row, which is the label row when one is added.
     * Entries are in display order.
     */
    private final Map<String, Integer> indexes = new LinkedHashMap<>();

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    /**
     * 登记某类条目的 ViewHolder（设置给 ListView 之前登记）
     */
    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> viewHolder) {
        if (!viewHolders.containsKey(itemType)) {
            viewTypes.add(itemType);
        }
        viewHolders.put(itemType, viewHolder);
    }

    /**
     * 按文字重新取数据并刷新；文字为空时取全部
     */
    public void query(String text) {
        List<AbsContactItem> data = dataProvider.provide(new TextQuery(text));
        // The strategy doubles as the key comparator, so registered groups come first in their
        // order, then unregistered keys case-insensitively. E.g. registered "A" plus keys "x" and
        // "B" iterate as A, B, x.
        Map<String, List<AbsContactItem>> groups = new TreeMap<>(groupStrategy);
        List<AbsContactItem> ungrouped = new ArrayList<>();
        for (AbsContactItem item : data) {
            // A null group puts the item above all groups, with no label.
            String group = groupStrategy.belongs(item);
            if (group == null) {
                ungrouped.add(item);
                continue;
            }
            List<AbsContactItem> list = groups.get(group);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(group, list);
            }
            list.add(item);
        }
        // The old rows are cleared only after the provider call and grouping, so a failure there
        // leaves the previous rows in place.
        items.clear();
        indexes.clear();
        items.addAll(ungrouped);
        for (Map.Entry<String, List<AbsContactItem>> entry : groups.entrySet()) {
            // Recorded before the label is added, so the index points at the label row when there
            // is one.
            indexes.put(entry.getKey(), items.size());
            String title = groupStrategy.getTitle(entry.getKey());
            // A missing title falls back to the raw key only for unregistered groups. A registered
            // group with an empty title gets no label row, and an empty key never gets one.
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(entry.getKey()) && !groupStrategy.isRegistered(entry.getKey())) {
                title = entry.getKey();
            }
            if (!TextUtils.isEmpty(title)) {
                items.add(new LabelItem(title));
            }
            // sort reorders the group's own list in place and returns that same list.
            items.addAll(sort(entry.getValue()));
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<AbsContactItem> sort(List<AbsContactItem> list) {
        // Sorts only when every item in the group is Comparable; otherwise the provider's order is
        // kept. An empty group counts as comparable and is left unchanged.
        boolean comparable = true;
        for (AbsContactItem item : list) {
            comparable &= item instanceof Comparable;
        }
        if (comparable) {
            // The raw cast lets Collections.sort take the list. Each item's compareTo must accept
            // the other items in its group, or a ClassCastException is thrown.
            Collections.sort((List) list);
        }
        return list;
    }

    /**
     * 各分组第一行（含标题行）的位置，供字母索引跳转
     */
    public Map<String, Integer> getIndexes() {
        // Returns the live map, not a copy, so it changes on the next query.
        return indexes;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across queries.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Label rows cannot be clicked or selected.
        return items.get(position).getItemType() != ItemTypes.LABEL;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so with no registrations this still reports 1.
        return Math.max(1, viewTypes.size());
    }

    @Override
    public int getItemViewType(int position) {
        int index = viewTypes.indexOf(items.get(position).getItemType());
        // An item type that was never registered falls back to view type 0.
        return Math.max(index, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        AbsContactViewHolder<AbsContactItem> holder;
        // A null convert view means there is no recycled row for this view type, so a new holder
        // is built. Otherwise the tag set below holds that row's holder.
        if (convertView == null) {
            Class<? extends AbsContactViewHolder<? extends AbsContactItem>> type = viewHolders.get(item.getItemType());
            if (type == null) {
                // An item type with no holder fails here instead of producing a row without a
                // view.
                throw new IllegalStateException("no view holder for item type " + item.getItemType());
            }
            try {
                // The holder class needs an accessible no-argument constructor, which non-static
                // inner classes do not have.
                holder = (AbsContactViewHolder<AbsContactItem>) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            holder.create(context);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (AbsContactViewHolder<AbsContactItem>) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so refresh must set every view state it ever
        // changes.
        holder.refresh(this, position, item);
        return convertView;
    }
}
