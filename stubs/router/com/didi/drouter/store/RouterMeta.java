/*
 * Stand-in for the router library's route entry, written from RouterLoader's calls: f(type) makes
 * an entry, d(...) fills it. It keeps what a start needs, the path and the class it opens.
 */
package com.didi.drouter.store;

public class RouterMeta {
    /** Route type of an activity, the only type that RouterLoader holds. */
    public static final int v = 1;

    private String path;
    private String className;

    /** A new entry of the given route type; every route of this app is an activity ({@link #v}). */
    public static RouterMeta f(int type) {
        return new RouterMeta();
    }

    /**
     * scheme, host and path of the route, the class that it opens, then the library's own
     * settings (interceptors, priority, thread, hold), which this stand-in does not use.
     */
    public RouterMeta d(String scheme, String host, String path, String className, Object interceptors,
                        Object interceptorNames, Object extra, int priority, int thread, boolean hold) {
        this.path = path;
        this.className = className;
        return this;
    }

    public String getPath() {
        return path;
    }

    public String getClassName() {
        return className;
    }
}
