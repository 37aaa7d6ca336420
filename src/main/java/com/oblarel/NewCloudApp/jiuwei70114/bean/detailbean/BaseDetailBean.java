package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

public class BaseDetailBean {
}
