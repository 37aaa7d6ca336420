/*
 * Turns one JSON record into flat strings for display and editing. Plain keys are copied with
 * optString; the property_type, loop and business objects are split into id and name pairs; the
 * equipment object becomes a list plus comma-joined keys and values; and the districts array
 * becomes comma-joined id and name strings. Some getters normalise on read by stripping a leading
 * comma, mapping "-" placeholders or replacing a literal "null", and some of them overwrite the
 * field while doing so. naked_light and license must be set before the equipment step, because
 * that step reads them.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditBuyBean {
	private String ctitle;
	private String customer_id;
	private String start_area;
	private String end_area;
	private String start_rent;
	private String end_rent;
	private String naked_light;
	private String license;
	private String remark;
	private String district_id;
	/**
	 * Starts as an empty string so that addDistrict_value can append without a null check;
	 * district_id starts null and addDistrict_id substitutes an empty string instead.
	 */
	private String district_value = "";
	private String property_id;
	private String property_value;
	private String bussiness_id;
	private String bussiness_value;
	private String equipmentkeys;
	private String equipmentvalues;
	private String created_at;
	private String updated_at;
	private String loop_id;
	private String loop_value;
	private List<EquipmentBean> equipmants;

	/**
	 * A null argument returns early, leaving every field null except district_value, which stays
	 * "".
	 */
	public EditBuyBean(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		setCtitle(jsonObject.optString("ctitle"));
		setCustomer_id(jsonObject.optString("customer_id"));
		setStart_area(jsonObject.optString("start_area"));
		setEnd_area(jsonObject.optString("end_area"));
		setStart_rent(jsonObject.optString("start_rent"));
		setEnd_rent(jsonObject.optString("end_rent"));
		setNaked_light(jsonObject.optString("naked_light"));
		setLicense(jsonObject.optString("license"));
		setRemark(jsonObject.optString("remark"));
		setCreated_at(jsonObject.optString("created_at"));
		setUpdated_at(jsonObject.optString("updated_at"));
		// If property_type is present but is not an object, the exception leaves both property_id
		// and property_value null. The loop and business blocks behave the same way.
		if (jsonObject.has("property_type")) {
			try {
				JSONObject property_type_object = jsonObject.getJSONObject("property_type");
				setProperty_id(property_type_object.optString("id"));
				setProperty_value(property_type_object.optString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("loop")) {
			try {
				JSONObject loop_object = jsonObject.getJSONObject("loop");
				setLoop_id(loop_object.optString("id"));
				setLoop_value(loop_object.optString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("business")) {
			try {
				JSONObject business_object = jsonObject.getJSONObject("business");
				setBussiness_id(business_object.optString("id"));
				setBussiness_value(business_object.optString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("equipment")) {
			try {
				List<EquipmentBean> equipmantBeans = new ArrayList<EquipmentBean>();
				// optString gives "" for a missing key, so these equals calls never run on null.
				// Example: naked_light "1" and license "0" put only the naked_light entry in front
				// of the parsed ones.
				if (getNaked_light().equals("1")) {
					EquipmentBean nakde_light = new EquipmentBean("1", "可明火", "equipment", "naked_light");
					nakde_light.setType("naked_light");
					equipmantBeans.add(nakde_light);
				}
				if (getLicense().equals("3")) {
					EquipmentBean license = new EquipmentBean("3", "可办照", "equipment", "license");
					license.setType("license");
					equipmantBeans.add(license);
				}
				equipmantBeans
						.addAll(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("equipment"), EquipmentBean.class));
				// Every key and value is followed by a comma, so two beans with values x and y
				// build "x,y," before the trim below.
				StringBuffer keyBuffer = new StringBuffer();
				StringBuffer valueBuffer = new StringBuffer();
				for (EquipmentBean bean : equipmantBeans) {
					keyBuffer.append(bean.getKey() + ",");
					valueBuffer.append(bean.getValue() + ",");
				}
				setEquipmentkeys(keyBuffer.toString());
				// drop the trailing comma, if any value was appended
				if (valueBuffer.length() > 0) {
					setEquipmentvalues(
							valueBuffer.toString().substring(0, valueBuffer.toString().length() - 1).toString());
				} else {
					// Reached when naked_light is not "1", license is not "3" and the equipment
					// object yields no entries.
					setEquipmentvalues("");
				}
				setEquipmants(equipmantBeans);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("districts")) {
			try {
				// Each entry appends ",area-district" to the ids and one name to the values.
				// Example: {area_id 5, district_id 0, area_name A} then {area_id 5, district_id
				// 12, district_name B} give ",5-0,5-12" and ",A,B". The getters strip the leading
				// comma. An exception partway through keeps the entries appended so far.
				JSONArray areasArray = jsonObject.getJSONArray("districts");
				int length = areasArray.length();
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						JSONObject areaObject = areasArray.getJSONObject(i);
						String area_id = areaObject.optString("area_id", "");
						String area_name = areaObject.optString("area_name", "");
						String district_id = areaObject.optString("district_id", "");
						String district_name = areaObject.optString("district_name", "");
						// An empty or "0" district means the whole area. The id then ends in "-0"
						// and the area name is used instead of the district name.
						if (TextUtils.isEmpty(district_id) || "0".equals(district_id)) {
							addDistrict_id("," + area_id + "-0");
							addDistrict_value("," + area_name);
						} else {
							addDistrict_id("," + area_id + "-" + district_id);
							addDistrict_value("," + district_name);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void addDistrict_value(String value) {
		district_value += value;
	}

	private void addDistrict_id(String id) {
		district_id = (district_id == null ? "" : district_id) + id;
	}

	public String getCtitle() {
		return ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public String getStart_area() {
		return start_area;
	}

	public void setStart_area(String start_area) {
		this.start_area = start_area;
	}

	public String getEnd_area() {
		return end_area;
	}

	public void setEnd_area(String end_area) {
		this.end_area = end_area;
	}

	public String getStart_rent() {
		return start_rent;
	}

	public void setStart_rent(String start_rent) {
		this.start_rent = start_rent;
	}

	public String getEnd_rent() {
		return end_rent;
	}

	public void setEnd_rent(String end_rent) {
		this.end_rent = end_rent;
	}

	public String getNaked_light() {
		return naked_light;
	}

	public void setNaked_light(String naked_light) {
		this.naked_light = naked_light;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Removes one leading comma. Returns null if no district was ever added.
	 */
	public String getDistrict_id() {
		if (!TextUtils.isEmpty(district_id) && district_id.startsWith(",")) {
			return district_id.substring(1);
		}
		return district_id;
	}

	/**
	 * Turns a literal "null" string into "" and stores that result permanently before the leading
	 * comma is stripped.
	 */
	public String getDistrict_value() {
		if ("null".equals(district_value)) {
			district_value = "";
		}
		if (district_value.startsWith(",")) {
			return district_value.substring(1);
		}
		return district_value;
	}

	public void setDistrict_value(String district_value) {
		this.district_value = district_value;
	}

	public String getProperty_id() {
		return property_id;
	}

	public void setProperty_id(String property_id) {
		this.property_id = property_id;
	}

	/**
	 * A "-" placeholder is replaced by a fixed label, and the field is overwritten, so later reads
	 * return the label too.
	 */
	public String getProperty_value() {
		if ("-".equals(property_value)) {
			property_value = "不限";
		}
		return property_value;
	}

	public void setProperty_value(String property_value) {
		this.property_value = property_value;
	}

	public String getBussiness_id() {
		return bussiness_id;
	}

	public void setBussiness_id(String bussiness_id) {
		this.bussiness_id = bussiness_id;
	}

	/**
	 * A "-" placeholder becomes an empty string, which is also written back to the field.
	 */
	public String getBussiness_value() {
		if ("-".equals(bussiness_value)) {
			bussiness_value = "";
		}
		return bussiness_value;
	}

	public void setBussiness_value(String bussiness_value) {
		this.bussiness_value = bussiness_value;
	}

	public List<EquipmentBean> getEquipmants() {
		return equipmants;
	}

	public void setEquipmants(List<EquipmentBean> equipmants) {
		this.equipmants = equipmants;
	}

	public String getEquipmentkeys() {
		return equipmentkeys;
	}

	/**
	 * A null field or the literal "null" both become "", and that value is stored, so this getter
	 * never returns null.
	 */
	public String getEquipmentvalues() {
		if ("null".equals(equipmentvalues) || equipmentvalues == null) {
			equipmentvalues = "";
		}
		return equipmentvalues;
	}

	public void setEquipmentkeys(String equipmentkeys) {
		this.equipmentkeys = equipmentkeys;
	}

	public void setEquipmentvalues(String equipmentvalues) {
		this.equipmentvalues = equipmentvalues;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getLoop_id() {
		return loop_id;
	}

	public void setLoop_id(String loop_id) {
		this.loop_id = loop_id;
	}

	public String getLoop_value() {
		return loop_value;
	}

	public void setLoop_value(String loop_value) {
		this.loop_value = loop_value;
	}

}
