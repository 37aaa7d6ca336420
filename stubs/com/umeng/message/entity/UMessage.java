/* Stand-in for the Umeng push SDK's UMessage (not served here): one push message. It can be built
 * from the message JSON {"msg_id", "display_type" ("notification" or "custom"), "body": {"title",
 * "text", "ticker", "after_open" ("go_app", "go_url", "go_activity", "go_custom"), "url", "activity",
 * "custom", "builder_id"}, "extra": {key: value}}; "body" may also be that object as a string. */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public String msg_id;
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public int builder_id;
    public Map<String, String> extra;

    public UMessage() {
    }

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            String bodyText = json.optString("body", null);
            body = bodyText == null || bodyText.isEmpty() ? new JSONObject() : new JSONObject(bodyText);
        }
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
        after_open = body.optString("after_open", null);
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        custom = body.optString("custom", null);
        builder_id = body.optInt("builder_id", 0);
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.optString(key));
            }
        }
    }

    @Override
    public String toString() {
        return "UMessage{msg_id=" + msg_id + ", display_type=" + display_type + ", title=" + title
                + ", after_open=" + after_open + ", builder_id=" + builder_id + "}";
    }
}
