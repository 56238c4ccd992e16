/*
 * Holds the detail record of one listing as Gson parses it from JSON. The outer bean wraps a
 * single SourceDTO under the key "source". SourceDTO carries scalar fields, code/name lookup
 * lists, room and bed lists typed from RoomBedTypeBean, and three optional nested objects. Gson
 * fills the public fields directly by their @SerializedName keys, and callers read them back
 * through getters that turn a null String into "" and a null List into a new empty ArrayList,
 * while Integer, Double, Long and nested-object getters pass null through unchanged. Setters only
 * assign, and every class shown implements Serializable so a parsed bean can be serialized as one
 * graph.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    找房源的房源详情
 */
public class FindStepSourceDetailBean implements Serializable {

    /**
     * The only top-level field; it is null when the JSON has no "source" key or holds null there,
     * so callers must check it before reading any detail.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Flat listing record whose fields are declared in several blocks, some after the getters;
     * Gson and Java bind by name, not by position, so the order of declarations does not affect
     * parsing. No serialVersionUID is declared, so the JVM derives one from the class shape, and
     * adding or removing members changes it for previously serialized forms. No equals or hashCode
     * is defined, so two beans parsed from the same JSON are unequal under equals.
     */
    public static class SourceDTO implements Serializable {

        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        /**
         * Type and status values are free strings whose accepted values are set by the server;
         * nothing here checks them.
         */
        @SerializedName("sourceType")
        public String sourceType;
        /**
         * Raw string form of the core devices; the parsed code/name pairs arrive separately in
         * coreDeviceList, and nothing in this class keeps the two in step.
         */
        @SerializedName("coreDevice")
        public String coreDevice;
        /**
         * Kept as a String, so any numeric use needs parsing by the caller and must handle the ""
         * the getter returns for a missing value.
         */
        @SerializedName("houseArea")
        public String houseArea;
        /**
         * Prices are boxed Doubles: a missing or null key leaves them null, and unboxing one in
         * arithmetic then throws NullPointerException.
         */
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("winterPrice")
        public Double winterPrice;
        /**
         * Counts stay null when absent; their getters do not substitute zero.
         */
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("balconyNum")
        public Integer balconyNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        /**
         * Picture fields are plain strings in whatever form the server sends; the getters only
         * guard against null.
         */
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("livingroomPic")
        public String livingroomPic;
        @SerializedName("studyPic")
        public String studyPic;
        @SerializedName("balconyPic")
        public String balconyPic;
        @SerializedName("otherPic")
        public String otherPic;
        /**
         * The JSON key is spelled "exchanage", so the server's key must match this spelling
         * exactly or the value stays null.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * Region data comes as code/name pairs for each administrative level; nothing links a code
         * to its name, so a caller that changes one should set the other too.
         */
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("houseNumber")
        public String houseNumber;
        @SerializedName("homeEquip")
        public String homeEquip;
        @SerializedName("kitchenEquip")
        public String kitchenEquip;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("uid")
        public String uid;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("wholeArea")
        public String wholeArea;
        /**
         * Kept as a String like the area fields, so a numeric comparison needs parsing and an
         * empty-value check.
         */
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("video")
        public String video;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("status")
        public String status;
        /**
         * score and fullScore are separate nullable Doubles; a caller computing a ratio must check
         * both for null and fullScore for zero.
         */
        @SerializedName("score")
        public Double score;
        @SerializedName("fullScore")
        public Double fullScore;
        /**
         * One of four price fields (summerPrice, winterPrice, this one and price); none falls back
         * to another anywhere in this class.
         */
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;           //普通价
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("parkingSituation")
        public String parkingSituation;
        /**
         * Holds one ParkingSituationListDTO object, not a list, so the JSON value under this key
         * must be an object; a JSON array here makes Gson throw JsonSyntaxException.
         */
        @SerializedName("parkingSituationList")
        public ParkingSituationListDTO parkingSituationList;
        /**
         * Free text from the server; this class never combines it with any price field.
         */
        @SerializedName("priceUnit")
        public String priceUnit;                //价格单位
        @SerializedName("createBy")
        public String createBy;
        /**
         * Timestamps are boxed Longs that stay null when absent; their unit is not fixed by this
         * class.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("rejectReasons")
        public String rejectReasons;
        /**
         * Lists are left null by Gson when the key is missing; read them through the getters,
         * which substitute an empty list.
         */
        @SerializedName("coreDeviceList")
        public List<CoreDeviceListDTO> coreDeviceList;
        @SerializedName("featuresList")
        public List<FeaturesListDTO> featuresList;
        @SerializedName("homeEquipList")
        public List<HomeEquipListDTO> homeEquipList;
        @SerializedName("kitchenEquipList")
        public List<KitchenEquipListDTO> kitchenEquipList;
        /**
         * Element types come from RoomBedTypeBean's nested classes, not from the SourceRoomListDTO
         * declared further down in this class, so the JSON for these two lists is parsed by those
         * types.
         */
        @SerializedName("sourceRoomList")
        public List<RoomBedTypeBean.SourceDTO.SourceRoomListDTO> sourceRoomList;
        @SerializedName("sourceRoomBedList")
        public List<RoomBedTypeBean.SourceDTO.SourceRoomBedListDTO> sourceRoomBedList;

