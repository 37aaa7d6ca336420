/*
 * Builds the fixed list of eight home-grid entries when the object is constructed. Each entry
 * pairs a label with the icon at the same index, takes its index as its action code, and two
 * entries get a tag text.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstGridIconBean implements Serializable {

    public ArrayList<GrideBean> getList() {
        return list;
    }

    /**
     * Filled once by the constructor; getList returns this same list.
     */
    private ArrayList<GrideBean> list=new ArrayList<>();

    /**
     * Field initializers run before this body, so names and imgRes are already set when setList
     * reads them.
     */
    public FirstGridIconBean(){
        setList();
    }

    String[] names={
            "查看新铺",
            "找铺发布",
            "极速找铺",
            "地图找铺",
            "求租信息",
            "转铺发布",
            "极速转铺",
            "乐铺问答"
    };

    int[] imgRes={
            R.mipmap.ic_frist_1,
            R.mipmap.ic_frist_2,
            R.mipmap.ic_frist_3,
            R.mipmap.ic_frist_4,
            R.mipmap.ic_frist_5,
            R.mipmap.ic_frist_6,
            R.mipmap.ic_frist_7,
            R.mipmap.ic_frist_8
    };

    /**
     * The loop runs over names and indexes imgRes with the same n, so imgRes needs at least as
     * many entries as names. Index 2 gets "<37天" and index 6 gets "包转出"; the other entries keep a
     * null tag.
     */
    private void  setList(){

        for(int n=0;n<names.length;n++){
            String name=names[n];
            int res=imgRes[n];
            GrideBean bean=new GrideBean();
            bean.setName(name);
            bean.setImgRes(res);
            bean.setAction(n);
            if(n==2)
               bean.setTagStr("<37天");
            else if(n==6)
                bean.setTagStr("包转出");
            list.add(bean);
        }
    }

    /**
     * One grid cell: label, icon resource id, action code equal to its list position, and an
     * optional tag that may be null.
     */
    public class GrideBean implements Serializable{
        private String name;

        private String tagStr;

        public int getImgRes() {
            return imgRes;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private int imgRes;
        private int action;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getTagStr() {
            return tagStr;
        }

        public void setTagStr(String tagStr) {
            this.tagStr = tagStr;
        }
    }
}
