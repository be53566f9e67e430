/*
 * Holds a bulletin detail and its attachment entries. getAbsalutePath turns each attachment's
 * stored path into a full address on the internal-information host taken from BaseUrl.
 */
package com.ixlavel.module_internalinfo.bean;

import com.normelia.module.common.http.BaseUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * A bulletin's detail (GetInfoDetail): title, publisher and date, the HTML content and the
 * attachments.
 */
public class InfoDetailBean {

    private String title;
    private String publishUserName;
    private String publishDate;
    private String content;
    /**
     * Starts as an empty list, so a detail without attachments iterates nothing. setAttachs
     * accepts any list, null included.
     */
    private List<AttachsBean> attachs = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    public static class AttachsBean {

        private String id;
        private String fileName;
        private String filePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * The address of the file on the internal-information service (filePath is relative to
         * it, with or without a leading "/"); a full address is kept as it is.
         */
        public String getAbsalutePath() {
            if (filePath == null || filePath.startsWith("http://") || filePath.startsWith("https://")) {
                return filePath;
            }
            // The host is fetched on every call rather than cached in the bean.
            String host = BaseUrl.getBaseUrl(BaseUrl.INTERNAL_INFO);
            if (host.endsWith("/") && filePath.startsWith("/")) {
                return host + filePath.substring(1);
            }
            if (!host.endsWith("/") && !filePath.startsWith("/")) {
                return host + "/" + filePath;
            }
            return host + filePath;
        }
    }
}
