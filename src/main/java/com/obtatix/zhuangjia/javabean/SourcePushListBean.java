/*
 * Holds a pushed-source payload as plain Serializable objects whose fields map to JSON keys
 * through Gson's @SerializedName. A top-level sourcePush object wraps an availability count and a
 * list of source entries. Getters replace missing values with neutral defaults, so callers need no
 * null checks. The public fields still expose the raw values, which may be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SourcePushListBean implements Serializable {

        @SerializedName("sourcePush")
        public SourcePushDTO sourcePush;


        public static class SourcePushDTO implements Serializable {

            @SerializedName("available")
            public Integer available;
            @SerializedName("sourceList")
            public List<SourceListDTO> sourceList;

            public Integer getAvailable() {
                // A missing available key leaves the field null, so this returns 0; unboxing the
                // raw field directly would throw NullPointerException.
                return available==null?0:available;
            }

            public List<SourceListDTO> getSourceList() {
                // When the list is null, each call returns a new empty ArrayList, so items added
                // to that result are not kept in the bean.
                return sourceList==null?new ArrayList<>():sourceList;
            }

            public static class SourceListDTO implements Serializable {

                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("price")
                public Double price;
                @SerializedName("endTime")
                public String endTime;
                @SerializedName("browseNum")
                public String browseNum;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("totalScore")
                public String totalScore;
                @SerializedName("startTime")
                public String startTime;

                public String getBrowseNum() {
                    return browseNum==null?"":browseNum;
                }

                public String getEndTime() {
                    return endTime==null?"":endTime;
                }

                public String getMainPic() {
                    return mainPic==null?"":mainPic;
                }

                public Double getPrice() {
                    // A null price becomes 0.0, so callers cannot tell a missing price from a
                    // price of zero.
                    return price==null?0.0:price;
                }

                public String getSourceCode() {
                    return sourceCode==null?"":sourceCode;
                }

                public String getStartTime() {
                    return startTime==null?"":startTime;
                }

                public String getTotalScore() {
                    return totalScore==null?"":totalScore;
                }
            }
        }

}
