/*
 * Carries a push message's open type, target URL and title as one Serializable object, so it can
 * travel as a single Intent or Bundle extra.
 */
package com.oblarel.NewCloudApp.jiuwei70114.push;

import java.io.Serializable;

public class PushBean implements Serializable {
    public String open_type;
    public String open_url;
    public String title;

    public PushBean(String type, String open_url, String title) {
        open_type = type;
        this.open_url = open_url;
        this.title = title;
    }
}
