/*
 * Stand-in for the router library's table loader: RouterLoader fills the map that it is given.
 */
package com.didi.drouter.store;

import java.util.Map;

public abstract class MetaLoader {
    public abstract void load(Map map);
}
