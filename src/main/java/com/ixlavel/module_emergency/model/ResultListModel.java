/*
 * A ResultModel whose payload is a ListModel of T.
 */
package com.ixlavel.module_emergency.model;

import com.normelia.module.common.model.ResultModel;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {

}
