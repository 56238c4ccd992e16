/*
 * Spells an int of one to five digits in Chinese numerals: ToCH writes the leading digit and its
 * unit, adds 零 when the remainder skips a place, and recurses on the remainder through RestToCH.
 */
package com.obtatix.zhuangjia.utils;

/**
 * 将阿拉伯数字转化为中文数字
 */

public class NumberToCH {
    private NumberToCH()
    {

    }


    public static String ToCH(int intInput)
    {
        // The digit count of the decimal string picks the branch; six or more digits match none
        // and return "", and 0 gives "" because GetCH has no case for it.
        String si = String.valueOf(intInput);
        String sd = "";
        if(si.length()==1)                              //個
        {
            sd += GetCH(intInput);
            return sd;
        }
        else if(si.length()==2)                          //十
        {
            // A leading 1 is written as bare 十, so 15 gives 十五, while 20 gives 二十 plus nothing
            // from ToCH(0).
            if(si.substring(0,1).equals("1"))
                sd += "十";
            else
                sd += (GetCH(intInput/10)+"十");
            sd += ToCH(intInput%10);
        }
        else if(si.length()==3)                         //百
        {
            sd += (GetCH(intInput/100)+"百");
            // A remainder with fewer than two digits means an empty tens place: 105 gives 一百, then
            // 零, then 五, making 一百零五.
            if(intInput%100 != 0 && String.valueOf(intInput%100).length()<2) sd += "零";
            sd += RestToCH(intInput%100);
        }
        else if(si.length()==4)                         //千
        {
            sd += (GetCH(intInput/1000)+"千");
            if(intInput%1000 != 0 && String.valueOf(intInput%1000).length()<3) sd += "零";
            sd += RestToCH(intInput%1000);
        }
        else if(si.length()==5)                         //萬
        {
            sd += (GetCH(intInput/10000)+"萬");
            if(intInput%10000 != 0 && String.valueOf(intInput%10000).length()<4) sd += "零";
            sd += RestToCH(intInput%10000);
        }
        return sd;

    }

    // A rest of 10 to 19 after a higher unit reads 一十…, not 十… as it does alone.
    private static String RestToCH(int rest)
    {
        return (rest>=10 && rest<20 ? "一" : "") + ToCH(rest);
    }

    /**
     * Maps 1 to 9 to a single numeral; every other value, including 0, gives "", which keeps zero
     * remainders silent.
     */
    private static String GetCH(int input)
    {
        String sd = "";
        switch(input)
        {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }

}
