/* Stand-in for the RongCloud IM library (not served here): base type of every message body.
 * No server is involved, so content is never serialised; encode() and the Parcelable members
 * have plain defaults that a content class of the app may override. */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    /**
     * The bytes this content would travel as. The stand-in sends nothing over a network, so the
     * default is an empty array.
     */
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
