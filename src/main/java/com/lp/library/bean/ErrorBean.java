/*
 * Parses an error response JSON into status, code and message. Status is read from the top level,
 * and code and msg from a nested "note" object; when "note" is not an object, the catch keeps
 * status and takes the whole "note" value as the message. The code is mirrored into an optional
 * DataBean, so once data is set, getCode reads the DataBean's code and setCode writes to it as
 * well.
 */
package com.lp.library.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理提交的返回码错误
 */

public class ErrorBean {
  public final static int DATA_SHOP_NULL_CALL = 30111;
  public static final int NODATA = 999;
  public static final int VIPCOUNT = 10015;

  /**
   * Example: {"status":1,"note":{"code":30111,"msg":"x"}} gives status 1, code 30111 and note "x".
   * {"status":0,"note":"text"} makes getJSONObject throw, so the catch sets note "text" and code
   * stays 0.
   */
  public ErrorBean(JSONObject response){
    setStatus(response.optInt("status", 0));
    try {
      JSONObject object1 = response.getJSONObject("note");
      // Without a "code" key, code keeps its default of 0; data is still null here, so only the
      // field is set.
      if (object1.has("code")) {
        setCode(object1.optInt("code"));
      }
      setNote(object1.optString("msg"));

    } catch (JSONException e) {
      setStatus(response.optInt("status", 0));
      setNote(response.optString("note"));
      e.printStackTrace();
    }
  }

  private String result_json;
  public String getResult_json() {
    return result_json;
  }

  public void setResult_json(String result_json) {
    this.result_json = result_json;
  }

  private int code;
  public int getCode() {
    // An attached DataBean takes precedence: its code overwrites the cached field on every read,
    // so a code set through getData() is what callers see.
    if(data != null){
      code = data.code;
    }
    return code;
  }

  public void setCode(int code) {
    if(data != null){
      data.code = code;
    }
    this.code = code;
  }

  private int status;
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  private DataBean data;
  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  private String note;
  public String getNote() {
    return note;
  }
  public String getMsg() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public static class DataBean {
    private int code;
    private String total;

    public String getTotal() {
      return total;
    }

    public void setTotal(String total) {
      this.total = total;
    }

    public int getCode() {
      return code;
    }

    public void setCode(int code) {
      this.code = code;
    }
  }
}
