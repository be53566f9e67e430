/*
 * Holds one string that fastjson maps to and from the JSON key OnRegularPayroll.
 */
package com.normelia.module_hr.param;

import com.alibaba.fastjson.annotation.JSONField;

public class FilterParams {
    @JSONField(name = "OnRegularPayroll")
    private String onRegularPayroll;
}
