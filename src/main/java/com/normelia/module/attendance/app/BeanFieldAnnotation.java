/*
 * Runtime-visible field annotation with a required int order that has no default, so reflection
 * can read it from a field.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanFieldAnnotation {
    public int order();

}
