/*
 * Pairs a request that publishes a need from a string map with a success callback taking a String.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;

import java.util.Map;

public class ShopNeedExtraContract {

   public interface ShopNeedExtraPresenter{
       void issueNeed(Map<String,String> data);
   }

   public interface ShopNeedExtraView extends BaseView{
       void issueNeedSucess(String temp);
   }
}
