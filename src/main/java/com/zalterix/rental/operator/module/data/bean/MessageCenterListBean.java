/*
 * One page of MessageCenterBean entries from messagePushLogVOS, with refreshIndex and
 * loadMoreIndex cursors kept as strings. It follows the same paging shape as the coupon list
 * beans.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class MessageCenterListBean {


  private String loadMoreIndex;
  private String refreshIndex;

  public String getLoadMoreIndex() {
    return loadMoreIndex;
  }

  public void setLoadMoreIndex(String loadMoreIndex) {
    this.loadMoreIndex = loadMoreIndex;
  }

  public String getRefreshIndex() {
    return refreshIndex;
  }

  public void setRefreshIndex(String refreshIndex) {
    this.refreshIndex = refreshIndex;
  }

  private List<MessageCenterBean> messagePushLogVOS;

  public List<MessageCenterBean> getMessagePushLogVOS() {
    return messagePushLogVOS;
  }

  public void setMessagePushLogVOS(
      List<MessageCenterBean> messagePushLogVOS) {
    this.messagePushLogVOS = messagePushLogVOS;
  }
}
