/*
 * Plain holder for one selectable person. isChecked starts false on every new object and changes
 * only through setChecked, so the marks live on the objects the picker holds.
 */
package com.normelia.module_supervise.model;

import java.io.Serializable;

/**
 * A person offered by selectRolePerson / selectDeputyDirectorPerson; isChecked is the picker's mark.
 */
public class PersonModel implements Serializable {
    private String id;
    private String name;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
