/*
 * Defines the int codes 5, 3 and 7 for the native browser, outside browser and native open types.
 */
package com.oblarel.NewCloudApp.jiuwei70114.push;

public class PushCotants {
    public static final int OPEN_TYPE_NATIVE_BROWSER = 5;
    public static final int OPEN_TYPE_OUT_BROWSER = 3;
    public static final int OPEN_TYPE_NATIVE = 7;
}
