/*
 * Plain holder for an area: coordinates, a nested CityBean, two separate code strings and address
 * text, with only getters and setters.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 开城地区
 */
public class AreaBean {

    /**
     * Primitive coordinates read 0.0 until they are set.
     */
    private double lat;
    private double lng;
    private CityBean cityBean;
    /**
     * cityAdcode and adcode are separate fields, and nothing here keeps them in step with each
     * other or with the code in cityBean.
     */
    private String cityAdcode;
    private String address;
    private String adcode;
    private String addressTitle;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public String getCityAdcode() {
        return cityAdcode;
    }

    public void setCityAdcode(String cityAdcode) {
        this.cityAdcode = cityAdcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }
}
