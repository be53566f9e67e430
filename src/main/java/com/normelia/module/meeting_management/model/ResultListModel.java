/*
 * Fixes ResultModel's payload to a ListModel of T, for results that carry lists.
 */
package com.normelia.module.meeting_management.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
