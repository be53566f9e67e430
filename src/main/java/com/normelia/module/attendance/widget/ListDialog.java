/*
 * Shows a list of IList items in a dialog with a search field. onCreate builds a UserListAdapter
 * over the supplied list, and each text change is passed to the adapter's filter. Tapping an item
 * calls the optional listener with that item and then always dismisses the dialog. The close icon
 * dismisses without notifying anyone.
 */
package com.normelia.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.adapter.OnItemClickListener;
import com.normelia.module.attendance.adapter.UserListAdapter;
import com.normelia.module.attendance.bean.IList;
import com.normelia.module.common.utils.ConfigUtils;

import java.util.List;

public class ListDialog<T extends IList> extends Dialog implements UserListAdapter.OnItemClickListener<T> {

    /**
     * Held as passed and handed to the adapter in onCreate.
     */
    private List<T> tList;
    private UserListAdapter adapter;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private EditText etName;
    private LinearLayoutManager manager;

    /**
     * Outside listener set through setOnItemClickListener, separate from the adapter callback that
     * this dialog itself implements; it may stay null.
     */
    private OnItemClickListener onItemClickListener;

    public ListDialog(Context context, List<T> tList) {
        super(context, R.style.dialog);
        this.tList = tList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_dialog_layout);
        ivClose = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recycler);
        etName = findViewById(R.id.et_name);
        // Views and adapter exist only after onCreate, which runs when the dialog is first shown,
        // so the text watcher below always finds the adapter set.
        manager = new LinearLayoutManager(getContext());
        adapter = new UserListAdapter<>(tList, getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        ConfigUtils.configRecycleView(recyclerView);
        adapter.setOnItemClickListener(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s != null) {
                    // Each keystroke refilters against the full current text, not just the changed
                    // part.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClick(T t) {
        // A missing listener is skipped, but the dialog still closes after any item tap.
        if(onItemClickListener != null){
            onItemClickListener.onClick(t);
        }
        dismiss();
    }
}
