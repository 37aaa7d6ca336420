/* Stand-in for the RongCloud IM library (not served here): a chat user's id, name and portrait, as
 * the app's UserInfoProvider builds it. The stand-in kit shows no user info, so nothing is kept. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
