/*
 * Gson-filled web URL and deeplink URL for an activity, read through getters.
 */
package com.renlalin.app.entity.comm;

public class azashTbActivitiesEntity {
    private String url;
    private String deeplinkUrl;

    public String getUrl() {
        return url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }
}
