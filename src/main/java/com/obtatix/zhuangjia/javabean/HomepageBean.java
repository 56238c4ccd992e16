/*
 * Wraps the home-page search and recommendation response under a single result object whose fields
 * are several lists of DTOs from the home package. Most of the lists have getters that return a
 * new empty ArrayList when the field is null, so adapters can iterate without null checks. The
 * field result is the exception, along with any direct field access: those can still yield null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.javabean.home.CheapFarmDTO;
import com.obtatix.zhuangjia.javabean.home.HotAreaDTO;
import com.obtatix.zhuangjia.javabean.home.HotSearchDTO;
import com.obtatix.zhuangjia.javabean.home.LunlistDTO;
import com.obtatix.zhuangjia.javabean.home.OwnershiplistDTO;
import com.obtatix.zhuangjia.javabean.home.SourceFindListDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索推荐
 */
public class HomepageBean implements Serializable {


    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("hotSearch")
        public List<HotSearchDTO> hotSearch;

        /**
         * The empty list is created on each call and is never stored in the field, so anything
         * added to the returned list is lost when the field was null.
         */
        public List<HotSearchDTO> getHotSearch() {
            return hotSearch == null ? new ArrayList<>() : hotSearch;
        }

        public List<HotAreaDTO> getHotArea() {
            return hotArea == null ? new ArrayList<>() : hotArea;
        }

        @SerializedName("hotArea")
        public List<HotAreaDTO> hotArea;
        /**
         * The element type is ResultDTO itself, so the JSON can nest further result objects. This
         * list has no null-safe getter.
         */
        @SerializedName("result")
        public List<ResultDTO> result;


        @SerializedName("ownershiplist")
        public List<OwnershiplistDTO> ownershiplist;
        @SerializedName("sourceFindList")
        public List<SourceFindListDTO> sourceFindList;
        @SerializedName("lunlist")
        public List<LunlistDTO> lunlist;
        @SerializedName("cheapFarm")
        public List<CheapFarmDTO> cheapFarm;


        public List<OwnershiplistDTO> getOwnershiplist() {
            return ownershiplist == null ? new ArrayList<>() : ownershiplist;
        }

        public List<SourceFindListDTO> getSourceFindList() {
            return sourceFindList == null ? new ArrayList<>() : sourceFindList;
        }

        public List<LunlistDTO> getLunlist() {
            return lunlist == null ? new ArrayList<>() : lunlist;
        }

        public List<CheapFarmDTO> getCheapFarm() {
            return cheapFarm == null ? new ArrayList<>() : cheapFarm;
        }

    }
}
