/*
 * Dialog-style screen that collects a line of text and returns it to the activity that started it
 * for a result.
 */
package com.netease.nim.uikit.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.R;

/**
 * 阅后即焚-输入文字
 */
public class SnapTextInputActivity extends UI {

    /**
     * The caller gets the text in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SnapTextInputActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private EditText etSnapText;
    private Button btnConfirm;
    private Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_snap_text_input);
        // Full width, with the height wrapping the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();
        initEvent();
    }

    private void initView() {
        etSnapText = findViewById(R.id.et_snap_text);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
    }

    private void initEvent() {
        this.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returned under "snap_text" with RESULT_OK, even when empty, and the keyboard is
                // hidden before finishing.
                String snapText = etSnapText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("snap_text", snapText);
                setResult(Activity.RESULT_OK, intent);
                showKeyboard(false);
                finish();
            }
        });
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves Android's default result, RESULT_CANCELED.
                finish();
            }
        });
    }
}
