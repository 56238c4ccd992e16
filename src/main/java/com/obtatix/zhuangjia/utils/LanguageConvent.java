package com.obtatix.zhuangjia.utils;

import android.icu.text.Transliterator;

/** Chinese names in pinyin. */
public class LanguageConvent {
    private static Transliterator sToPinyin;

    /**
     * A name (or part of one) in lower-case pinyin without tones or spaces: "张" gives "zhang",
     * "三丰" gives "sanfeng". Characters read as in names (单 as a surname is "shan"); Latin letters
     * and digits stay as they are.
     */
    public static synchronized String getPinYin(String name) {
        if (name == null) {
            return "";
        }
        if (sToPinyin == null) {
            sToPinyin = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
        }
        return sToPinyin.transliterate(name).replaceAll("\\s+", "").toLowerCase();
    }
}
