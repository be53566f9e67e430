/*
 * Lets the user write an instruction opinion on a document and submit it. The text box is filled
 * in ahead of time: if a user name is passed in, it gets a request addressed to that name;
 * otherwise the presenter fetches the user's existing opinion, which arrives in getUserSeeOpinion.
 * A preset opinion can be picked in PreinstallOpinionActivity and comes back through
 * onActivityResult. Submitting builds a SignOpinionParam and calls doSign. finishView then sets
 * the result, posts a list-refresh event and closes the screen.
 */
package com.normelia.module_smart_emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.param.SignOpinionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.ISignOpinionActivityView;
import com.normelia.module_smart_emergency.view.ISignOpinionView;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 批示意见
 */
public class SignOpinionActivity extends WGAActivity<WorkPresenter> implements ISignOpinionView, ISignOpinionActivityView {

    /**
     * Intent extra keys that callers use to open this screen; submitting does nothing unless
     * DOC_ID is present.
     */
    public static final String DOC_ID="docId";
    public static final String DOC_USER_NAME="docUserName";
    public static final String DOC_TYPE="docType";

    private EditText etSignOpinion;
    private TextView tvOpinion;
    private Button btnSubmit;
    /**
     * Read from the intent in initData; it picks the preset category and is sent with the opinion.
     */
    private int docType;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_sign_opinion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        etSignOpinion = findViewById(R.id.etSignOpinion);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvOpinion = findViewById(R.id.tvOpinion);
        // The activity itself is the click listener, and clicks are handled in onWidgetClick; the
        // submit button is wired in initData.
        tvOpinion.setOnClickListener(this);

    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);

        int id = v.getId();
        if (id == R.id.tvOpinion) {

                Intent intent = new Intent(this, PreinstallOpinionActivity.class);
                // Passes the category label derived from docType, so the preset list matches the
                // document type.
                intent.putExtra("key_doc_type", getMindType());
                startActivityForResult(intent, REQUEST_PREINSTALL_OPINION_CODE);

        } else if (id == R.id.btnSubmit) {
                String docId=getIntent().getStringExtra(DOC_ID);
                String opinion=etSignOpinion.getText().toString();
                // Without a document ID the click is ignored, with no message to the user.
                if(docId==null)return;
                SignOpinionParam signOpinionParam=new SignOpinionParam();
                signOpinionParam.setDocId(docId);
                signOpinionParam.setUserId(ConfigUtils.getUserId());
                signOpinionParam.setOpinion(opinion);
                signOpinionParam.setDocType(docType);
                mPresenter.doSign(signOpinionParam);


        }
    }
    /**
     * Request code for the preset picker, checked in onActivityResult.
     */
    public static final int REQUEST_PREINSTALL_OPINION_CODE = 291;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when the picker returned OK for this request code. A non-empty
        // pick replaces the whole text, and the cursor moves to the end.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PREINSTALL_OPINION_CODE) {
                String content = data.getStringExtra(DocApprovalActivity.KEY_SELECTED_OPINION);
                if (!TextUtils.isEmpty(content)) {
                    etSignOpinion.setText(content);
                    etSignOpinion.setSelection(etSignOpinion.getText().toString().length());
                }
            }
        }
    }

    private String getMindType() {
        String type = "";
        // Type 1 and type 2 each map to a label; any other value gives an empty string.
        if (docType == 1) {
            type = "发文";
        } else if (docType == 2) {
            type = "收文";
        }
        return type;
    }

    @Override
    public void initData() {
        setTitle("批示意见");

        String docId=getIntent().getStringExtra(DOC_ID);
        String docUserName=getIntent().getStringExtra(DOC_USER_NAME);
        // Defaults to 2 when the caller passes no type.
        docType=getIntent().getIntExtra(DOC_TYPE,2);
        if(docUserName!=null&&!docUserName.isEmpty()){
            etSignOpinion.setText("请"+docUserName+"阅办。");
            etSignOpinion.setSelection(etSignOpinion.getText().toString().length());
        }
        mPresenter=new WorkPresenter(this);
        btnSubmit.setOnClickListener(this);
        // When the name-based text was filled in, the existing opinion is not fetched, so it
        // cannot overwrite that text.
        if(docUserName!=null&&!docUserName.isEmpty())return;
        mPresenter.getUserSeeOpinion(docId);
    }

    @Override
    public void finishView(boolean isSuccess) {
        toastShort("批示成功");
        // RESULT_OK tells the opening screen that a submission happened, and the posted
        // REFRESH_LIST event lets subscribed lists reload before this screen closes.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        finish();
    }

    @Override
    public void getUserSeeOpinion(String content) {
        // Replaces the current text with the fetched opinion and puts the cursor at the end.
        etSignOpinion.setText(content);
        etSignOpinion.setSelection(etSignOpinion.getText().toString().length());
    }
}
