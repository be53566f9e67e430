// Stand-in for the NetEase IM SDK V2 (not served): the attachment of a message; custom messages carry their payload as raw text.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

public class V2NIMMessageAttachment implements Serializable {
    private final String raw;

    public V2NIMMessageAttachment(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }
}
