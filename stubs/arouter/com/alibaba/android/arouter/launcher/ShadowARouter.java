// Stands in for ARouter's once-per-process start under Robolectric, where each test has its own application.
package com.alibaba.android.arouter.launcher;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter starts once per process and then keeps the first application and the routes and services
 * it found. Robolectric runs many tests in one process, each with a new application: here each
 * init forgets the last one (its application, routes and service instances) and starts afresh, so
 * the route tables are scanned again and pages open in the current test's application.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        try {
            ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
