/*
 * Binds the ResultModel payload to a ListModel of T.
 */
package com.normelia.module.common.model;

public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
