/*
 * Reads the cached city configuration from FileCacheUtil under one key and reports results through
 * callbacks. getCity finds the name of the city whose id is saved in preferences, and getCitys
 * joins every city name into one string. Both return without calling back when the cache yields
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;

import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;

import java.util.List;

public class ConfigUtil{
    private Context context;

    public ConfigUtil(Context context){
       this.context = context;
    }
    private GetCityConfigListener cityConfigListener;

    public void setGetCityListener(GetCityConfigListener GetCityConfigListener) {
       cityConfigListener = GetCityConfigListener;
    }
    public interface GetCityConfigListener{
       String getCityName(String cityname);
    }
    public void getCity(final GetCityConfigListener cityConfigListener) {
      final String key = "CityConfigBean";
      FileCacheUtil.getInstance(context).readObject(key, new FileCacheUtil.FileListener() {
         @Override
         public void onEnd(Object object) {
            if(object==null)return;
            CityConfigBean cityConfigBean = (CityConfigBean)object;
            List<CityConfigBean.DataBean.AllCityBean> list = cityConfigBean.getData().getAll_city();
            // The saved "city" preference falls back to 1 when unset. If no entry matches, the
            // callback is never called.
            int city_id = PrefrenceUtil.getInstance(context).getInt("city",1);
            for(CityConfigBean.DataBean.AllCityBean allCityBean: list){
               if(city_id==allCityBean.getCity_id()){
                  String city = allCityBean.getCity_zh();
                  cityConfigListener.getCityName(city);
                  break;
               }
            }
         }
      });
    }
    public void getCitys(final GetCitysListener cityConfigListener) {
       final String key = "CityConfigBean";
       FileCacheUtil.getInstance(context).readObject(key, new FileCacheUtil.FileListener() {
          @Override
          public void onEnd(Object object) {
             if(object==null)return;
             CityConfigBean cityConfigBean = (CityConfigBean)object;
             List<CityConfigBean.DataBean.AllCityBean> list = cityConfigBean.getData().getAll_city();
             String date = "";
             for(CityConfigBean.DataBean.AllCityBean allCityBean: list){
                String city = allCityBean.getCity_zh();
                date +="、"+city;
             }
             // Each name is prefixed with "、" and then the first one is dropped: names A and B
             // give "、A、B" and then "A、B". An empty list yields an empty string.
             date = date.replaceFirst("、","");
             cityConfigListener.getCitys(date);
          }
       });
    }
    public interface GetCitysListener{
       String getCitys(String cityname);
    }
}
