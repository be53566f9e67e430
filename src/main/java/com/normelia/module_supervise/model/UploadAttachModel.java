/*
 * Wraps the uploaded files in a single list field, which is null until set. Each ListBean has the
 * same four fields as DetailModel.AttachFilesDTO without filePath and isAdd, but the two types are
 * unrelated. Turning one into the other means copying id, name, url and fileSize by hand.
 */
package com.normelia.module_supervise.model;

import java.util.List;

/**
 * What /attach/update returns: the stored files.
 */
public class UploadAttachModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String url;
        private String fileSize;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }
    }
}
