/*
 * Groups AreaBean entries into seven separate lists: history cities, hot areas, and areas queried
 * by category (airport, shopping district, train, car, administrative). Each list has its own
 * plain getter and setter. Nothing ties the lists together, so an area may sit in several lists,
 * and any list may be null or empty.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * 开城地区列表
 *
 */

public class OpenAreaListBean {
    /**
     * Every list stays null until its setter is called, so a caller must check for null before
     * iterating any of them.
     */
    private List<AreaBean> historyCity;//历史城市
    private List<AreaBean> hotOpnRecommentAreas;//热门城市
    private List<AreaBean> airportOpnRecommentAreas;//根据分类查询开城地区-机场
    private List<AreaBean> shoppingOpnRecommentAreas;//根据分类查询开城地区-商圈
    private List<AreaBean> trainOpnRecommentAreas;//根据分类查询开城地区-火车
    private List<AreaBean> carOpnRecommentAreas;//根据分类查询开城地区-汽车
    private List<AreaBean> administrativeOpnRecommentAreas;//根据分类查询开城地区-行政

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<AreaBean> getHistoryCity() {
        return historyCity;
    }

    /**
     * Stores the given reference as-is, so later changes the caller makes to that list show up
     * here too.
     */
    public void setHistoryCity(List<AreaBean> historyCity) {
        this.historyCity = historyCity;
    }

    public List<AreaBean> getHotOpnRecommentAreas() {
        return hotOpnRecommentAreas;
    }

    public void setHotOpnRecommentAreas(List<AreaBean> hotOpnRecommentAreas) {
        this.hotOpnRecommentAreas = hotOpnRecommentAreas;
    }

    public List<AreaBean> getAirportOpnRecommentAreas() {
        return airportOpnRecommentAreas;
    }

    public void setAirportOpnRecommentAreas(List<AreaBean> airportOpnRecommentAreas) {
        this.airportOpnRecommentAreas = airportOpnRecommentAreas;
    }

    public List<AreaBean> getShoppingOpnRecommentAreas() {
        return shoppingOpnRecommentAreas;
    }

    public void setShoppingOpnRecommentAreas(List<AreaBean> shoppingOpnRecommentAreas) {
        this.shoppingOpnRecommentAreas = shoppingOpnRecommentAreas;
    }

    public List<AreaBean> getTrainOpnRecommentAreas() {
        return trainOpnRecommentAreas;
    }

    public void setTrainOpnRecommentAreas(List<AreaBean> trainOpnRecommentAreas) {
        this.trainOpnRecommentAreas = trainOpnRecommentAreas;
    }

    public List<AreaBean> getCarOpnRecommentAreas() {
        return carOpnRecommentAreas;
    }

    public void setCarOpnRecommentAreas(List<AreaBean> carOpnRecommentAreas) {
        this.carOpnRecommentAreas = carOpnRecommentAreas;
    }

    public List<AreaBean> getAdministrativeOpnRecommentAreas() {
        return administrativeOpnRecommentAreas;
    }

    public void setAdministrativeOpnRecommentAreas(List<AreaBean> administrativeOpnRecommentAreas) {
        this.administrativeOpnRecommentAreas = administrativeOpnRecommentAreas;
    }
}
