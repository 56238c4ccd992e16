package com.obtatix.zhuangjia.utils;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.Locale;

/** Texts for AMap route results. */
public class AMapUtil {

    /** A duration in seconds as "1小时5分钟" or "25分钟" (less than a minute counts as 1分钟). */
    public static String getFriendlyTime(int second) {
        int minutes = (second + 59) / 60;
        if (minutes >= 60) {
            return minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
        }
        return Math.max(1, minutes) + "分钟";
    }

    /** A distance in metres as kilometres with one decimal ("1.2"); the caller adds the unit. */
    public static String getFriendlyLength(int lenMeter) {
        return String.format(Locale.US, "%.1f", lenMeter / 1000f);
    }

    /** The bus lines of a transit route, in order, as "6路 > 地铁2号线" (the part of each name before "("). */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null || busPath.getSteps() == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            if (step.getBusLines() == null || step.getBusLines().isEmpty()) {
                continue;
            }
            RouteBusLineItem line = step.getBusLines().get(0);
            String name = line.getBusLineName() == null ? "" : line.getBusLineName();
            int bracket = name.indexOf('(');
            if (title.length() > 0) {
                title.append(" > ");
            }
            title.append(bracket > 0 ? name.substring(0, bracket) : name);
        }
        return title.toString();
    }

    /** A transit route's time, length and walking, as "35分钟 | 8.2公里 | 步行600米". */
    public static String getBusPathDes(BusPath busPath) {
        if (busPath == null) {
            return "";
        }
        return getFriendlyTime((int) busPath.getDuration()) + " | " + getFriendlyLength((int) busPath.getDistance())
                + "公里 | 步行" + (int) busPath.getWalkDistance() + "米";
    }
}
