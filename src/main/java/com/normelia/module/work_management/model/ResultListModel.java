/*
 * Specializes ResultModel so that its payload is a ListModel of T items, and adds no members.
 */
package com.normelia.module.work_management.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
