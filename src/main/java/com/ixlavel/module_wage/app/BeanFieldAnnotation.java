/*
 * Runtime-visible field marker that carries a display order and an optional name.
 */
package com.ixlavel.module_wage.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface BeanFieldAnnotation {
    String name() default "";
    // Has no default, so every use must give an order.
    int order();
}
