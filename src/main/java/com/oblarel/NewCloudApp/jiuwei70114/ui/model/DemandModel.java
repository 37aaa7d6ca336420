/*
 * Posts buy and sell listings, uploads images, loads listings back for editing and fetches
 * recommended shops, each through one HttpManager call. Each answer is unpacked from the
 * response's "data" member and routed to a matching listener. Listeners are fixed at construction,
 * except for uploads, which take their own. Every success path parses JSON and turns a
 * JSONException into onFailure with an empty message. onError and onFailure results are forwarded
 * unchanged, except in getShopRec's onError, which rewrites the error code first.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DemandModel {

    private DataListener<String> buyListener = null;
    private DataListener<String> sellListener = null;
    private DataListener<String> dataListener = null;
    private DataListener<EditBuyBean> editBuyListener = null;
    private DataListener<EditSellBean> editSellListener = null;
    /**
     * Carries recommended shops in one of two shapes; only the slot for the requested type is
     * filled and the other is null.
     */
    private MulDataListener<List<FineShopsBean>,List<ListBean>> recListener = null;

    public DemandModel(DataListener<String> buyListener, DataListener<String> sellListener, DataListener<String> dataListener, DataListener<EditBuyBean> editBuyListener, DataListener<EditSellBean> editSellListener, MulDataListener<List<FineShopsBean>,List<ListBean>> recListener) {
        this.buyListener = buyListener;
        this.sellListener = sellListener;
        this.dataListener = dataListener;
        this.editBuyListener = editBuyListener;
        this.editSellListener = editSellListener;
        this.recListener = recListener;
    }


    /**
     * Sends every form field as given and, on success, hands the new listing's id from data.id to
     * buyListener. A missing id throws in getString, so it becomes onFailure with an empty
     * message.
     */
    public void postBuy(Context context, String title, String type, String description, String cash, String cash_unit, String cash_reason, String shop_area, String name, String mobile, String district, String street, String contact, String date_valid, String token) {
        HttpManager.getInstance(context).postBuyShop(title, type, description, cash, cash_unit, cash_reason, shop_area, name, mobile, district, street, contact, date_valid, token, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    String id = new JSONObject(result).getJSONObject("data").getString("id");
                    buyListener.onSuccess(id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    buyListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                buyListener.onError(error);

            }

            @Override
            public void onFailure(String error) {
                buyListener.onFailure(error);

            }
        });
    }

    /**
     * Works like postBuy but adds rent and coordinate fields; the id from data.id goes to
     * sellListener.
     */
    public void postSell(Context context, String title, String type, String description, String cash, String cash_unit, String cash_reason, String shop_area, String rent, String rent_unit, String district, String street, String name, String mobile, String contact, String lat, String lng, String token) {
        HttpManager.getInstance(context).postSellShop(title,type,description,cash,cash_unit,cash_reason,shop_area,rent,rent_unit,district,street,name,mobile,contact,lat,lng,token, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    String id = new JSONObject(result).getJSONObject("data").getString("id");
                    sellListener.onSuccess(id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    sellListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                sellListener.onError(error);

            }

            @Override
            public void onFailure(String error) {
                sellListener.onFailure(error);
            }
        });
    }

    /**
     * Answers go to the listener given with this upload, which knows the kind of image it carries.
     */
    public void uploadImg(Context context, File file, final DataListener<String> dataListener) {
        HttpManager.getInstance(context).uploadImg(file, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    // If orgUrl is absent, optString yields an empty string, which still arrives
                    // at the listener as a success.
                    String url = jsonObject.optString("orgUrl");
                    dataListener.onSuccess(url);
                } catch (JSONException e) {
                    // On a parse error the stack trace is printed and the listener is told.
                    e.printStackTrace();
                    dataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                dataListener.onError(errorBean);

            }

            @Override
            public void onFailure(String errorInfo) {
                dataListener.onFailure(errorInfo);

            }
        });
    }

    /**
     * The "data" object is handed whole to EditBuyBean. A parse error reaches
     * editBuyListener.onFailure with an empty message.
     */
    public void editBuyShop(Context context, String id) {
        HttpManager.getInstance(context).editBuyshop(id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    EditBuyBean bean=new EditBuyBean(jsonObject);
                    editBuyListener.onSuccess(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    editBuyListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                editBuyListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                editBuyListener.onFailure(errorInfo);

            }
        });
    }

    /**
     * Mirrors editBuyShop for sell listings: the whole data object builds an EditSellBean for
     * editSellListener.
     */
    public void editSellShop(Context context, String id) {
        HttpManager.getInstance(context).editSellShop(id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    EditSellBean bean=new EditSellBean(jsonObject);
                    editSellListener.onSuccess(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    editSellListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                editSellListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                editSellListener.onFailure(errorInfo);
            }
        });
    }

    /**
     * type selects both the request and how the data array is parsed. 0 parses FineShopsBean items
     * into the first slot, and any other value parses ListBean items into the second. type is
     * final so the callback can read it.
     */
    public void getShopRec(Context context,final int type,String token) {
        HttpManager.getInstance(context).getShopRec(type,token, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Here data must be an array, unlike the other calls in this class, where it
                    // is an object; an object here throws and becomes onFailure with an empty
                    // message.
                    JSONArray jsonArray=new JSONObject(result).getJSONArray("data");
                    if(type==0) {
                        recListener.onSuccess(FineShopsBean.parseJSON(jsonArray),null);
                    }else {
                        recListener.onSuccess(null,ListBean.parseJSON(jsonArray));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    recListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // The error's code is replaced with 101 before forwarding, so recListener sees 101
                // whatever code came back; the ErrorBean passed in is itself modified.
                errorBean.setCode(101);
                recListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                recListener.onFailure(errorInfo);
            }
        });
    }

}
