/*
 * Parses the title bar state JSON from an H5 page into azashH5TittleStateBean.
 */
package com.renlalin.app.ui.webview.widget;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renlalin.app.entity.comm.azashH5TittleStateBean;

public class azashJsUtils {

    /**
     * H5 传来的标题栏状态，不是这样的 JSON 时返回 null
     */
    public static azashH5TittleStateBean c(String json) {
        // Malformed JSON, or an array where an object is expected, throws JsonParseException and
        // yields null. Unknown keys are ignored.
        try {
            return new Gson().fromJson(json, azashH5TittleStateBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
