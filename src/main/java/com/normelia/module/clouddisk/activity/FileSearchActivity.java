/*
 * Search screen that hosts FileSearchFragment in flContent and posts the entered keyword as a
 * CLOUDDISK_REFRESH_LIST event. A search starts from either the search button or the keyboard's
 * search action; both routes go through search, which drops blank input. The text watcher only
 * recolours the button to show whether anything has been typed.
 */
package com.normelia.module.clouddisk.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.fragment.FileSearchFragment;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索
 */
public class FileSearchActivity extends WGAActivity<CloudDiskPresenter>
{

    private ClearEditText etSearch;
    private FrameLayout   flContent;
    private TextView      tvSearch;

    @Override
    public int intiLayout ()
    {
        return R.layout.cloud_activity_file_search;
    }

    @Override
    public void initView (Bundle savedInstanceState)
    {
        etSearch = findViewById(R.id.etSearch);
        flContent = findViewById(R.id.flContent);
        tvSearch = findViewById(R.id.tvSearch);

    }

    @Override
    public void initData ()
    {
        // Assigns the base class's presenter field before the fragment is attached.
        mPresenter = new CloudDiskPresenter(this);

        etSearch.requestFocus();
        etSearch.addTextChangedListener(searTW);
        etSearch.setOnEditorActionListener(searchEAL);
        tvSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                // This route passes the untrimmed text and relies on search to drop input that is
                // only whitespace; it also hides the keyboard, which the keyboard's search action
                // does not.
                search(etSearch.getText().toString());
                KeyboardUtils.hideSoftInput(etSearch);
            }
        });

        // Allows the commit even after state has been saved, at the cost of losing the transaction
        // on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, FileSearchFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void onWidgetClick (View v)
    {

    }

    private TextWatcher searTW = new TextWatcher()
    {
        @Override
        public void beforeTextChanged (CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void onTextChanged (CharSequence charSequence, int i, int i1, int i2)
        {
            // Any character, spaces included, gives the theme colour, even though search ignores
            // whitespace-only text.
            if (charSequence.length() > 0)
            {
                tvSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.theme));
            }
            else
            {
                tvSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.textLight));
            }
        }

        @Override
        public void afterTextChanged (Editable editable)
        {

        }
    };
    private TextView.OnEditorActionListener searchEAL = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent)
        {
            if (i == EditorInfo.IME_ACTION_SEARCH)
            {
                String keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword))
                    search(keyword);
            }

            // Returning false leaves the editor's default action handling in place.
            return false;
        }
    };

    private void search (String keyword)
    {
        // isSpace is true for null, empty or all-whitespace text, so "  " posts nothing.
        if(StringUtils.isSpace(keyword))
            return;

        // Uses the same event code as the list refresh in FileListActivity, with the keyword as
        // its value.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_REFRESH_LIST, keyword));
    }
}
