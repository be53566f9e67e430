/*
 * Fixes ResultModel's payload type to a ListModel of T and adds no members of its own.
 */
package com.normelia.module_supervise.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {

}
