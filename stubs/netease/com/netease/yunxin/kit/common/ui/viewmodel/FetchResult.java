// Stand-in for the yunxin common-ui kit 10.x (not served): a load result a view model posts: status, data or error.
package com.netease.yunxin.kit.common.ui.viewmodel;

public class FetchResult<T> {
    private final LoadStatus loadStatus;
    private T data;
    private ErrorMsg error;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorMsg getError() {
        return error;
    }

    public void setError(ErrorMsg error) {
        this.error = error;
    }

    public static class ErrorMsg {
        private final int code;
        private final String message;

        public ErrorMsg(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
