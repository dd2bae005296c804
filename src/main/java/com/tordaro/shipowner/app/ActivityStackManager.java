/*
 * Keeps one shared stack of open activities so the app can finish them by class, from the top, or
 * all at once before ending the process. The stack field is static, so the static exit methods and
 * the singleton's instance methods work on the same list. The stack is created only inside
 * addActivity, so at least one activity must be added before any other method reads it. Entries
 * are kept in the order they were added, and the last one counts as the top.
 */
package com.tordaro.shipowner.app;

import android.app.Activity;

import com.tordaro.shipowner.module.user.other.DriverInfoHolder;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStackManager {
    public final String tag = DriverInfoHolder.class.getSimpleName();

    public ActivityStackManager() {}

    public static class SingletonHolder {
        public static final ActivityStackManager instance = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return SingletonHolder.instance;
    }

    // 已打开的activity栈
    public static Stack<Activity> activityStack;

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    // 结束所有activity并退出进程
    public static void exitApp() {
        try {
            finishAllActivities();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }

    // 结束栈中所有activity
    public static void finishAllActivities() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            // Null entries are skipped here rather than removed.
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        // The stack is emptied after every entry has been finished, so later lookups see no
        // activities.
        activityStack.clear();
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // The activity is taken out of the stack before it is finished; a null argument does
            // nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesByClass(Class<?> cls) {
        // The explicit iterator allows matching entries to be dropped while looping. Class.equals
        // matches only the exact class, so subclasses stay open, and every instance of that class
        // is finished.
        for (Iterator<Activity> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void finishTopActivity() {
        // lastElement is the most recently added activity; on an empty stack it throws
        // NoSuchElementException.
        removeActivity(activityStack.lastElement());
    }

    public Activity findActivity(Class<?> cls) {
        // The search runs from the bottom, so the earliest added instance of exactly this class is
        // returned, or null if none matches.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        return activityStack.lastElement();
    }
}
