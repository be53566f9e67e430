/*
 * Detail view that also refreshes and receives feedback lists; feedBackSuccess repeats the
 * inherited signature, so one implementation satisfies both interfaces.
 */
package com.normelia.module.mail.view;

import com.normelia.module.mail.entity.FeedBack;

import java.util.List;

public interface IMailDetailsView extends IMailRefreshView,IMailDetailView
{
    void getTaskFeedBackList(List<FeedBack> taskFeedBackList);
    void feedBackSuccess();
}
