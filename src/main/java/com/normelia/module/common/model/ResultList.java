/*
 * Binds the ResultModel payload to a list of T.
 */
package com.normelia.module.common.model;

import java.util.List;

public class ResultList<T> extends ResultModel<List<T>> {
}
