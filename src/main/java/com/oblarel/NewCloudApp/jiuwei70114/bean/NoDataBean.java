package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Result of a request whose success carries no data, such as {"status":"1","msg":"ok"}. Only the
 * fact that parsing succeeded is passed on, so the bean holds no fields.
 */
public class NoDataBean {

}
