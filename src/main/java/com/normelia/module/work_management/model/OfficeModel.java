package com.normelia.module.work_management.model;

/**
 * One office of the department list (/sys/dept/list/offices); the search screen reads none of its
 * fields yet.
 */
public class OfficeModel {
}
