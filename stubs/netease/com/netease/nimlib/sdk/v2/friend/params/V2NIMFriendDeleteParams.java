// Stand-in for the NetEase IM SDK V2 (not served): how to end a friendship (whether the alias goes too).
package com.netease.nimlib.sdk.v2.friend.params;

public class V2NIMFriendDeleteParams {
    private boolean deleteAlias;

    /** true: the alias is dropped with the friendship; false: it comes back if the two become friends again. */
    public boolean isDeleteAlias() {
        return deleteAlias;
    }

    public static class V2NIMFriendDeleteParamsBuilder {
        private final V2NIMFriendDeleteParams params = new V2NIMFriendDeleteParams();

        public static V2NIMFriendDeleteParamsBuilder builder() {
            return new V2NIMFriendDeleteParamsBuilder();
        }

        public V2NIMFriendDeleteParamsBuilder withDeleteAlias(boolean deleteAlias) {
            params.deleteAlias = deleteAlias;
            return this;
        }

        public V2NIMFriendDeleteParams build() {
            return params;
        }
    }
}
