/*
 * Parses house-detail JSON with Gson and checks that the getters turn omitted or null fields into
 * empty strings or empty lists, while the fields themselves stay null.
 */
package com.obtatix.zhuangjia.javabean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class HouseDetailBeanTest {

    @Test
    public void absentFieldsReadAsEmptyThroughGettersButStayNullInFields() {
        String json = "{\"source\":{\"cityName\":\"杭州\",\"isCollect\":\"是\",\"devices\":null,"
                + "\"linkman\":{\"name\":\"王\"}}}";

        HouseDetailBean bean = new Gson().fromJson(json, HouseDetailBean.class);

        assertEquals("杭州", bean.source.getCityName());
        assertEquals("是", bean.source.getIsCollect());
        assertEquals("", bean.source.getCountryName());
        assertNull(bean.source.countryName);
        assertTrue(bean.source.getDevices().isEmpty());
        assertTrue(bean.source.getSimilarDataSource().isEmpty());
    }

    @Test
    public void aScoreWithNoTotalReadsAsNoTotal() {
        // A score built without data reports null, not zero, from getTotalScore.
        assertNull(new SourceScoreVO().getTotalScore());
    }
}
