/*
 * Result type whose payload is a ListModel of T.
 */
package com.normelia.module.attendance.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
