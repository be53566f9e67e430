/*
 * Callback that hands a view the previous and the next mail in one call.
 */
package com.normelia.module.mail.view;

import com.normelia.module.mail.entity.Mail;

public interface INextOrPrevious {
   void showNextOrPrevious(Mail previous, Mail next);

}
