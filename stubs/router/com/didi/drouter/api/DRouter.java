/*
 * Stand-in for the router library's entry: loads the table of RouterLoader once and starts the
 * activity class that a path names, with the extras given.
 */
package com.didi.drouter.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.didi.drouter.loader.host.RouterLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.HashMap;
import java.util.Map;

public final class DRouter {
    private static Map<String, RouterMeta> table;

    private DRouter() {
    }

    private static synchronized Map<String, RouterMeta> table() {
        if (table == null) {
            table = new HashMap<>();
            new RouterLoader().load(table);
        }
        return table;
    }

    public static void start(Context context, String path, Bundle extras) {
        RouterMeta meta = table().get("@@$$" + path);
        if (meta == null) {
            Log.w("DRouter", "no route for " + path);
            return;
        }
        Intent intent = new Intent().setClassName(context, meta.getClassName()).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
