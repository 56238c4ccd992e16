/*
 * Holds status, data and desc as public fields, and keeps response behind a getter and setter.
 */
package com.obtatix.zhuangjia.javabean;

public class RBWeather
{

    public int status;
    public String data;
    public String desc;
    protected String response;

    public String getResponse()
    {
        return response;
    }

    /**
     * 设置Response
     */
    public void setResponse(String response)
    {
        this.response = response;
    }
}
