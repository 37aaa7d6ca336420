/*
 * Builds a set of option lists from one JSON object. The constructor checks each known key in turn
 * and, when it is present, fills one field, usually by passing the nested object and a bean class
 * to KeyValueUtil.parseKeyValue. Keys are handled independently, so a missing key or a
 * JSONException on one key leaves only that field null while later keys still load. The city and
 * business_type entries are built from the whole root object rather than from their own value, and
 * the equipment list gets two fixed entries in front of the parsed ones. After construction the
 * fields are read through plain getters and can be replaced through the setters.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BussinessTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.FloorNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.LoopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.NearBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeSubBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PushTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopTypesBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.SortBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.VplevelBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.WideBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked Serializable, so serializing an instance works only if every non-null field's object is
 * serializable as well.
 */
public class ConfigBean implements Serializable {
	private List<ShopAreaBean> shopAreaBeen;
	private List<MoneyBean> moneyBeen;
	/**
	 * Built from the whole root object, not from the city value, whenever the root has a city key.
	 */
	private CityBean cityBean;
	private List<NearBean> nearBeen;
	/**
	 * Filled from the feed_type key, which must hold a JSON array; if it holds anything else,
	 * getJSONArray throws and this stays null.
	 */
	private List<ErrorBean> errorBeen;
	/**
	 * Filled in the same way as errorBeen, but from the feed_mine key.
	 */
	private List<ErrorBean> errorMineBeen;
	/**
	 * Filled from the cost_range key.
	 */
	private List<TranspayBean> transpayBeen;
	private List<VplevelBean> vplevelBeen;
	private List<HrecBean> hrecBeen;
	private List<LoopBean> loopBeen;
	private List<WideBean> wideBean;
	private List<PropertyTypeBean> propertyTypeBeen;
	private List<ShopTypesBean> shopTypesBeen;
	private List<PropertyTypeSubBean> propertyTypeSubBean;
	private List<FloorNumBean> floorNumBeen;
	/**
	 * When stored, this holds the naked_light and license entries first, followed by the entries
	 * parsed from the equipment object.
	 */
	private List<EquipmentBean> equipmentBeen;
	/**
	 * Built from the whole root object when it has a business_type key.
	 */
	private BussinessTypeBean bussinessTypeBeen;
	private List<PushTypeBean> pushTypeBean;
	private List<SortBean> sortBean;

