/*
 * Collects a free-text sign opinion for one document and submits it through the presenter. The
 * document id and type come from intent extras under DOC_ID and DOC_TYPE and are read once, in
 * initData. When finishView is called, the screen shows a success toast, returns RESULT_OK, posts
 * a REFRESH_LIST event on EventBus for any list screens that listen, and closes.
 */
package com.normelia.module.complaint.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.param.SignOpinionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.ISignOpinionView;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 签阅意见页面
 */
public class SignOpinionActivity extends WGAActivity<WorkPresenter> implements ISignOpinionView {
    /**
     * Intent extra keys that callers set to name the document being signed.
     */
    public static final String DOC_ID = "docId";
    public static final String DOC_TYPE="docType";
    private EditText etSignOpinion;
    private Button btnSubmit;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_sign_opinion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etSignOpinion = findViewById(R.id.etSignOpinion);
        btnSubmit = findViewById(R.id.btnSubmit);
    }

    @Override
    public void initData() {
        setTitle("签阅意见");
        String docId = getIntent().getStringExtra(DOC_ID);
        WorkPresenter workPresenter = new WorkPresenter(this);
        // A missing type extra falls back to 0.
        int docType=getIntent().getIntExtra(DOC_TYPE,0);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked and may be empty; only a missing
                // docId stops the submission.
                String signOpinion = etSignOpinion.getText().toString();
                if (docId == null)
                    return;
                SignOpinionParam signOpinionParam = new SignOpinionParam();
                signOpinionParam.setDocId(docId);
                signOpinionParam.setUserId(ConfigUtils.getUserId());
                signOpinionParam.setOpinion(signOpinion);
                signOpinionParam.setDocType(docType);
                workPresenter.doSign(signOpinionParam);
            }
        });
    }

    @Override
    public void finishView(boolean b) {
        toastShort("签阅成功");
        setResult(RESULT_OK);
        // The refresh event is posted before finish, so subscribers hear of the new sign before
        // this screen goes away.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        finish();
    }
}
