/*
 * Holds an invitation activity record: its id and link, deviceNum, the invited mobile numbers, the
 * inInvite value and the activity time. All fields are strings except mobiles, which is a list of
 * strings. Every field stays null until it is set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * <p>
 * 功能描述：邀请记录
 * <p>
 */
public class InvationRecordBean {
  private String actId;
  private String actUrl;
  private String deviceNum;
  private List<String> mobiles;

  public String getActId() {
    return actId;
  }

  public void setActId(String actId) {
    this.actId = actId;
  }

  public String getActUrl() {
    return actUrl;
  }

  public void setActUrl(String actUrl) {
    this.actUrl = actUrl;
  }

  public String getDeviceNum() {
    return deviceNum;
  }

  public void setDeviceNum(String deviceNum) {
    this.deviceNum = deviceNum;
  }

  public List<String> getMobiles() {
    return mobiles;
  }

  public void setMobiles(List<String> mobiles) {
    this.mobiles = mobiles;
  }


  /**
   * inInvite and actTime are kept as raw strings, and nothing here parses them.
   */
  private String inInvite;
  private String actTime;

  public String getInInvite() {
    return inInvite;
  }

  public void setInInvite(String inInvite) {
    this.inInvite = inInvite;
  }

  public String getActTime() {
    return actTime;
  }

  public void setActTime(String actTime) {
    this.actTime = actTime;
  }
}
