/*
 * Carries city data: a history list, a hot-area list, and opnOperateAreaMap, which is held as one
 * raw string rather than a structured map. Each field stays null until it is set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class CityListBean {
    private String opnOperateAreaMap;
    private List<CityBean> historyCity;
    private List<CityBean> hotOpnOperateAreas;

    public List<CityBean> getHistoryCity() {
        return historyCity;
    }

    public void setHistoryCity(List<CityBean> historyCity) {
        this.historyCity = historyCity;
    }

    public String getOpnOperateAreaMap() {
        return opnOperateAreaMap;
    }

    public void setOpnOperateAreaMap(String opnOperateAreaMap) {
        this.opnOperateAreaMap = opnOperateAreaMap;
    }

    public List<CityBean> getHotOpnOperateAreas() {
        return hotOpnOperateAreas;
    }

    public void setHotOpnOperateAreas(List<CityBean> hotOpnOperateAreas) {
        this.hotOpnOperateAreas = hotOpnOperateAreas;
    }
}
