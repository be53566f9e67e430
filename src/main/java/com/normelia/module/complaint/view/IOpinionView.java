/*
 * Declares one callback that delivers a list of Opinion records.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.complaint.entity.Opinion;

import java.util.List;

public interface IOpinionView {

    void getOpinions(List<Opinion> opinions);
}
