package com.oblarel.NewCloudApp.jiuwei70114.rongyunim;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import io.rong.imlib.model.MessageContent;

/**
 * The app's own chat message type: a shop card carrying one line of text. LepuApp registers it
 * with RongIM and CustomizeMessageItemProvider draws it in a conversation. On the wire it travels
 * as the UTF-8 JSON {"content":"..."}; encode writes that form and the byte[] constructor reads
 * it back.
 */
public class CustomizeMessage extends MessageContent {

    private String content;

    public CustomizeMessage(String content) {
        this.content = content;
    }

    /**
     * Rebuilds a received message from its encoded bytes. Bytes that are not the JSON above leave
     * content null instead of throwing.
     */
    public CustomizeMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            if (json.has("content")) {
                content = json.optString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    protected CustomizeMessage(Parcel in) {
        content = in.readString();
    }

    public static final Parcelable.Creator<CustomizeMessage> CREATOR = new Parcelable.Creator<CustomizeMessage>() {
        @Override
        public CustomizeMessage createFromParcel(Parcel source) {
            return new CustomizeMessage(source);
        }

        @Override
        public CustomizeMessage[] newArray(int size) {
            return new CustomizeMessage[size];
        }
    };

    /**
     * A null content is written without the key, so decoding gives null again.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(content)) {
                json.put("content", content);
            }
            return json.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
