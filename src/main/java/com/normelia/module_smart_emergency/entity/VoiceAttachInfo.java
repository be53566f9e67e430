/*
 * A single-field answer: attachId is null when the reply lacks it, leaving the submit nothing to
 * refer to.
 */
package com.normelia.module_smart_emergency.entity;

/**
 * An uploaded voice opinion (api/File/VoiceUpload): the attachment id the submit refers to.
 */
public class VoiceAttachInfo {

    private String attachId;

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }
}
