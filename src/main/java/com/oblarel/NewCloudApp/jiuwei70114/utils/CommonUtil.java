/*
 * Declares a class with no members.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

public class CommonUtil {
}
