// Stand-in for Sophix's SophixApplication (Alibaba's hot-patch SDK, not served). Like the SDK's, it
// is the manifest's application only to load patches first, then hands over to the real
// Application that a nested class of the subclass names with @SophixEntry: it creates it, attaches
// it to the same base context with attachBaseContext and runs its onCreate. The stub stays the
// process's application (activities' getApplication() and getApplicationContext() answer the stub);
// code that needs the real application reaches it through its own static instance. No patch is
// ever loaded (see SophixManager).
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            return;
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            // attachBaseContext is protected in ContextWrapper, so it is called reflectively
            Method attachBase = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBase.setAccessible(true);
            attachBase.invoke(realApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    /** The class named by the first @SophixEntry nested class, from the subclass upwards. */
    private Class<? extends Application> findEntry() {
        for (Class<?> type = getClass(); type != null && type != SophixApplication.class; type = type.getSuperclass()) {
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
                if (annotation != null) {
                    return annotation.value();
                }
            }
        }
        return null;
    }
}
