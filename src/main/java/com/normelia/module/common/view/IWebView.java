/*
 * Callback through which a web screen loads with a code or a cookie plus a master key, or reports
 * an error.
 */
package com.normelia.module.common.view;

/**
 * Web page loading after the sign-in step: with a code, with a cookie, or failed.
 */
public interface IWebView {
    void error();

    void loadWebView(String code, String masterKey);

    void loadWebViewWithCookie(String cookie, String masterKey);
}
