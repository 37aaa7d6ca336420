/*
 * Builds a serializable shop-listing model from one org.json JSONObject. The constructor first
 * copies flat keys with optString and optInt, then walks nested sections (jingying, xinxi, linpu,
 * panorama, hot, city, area, district, autotag, report, rollout) into lists of detail beans. Most
 * sections sit in their own try block that prints and swallows the exception, so a malformed or
 * absent section leaves only its own fields unset while the rest still fill in. Several list
 * fields get a joined String twin from JsonUtil.jointStrs, written right after the list. After
 * construction the object is a plain holder of getters and setters.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BuildBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BusiBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.CommentDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.FoundationBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.HotShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.LeaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.LocationBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PayBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.ProfitBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.RolloutBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.TransBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ImageBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is mutable and nothing is validated, so a bean or list field stays null when its
 * section was skipped or failed to parse. The inner bean classes are non-static, so each instance
 * keeps a hidden reference to the RecommendPojo that built it, and serializing one of them
 * serializes this outer object as well.
 */
public class RecommendPojo implements Serializable{

	private String id;
	private String title;
	private String ctitle;
	private CityBean city;
	private AreaBean area;
	private DistrictBean district;
	private String street;
	private String info_type;
	private String contact;
	private String tel;
	private String tel_other;
	private String shop_area;
	private String main_img;
	private String shop_type;
	private String property_type;
	private String floor_num;
	private String block;
	private String address;
	private String cbusiness;
	private String current_business;
	/**
	 * Read with optInt, so a missing or non-numeric status becomes 0. The same applies to vplevel
	 * below.
	 */
	private int status;
	private String created_at;
	private String updated_at;
	private int vplevel;
	private String introduce;
	private String sex;
	private String usage_area;
	private String wide;
	private String floor_height;
	private String money_addition;
	private String money_stream;
	/**
	 * Filled from the "loc" object. If that key is absent, getJSONObject throws, the exception is
	 * swallowed and this stays null.
	 */
	private LocBean loc;
	private String state;
	private String sale_state;
	private String agreement;
	private String lease_surplus;
	private String long_agreement;
	private String naked_light;
	private String pay_by;
	private String deposit;
	private String property_right;
	private String can_food;
	private String license;
	private String loop;
	private String source_id;
	/**
	 * Filled from the "panorama" object with no presence check. It stays null whenever
	 * getJSONObject throws for that key.
	 */
	private PanoramaBean panorama;
    private String sign_date;
	private String cost_before_value;
	private String shop_review;
	private String shop_review_avatar;
	/**
	 * Joined String form of the is_agreement list. It is only written when the is_agreement guard
	 * passes and the list parses.
	 */
	private String isAgreement;
	/**
	 * Joined String form of money_type. MoneyTypeBean writes both fields from inside its
	 * constructor.
	 */
	private String moneyType;
	/**
	 * Joined String form of license_type. It is written in the same try block, right after the
	 * list.
	 */
	private String licenseType;
	/**
	 * Joined String form of superiority. SuperiorityBean writes both fields.
	 */
	private String superior;
	private String checksee;
	private String iscollect;
	private String green_belt;
	/**
	 * Only set when the "report" key passes the JsonUtil.isNull guard and holds an object.
	 */
	private ReportBean report;

	private String see_leave;// 剩余多少天可以预约
	/**
	 * Stays 0 unless is_like parses as a whole integer. See setIslike(String).
	 */
	private int islike = 0;// 是否收藏过

	/**
	 * The four counters come from the nested "hot" object with an explicit default of 0. All four
	 * stay 0 when "hot" is absent.
	 */
	private int view_num;
	private int see_num;
	private int call_num;
	private int peipu_num;

	/**
	 * Assigned directly in the constructor rather than through setCustomer_id.
	 */
	public String customer_id;// message界面需要带过去的customer_id

	/**
	 * Filled by JsonUtil.parseList outside any try block, as are cost, day_money and money.
	 */
	private List<String> shop_usage_area;
	private List<String> cost;
	private List<String> day_money;
	private List<String> money;


	/**
	 * Parsed only when the is_agreement guard passes. Its joined form goes to isAgreement.
	 */
	private List<String> is_agreement;
	private List<String> license_imgs;
	/**
	 * Built from the "images" array through KeyValueUtil.parseArray. It stays null if the key
	 * fails the guard or is not an array.
	 */
	private List<ImageBean> images;

	/**
	 * Written by MoneyTypeBean as a fresh ArrayList that copies the parsed values.
	 */
	private List<String> money_type;
	private List<String> shading;
	/**
	 * Can be written twice during construction. It is first filled from the "equipment" object,
	 * then replaced by the first "peitao" entry's value list when xinxi.peitao is present. Because
	 * xinxi is parsed after equipment, peitao wins.
	 */
	private List<String> equipment;
	private List<String> superiority;
	private List<String> business_type;
	/**
	 * Filled from the "license_type" object through JsonUtil.freakJSON, which turns an object into
	 * a String list.
	 */
	private List<String> license_type;

