/*
 * Searches mail by keyword: the user types into a text field and taps a search label, which shows
 * an InboxFragment filtered by that text inside the frContent container. The label is tinted with
 * the theme colour while there is text and with the hint colour when the field is empty.
 */
package com.normelia.module.mail.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.mail.R;
import com.normelia.module.mail.entity.MailListItemParams;
import com.normelia.module.mail.fragment.InboxFragment;
import com.normelia.module.mail.presenter.MailPresenter;

public class MailSearchActivity extends WGAActivity<MailPresenter> {
    private EditText etContent;
    private TextView tvSearch;

    @Override
    public int intiLayout() {
        return R.layout.activity_mail_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etContent = findViewById(R.id.etContent);
        tvSearch = findViewById(R.id.tvSearch);
    }

    @Override
    public void initData() {
        etContent.requestFocus();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The colour only signals whether a search is possible; taps still reach
                // searchMails, which ignores empty input.
                if (sequence.length() > 0) {
                    tvSearch.setTextColor(ContextCompat.getColor(MailSearchActivity.this, R.color.theme));

                } else {
                    tvSearch.setTextColor(ContextCompat.getColor(MailSearchActivity.this, R.color.textHint));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMails();
            }
        });

    }

    private void searchMails() {
        // Empty text does nothing, so no results fragment appears until a keyword is entered.
        if (etContent.getText().toString().length() > 0) {
            MailListItemParams mp = new MailListItemParams();
            mp.setKeywords(etContent.getText().toString());
            mp.setListtype(-1);
            // Each search replaces the previous results fragment, so frContent holds one
            // InboxFragment. commitAllowingStateLoss lets this run even after the activity state
            // is saved, but the change is then lost if that state is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.frContent, InboxFragment.newInstance(mp)).
                    commitAllowingStateLoss();
        }
    }
}
