// Stand-in for the NetEase IM SDK V2 (not served): why and by which client this client was put offline.
package com.netease.nimlib.sdk.v2.auth.model;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;

public class V2NIMKickedOfflineDetail {
    private final V2NIMLoginClientType clientType;

    public V2NIMKickedOfflineDetail(V2NIMLoginClientType clientType) {
        this.clientType = clientType;
    }

    public V2NIMLoginClientType getClientType() {
        return clientType;
    }
}
