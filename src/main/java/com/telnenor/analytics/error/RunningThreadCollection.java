package com.telnenor.analytics.error;

/** Id, name, priority and group of the thread an error occurred on. */
public class RunningThreadCollection {

    public static String collect(Thread t) {
        if (t == null) {
            return "";
        }
        ThreadGroup group = t.getThreadGroup();
        return "id=" + t.getId() + "\nname=" + t.getName() + "\npriority=" + t.getPriority()
                + (group == null ? "" : "\ngroupName=" + group.getName()) + "\n";
    }
}
