/*
 * Holds listing text fields, three int fund figures and a list of description-price entries. All
 * of them sit behind private fields with getters and setters that store and return values
 * unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class ReleaseCrowdBean
{
    private String sourceCode;
    private String sourceDesc;

    /**
     * Exposed as getCode/setCode, so JavaBeans introspection sees a property named code, not
     * sourceCode. Anything that binds by property name must use code.
     */
    public void setCode(String sourceCode)
    {
        this.sourceCode = sourceCode;
    }

    public String getCode()
    {
        return sourceCode;
    }

    public String getSourceDesc()
    {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc)
    {
        this.sourceDesc = sourceDesc;
    }

    private String imageSrcs;
    /**
     * isReturn, targetFund and totalFund are ints and read 0 when never set, whereas useFund is a
     * String and stays null.
     */
    private int isReturn;
    private String lables;
    private String mainPic;
    private String sourceName;
    private int targetFund;
    private String themeName;
    private int totalFund;
    private String useFund;
    private String userCode;
    /**
     * Inside this class the name ListBean resolves to the nested ReleaseCrowdBean.ListBean below,
     * which shadows any other ListBean in the package.
     */
    private List<ListBean> list;

    public String getImageSrcs()
    {
        return imageSrcs;
    }

    public void setImageSrcs(String imageSrcs)
    {
        this.imageSrcs = imageSrcs;
    }

    public int getIsReturn()
    {
        return isReturn;
    }

    public void setIsReturn(int isReturn)
    {
        this.isReturn = isReturn;
    }

    public String getLables()
    {
        return lables;
    }

    public void setLables(String lables)
    {
        this.lables = lables;
    }

    public String getMainPic()
    {
        return mainPic;
    }

    public void setMainPic(String mainPic)
    {
        this.mainPic = mainPic;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public int getTargetFund()
    {
        return targetFund;
    }

    public void setTargetFund(int targetFund)
    {
        this.targetFund = targetFund;
    }

    public String getThemeName()
    {
        return themeName;
    }

    public void setThemeName(String themeName)
    {
        this.themeName = themeName;
    }

    public int getTotalFund()
    {
        return totalFund;
    }

    public void setTotalFund(int totalFund)
    {
        this.totalFund = totalFund;
    }

    public String getUseFund()
    {
        return useFund;
    }

    public void setUseFund(String useFund)
    {
        this.useFund = useFund;
    }

    public String getUserCode()
    {
        return userCode;
    }

    public void setUserCode(String userCode)
    {
        this.userCode = userCode;
    }

    public List<ListBean> getList()
    {
        return list;
    }

    public void setList(List<ListBean> list)
    {
        this.list = list;
    }

    public static class ListBean
    {

        private String describe;
        /**
         * A primitive double, so an unset price reads as 0.0 rather than null.
         */
        private double price;

        public String getDescribe()
        {
            return describe;
        }

        public void setDescribe(String describe)
        {
            this.describe = describe;
        }

        public double getPrice()
        {
            return price;
        }

        public void setPrice(double price)
        {
            this.price = price;
        }
    }
}
