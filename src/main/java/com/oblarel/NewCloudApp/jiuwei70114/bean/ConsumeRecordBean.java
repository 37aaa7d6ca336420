/*
 * Holds one consume record as four strings. They are filled either from values the caller passes
 * in or from a JSON object, where missing keys become empty strings except money, which defaults
 * to "0".
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

public class ConsumeRecordBean {
	private String ctitle;
	private String money;
	private String consume_type;
	private String created_at;

	/**
	 * The parameters come in the order time, title, amount, type, which is not the field order, so
	 * swapped arguments compile without error.
	 */
	public ConsumeRecordBean(String time,String title,String amount,String type){
		this.ctitle = title;
		this.consume_type = type;
		this.money = amount;
		this.created_at = time;
	}
	/**
	 * A null argument leaves every field null.
	 */
	public ConsumeRecordBean(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		setCtitle(jsonObject.optString("ctitle"));
		// Unlike the other keys, money falls back to "0" rather than an empty string when it is
		// absent.
		setMoney(jsonObject.optString("money", "0"));
		setConsume_type(jsonObject.optString("consume_type"));
		setCreated_at(jsonObject.optString("created_at"));
	}

	public String getCtitle() {
		return ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getConsume_type() {
		return consume_type;
	}

	public void setConsume_type(String consume_type) {
		this.consume_type = consume_type;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

}
