/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

public class ImgAddBean {
}