	/**
	 * Each key is parsed on its own. Any field whose key is absent or fails to parse stays null,
	 * so code that reads the getters must handle null for every field.
	 */
	public ConfigBean(JSONObject jsonObject) {
		// A null argument returns at once and yields an instance with every field null.
		if (jsonObject == null) {
			return;
		}
		// The has check only tests that the key is present; its value is not inspected before the
		// whole object is passed on.
		if (jsonObject.has("city")) {
			setCityBean(new CityBean(jsonObject));
		}
		if (jsonObject.has("shop_area")) {
			try {
				// getJSONObject throws if shop_area holds something other than a JSON object, such
				// as an array or a string. The catch prints the trace and execution moves on to
				// the next key; every later block follows the same pattern.
				setShopAreaBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("shop_area"), ShopAreaBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("money")) {
			try {
				setMoneyBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("money"), MoneyBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("loop")) {
			try {
				setLoopBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("loop"), LoopBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("wide")) {
			try {
				setWideBean(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("wide"), WideBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("hrec")) {
			try {
				setHrecBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("hrec"), HrecBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("vplevel")) {
			try {
				setVplevelBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("vplevel"), VplevelBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("property_type")) {
			try {
				setPropertyTypeBeen(
						KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("property_type"), PropertyTypeBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("shop_type")) {
			try {
				setShopTypesBeen(
						KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("shop_type"), ShopTypesBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("property_type_sub")) {
			try {
				setPropertyTypeSubBean(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("property_type_sub"),
						PropertyTypeSubBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("floor_num")) {
			try {
				setFloorNumBeen(
						KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("floor_num"), FloorNumBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("push_type")) {
			try {
				setPushTypeBean(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("push_type"), PushTypeBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("sort")) {
			try {
				setSortBean(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("sort"), SortBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("equipment")) {
			try {
				// The entries are collected in a local list and stored only at the end. A
				// JSONException from the equipment object therefore discards the two fixed entries
				// as well and leaves the field null.
				List<EquipmentBean> equipmantBeans = new ArrayList<EquipmentBean>();
				// The two fixed entries are added whatever the server sends. If the equipment
				// object is present and parses, the stored list has at least two items, and these
				// two always come first.
				EquipmentBean nakde_light = new EquipmentBean("1", "可明火", "equipment", "naked_light");
				nakde_light.setType("naked_light");
				equipmantBeans.add(nakde_light);
				EquipmentBean license = new EquipmentBean("3", "可办照", "equipment", "license");
				license.setType("license");
				equipmantBeans.add(license);
				// Parsed entries follow the fixed ones. Nothing removes duplicates, so a server
				// entry equal to a fixed one appears twice.
				equipmantBeans
						.addAll(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("equipment"), EquipmentBean.class));
				setEquipmentBeen(equipmantBeans);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("business_type")) {
			// The whole root is passed in, not the business_type value, so BussinessTypeBean reads
			// the key itself.
			setBussinessTypeBeen(new BussinessTypeBean(jsonObject));
		}
		if (jsonObject.has("near")) {
			try {
				setNearBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("near"), NearBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("cost_range")) {
			try {
				setTranspayBeen(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("cost_range"), TranspayBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("feed_type")) {
			try {
				// Uses parseArray on a JSON array, unlike the other lists, which are parsed from a
				// key-value object.
				setErrorBeen(KeyValueUtil.parseArray(jsonObject.getJSONArray("feed_type"), ErrorBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("feed_mine")) {
			try {
				setErrorMineBeen(KeyValueUtil.parseArray(jsonObject.getJSONArray("feed_mine"), ErrorBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Getters return the stored list itself, not a copy, so changes a caller makes to it show up
	 * in this instance.
	 */
	public List<PushTypeBean> getPushTypeBean() {
		return pushTypeBean;
	}

	public void setPushTypeBean(List<PushTypeBean> pushTypeBean) {
		this.pushTypeBean = pushTypeBean;
	}

	public List<SortBean> getSortBean() {
		return sortBean;
	}

	public void setSortBean(List<SortBean> sortBean) {
		this.sortBean = sortBean;
	}

	public List<TranspayBean> getTranspayBeen() {
		return transpayBeen;
	}

	public void setTranspayBeen(List<TranspayBean> transpayBeen) {
		this.transpayBeen = transpayBeen;
	}

	public List<LoopBean> getLoopBeen() {
		return loopBeen;
	}

	public void setLoopBeen(List<LoopBean> loopBeen) {
		this.loopBeen = loopBeen;
	}

	public List<WideBean> getWideBean() {
		return wideBean;
	}

	public void setWideBean(List<WideBean> wideBean) {
		this.wideBean = wideBean;
	}

	public List<HrecBean> getHrecBeen() {
		return hrecBeen;
	}

	public void setHrecBeen(List<HrecBean> hrecBeen) {
		this.hrecBeen = hrecBeen;
	}

	public List<VplevelBean> getVplevelBeen() {
		return vplevelBeen;
	}

	public void setVplevelBeen(List<VplevelBean> vplevelBeen) {
		this.vplevelBeen = vplevelBeen;
	}

	public List<PropertyTypeBean> getPropertyTypeBeen() {
		return propertyTypeBeen;
	}

	public void setPropertyTypeBeen(List<PropertyTypeBean> propertyTypeBeen) {
		this.propertyTypeBeen = propertyTypeBeen;
	}

	public List<ShopTypesBean> getShopTypesBeen() {
		return shopTypesBeen;
	}

	public void setShopTypesBeen(List<ShopTypesBean> shopTypesBeen) {
		this.shopTypesBeen = shopTypesBeen;
	}

	public List<PropertyTypeSubBean> getPropertyTypeSubBean() {
		return propertyTypeSubBean;
	}

	public void setPropertyTypeSubBean(List<PropertyTypeSubBean> propertyTypeSubBean) {
		this.propertyTypeSubBean = propertyTypeSubBean;
	}

	public List<FloorNumBean> getFloorNumBeen() {
		return floorNumBeen;
	}

	public void setFloorNumBeen(List<FloorNumBean> floorNumBeen) {
		this.floorNumBeen = floorNumBeen;
	}

	public List<EquipmentBean> getEquipmentBeen() {
		return equipmentBeen;
	}

	public void setEquipmentBeen(List<EquipmentBean> equipmentBeen) {
		this.equipmentBeen = equipmentBeen;
	}

	public BussinessTypeBean getBussinessTypeBeen() {
		return bussinessTypeBeen;
	}

	public void setBussinessTypeBeen(BussinessTypeBean bussinessTypeBeen) {
		this.bussinessTypeBeen = bussinessTypeBeen;
	}

	public List<ShopAreaBean> getShopAreaBeen() {
		return shopAreaBeen;
	}

	public void setShopAreaBeen(List<ShopAreaBean> shopAreaBeen) {
		this.shopAreaBeen = shopAreaBeen;
	}

	public List<MoneyBean> getMoneyBeen() {
		return moneyBeen;
	}

	public void setMoneyBeen(List<MoneyBean> moneyBeen) {
		this.moneyBeen = moneyBeen;
	}

	public CityBean getCityBean() {
		return cityBean;
	}

	public void setCityBean(CityBean cityBean) {
		this.cityBean = cityBean;
	}

	public List<NearBean> getNearBeen() {
		return nearBeen;
	}

	public void setNearBeen(List<NearBean> nearBeen) {
		this.nearBeen = nearBeen;
	}

	public List<ErrorBean> getErrorBeen() {
		return errorBeen;
	}

	public void setErrorBeen(List<ErrorBean> errorBeen) {
		this.errorBeen = errorBeen;
	}

	public List<ErrorBean> getErrorMineBeen() {
		return errorMineBeen;
	}

	public void setErrorMineBeen(List<ErrorBean> errorMineBeen) {
		this.errorMineBeen = errorMineBeen;
	}

}