        /**
         * String getters return "" for null so display code can use them without a null check; as
         * a result, comparing with "" cannot tell a missing value from an empty one.
         */
        public String getAuditStatus() {
            return auditStatus==null?"":auditStatus;
        }

        /**
         * Reads a field declared further down; Java allows this because field initialization order
         * does not matter to method bodies.
         */
        public String getAuthenticationStatus() {
            return authenticationStatus==null?"":authenticationStatus;
        }

        /**
         * Same null-to-"" rule; a house number sent as a JSON number is still read into this
         * String field by Gson's lenient string adapter.
         */
        public String getHouseNumber() {
            return houseNumber==null?"":houseNumber;
        }

        public String getRejectReasons() {
            return rejectReasons==null?"":rejectReasons;
        }

        /**
         * Setters assign as given, null included, and the matching getter later reports a stored
         * null as "".
         */
        public void setRejectReasons(String rejectReasons) {
            this.rejectReasons = rejectReasons;
        }

        /**
         * Unlike the String getters, this returns null when the value is absent; unboxing it to
         * int throws NullPointerException.
         */
        public Integer getBalconyNum() {
            return balconyNum;
        }

        public String getBalconyPic() {
            return balconyPic==null?"":balconyPic;
        }

        public String getBathroomArea() {
            return bathroomArea==null?"":bathroomArea;
        }

        public Integer getBathroomNum() {
            return bathroomNum;
        }

        public String getBelongCode() {
            return belongCode==null?"":belongCode;
        }

        public String getCityCode() {
            return cityCode==null?"":cityCode;
        }

        public String getCityName() {
            return cityName==null?"":cityName;
        }

        public String getCoreDevice() {
            return coreDevice==null?"":coreDevice;
        }

        public String getCountryCode() {
            return countryCode==null?"":countryCode;
        }

        public String getCountryName() {
            return countryName==null?"":countryName;
        }

        public String getCourtyardCompletePic() {
            return courtyardCompletePic==null?"":courtyardCompletePic;
        }

