/*
 * Groups two lists of seal name entries, one for departments and one for relations, behind plain
 * getters and setters. Both lists stay null until they are set.
 */
package com.normelia.module_signature.model;

import java.util.List;

public class SealModel {

    private List<SealNameModel> deptSealNames;

    private List<SealNameModel> relationSealNames;


    public List<SealNameModel> getDeptSealNames() {
        return deptSealNames;
    }

    public void setDeptSealNames(List<SealNameModel> deptSealNames) {
        this.deptSealNames = deptSealNames;
    }

    public List<SealNameModel> getRelationSealNames() {
        return relationSealNames;
    }

    public void setRelationSealNames(List<SealNameModel> relationSealNames) {
        this.relationSealNames = relationSealNames;
    }
}
