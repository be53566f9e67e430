// Stand-in for the yunxin contactkit-ui 10.x (not served): the app's customisations of the contact page.
package com.netease.yunxin.kit.contactkit.ui;

import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;

public class ContactUIConfig {
    public boolean showTitleBar = true;
    public boolean showHeader = true;
    public IContactFactory viewHolderFactory;
    public ContactListViewAttrs contactAttrs;
}
