/*
 * Maps a JSON reply nested as result, then signFlow, whose fields describe one signing flow: its
 * ids, template and order codes, two signing URLs, its status, and who created and updated it and
 * when. Gson sets the public fields by their @SerializedName keys. Each nested class implements
 * Serializable, so the whole tree can go through Java serialization. Nothing checks the values,
 * and any level is null when its key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignAcontractBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;

        public static class SignFlowDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            /**
             * createDate and updateDate are boxed Long and stay null when the server omits them,
             * so check them before unboxing.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("orderNo")
            public String orderNo;
            @SerializedName("updateDate")
            public Long updateDate;
            /**
             * The JSON key is spelled "sginUrl". The field can be renamed, but the annotation
             * value must keep matching the key the server sends.
             */
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("flowStatus")
            public String flowStatus;
            @SerializedName("userCode2")
            public String userCode2;
            @SerializedName("signUrl2")
            public String signUrl2;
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
                // Lists the fields alphabetically rather than in declaration order. String values
                // are wrapped in single quotes, the two Long dates are not, and null fields print
                // as the text null.
                return "SignFlowDTO{" +
                        "createBy='" + createBy + '\'' +
                        ", createDate=" + createDate +
                        ", flowId='" + flowId + '\'' +
                        ", flowStatus='" + flowStatus + '\'' +
                        ", orderNo='" + orderNo + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        ", signUrl2='" + signUrl2 + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", templateId='" + templateId + '\'' +
                        ", templateType='" + templateType + '\'' +
                        ", uid='" + uid + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", updateDate=" + updateDate +
                        ", userCode2='" + userCode2 + '\'' +
                        '}';
            }
        }
    }
}
