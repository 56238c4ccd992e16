/*
 * Maps a JSON reply of the form result, then signFlow, describing one signing flow with its ids,
 * template, status, single "sginUrl" link and audit fields. Gson sets the public fields by their
 * @SerializedName keys. There are no getters, so callers read the fields directly and must handle
 * null at any level whose key was absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignFlowBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;

        public static class SignFlowDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            /**
             * The dates are boxed Long, so a missing key leaves null rather than 0.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("flowStatus")
            public String flowStatus;
            @SerializedName("templateType")
            public String templateType;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("flowId")
            public String flowId;
            @SerializedName("updateBy")
            public String updateBy;

            @Override
            public String toString() {
                // Builds a debug string with the fields in alphabetical order. Text fields appear
                // quoted, the two dates appear unquoted, and nulls show as null.
                return "SignFlowDTO{" +
                        "createBy='" + createBy + '\'' +
                        ", createDate=" + createDate +
                        ", flowId='" + flowId + '\'' +
                        ", flowStatus='" + flowStatus + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", templateId='" + templateId + '\'' +
                        ", templateType='" + templateType + '\'' +
                        ", uid='" + uid + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", updateDate=" + updateDate +
                        '}';
            }
        }
    }
}
