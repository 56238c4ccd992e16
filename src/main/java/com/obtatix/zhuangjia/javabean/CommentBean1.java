/*
 * Gson-mapped response bean whose top-level result object splits into four parts: the listing
 * (main picture, name, source and order codes), the landlord's picture and name, a sourceLable
 * block with four lists of type and lable pairs, and a flat landlordLable list of the same pair
 * shape. Each @SerializedName ties a field to its JSON key, so a Java field can be renamed freely
 * but the annotation string must keep matching the payload. Every class implements Serializable,
 * so the whole tree can pass through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentBean1 implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{
        @SerializedName("source")
        public SourceDTO source;
        @SerializedName("landlord")
        public LandlordDTO landlord;
        @SerializedName("sourceLable")
        public SourceLableDTO sourceLable;
        @SerializedName("landlordLable")
        public List<LandlordLableDTO> landlordLable;

        public static class SourceDTO implements Serializable{
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("orderCode")
            public String orderCode;
        }

        public static class LandlordDTO implements Serializable{
            @SerializedName("landlordPic")
            public String landlordPic;
            @SerializedName("landlordName")
            public String landlordName;
        }

        /**
         * The four nested list classes have identical fields yet are distinct types, so for
         * example a list of SanitaryDTO can't be assigned to the location field, and a key missing
         * from the JSON leaves its list null rather than empty.
         */
        public static class SourceLableDTO implements Serializable{
            @SerializedName("corollary")
            public List<CorollaryDTO> corollary;
            @SerializedName("sanitary")
            public List<SanitaryDTO> sanitary;
            @SerializedName("environment")
            public List<EnvironmentDTO> environment;
            @SerializedName("location")
            public List<LocationDTO> location;

            public static class SanitaryDTO implements Serializable{
                @SerializedName("type")
                public String type;
                @SerializedName("lable")
                public String lable;
            }

            public static class LocationDTO implements Serializable{
                @SerializedName("type")
                public String type;
                @SerializedName("lable")
                public String lable;
            }

            public static class EnvironmentDTO implements Serializable{
                @SerializedName("type")
                public String type;
                @SerializedName("lable")
                public String lable;
            }

            public static class CorollaryDTO implements Serializable{
                @SerializedName("type")
                public String type;
                @SerializedName("lable")
                public String lable;
            }
        }

        /**
         * Same type and lable pair as the sourceLable entries, but declared separately at result
         * level.
         */
        public static class LandlordLableDTO implements Serializable{
            @SerializedName("type")
            public String type;
            @SerializedName("lable")
            public String lable;
        }
    }
}
