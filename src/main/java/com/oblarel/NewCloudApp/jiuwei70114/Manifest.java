/*
 * Holds, as string constants, the names of the custom permissions the app uses for push messaging,
 * each starting with the application package name.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.oblarel.NewCloudApp.jiuwei70114.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.oblarel.NewCloudApp.jiuwei70114.push.permission.MESSAGE";
    public static final String JPUSH_MESSAGE="com.oblarel.NewCloudApp.jiuwei70114.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE="com.oblarel.NewCloudApp.jiuwei70114.permission.MIPUSH_RECEIVE";
  }
}
