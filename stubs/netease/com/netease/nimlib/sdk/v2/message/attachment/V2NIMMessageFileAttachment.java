// Stand-in for the NetEase IM SDK V2 (not served): the attachment of a file, image or video message.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageFileAttachment extends V2NIMMessageAttachment {
    private final String name;
    private final String url;

    public V2NIMMessageFileAttachment(String raw, String name, String url) {
        super(raw);
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
