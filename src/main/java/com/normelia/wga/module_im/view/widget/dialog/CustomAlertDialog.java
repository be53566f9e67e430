/*
 * Shows a title-less list dialog of text rows that callers fill through addItem, which pairs each
 * title with an optional listener at the same index. On creation it builds a ListView whose
 * adapter reads the two lists directly, so row N shows itemTitles[N] and a tap on row N runs
 * itemListeners[N]. A tap always dismisses the dialog first and only then calls the paired
 * listener.
 */
package com.normelia.wga.module_im.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.normelia.wga.module_im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项列表对话框：每项一行文字，点击后关闭对话框并执行该项的操作
 */
public class CustomAlertDialog extends Dialog {

    /**
     * Kept the same length as itemListeners, because addItem is the only writer and appends to
     * both, so index i in each list always belongs to the same row.
     */
    private final List<String> itemTitles = new ArrayList<>();
    private final List<onSeparateItemClickListener> itemListeners = new ArrayList<>();

    public CustomAlertDialog(Context context) {
        super(context);
    }

    public void addItem(String title, onSeparateItemClickListener listener) {
        itemTitles.add(title);
        itemListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window rejects feature requests once content
        // has been added to it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView listView = new ListView(getContext());
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return itemTitles.size();
            }

            @Override
            public Object getItem(int position) {
                return itemTitles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A recycled row is reused as is, so only its text is replaced below; a row is
                    // inflated only when the ListView has none to give.
                    convertView = getLayoutInflater().inflate(R.layout.im_custom_dialog_list_item, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.customDialogTextView)).setText(itemTitles.get(position));
                return convertView;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            onSeparateItemClickListener listener = itemListeners.get(position);
            // A null listener is allowed and makes the row only close the dialog.
            if (listener != null) {
                listener.onClick();
            }
        });
        setContentView(listView);
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}
