package com.normelia.module_wisdom_forecast.model;

import com.normelia.module.common.model.ResultModel;

/**
 * Fixes ResultModel's type argument to ListModel<T>, giving results with a list payload one named
 * class.
 */
public class ResultListModel<T> extends ResultModel<ListModel<T>> {
}
