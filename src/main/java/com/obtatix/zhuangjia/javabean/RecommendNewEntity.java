/*
 * Wraps an obj holding two lists of ListBean, housingRebateSources and housingEnjoySources. Each
 * list has a plain getter and setter that store and return the list reference as given.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

public class RecommendNewEntity implements Serializable
{

    private ObjBean obj;

    public ObjBean getObj()
    {
        return obj;
    }

    public void setObj(ObjBean obj)
    {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable
    {
        private List<ListBean> housingRebateSources;

        public List<ListBean> getHousingRebateSources()
        {
            return housingRebateSources;
        }

        public void setHousingRebateSources(List<ListBean> housingRebateSources)
        {
            this.housingRebateSources = housingRebateSources;
        }

        public List<ListBean> getHousingEnjoySources()
        {
            return housingEnjoySources;
        }

        public void setHousingEnjoySources(List<ListBean> housingEnjoySources)
        {
            this.housingEnjoySources = housingEnjoySources;
        }

        /**
         * Declared after its accessors, which Java allows. It behaves like the list above and is
         * null until it is set.
         */
        private List<ListBean> housingEnjoySources;
    }
}
