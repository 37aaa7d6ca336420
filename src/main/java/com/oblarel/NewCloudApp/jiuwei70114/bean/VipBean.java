/*
 * Carries price strings for one area with two type labels. It is built either from ready-made
 * strings or from integer unit prices scaled by a count. Both constructors set type and price to
 * empty strings, so those read "" rather than null until their setters run. The fields are
 * package-private, so classes in the same package can change them without going through the
 * setters.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class VipBean implements Serializable {
    String area;
    String mouthpay;
    String yearpay;
    String oldpay;
    String mouth_type;
    String year_type;
    String type;
    String price;

    /**
     * Stores the given strings as they are, with no parsing or checking of the amounts.
     */
    public VipBean(String area, String mouthpay, String yearpay, String oldpay, String mouth_type,  String year_type) {
        this.area = area;
        this.mouthpay = mouthpay;
        this.yearpay = yearpay;
        this.oldpay = oldpay;
        this.mouth_type = mouth_type;
        this.year_type = year_type;
        setType("");
        setPrice("");
    }

    // Prices are unit prices multiplied by postion; left unset when postion is not positive
    public VipBean(String area, int mouthUnit, int yearUnit, int oldUnit, String mouth_type, String year_type, int postion) {
        // With mouthUnit 30, yearUnit 300, oldUnit 50 and postion 3, the fields become "90", "900"
        // and "150"; postion 0 keeps all three null.
        if(postion>0){
            this.mouthpay=""+(mouthUnit*postion);
            this.yearpay=""+(yearUnit*postion);
            this.oldpay=""+(oldUnit* postion);
        }
        // The area and type labels are set whatever postion is.
        this.area = area;
        this.mouth_type = mouth_type;
        this.year_type = year_type;
        setType("");
        setPrice("");
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMouthpay() {
        return mouthpay;
    }

    public void setMouthpay(String mouthpay) {
        this.mouthpay = mouthpay;
    }

    public String getYearpay() {
        return yearpay;
    }

    public void setYearpay(String yearpay) {
        this.yearpay = yearpay;
    }

    public String getOldpay() {
        return oldpay;
    }

    public void setOldpay(String oldpay) {
        this.oldpay = oldpay;
    }

    public String getMouth_type() {
        return mouth_type;
    }

    public void setMouth_type(String mouth_type) {
        this.mouth_type = mouth_type;
    }

    public String getYear_type() {
        return year_type;
    }

    public void setYear_type(String year_type) {
        this.year_type = year_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
