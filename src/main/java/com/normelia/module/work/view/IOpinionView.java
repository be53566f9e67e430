/*
 * Callback receiving a plain List of Opinion items, without the ListModel paging wrapper.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.entity.Opinion;

import java.util.List;

public interface IOpinionView {
    void getOpinions(List<Opinion> opinions);
}
