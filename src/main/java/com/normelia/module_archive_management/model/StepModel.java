/*
 * Plain bean for one step: its id, name and display order, a default person given by id, name and
 * guid, and the list of PersonModel chosen for the step. PersonModel is taken from the seal
 * module, so this class depends on that module.
 */
package com.normelia.module_archive_management.model;

import com.normelia.module_seal.model.PersonModel;
import java.util.List;

/**
 * One step of the archiving flow (GetSteps), with its default person and the persons chosen for it.
 */
public class StepModel {

    private String id;
    private String stepName;
    /**
     * Boxed Integer, so a missing order stays null. Code that sorts steps by it must handle null
     * before unboxing.
     */
    private Integer disOrder;
    private Integer defaultUserId;
    private String defaultUserName;
    private String defaultUserGuid;
    /**
     * The list is stored and returned exactly as given, with no copy. Changing the list returned
     * by the getter changes this step's users.
     */
    private List<PersonModel> users;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public Integer getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(Integer disOrder) {
        this.disOrder = disOrder;
    }

    public Integer getDefaultUserId() {
        return defaultUserId;
    }

    public void setDefaultUserId(Integer defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public String getDefaultUserName() {
        return defaultUserName;
    }

    public void setDefaultUserName(String defaultUserName) {
        this.defaultUserName = defaultUserName;
    }

    public String getDefaultUserGuid() {
        return defaultUserGuid;
    }

    public void setDefaultUserGuid(String defaultUserGuid) {
        this.defaultUserGuid = defaultUserGuid;
    }

    public List<PersonModel> getUsers() {
        return users;
    }

    public void setUsers(List<PersonModel> users) {
        this.users = users;
    }
}
