/*
 * Builds HTML bodies for replies and forwards, and strips markup down to plain text.
 * getReplyContent joins the typed text, a separator from getSeparateStr and the earlier mail's
 * content. delHTMLTag runs four regex passes in a fixed order. All methods are static and keep no
 * state.
 */
package com.normelia.module.mail.utils;

import com.normelia.module.mail.entity.Mail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MailUtil
{
    private final static  String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    private final static  String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private final static  String REGEX_HTML = "<[^>]+>";
    private final static  String REGEX_SPACE = "\\s*|\t|\r|\n";
    /**
     * Gives the reply separator for "single" or "all", the forward separator for "forward", and ""
     * for any other type or a null mail; a null opType with a non-null mail throws.
     */
    public static  String getSeparateStr(Mail param, String opType){
        if (param != null) {
            if (opType.equals("single") || opType.equals("all")) {
                return String.format("<br>= = = = = = 下面是%s邮件 = = = = = = =<br>原邮件发件人名字：%s<br>", "回复", param.getCreateUserName());
            } else if (opType.equals("forward")) {
                return String.format("<br>= = = = = = 下面是%s邮件 = = = = = = =<br>原邮件发件人名字：%s<br>", "转发", param.getCreateUserName());
            }
        }
        return "";
    }
    public  static  String getReplyContent(Mail param , String opType, String ctx){

        if (param != null){
            // Newlines become <br> so the typed text keeps its line breaks in HTML, e.g.
            // "ok\nthanks" becomes "ok<br>thanks" ahead of the separator.
            return ctx.replace("\n", "<br>") + getSeparateStr(param, opType) + param.getContent();
        }
        return "";
    }
    public static String delHTMLTag(String htmlStr){
        // Script and style blocks are removed before the generic tag pass so that their code goes
        // with them instead of surviving as text.
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");// 过滤script标签
        p_script = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");// 过滤style标签
        p_script = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");// 过滤html标签
        // This pattern matches every whitespace run, so "<p>a b</p>" ends up as "ab".
        p_script = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤空格回车标签
        return htmlStr.trim(); // 返回文本字符串
    }
}
