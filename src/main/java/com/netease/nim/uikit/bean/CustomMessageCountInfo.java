/*
 * Data holder for a message-count payload: an id plus one DataBean, which holds a sender string, a
 * to-do type and a list of per-system entries with unread and total counts. It has only getters
 * and setters; nothing is computed or validated.
 */
package com.netease.nim.uikit.bean;

import java.util.List;

public class CustomMessageCountInfo {

    private int id;
    /**
     * Null until set, so callers must check it before reading nested fields.
     */
    private DataBean data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String MessageFrom;
        private int MessageToDoType;
        /**
         * Null until set, so iterating it needs a null check; an empty list simply yields no
         * entries.
         */
        private List<MessageInfoBean> MessageInfo;

        public String getMessageFrom() {
            return MessageFrom;
        }

        public void setMessageFrom(String MessageFrom) {
            this.MessageFrom = MessageFrom;
        }

        public int getMessageToDoType() {
            return MessageToDoType;
        }

        public void setMessageToDoType(int MessageToDoType) {
            this.MessageToDoType = MessageToDoType;
        }

        public List<MessageInfoBean> getMessageInfo() {
            return MessageInfo;
        }

        public void setMessageInfo(List<MessageInfoBean> MessageInfo) {
            this.MessageInfo = MessageInfo;
        }

        /**
         * Each entry pairs a numeric SystemEnum and a string SystemCode with its two counts.
         */
        public static class MessageInfoBean {

            private int SystemEnum;
            private String SystemCode;
            /**
             * Ints start at 0, so an unset count reads the same as zero unread.
             */
            private int NoReadCount;
            private int AllCount;

            public int getSystemEnum() {
                return SystemEnum;
            }

            public void setSystemEnum(int SystemEnum) {
                this.SystemEnum = SystemEnum;
            }

            public String getSystemCode() {
                return SystemCode;
            }

            public void setSystemCode(String SystemCode) {
                this.SystemCode = SystemCode;
            }

            public int getNoReadCount() {
                return NoReadCount;
            }

            public void setNoReadCount(int NoReadCount) {
                this.NoReadCount = NoReadCount;
            }

            public int getAllCount() {
                return AllCount;
            }

            public void setAllCount(int AllCount) {
                this.AllCount = AllCount;
            }
        }
    }
}
