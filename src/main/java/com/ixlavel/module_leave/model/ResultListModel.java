/*
 * Result wrapper whose payload is a ListModel of T; it adds no members.
 */
package com.ixlavel.module_leave.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {



}
