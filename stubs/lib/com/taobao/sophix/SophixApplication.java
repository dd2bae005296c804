// Stand-in for Sophix's SophixApplication (Alibaba's hot-patch SDK, not served). Like the SDK's, it
// is the manifest's application only to load patches first, then hands over to the real
// Application that a nested class of the subclass names with @SophixEntry: it creates it, attaches
// it to the same base context, makes the runtime treat it as the process's application (so
// getApplicationContext() returns it) and runs its onCreate. No patch is ever loaded (see
// SophixManager).
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        attachReal(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            takeOverRuntime();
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

    /** Application.attach(Context) as the framework calls it; attachBaseContext where it is missing. */
    private void attachReal(Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (ReflectiveOperationException e) {
            try {
                Method attachBase = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attachBase.setAccessible(true);
                attachBase.invoke(realApplication, base);
            } catch (ReflectiveOperationException again) {
                throw new IllegalStateException("cannot attach " + realApplication.getClass().getName(), again);
            }
        }
    }

    /**
     * Puts the real application where the runtime keeps the process's application: the package's
     * LoadedApk (what getApplicationContext() returns) and the ActivityThread.
     */
    @SuppressWarnings("unchecked")
    private void takeOverRuntime() {
        try {
            Object loadedApk = readField(getBaseContext(), "mPackageInfo");
            if (loadedApk != null) {
                writeField(loadedApk, "mApplication", realApplication);
            }
        } catch (ReflectiveOperationException ignored) {
            // no LoadedApk on this runtime: getApplicationContext() keeps answering this stub
        }
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                if (readField(thread, "mInitialApplication") == this) {
                    writeField(thread, "mInitialApplication", realApplication);
                }
                Object all = readField(thread, "mAllApplications");
                if (all instanceof List) {
                    List<Application> applications = (List<Application>) all;
                    int index = applications.indexOf(this);
                    if (index >= 0) {
                        applications.set(index, realApplication);
                    } else {
                        applications.add(realApplication);
                    }
                }
            }
        } catch (ReflectiveOperationException ignored) {
            // no ActivityThread on this runtime
        }
    }

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        Field field = findField(target.getClass(), name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void writeField(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = findField(target.getClass(), name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                return t.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
