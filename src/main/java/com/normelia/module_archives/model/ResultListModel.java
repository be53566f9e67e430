package com.normelia.module_archives.model;

import com.normelia.module.common.model.ResultModel;

/**
 * A ResultModel whose payload is a ListModel of T.
 */
public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