        public String getLinkMan() {
            return linkMan==null?"":linkMan;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        /**
         * Returns the boxed Long as parsed, null included.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getDecorationYear() {
            return decorationYear==null?"":decorationYear;
        }

        public String getDecorationRank() {
            return decorationRank==null?"":decorationRank;
        }

        public String getDecorationStyle() {
            return decorationStyle==null?"":decorationStyle;
        }

        /**
         * Returns the primitive field, which is false both when the server sends false and when
         * the key is missing or null, because Gson leaves a primitive field untouched in those
         * cases.
         */
        public boolean isAttestation() {
            return isAttestation;
        }

        /**
         * The key is spelled "decorationStyltv"; this value is read independently of
         * decorationStyle, and the two are never reconciled.
         */
        public String getDecorationStyltv() {
            return decorationStyltv==null?"":decorationStyltv;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Storey values are strings, so "" comes back for a missing value and any numeric
         * comparison needs parsing first.
         */
        public String getAllStorey() {
            return allStorey==null?"":allStorey;
        }

        public void setAllStorey(String allStorey) {
            this.allStorey = allStorey;
        }

        public String getFacing() {
            return facing==null?"":facing;
        }

        public void setFacing(String facing) {
            this.facing = facing;
        }

        public String getPresentStorey() {
            return presentStorey==null?"":presentStorey;
        }

        public void setPresentStorey(String presentStorey) {
            this.presentStorey = presentStorey;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public void setBalconyNum(Integer balconyNum) {
            this.balconyNum = balconyNum;
        }

        public void setBalconyPic(String balconyPic) {
            this.balconyPic = balconyPic;
        }

        public void setBathroomArea(String bathroomArea) {
            this.bathroomArea = bathroomArea;
        }

        public void setBathroomNum(Integer bathroomNum) {
            this.bathroomNum = bathroomNum;
        }

        public void setBelongCode(String belongCode) {
            this.belongCode = belongCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCoreDevice(String coreDevice) {
            this.coreDevice = coreDevice;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCourtyardCompletePic(String courtyardCompletePic) {
            this.courtyardCompletePic = courtyardCompletePic;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setDecorationYear(String decorationYear) {
            this.decorationYear = decorationYear;
        }

        public void setDecorationRank(String decorationRank) {
            this.decorationRank = decorationRank;
        }

        public void setDecorationStyle(String decorationStyle) {
            this.decorationStyle = decorationStyle;
        }

        public void setDecorationStyltv(String decorationStyltv) {
            this.decorationStyltv = decorationStyltv;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        /**
         * Sets only the raw string; featuresList is a separate field and is not rebuilt from it.
         */
        public void setFeatures(String features) {
            this.features = features;
        }

        public void setFullScore(Double fullScore) {
            this.fullScore = fullScore;
        }

        public void setHomeEquip(String homeEquip) {
            this.homeEquip = homeEquip;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public void setKitchenEquip(String kitchenEquip) {
            this.kitchenEquip = kitchenEquip;
        }

        public void setKitchenNum(Integer kitchenNum) {
            this.kitchenNum = kitchenNum;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLivingroomNum(Integer livingroomNum) {
            this.livingroomNum = livingroomNum;
        }

        public void setLivingroomPic(String livingroomPic) {
            this.livingroomPic = livingroomPic;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setMobilePhoneBak(String mobilePhoneBak) {
            this.mobilePhoneBak = mobilePhoneBak;
        }

        public void setOrdinaryPrice(Double ordinaryPrice) {
            this.ordinaryPrice = ordinaryPrice;
        }

        public void setOtherPic(String otherPic) {
            this.otherPic = otherPic;
        }

        public void setParkingSituation(String parkingSituation) {
            this.parkingSituation = parkingSituation;
        }

        public void setParkingSituationList(ParkingSituationListDTO parkingSituationList) {
            this.parkingSituationList = parkingSituationList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Assigns only price; summerPrice, winterPrice and ordinaryPrice are left as they were.
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRoomNum(Integer roomNum) {
            this.roomNum = roomNum;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        /**
         * Replaces the whole nested object; the previous one is not merged into the new one.
         */
        public void setSourceAttestation(SourceAttestationDTO sourceAttestation) {
            this.sourceAttestation = sourceAttestation;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public void setSourceFeatures(String sourceFeatures) {
            this.sourceFeatures = sourceFeatures;
        }

        public void setSourceFeaturesPic(String sourceFeaturesPic) {
            this.sourceFeaturesPic = sourceFeaturesPic;
        }

        public void setSourceIntroduce(String sourceIntroduce) {
            this.sourceIntroduce = sourceIntroduce;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceSteps(SourceStepsDTO sourceSteps) {
            this.sourceSteps = sourceSteps;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStudyNum(Integer studyNum) {
            this.studyNum = studyNum;
        }

        public void setStudyPic(String studyPic) {
            this.studyPic = studyPic;
        }

        public void setSummerPrice(Double summerPrice) {
            this.summerPrice = summerPrice;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }

        public void setUserAptitude(UserAptitudeDTO userAptitude) {
            this.userAptitude = userAptitude;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setWholeArea(String wholeArea) {
            this.wholeArea = wholeArea;
        }

        public void setWinterPrice(Double winterPrice) {
            this.winterPrice = winterPrice;
        }

        /**
         * Stores the given list by reference, so later changes to it show through the getter;
         * passing null makes the getter return a fresh empty list.
         */
        public void setCoreDeviceList(List<CoreDeviceListDTO> coreDeviceList) {
            this.coreDeviceList = coreDeviceList;
        }

        public void setFeaturesList(List<FeaturesListDTO> featuresList) {
            this.featuresList = featuresList;
        }

        public void setHomeEquipList(List<HomeEquipListDTO> homeEquipList) {
            this.homeEquipList = homeEquipList;
        }

        public void setKitchenEquipList(List<KitchenEquipListDTO> kitchenEquipList) {
            this.kitchenEquipList = kitchenEquipList;
        }

        public void setSourceRoomBedList(List<RoomBedTypeBean.SourceDTO.SourceRoomBedListDTO> sourceRoomBedList) {
            this.sourceRoomBedList = sourceRoomBedList;
        }

        public void setSourceRoomList(List<RoomBedTypeBean.SourceDTO.SourceRoomListDTO> sourceRoomList) {
            this.sourceRoomList = sourceRoomList;
        }

        @SerializedName("courtyardCompletePic")
        public String courtyardCompletePic;    //庭院全景图
        @SerializedName("bathroomArea")
        public String bathroomArea;           //浴室面积
        @SerializedName("belongCode")
        public String belongCode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus; //认证状态
        @SerializedName("decorationYear")
        public String decorationYear;  //装修年份
        /**
         * Field and accessor share the name isAttestation; Gson maps the JSON key through this
         * annotation, not through the accessor.
         */
        @SerializedName("isAttestation")     //是否认证
        public boolean isAttestation;
        @SerializedName("decorationStyltv") //装修风格
        public String decorationStyltv;     //装修风格
        @SerializedName("allStorey")
        public String allStorey;    //总层数
        @SerializedName("presentStorey")
        public String presentStorey; //所在层
        @SerializedName("facing")
        public String facing;   //朝向

        @SerializedName("features")
        public String features;               //标签
        @SerializedName("decorationStyle")
        public String decorationStyle;        //装修风格
        @SerializedName("decorationRank")
        public String decorationRank;         //装修档次

        /**
         * When the field is null this builds a new empty ArrayList on each call and does not store
         * it, so items added to that returned list are lost; when the field is set, the live list
         * is returned and changes to it alter the bean.
         */
        public List<CoreDeviceListDTO> getCoreDeviceList() {
            return coreDeviceList==null?new ArrayList<>():coreDeviceList;
        }

        public List<FeaturesListDTO> getFeaturesList() {
            return featuresList==null?new ArrayList<>():featuresList;
        }

        public List<HomeEquipListDTO> getHomeEquipList() {
            return homeEquipList==null?new ArrayList<>():homeEquipList;
        }

        public List<KitchenEquipListDTO> getKitchenEquipList() {
            return kitchenEquipList==null?new ArrayList<>():kitchenEquipList;
        }

        /**
         * Returns the field typed with RoomBedTypeBean's bed class; a null field yields an empty
         * list that is not saved back.
         */
        public List<RoomBedTypeBean.SourceDTO.SourceRoomBedListDTO> getSourceRoomBedList() {
            return sourceRoomBedList==null?new ArrayList<>():sourceRoomBedList;
        }

        public List<RoomBedTypeBean.SourceDTO.SourceRoomListDTO> getSourceRoomList() {
            return sourceRoomList==null?new ArrayList<>():sourceRoomList;
        }

        public String getDeleteFlag() {
            return deleteFlag==null?"":deleteFlag;
        }

        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }

        public String getDistrictCode() {
            return districtCode==null?"":districtCode;
        }

        public String getDistrictName() {
            return districtName==null?"":districtName;
        }

        public String getExchanage() {
            return exchanage==null?"":exchanage;
        }

        /**
         * Returns only the raw string; the parsed pairs are read through getFeaturesList.
         */
        public String getFeatures() {
            return features==null?"":features;
        }

        public Double getFullScore() {
            return fullScore;
        }

        public String getHomeEquip() {
            return homeEquip==null?"":homeEquip;
        }

        public String getHouseArea() {
            return houseArea==null?"":houseArea;
        }

        public String getKitchenEquip() {
            return kitchenEquip==null?"":kitchenEquip;
        }

        public Integer getKitchenNum() {
            return kitchenNum;
        }

        /**
         * Coordinates are strings; Double.parseDouble on the "" returned for a missing value
         * throws NumberFormatException, so check isEmpty before parsing.
         */
        public String getLatitude() {
            return latitude==null?"":latitude;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public String getLivingroomPic() {
            return livingroomPic==null?"":livingroomPic;
        }

        public String getLongitude() {
            return longitude==null?"":longitude;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak==null?"":mobilePhoneBak;
        }

        /**
         * May return null; unlike the String getters, no default stands in for a missing price.
         */
        public Double getOrdinaryPrice() {
            return ordinaryPrice;
        }

        public String getOtherPic() {
            return otherPic==null?"":otherPic;
        }

        public String getParkingSituation() {
            return parkingSituation==null?"":parkingSituation;
        }

        /**
         * Returns null when absent; unlike the list getters, no empty object is substituted.
         */
        public ParkingSituationListDTO getParkingSituationList() {
            return parkingSituationList;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        /**
         * Returns price alone and picks none of the other three prices as a fallback, so this is
         * null whenever price is missing.
         */
        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit==null?"":priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode==null?"":provinceCode;
        }

        public String getProvinceName() {
            return provinceName==null?"":provinceName;
        }

        public Integer getRoomNum() {
            return roomNum;
        }

        public Double getScore() {
            return score;
        }

        public Integer getSort() {
            return sort;
        }

        /**
         * Nested-object getters return what Gson built, so this is null when "sourceAttestation"
         * is missing.
         */
        public SourceAttestationDTO getSourceAttestation() {
            return sourceAttestation;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getSourceFeatures() {
            return sourceFeatures==null?"":sourceFeatures;
        }

        public String getSourceFeaturesPic() {
            return sourceFeaturesPic==null?"":sourceFeaturesPic;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce==null?"":sourceIntroduce;
        }

        public String getSourceName() {
            return sourceName==null?"":sourceName;
        }

        /**
         * Null when "sourceSteps" is missing; callers must check before calling its getters.
         */
        public SourceStepsDTO getSourceSteps() {
            return sourceSteps;
        }

        public String getSourceType() {
            return sourceType==null?"":sourceType;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public Integer getStudyNum() {
            return studyNum;
        }

        public String getStudyPic() {
            return studyPic==null?"":studyPic;
        }

        public Double getSummerPrice() {
            return summerPrice;
        }

        public String getTownCode() {
            return townCode==null?"":townCode;
        }

        public String getTownName() {
            return townName==null?"":townName;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUseYear() {
            return useYear==null?"":useYear;
        }

        /**
         * Null when "userAptitude" is missing.
         */
        public UserAptitudeDTO getUserAptitude() {
            return userAptitude;
        }

        public String getVideo() {
            return video==null?"":video;
        }

        public String getWholeArea() {
            return wholeArea==null?"":wholeArea;
        }

        public Double getWinterPrice() {
            return winterPrice;
        }

        @SerializedName("phone")
        public String phone;            //电话号
        @SerializedName("longitude")
        public String longitude;        //经度
        @SerializedName("latitude")
        public String latitude;         //纬度
        @SerializedName("price")
        public Double price;            //租赁价格
        @SerializedName("sourceFeatures")
        public String sourceFeatures;         //房源特色
        @SerializedName("sourceFeaturesPic")
        public String sourceFeaturesPic;      //房源特色图
        /**
         * The three nested objects below are each optional; Gson builds them only when their key
         * holds a JSON object.
         */
        @SerializedName("userAptitude")
        public UserAptitudeDTO userAptitude;
        @SerializedName("sourceAttestation")
        public SourceAttestationDTO sourceAttestation;
        @SerializedName("sourceSteps")
        public SourceStepsDTO sourceSteps;

        /**
         * Qualification record for the user linked to the listing, parsed from "userAptitude"; its
         * String getters follow the same null-to-"" rule, and its Long dates stay nullable.
         */
        public static class UserAptitudeDTO implements Serializable {
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("companyName")
            public String companyName;
            @SerializedName("socialCreditCode")
            public String socialCreditCode;
            @SerializedName("authResult")
            public String authResult;
            @SerializedName("businessLicensePic")
            public String businessLicensePic;
            /**
             * Its own uid, read from this object's JSON independently of SourceDTO.uid; nothing
             * here checks that the two match.
             */
            @SerializedName("uid")
            public String uid;
            @SerializedName("papersType")
            public String papersType;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;

            public void setAuthResult(String authResult) {
                this.authResult = authResult;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public void setPapersType(String papersType) {
                this.papersType = papersType;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                this.socialCreditCode = socialCreditCode;
            }

            public void setBusinessLicensePic(String businessLicensePic) {
                this.businessLicensePic = businessLicensePic;
            }

            public void setUpdateDate(Long updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getCompanyName() {
                return companyName==null?"":companyName;
            }

            public String getSocialCreditCode() {
                return socialCreditCode==null?"":socialCreditCode;
            }

            public String getBusinessLicensePic() {
                return businessLicensePic==null?"":businessLicensePic;
            }

            public String getAuthResult() {
                return authResult==null?"":authResult;
            }

            /**
             * May return null, like the other Long getters.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getPapersType() {
                return papersType==null?"":papersType;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }
        }

        /**
         * Certificate record parsed from "sourceAttestation". It repeats the region code/name
         * pairs of SourceDTO, but these copies are filled only from this object's JSON, so they
         * can differ from the listing's own address fields.
         */
        public static class SourceAttestationDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            /**
             * sourcePapers and sourcePapersStr, declared at the end of this class, come from two
             * separate keys; neither is derived from the other here.
             */
            @SerializedName("sourcePapers")
            public String sourcePapers; //房源证件
            @SerializedName("sourcePaperPic")
            public String sourcePaperPic;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("createDate")
            public Long createDate;

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns the separately parsed sourcePapersStr key, not a string built from
             * sourcePapers.
             */
            public String getSourcePapersStr() {
                return sourcePapersStr==null?"":sourcePapersStr;
            }

            public void setSourcePapersStr(String sourcePapersStr) {
                this.sourcePapersStr = sourcePapersStr;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public void setSourcePaperPic(String sourcePaperPic) {
                this.sourcePaperPic = sourcePaperPic;
            }

            public void setSourcePapers(String sourcePapers) {
                this.sourcePapers = sourcePapers;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getCityCode() {
                return cityCode==null?"":cityCode;
            }

            public String getCityName() {
                return cityName==null?"":cityName;
            }

            public String getCountryCode() {
                return countryCode==null?"":countryCode;
            }

            public String getCountryName() {
                return countryName==null?"":countryName;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public String getDistrictCode() {
                return districtCode==null?"":districtCode;
            }

            public String getDistrictName() {
                return districtName==null?"":districtName;
            }

            public String getProvinceCode() {
                return provinceCode==null?"":provinceCode;
            }

            public String getProvinceName() {
                return provinceName==null?"":provinceName;
            }

            /**
             * Same null-to-"" rule as the other String getters in this class.
             */
            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getSourcePaperPic() {
                return sourcePaperPic==null?"":sourcePaperPic;
            }

            public String getSourcePapers() {
                return sourcePapers==null?"":sourcePapers;
            }

            public String getTownCode() {
                return townCode==null?"":townCode;
            }

            public String getTownName() {
                return townName==null?"":townName;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }

            @SerializedName("sourcePapersStr")
            public String sourcePapersStr; //房源证件
        }

        /**
         * Step data parsed from "sourceSteps". It has getters but no setters, so after parsing its
         * fields change only through direct field assignment. rentPrice is a String here, unlike
         * the Double prices on SourceDTO.
         */
        public static class SourceStepsDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceSituation")
            public String sourceSituation;
            @SerializedName("sourceDescription")
            public String sourceDescription;
            @SerializedName("sourcePic")
            public String sourcePic;
            @SerializedName("certification")
            public String certification;
            @SerializedName("rentPrice")
            public String rentPrice;
            @SerializedName("uid")
            public String uid;
            /**
             * The key is spelled "sacilitiesServices", so the server's key must match this
             * spelling exactly.
             */
            @SerializedName("sacilitiesServices")
            public String sacilitiesServices;

            public String getCertification() {
                return certification==null?"":certification;
            }

            /**
             * Returns the raw string, "" when missing, so numeric parsing must check for an empty
             * value first.
             */
            public String getRentPrice() {
                return rentPrice==null?"":rentPrice;
            }

            public String getSacilitiesServices() {
                return sacilitiesServices==null?"":sacilitiesServices;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getSourceDescription() {
                return sourceDescription==null?"":sourceDescription;
            }

            public String getSourcePic() {
                return sourcePic==null?"":sourcePic;
            }

            public String getSourceSituation() {
                return sourceSituation==null?"":sourceSituation;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }

        /**
         * A bare code/name pair with public fields and no getters, so a null code or name reaches
         * the caller unchanged.
         */
        public static class CoreDeviceListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        /**
         * Same shape as CoreDeviceListDTO; Gson treats each of these classes as its own type, so
         * JSON for one cannot be read into another's list.
         */
        public static class FeaturesListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        /**
         * Same code/name shape; fields are read directly, null included.
         */
        public static class HomeEquipListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        /**
         * Same code/name shape; fields are read directly, null included.
         */
        public static class KitchenEquipListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        /**
         * Room entry with its own getters. SourceDTO's room lists are typed with RoomBedTypeBean's
         * classes, so changing this class does not change how those lists parse.
         */
        public static class SourceRoomListDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("roomCode")
            public String roomCode;
            /**
             * Typed with RoomBedTypeBean's bed class rather than the SourceRoomBedListDTO declared
             * inside this class.
             */
            @SerializedName("sourceRoomBedList")
            public List<RoomBedTypeBean.SourceDTO.SourceRoomListDTO.SourceRoomBedListDTO> sourceRoomBedList;

            public String getRoomCode() {
                return roomCode==null?"":roomCode;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            /**
             * A null field yields a new empty list that is not stored, so additions to it are
             * lost.
             */
            public List<RoomBedTypeBean.SourceDTO.SourceRoomListDTO.SourceRoomBedListDTO> getSourceRoomBedList() {
                return sourceRoomBedList==null?new ArrayList<>():sourceRoomBedList;
            }

            /**
             * Bed entry that repeats sourceCode, uid and roomCode from its parent; bedNum is a
             * String, so a count must be parsed by the caller.
             */
            public static class SourceRoomBedListDTO implements Serializable {
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;
                @SerializedName("roomCode")
                public String roomCode;
                @SerializedName("bedType")
                public String bedType;
                @SerializedName("bedNum")
                public String bedNum;
                @SerializedName("bedSize")
                public String bedSize;

                /**
                 * Integer.parseInt on the "" returned for a missing count throws
                 * NumberFormatException; check isEmpty before parsing.
                 */
                public String getBedNum() {
                    return bedNum==null?"":bedNum;
                }

                public String getBedSize() {
                    return bedSize==null?"":bedSize;
                }

                public String getBedType() {
                    return bedType==null?"":bedType;
                }

                public String getRoomCode() {
                    return roomCode==null?"":roomCode;
                }

                public String getSourceCode() {
                    return sourceCode==null?"":sourceCode;
                }

                public String getUid() {
                    return uid==null?"":uid;
                }
            }
        }

        /**
         * A single code/name pair for parking; unlike the other code/name classes, it has getters
         * that return "" for null and setters.
         */
        public static class ParkingSituationListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code==null?"":code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Returns "" when the name is missing, so a caller cannot tell an absent name from an
             * empty one.
             */
            public String getName() {
                return name==null?"":name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