	//------------------jingying-----------------
	private HotShopBean hotShopBean;
	/**
	 * Built from the linpu entry whose field contains "neighbor". If several entries match, the
	 * last one processed replaces the earlier lists.
	 */
	private List<NearShopBean> nearShopBeen;
	/**
	 * Parsed from jingying.jichu. The xinxi section has its own jichu array, which goes to
	 * foundationBeen instead.
	 */
	private List<BusiBean> busiBeen;
	/**
	 * These four lists (pay, lease, trans and profit) come from jingying's fukuan, zhuyue,
	 * zhuanrang and yingli arrays. They share one try block with busiBeen and linpu.
	 */
	private List<PayBean> payBeen;
	private List<LeaseBean> leaseBeen;
	private List<TransBean> transBeen;
	private List<ProfitBean> profitBeen;

	/**
	 * Parsed from the top-level "rollout" array. This is separate from "rollout_shop", which feeds
	 * fineShopsBeen.
	 */
	private List<RolloutBean> rolloutBeen;
	/**
	 * Parsed from xinxi.weizhi. buildBeen is parsed the same way from xinxi.jianzhu.
	 */
	private List<LocationBean> locationBeen;
	private List<BuildBean> buildBeen;
	/**
	 * Parsed by the static FineShopsBean.parseJSON from the "rollout_shop" array.
	 */
	private List<FineShopsBean> fineShopsBeen;// 精选好店
	/**
	 * Parsed from xinxi.jichu. Do not confuse this with busiBeen, which comes from jingying.jichu.
	 */
	private List<FoundationBean> foundationBeen;
	/**
	 * Written only by BusinessTypeBean, as the joined business_type values.
	 */
	private String bussiness_range;// 营业范围
	/**
	 * Stays null, not empty, when the "autotag" object is missing, because the setter is never
	 * reached.
	 */
	private List<AutoTagBean> autotag;
	/**
	 * Parsed from the "dianping" array when it passes the JsonUtil.isNull guard.
	 */
	private List<CommentDetailBean> commentDetailBeen;// 点评

