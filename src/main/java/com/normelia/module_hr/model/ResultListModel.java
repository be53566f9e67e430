/*
 * Binds ResultModel's payload type to ListModel<T>, naming list results with one type.
 */
package com.normelia.module_hr.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
