/*
 * Carries a document instruction message (document id, numeric document type, content text and
 * title) as a custom attachment with type code SuperiorOpinion. packData writes the four fields
 * under docId, docType, content and title, toJsonStr wraps that object with the type code, and
 * parseData reads the same keys back.
 */
package com.normelia.wga.module_im.extention;

import com.blankj.utilcode.util.LogUtils;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义新批示消息体
 */
public class SuperiorOpinionAttachment extends CustomAttachment {

    public static final String KEY_DOC_ID = "docId";

    public static final String KEY_DOC_TYPE = "docType";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_TITLE = "title";

    private String docId;
    /**
     * Stays 0 when never set or parsed.
     */
    private int docType;
    private String docContent;
    private String title;

    public SuperiorOpinionAttachment() {
        super(CustomAttachmentType.SuperiorOpinion);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            docId = data.getString(KEY_DOC_ID);
            // getInt must succeed before content and title are read, so a missing or non-numeric
            // docType leaves both unchanged and only logs the error.
            docType = data.getInt(KEY_DOC_TYPE);
            docContent = data.getString(KEY_CONTENT);
            title = data.getString(KEY_TITLE);
        } catch (JSONException e) {
            LogUtils.e("新批示：", e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_DOC_ID, docId);
            jsonObject.put(KEY_DOC_TYPE, docType);
            jsonObject.put(KEY_CONTENT, docContent);
            jsonObject.put(KEY_TITLE, title);
        } catch (JSONException e) {
            // The exception is rethrown unchecked, and toJsonStr catches it and returns an empty
            // string.
            throw new RuntimeException(e);
        }
        return jsonObject;
    }


    @Override
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", CustomAttachmentType.SuperiorOpinion);
            json.put("data", this.packData());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getContent() {
        // The card and file attachments return fixed placeholder text, but here the summary is the
        // content itself, and it is null until set or parsed.
        return docContent;
    }

    public String getDocId() {
        return docId;
    }

    public int getDocType() {
        return docType;
    }

    public String getDocContent() {
        return docContent;
    }

    public String getTitle() {
        return title;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
