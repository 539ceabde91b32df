/*
 * Gson-filled pair of an id and a numeric type, read through getters.
 */
package com.renlalin.app.entity.comm;

public class azashHookEntity {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