	/**
	 * Parsing order matters in places: equipment is overwritten by xinxi.peitao, and each joined
	 * String is computed from the list stored just before it. Any section failure is printed and
	 * skipped, so the constructor itself does not throw JSONException. Callers must null-check
	 * bean and list fields.
	 */
	public RecommendPojo(JSONObject obj){
		customer_id = obj.optString("customer_id");
		// Uses the String overload, which keeps the initial 0 when is_like is not an integer.
		this.setIslike(obj.optString("is_like"));
		this.setId(obj.optString("id"));
		this.setTitle(obj.optString("title"));
		this.setCtitle(obj.optString("ctitle"));
		this.setStreet(obj.optString("street"));
		this.setInfo_type(obj.optString("info_type"));
		this.setContact(obj.optString("contact"));
		this.setTel(obj.optString("tel"));
		this.setTel_other(obj.optString("tel_other"));
		this.setShop_area(obj.optString("shop_area"));
		this.setMain_img(obj.optString("main_img"));
		this.setShop_type(obj.optString("shop_type"));
		this.setProperty_type(obj.optString("property_type"));
		this.setFloor_num(obj.optString("floor_num"));
		this.setBlock(obj.optString("block"));
		this.setAddress(obj.optString("address"));
		this.setCbusiness(obj.optString("cbusiness"));
		this.setCurrent_business(obj.optString("current_business"));
		// optInt gives 0 for a missing or unparsable value; the same holds for vplevel below.
		this.setStatus(obj.optInt("status"));
		this.setCreated_at(obj.optString("created_at"));
		this.setUpdated_at(obj.optString("updated_at"));
		this.setVplevel(obj.optInt("vplevel"));
		this.setIntroduce(obj.optString("introduce"));
		this.setSex(obj.optString("sex"));
		this.setUsage_area(obj.optString("usage_area"));
		this.setWide(obj.optString("wide"));
		this.setFloor_height(obj.optString("floor_height"));
		this.setMoney_addition(obj.optString("money_addition"));
		this.setMoney_stream(obj.optString("money_stream"));

		this.setState(obj.optString("state"));
		this.setSale_state(obj.optString("sale_state"));
		this.setAgreement(obj.optString("agreement"));
		this.setLease_surplus(obj.optString("lease_surplus"));
		this.setLong_agreement(obj.optString("long_agreement"));
		this.setNaked_light(obj.optString("naked_light"));
		this.setPay_by(obj.optString("pay_by"));
		this.setDeposit(obj.optString("deposit"));
		this.setProperty_right(obj.optString("property_right"));

		this.setShop_review(obj.optString("shop_review"));
		this.setShop_review_avatar(obj.optString("shop_review_avatar"));

		this.setCan_food(obj.optString("can_food"));
		this.setLicense(obj.optString("license"));
		this.setLoop(obj.optString("loop"));
		this.setSource_id(obj.optString("source_id"));
		this.setSign_date(obj.optString("sign_date"));
		this.setCost_before_value(obj.optString("cost_before_value"));

		this.setGreen_belt(obj.optString("green_belt"));

		// These four parseList calls are not wrapped in try, so anything they throw propagates out
		// of the constructor.
		this.setMoney(JsonUtil.parseList(obj, "money"));
		this.setShop_usage_area(JsonUtil.parseList(obj, "shop_usage_area"));
		this.setDay_money(JsonUtil.parseList(obj, "day_money"));
		this.setCost(JsonUtil.parseList(obj, "cost"));

		this.setChecksee(obj.optString("checksee"));
		this.setIscollect(obj.optString("iscollect"));
		// The only optString call here with an explicit fallback: a missing see_leave becomes "0".
		this.setSee_leave(obj.optString("see_leave","0"));

		// Wrapped in a catch of Exception rather than JSONException, so any failure from parseList
		// here only leaves license_imgs unset.
		try {
			this.setLicense_imgs(JsonUtil.parseList(obj, "license_imgs"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Parsing is attempted only when JsonUtil.isNull reports true for the key. The same guard
		// pattern is used for license_type, dianping, is_agreement, report and rollout.
		if (JsonUtil.isNull(obj,"images")) {
			JSONArray arr = null;
			try {
				// getJSONArray throws JSONException when the value is not an array. That exception
				// is caught below and images stays null.
				arr = obj.getJSONArray("images");
				this.setImages(KeyValueUtil.parseArray(arr, ImageBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		//        ---------license_type--------
		if (JsonUtil.isNull(obj,"license_type")) {
			JSONObject license = null;
			try {
				license = obj.getJSONObject("license_type");
				// JsonUtil.freakJSON turns the license_type object into a String list.
				this.setLicense_type(JsonUtil.freakJSON(license));
				// Must follow the line above, because getLicense_type reads the list that was just
				// stored. Reversing the two lines would join the previous (null) value.
				setLicenseType(JsonUtil.jointStrs(getLicense_type()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		//        ---------点评--------
		if (JsonUtil.isNull(obj,"dianping")) {
			// Each dianping element becomes a CommentDetailBean through KeyValueUtil.parseArray.
			JSONArray dianpings = null;
			try {
				dianpings = obj.getJSONArray("dianping");
				setCommentDetailBeen(KeyValueUtil.parseArray(dianpings, CommentDetailBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (JsonUtil.isNull(obj,"is_agreement")) {
			try {
				this.setIs_agreement(JsonUtil.parseList(obj, "is_agreement"));
				// Same ordering rule as license_type: the joined string is built from the list
				// stored on the line above.
				setIsAgreement(JsonUtil.jointStrs(getIs_agreement()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// All jingying subsections share this single try. A JSONException in one of them, such as
		// fukuan not being an array, skips every later subsection including linpu. Lists set
		// before the failure keep their values.
		if (obj.has("jingying")) {
			JSONObject jingyings = null;
			try {
				jingyings = obj.getJSONObject("jingying");
				if (JsonUtil.isNull(jingyings,"jichu")) {
					JSONArray jichus = jingyings.getJSONArray("jichu");
					setBusiBeen(KeyValueUtil.parseArray(jichus, BusiBean.class));
				}

				if (JsonUtil.isNull(jingyings,"fukuan")) {
					JSONArray fukuans = jingyings.getJSONArray("fukuan");
					setPayBeen(KeyValueUtil.parseArray(fukuans, PayBean.class));
				}

				if (JsonUtil.isNull(jingyings,"zhuyue")) {
					JSONArray zhuyues = jingyings.getJSONArray("zhuyue");
					setLeaseBeen(KeyValueUtil.parseArray(zhuyues, LeaseBean.class));
				}

				if (JsonUtil.isNull(jingyings,"zhuanrang")) {
					JSONArray zhuanrangs = jingyings.getJSONArray("zhuanrang");
					setTransBeen(KeyValueUtil.parseArray(zhuanrangs, TransBean.class));
				}

				if (JsonUtil.isNull(jingyings,"yingli")) {
					JSONArray yinglis = jingyings.getJSONArray("yingli");
					setProfitBeen(KeyValueUtil.parseArray(yinglis, ProfitBean.class));
				}

				// linpu is an array of tagged entries. Each entry's "field" string decides whether
				// it becomes the hot-shop bean or the neighbour list.
				if (JsonUtil.isNull(jingyings,"linpu")) {
					JSONArray linpus = jingyings.getJSONArray("linpu");
					int size = linpus.length();
					for (int i = 0; i < size; i++) {
						JSONObject obj2 = linpus.getJSONObject(i);
						// optString returns a non-null value, so the contains checks below are
						// safe even when "field" is missing.
						String field = obj2.optString("field");
						// Matches by substring and checks hot_shop first, so a field containing
						// both words takes this branch. For example,
						// [{field:"hot_shop"},{field:"neighbor",key:[a,b]}] gives a hotShopBean
						// from the first entry and a two-item nearShopBeen from the second.
						if (field.contains("hot_shop")) {
							// Assigned to the field directly rather than through setHotShopBean. A
							// later hot_shop entry replaces it.
							hotShopBean = new HotShopBean(obj2);
						} else if (field.contains("neighbor")) {
							List<NearShopBean> nearShopBeen_tmp = new ArrayList<>();
							// getJSONArray throws when "key" is missing, which jumps out of the
							// whole jingying block.
							JSONArray key = obj2.getJSONArray("key");
							int s2 = key.length();
							if (s2 > 0) {
								for (int j = 0; j < s2; j++) {
									nearShopBeen_tmp.add(new NearShopBean(key.getJSONObject(j)));
								}
							}
							// With zero key entries the empty list is still stored, so
							// nearShopBeen is empty rather than null in that case.
							setNearShopBeen(nearShopBeen_tmp);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Uses obj.has rather than JsonUtil.isNull as its guard. getJSONObject still throws if the
		// value is not an object.
		if (obj.has("equipment")) {
			JSONObject equipments = null;
			try {
				equipments = obj.getJSONObject("equipment");
				// JsonUtil.freakJSON2key builds the String list from the equipment object. This
				// value can be replaced by the xinxi.peitao branch below.
				setEquipment(JsonUtil.freakJSON2key(equipments));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Like jingying, all xinxi subsections share one try, so a bad jichu or weizhi array also
		// skips the later subsections.
		if (obj.has("xinxi")) {
			JSONObject xinxis = null;
			try {
				xinxis = obj.getJSONObject("xinxi");
				if (JsonUtil.isNull(xinxis,"jichu")) {
					JSONArray jichus = xinxis.getJSONArray("jichu");
					setFoundationBeen(KeyValueUtil.parseArray(jichus, FoundationBean.class));
				}
				if (JsonUtil.isNull(xinxis,"weizhi")) {
					JSONArray weizhis = xinxis.getJSONArray("weizhi");
					setLocationBeen(KeyValueUtil.parseArray(weizhis, LocationBean.class));
				}
				if (JsonUtil.isNull(xinxis,"jianzhu")) {
					JSONArray jianzhus = xinxis.getJSONArray("jianzhu");
					setBuildBeen(KeyValueUtil.parseArray(jianzhus, BuildBean.class));
				}
				if (JsonUtil.isNull(xinxis,"peitao")) {
					JSONArray peitaos = xinxis.getJSONArray("peitao");
					// peitao is parsed as a list of EquipmentBean, but only the first element's
					// value list is kept.
					List<EquipmentBean> peitao = KeyValueUtil.parseArray(peitaos, EquipmentBean.class);
					// Overwrites whatever the "equipment" branch stored earlier, because this runs
					// later in the constructor.
					setEquipment(peitao.get(0).getValue());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			// No has check here: when "panorama" is absent, getJSONObject throws, the exception is
			// printed and panorama stays null.
			setPanorama(new PanoramaBean(obj.getJSONObject("panorama")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			// The new instance is discarded. Its constructor is called only so that it writes
			// money_type and moneyType onto this enclosing object. The broad catch also covers
			// anything thrown by parseList or jointStrs.
			new MoneyTypeBean(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Same side-effect pattern as the previous block: the constructor writes superiority
			// and superior on this object.
			new SuperiorityBean(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (obj.has("hot")) {
			try {
				JSONObject hots = obj.getJSONObject("hot");
				// The explicit default of 0 covers counters missing from the "hot" object.
				setView_num(hots.optInt("view_num",0));
				setSee_num(hots.optInt("see_num",0));
				setCall_num(hots.optInt("call_num",0));
				setPeipu_num(hots.optInt("peipu_num",0));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// CityBean, AreaBean and DistrictBean are built the same way; each stays null when its key
		// is absent or not an object.
		if (obj.has("city")) {
			try {
				JSONObject re = obj.getJSONObject("city");
				setCity(new CityBean(re));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}


		if (obj.has("shading")) {
			// Not wrapped in try, unlike the neighbouring sections.
			setShading(JsonUtil.parseList(obj, "shading"));
		}

		if (obj.has("area")) {
			try {
				JSONObject re = obj.getJSONObject("area");
				setArea(new AreaBean(re));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (obj.has("district")) {
			try {
				JSONObject re = obj.getJSONObject("district");
				setDistrict(new DistrictBean(re));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			// The list is created first, but setAutotag is only reached when getJSONObject
			// succeeds. So autotag is either the parsed list or null.
			List<AutoTagBean> autotags = new ArrayList<>();
			JSONObject autoJSON = obj.getJSONObject("autotag");
			// AutoTagBean.parseJSON is an instance method, so a throwaway AutoTagBean is created
			// just to call it.
			autotags.addAll(new AutoTagBean().parseJSON(autoJSON));
			setAutotag(autotags);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (JsonUtil.isNull(obj,"report")) {
			try {
				setReport(new ReportBean(obj.getJSONObject("report")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (obj.has("rollout_shop")) {
			try {
				// FineShopsBean.parseJSON is static and receives the whole rollout_shop array.
				List<FineShopsBean> list = FineShopsBean.parseJSON(obj.getJSONArray("rollout_shop"));
				setFineShopsBeen(list);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}


		if (JsonUtil.isNull(obj,"rollout")) {
			try {
				// Each rollout element becomes a RolloutBean through KeyValueUtil.parseArray.
				setRolloutBeen(KeyValueUtil.parseArray(obj.getJSONArray("rollout"), RolloutBean.class));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			// Same pattern as panorama: a missing "loc" leaves the field null.
			setLoc(new LocBean(obj.getJSONObject("loc")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			// The last side-effect constructor. It fills only bussiness_range, from the joined
			// business_type values.
			new BusinessTypeBean(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	public String getBussiness_range() {
		return bussiness_range;
	}

	public void setBussiness_range(String bussiness_range) {
		this.bussiness_range = bussiness_range;
	}

	public List<AutoTagBean> getAutotag() {
		return autotag;
	}

	public void setAutotag(List<AutoTagBean> autotag) {
		this.autotag = autotag;
	}

	public List<String> getSuperiority() {
		return superiority;
	}

	public void setSuperiority(List<String> superiority) {
		this.superiority = superiority;
	}




	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCtitle() {
		return ctitle;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}

	public CityBean getCity() {
		return city;
	}

	public void setCity(CityBean city) {
		this.city = city;
	}

	public AreaBean getArea() {
		return area;
	}

	public void setArea(AreaBean area) {
		this.area = area;
	}

	public DistrictBean getDistrict() {
		return district;
	}

	public void setDistrict(DistrictBean district) {
		this.district = district;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getInfo_type() {
		return info_type;
	}

	public void setInfo_type(String info_type) {
		this.info_type = info_type;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTel_other() {
		return tel_other;
	}

	public void setTel_other(String tel_other) {
		this.tel_other = tel_other;
	}

	public String getShop_area() {
		return shop_area;
	}

	public void setShop_area(String shop_area) {
		this.shop_area = shop_area;
	}

	public String getMain_img() {
		return main_img;
	}

	public void setMain_img(String main_img) {
		this.main_img = main_img;
	}

	public String getShop_type() {
		return shop_type;
	}

	public void setShop_type(String shop_type) {
		this.shop_type = shop_type;
	}

	public String getProperty_type() {
		return property_type;
	}

	public void setProperty_type(String property_type) {
		this.property_type = property_type;
	}

	public String getFloor_num() {
		return floor_num;
	}

	public void setFloor_num(String floor_num) {
		this.floor_num = floor_num;
	}

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCbusiness() {
		return cbusiness;
	}

	public void setCbusiness(String cbusiness) {
		this.cbusiness = cbusiness;
	}

	public String getCurrent_business() {
		return current_business;
	}

	public void setCurrent_business(String current_business) {
		this.current_business = current_business;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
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

	public int getVplevel() {
		return vplevel;
	}

	public void setVplevel(int vplevel) {
		this.vplevel = vplevel;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUsage_area() {
		return usage_area;
	}

	public void setUsage_area(String usage_area) {
		this.usage_area = usage_area;
	}

	public String getWide() {
		return wide;
	}

	public void setWide(String wide) {
		this.wide = wide;
	}

	public String getFloor_height() {
		return floor_height;
	}

	public void setFloor_height(String floor_height) {
		this.floor_height = floor_height;
	}

	public String getMoney_addition() {
		return money_addition;
	}

	public void setMoney_addition(String money_addition) {
		this.money_addition = money_addition;
	}

	public String getMoney_stream() {
		return money_stream;
	}

	public void setMoney_stream(String money_stream) {
		this.money_stream = money_stream;
	}

	public LocBean getLoc() {
		return loc;
	}

	public void setLoc(LocBean loc) {
		this.loc = loc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSale_state() {
		return sale_state;
	}

	public void setSale_state(String sale_state) {
		this.sale_state = sale_state;
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	public String getLease_surplus() {
		return lease_surplus;
	}

	public void setLease_surplus(String lease_surplus) {
		this.lease_surplus = lease_surplus;
	}

	public String getLong_agreement() {
		return long_agreement;
	}

	public void setLong_agreement(String long_agreement) {
		this.long_agreement = long_agreement;
	}

	public String getNaked_light() {
		return naked_light;
	}

	public void setNaked_light(String naked_light) {
		this.naked_light = naked_light;
	}

	public String getPay_by() {
		return pay_by;
	}

	public void setPay_by(String pay_by) {
		this.pay_by = pay_by;
	}

	public String getDeposit() {
		return deposit;
	}

	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}

	public String getProperty_right() {
		return property_right;
	}

	public void setProperty_right(String property_right) {
		this.property_right = property_right;
	}

	public String getCan_food() {
		return can_food;
	}

	public void setCan_food(String can_food) {
		this.can_food = can_food;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public String getLoop() {
		return loop;
	}

	public void setLoop(String loop) {
		this.loop = loop;
	}

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public PanoramaBean getPanorama() {
		return panorama;
	}

	public void setPanorama(PanoramaBean panorama) {
		this.panorama = panorama;
	}

	public String getSign_date() {
		return sign_date;
	}

	public void setSign_date(String sign_date) {
		this.sign_date = sign_date;
	}

	public String getCost_before_value() {
		return cost_before_value;
	}

	public void setCost_before_value(String cost_before_value) {
		this.cost_before_value = cost_before_value;
	}

	public String getShop_review() {
		return shop_review;
	}

	public void setShop_review(String shop_review) {
		this.shop_review = shop_review;
	}

	public String getShop_review_avatar() {
		return shop_review_avatar;
	}

	public void setShop_review_avatar(String shop_review_avatar) {
		this.shop_review_avatar = shop_review_avatar;
	}

	public String getGreen_belt() {
		return green_belt;
	}

	public void setGreen_belt(String green_belt) {
		this.green_belt = green_belt;
	}

	public ReportBean getReport() {
		return report;
	}

	public void setReport(ReportBean report) {
		this.report = report;
	}

	public List<String> getMoney() {
		return money;
	}

	public void setMoney(List<String> money) {
		this.money = money;
	}

	public List<String> getDay_money() {
		return day_money;
	}

	public void setDay_money(List<String> day_money) {
		this.day_money = day_money;
	}

	public List<String> getCost() {
		return cost;
	}

	public void setCost(List<String> cost) {
		this.cost = cost;
	}

	public List<String> getIs_agreement() {
		return is_agreement;
	}

	public void setIs_agreement(List<String> is_agreement) {
		this.is_agreement = is_agreement;
	}

	public List<String> getLicense_imgs() {
		return license_imgs;
	}

	public void setLicense_imgs(List<String> license_imgs) {
		this.license_imgs = license_imgs;
	}

	public List<String> getLicense_type() {
		return license_type;
	}

	public void setLicense_type(List<String> license_type) {
		this.license_type = license_type;
	}

	public List<ImageBean> getImages() {
		return images;
	}

	public void setImages(List<ImageBean> images) {
		this.images = images;
	}

	public List<String> getShading() {
		return shading;
	}

	public void setShading(List<String> shading) {
		this.shading = shading;
	}

	public String getSee_leave() {
		return see_leave;
	}

	public void setSee_leave(String see_leave) {
		this.see_leave = see_leave;
	}

	public List<String> getMoney_type() {
		return money_type;
	}

	public void setMoney_type(List<String> money_type) {
		this.money_type = money_type;
	}

	public List<String> getEquipment() {
		return equipment;
	}

	public void setEquipment(List<String> equipment) {
		this.equipment = equipment;
	}

	public List<String> getBusiness_type() {
		return business_type;
	}

	public void setBusiness_type(List<String> business_type) {
		this.business_type = business_type;
	}

	public int getView_num() {
		return view_num;
	}

	public void setView_num(int view_num) {
		this.view_num = view_num;
	}

	public int getSee_num() {
		return see_num;
	}

	public void setSee_num(int see_num) {
		this.see_num = see_num;
	}

	public int getCall_num() {
		return call_num;
	}

	public void setCall_num(int call_num) {
		this.call_num = call_num;
	}

	public int getPeipu_num() {
		return peipu_num;
	}

	public void setPeipu_num(int peipu_num) {
		this.peipu_num = peipu_num;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getIsAgreement() {
		return isAgreement;
	}

	public void setIsAgreement(String isAgreement) {
		this.isAgreement = isAgreement;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public String getSuperior() {
		return superior;
	}

	public void setSuperior(String superior) {
		this.superior = superior;
	}

	public String getChecksee() {
		return checksee;
	}

	public void setChecksee(String checksee) {
		this.checksee = checksee;
	}

	public String getIscollect() {
		return iscollect;
	}

	public void setIscollect(String iscollect) {
		this.iscollect = iscollect;
	}

	public List<LocationBean> getLocationBeen() {
		return locationBeen;
	}

	public void setLocationBeen(List<LocationBean> locationBeen) {
		this.locationBeen = locationBeen;
	}

	public List<BuildBean> getBuildBeen() {
		return buildBeen;
	}

	public void setBuildBeen(List<BuildBean> buildBeen) {
		this.buildBeen = buildBeen;
	}

	public List<BusiBean> getBusiBeen() {
		return busiBeen;
	}

	public void setBusiBeen(List<BusiBean> busiBeen) {
		this.busiBeen = busiBeen;
	}

	public List<PayBean> getPayBeen() {
		return payBeen;
	}

	public void setPayBeen(List<PayBean> payBeen) {
		this.payBeen = payBeen;
	}

	public List<LeaseBean> getLeaseBeen() {
		return leaseBeen;
	}

	public void setLeaseBeen(List<LeaseBean> leaseBeen) {
		this.leaseBeen = leaseBeen;
	}

	public List<TransBean> getTransBeen() {
		return transBeen;
	}

	public void setTransBeen(List<TransBean> transBeen) {
		this.transBeen = transBeen;
	}

	public List<NearShopBean> getNearShopBeen() {
		return nearShopBeen;
	}

	public void setNearShopBeen(List<NearShopBean> nearShopBeen) {
		this.nearShopBeen = nearShopBeen;
	}

	public HotShopBean getHotShopBean() {
		return hotShopBean;
	}

	public void setHotShopBean(HotShopBean hotShopBean) {
		this.hotShopBean = hotShopBean;
	}

	public List<ProfitBean> getProfitBeen() {
		return profitBeen;
	}

	public void setProfitBeen(List<ProfitBean> profitBeen) {
		this.profitBeen = profitBeen;
	}

	public List<FoundationBean> getFoundationBeen() {
		return foundationBeen;
	}

	public void setFoundationBeen(List<FoundationBean> foundationBeen) {
		this.foundationBeen = foundationBeen;
	}

	public List<CommentDetailBean> getCommentDetailBeen() {
		return commentDetailBeen;
	}

	public void setCommentDetailBeen(List<CommentDetailBean> commentDetailBeen) {
		this.commentDetailBeen = commentDetailBeen;
	}


	public List<String> getShop_usage_area() {
		return shop_usage_area;
	}

	public void setShop_usage_area(List<String> shop_usage_area) {
		this.shop_usage_area = shop_usage_area;
	}

	public List<FineShopsBean> getFineShopsBeen() {
		return fineShopsBeen;
	}

	public void setFineShopsBeen(List<FineShopsBean> fineShopsBeen) {
		this.fineShopsBeen = fineShopsBeen;
	}

	public List<RolloutBean> getRolloutBeen() {
		return rolloutBeen;
	}

	public void setRolloutBeen(List<RolloutBean> rolloutBeen) {
		this.rolloutBeen = rolloutBeen;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	/**
	 * Named without the get prefix. It returns the int from setIslike, which is 0 unless is_like
	 * parsed.
	 */
	public int islike() {
		return islike;
	}

	public void setIslike(int islike) {
		this.islike = islike;
	}

	/**
	 * Overload used by the constructor. It accepts only text that Integer.parseInt can read, so
	 * "1" sets 1, while "abc", " 1" or null throw NumberFormatException and keep the current
	 * value.
	 */
	public void setIslike(String islike) {
		try {
			this.islike = Integer.parseInt(islike);
		} catch (NumberFormatException e) {
			// 缺少或非数字时保持原值
		}
	}

	/**
	 * A non-static inner class holding an id/name pair. AreaBean and DistrictBean below have the
	 * same shape.
	 */
	public class CityBean implements Serializable {
		private String id;
		private String name;

		public CityBean(JSONObject obj) {
			// A null object leaves both id and name null. From the outer constructor it never gets
			// null, because getJSONObject either returns an object or throws.
			if (obj == null) {
				return;
			}
			this.setName(obj.optString("name"));
			this.setId(obj.optString("id"));
		}

		public String getId() {

			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public class AreaBean implements Serializable {
		private String id;
		private String name;

		public AreaBean(JSONObject obj) {
			// Same null handling as CityBean: both fields stay null.
			if (obj == null) {
				return;
			}
			this.setName(obj.optString("name"));
			this.setId(obj.optString("id"));
		}

		public String getId() {

			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public class DistrictBean implements Serializable {
		private String id;
		private String name;

		public DistrictBean(JSONObject obj) {
			// Same null handling as CityBean: both fields stay null.
			if (obj == null) {
				return;
			}
			this.setName(obj.optString("name"));
			this.setId(obj.optString("id"));
		}

		public String getId() {

			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}


	/**
	 * Holds a numeric position read from the "loc" object.
	 */
	public class LocBean implements Serializable {
		private double lon;
		private double lat;

		public LocBean(JSONObject obj) {
			// A null object leaves both coordinates at 0.0. Otherwise optDouble yields NaN for a
			// key that is missing or not numeric.
			if (obj != null) {
				this.setLon(obj.optDouble("lon"));
				this.setLat(obj.optDouble("lat"));
			}

		}

		public double getLon() {
			return lon;
		}

		public void setLon(double lon) {
			this.lon = lon;
		}

		public double getLat() {
			return lat;
		}

		public void setLat(double lat) {
			this.lat = lat;
		}
	}

	/**
	 * 全景数据
	 */
	public class PanoramaBean implements Serializable{
		private String panid;
		private String shop_id;
		private String panorama_id;
		/**
		 * Raw "lon,lat" text. The constructor also parses it into p_lon and p_lat.
		 */
		private String panorama_lonlat;
		private String heading;
		private String pitch;
		/**
		 * Raw "lon,lat" text. The constructor also parses it into lable_lon and lable_lat.
		 */
		private String label_lonlat;
		private String title;
		private String altitude;
		private String creater_id;
		private String created_at;
		private String updated_at;
		private String state;
		/**
		 * These four doubles are derived from the two lonlat strings and default to 0.0 when
		 * parsing fails.
		 */
		private double p_lon;
		private double p_lat;
		private double lable_lon;
		private double lable_lat;
		public double getP_lon() {
			return p_lon;
		}

		public void setP_lon(double p_lon) {
			this.p_lon = p_lon;
		}

		public double getP_lat() {
			return p_lat;
		}

		public void setP_lat(double p_lat) {
			this.p_lat = p_lat;
		}

		public double getLable_lon() {
			return lable_lon;
		}

		public void setLable_lon(double lable_lon) {
			this.lable_lon = lable_lon;
		}

		public double getLable_lat() {
			return lable_lat;
		}

		public void setLable_lat(double lable_lat) {
			this.lable_lat = lable_lat;
		}


		/**
		 * Has no null check. The outer constructor only passes the result of getJSONObject, which
		 * is never null.
		 */
		public PanoramaBean(JSONObject obj) {
			this.setPanid(obj.optString("panid"));
			this.setShop_id(obj.optString("shop_id"));
			this.setPanorama_id(obj.optString("panorama_id"));
			this.setPanorama_lonlat(obj.optString("panorama_lonlat"));
			this.setHeading(obj.optString("heading"));
			this.setPitch(obj.optString("pitch"));
			this.setLabel_lonlat(obj.optString("label_lonlat"));
			this.setTitle(obj.optString("title"));
			this.setAltitude(obj.optString("altitude"));
			this.setCreater_id(obj.optString("creater_id"));
			this.setCreated_at(obj.optString("created_at"));
			this.setUpdated_at(obj.optString("updated_at"));
			this.setState(obj.optString("state"));
			try {
				String label = getLabel_lonlat();
				// Splits on commas and uses the first two parts. For example, "120.15,30.28" gives
				// lon 120.15 and lat 30.28, and "1,2,3" ignores the 3. With no comma, the lon is
				// stored before strs[1] throws, so "120.15" sets lon and leaves lat at 0.0.
				String[] strs = label.split(",");
				this.setLable_lon(Double.parseDouble(strs[0]));
				this.setLable_lat(Double.parseDouble(strs[1]));
			} catch (Exception e) {
				// 坐标格式不正确时保持默认值
			}
			try {
				// Same parsing as the label coordinates, applied to panorama_lonlat and stored in
				// p_lon and p_lat.
				String label = getPanorama_lonlat();
				String[] strs = label.split(",");
				this.setP_lon(Double.parseDouble(strs[0]));
				this.setP_lat(Double.parseDouble(strs[1]));
			} catch (Exception e) {
				// 坐标格式不正确时保持默认值
			}
		}

		public String getPanid() {
			return panid;
		}

		public void setPanid(String panid) {
			this.panid = panid;
		}

		public String getShop_id() {
			return shop_id;
		}

		public void setShop_id(String shop_id) {
			this.shop_id = shop_id;
		}

		public String getPanorama_id() {
			return panorama_id;
		}

		public void setPanorama_id(String panorama_id) {
			this.panorama_id = panorama_id;
		}

		public String getPanorama_lonlat() {
			return panorama_lonlat;
		}

		public void setPanorama_lonlat(String panorama_lonlat) {
			this.panorama_lonlat = panorama_lonlat;
		}

		public String getHeading() {
			return heading;
		}

		public void setHeading(String heading) {
			this.heading = heading;
		}

		public String getPitch() {
			return pitch;
		}

		public void setPitch(String pitch) {
			this.pitch = pitch;
		}

		public String getLabel_lonlat() {
			return label_lonlat;
		}

		public void setLabel_lonlat(String label_lonlat) {
			this.label_lonlat = label_lonlat;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getAltitude() {
			return altitude;
		}

		public void setAltitude(String altitude) {
			this.altitude = altitude;
		}

		public String getCreater_id() {
			return creater_id;
		}

		public void setCreater_id(String creater_id) {
			this.creater_id = creater_id;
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

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

	}

	/**
	 * Has no fields of its own; its constructor only writes into the enclosing RecommendPojo.
	 */
	public class MoneyTypeBean implements Serializable {
		public MoneyTypeBean(JSONObject moneytype) {
			List<String> temp = new ArrayList<>();
			temp.addAll(JsonUtil.parseList(moneytype, "money_type"));
			// Stored before the join because the next line reads it back through getMoney_type.
			setMoney_type(temp);
			setMoneyType(JsonUtil.jointStrs(getMoney_type()));
		}
	}

	public class SuperiorityBean implements Serializable {
		public SuperiorityBean(JSONObject superiority) {
			List<String> temp = new ArrayList<>();
			// Parses superiority into a fresh list, stores it, then joins it into superior in that
			// order.
			temp.addAll(JsonUtil.parseList(superiority, "superiority"));
			setSuperiority(temp);
			setSuperior(JsonUtil.jointStrs(getSuperiority()));
		}
	}

	public class BusinessTypeBean implements Serializable {
		/**
		 * Package-private constructor. The parsed business_type values go only into
		 * bussiness_range as a joined string; the business_type list field itself is not assigned
		 * here.
		 */
		BusinessTypeBean(JSONObject bb) {
			List<String> temp = new ArrayList<>();
			temp.addAll(JsonUtil.parseList(bb, "business_type"));
			setBussiness_range(JsonUtil.jointStrs(temp));
		}
	}
}
