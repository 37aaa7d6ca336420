/* Stand-in for ShareSDK (not served here): the SMS share platform. */
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";
}
