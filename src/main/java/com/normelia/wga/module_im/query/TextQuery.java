package com.normelia.wga.module_im.query;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 搜索条件：用户输入的文字（为空时不做筛选）
 */
public class TextQuery {

    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }

    /**
     * 任一候选文字包含查询文字（不区分大小写）即算匹配；查询文字为空时都匹配
     */
    public boolean matches(String... candidates) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        String key = text.toLowerCase(Locale.ROOT);
        for (String candidate : candidates) {
            if (candidate != null && candidate.toLowerCase(Locale.ROOT).contains(key)) {
                return true;
            }
        }
        return false;
    }
}
