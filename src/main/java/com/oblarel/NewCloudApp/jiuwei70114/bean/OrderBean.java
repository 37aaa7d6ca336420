package com.oblarel.NewCloudApp.jiuwei70114.bean;

public class OrderBean {
}
