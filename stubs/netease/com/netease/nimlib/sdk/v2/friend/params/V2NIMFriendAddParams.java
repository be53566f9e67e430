// Stand-in for the NetEase IM SDK V2 (not served): how to ask an account to become a friend.
package com.netease.nimlib.sdk.v2.friend.params;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;

public class V2NIMFriendAddParams {
    private V2NIMFriendAddMode addMode = V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_APPLY;
    private String postscript;

    public V2NIMFriendAddMode getAddMode() {
        return addMode;
    }

    public String getPostscript() {
        return postscript;
    }

    public static class V2NIMFriendAddParamsBuilder {
        private final V2NIMFriendAddParams params = new V2NIMFriendAddParams();

        public static V2NIMFriendAddParamsBuilder builder() {
            return new V2NIMFriendAddParamsBuilder();
        }

        public V2NIMFriendAddParamsBuilder withAddMode(V2NIMFriendAddMode addMode) {
            params.addMode = addMode;
            return this;
        }

        public V2NIMFriendAddParamsBuilder withPostscript(String postscript) {
            params.postscript = postscript;
            return this;
        }

        public V2NIMFriendAddParams build() {
            return params;
        }
    }
}
