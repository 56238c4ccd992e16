/*
 * Checks that PayResult takes the status from the braced resultStatus field, giving null when that
 * field is absent. Also checks that AlipayAPI.orderInfo turns an object's fields into quoted
 * key=value pairs.
 */
package com.obtatix.zhuangjia.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AlipayAnswerTest {

    @SuppressWarnings("unused")
    private static class SignedOrder {
        String sign = "a+b/c=";
        String partner = "2088";
        String sign_type = "RSA";
        String out_trade_no = "O1";
        String body = null;
    }

    @Test
    public void readsTheResultStatus() {
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={partner=\"2088\"}").getResultStatus());
        assertEquals("6001", new PayResult("resultStatus={6001};memo={用户取消};result={}").getResultStatus());
        assertNull(new PayResult("").getResultStatus());
        assertNull(new PayResult("nonsense").getResultStatus());
    }

    @Test
    public void ordersFieldsWithTheSignLast() {
        String info = AlipayAPI.orderInfo(new SignedOrder());
        assertTrue(info, info.startsWith("partner=\"2088\"&out_trade_no=\"O1\""));
        // The sign is URL-encoded ('+' to %2B, '/' to %2F, '=' to %3D) and comes after every other
        // field, followed only by sign_type; the null body field is left out.
        assertTrue(info, info.endsWith("&sign=\"a%2Bb%2Fc%3D\"&sign_type=\"RSA\""));
        assertTrue(info, !info.contains("body"));
    }
}
