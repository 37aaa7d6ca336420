package com.lp.library.base;

/**
 * EventBus消息体：携带一个数据对象和一个事件码
 */
public class BaseMsgEvent<T> {
  /**
   * Payload of the event, may be null when only the code matters.
   */
  private T bean;
  /**
   * Identifies what happened; receivers switch on it.
   */
  private int eventCode;

  public BaseMsgEvent(T bean, int eventCode) {
    this.bean = bean;
    this.eventCode = eventCode;
  }

  public T getBean() {
    return bean;
  }

  public void setBean(T bean) {
    this.bean = bean;
  }

  public int getEventCode() {
    return eventCode;
  }

  @Override
  public String toString() {
    return "BaseMsgEvent{eventCode=" + eventCode + ", bean=" + bean + "}";
  }
}
