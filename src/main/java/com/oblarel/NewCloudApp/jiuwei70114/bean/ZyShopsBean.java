/*
 * Passes its string to the FristpageBean constructor and adds private status and note fields
 * without accessors.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class ZyShopsBean  extends FristpageBean implements Serializable{

    private int status;
    private String note;

    public ZyShopsBean(String values) {
        super(values);
    }
}
