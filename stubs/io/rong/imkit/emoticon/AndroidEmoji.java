/* Stand-in for the RongCloud IM kit (not served here): emoji handling of message text. The
 * platform font draws emoji itself, so the text is left as it is. */
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {

    public static Spannable ensure(Spannable spannable) {
        return spannable;
    }
}
