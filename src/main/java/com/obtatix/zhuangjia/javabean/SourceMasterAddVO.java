/*
 * Carries one source record both as a Gson-mapped JSON object and as a LiteOrm row, so the same
 * instance can be stored on the device and written as JSON. Fields are public with fixed JSON
 * keys, and the accessors only read or write them. Nothing here validates or converts a value, so
 * any check on required fields or number formats must happen in the callers. Four TImage lists
 * hold picked images apart from the String picture fields, and all four start empty so callers can
 * append without a null check.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import org.devio.takephoto.model.TImage;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceMasterAddVO implements Serializable {
    /** Row key of the draft kept on the device (LiteOrm). */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    @SerializedName("accountName")
    public String accountName;
    /**
     * addBase and addDetail are primitive booleans, so a key missing from the JSON leaves them
     * false. Gson reads a JSON string for them with Boolean.parseBoolean, so "true" gives true and
     * any other text, such as "1", gives false. The same holds for houseOwer and pic.
     */
    @SerializedName("addBase")
    public boolean addBase;
    @SerializedName("addDetail")
    public boolean addDetail;
    @SerializedName("agentCode")
    public String agentCode;
    @SerializedName("bankAddress")
    public String bankAddress;
    /**
     * Bank values are kept as plain text, and this class does no length or digit check on them.
     */
    @SerializedName("bankCardNo")
    public String bankCardNo;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("certificatesCondition")
    public String certificatesCondition;
    /**
     * Each place level, from country through province, city and district to town, is a separately
     * set code and name pair. Nothing in this class checks that a name matches its code.
     */
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("construcStatus")
    public String construcStatus;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("dataSources")
    public String dataSources;
    @SerializedName("decorationStyle")
    public String decorationStyle;
    @SerializedName("detailAddress")
    public String detailAddress;
    @SerializedName("detailCondition")
    public String detailCondition;
    @SerializedName("deviceCodes")
    public String deviceCodes;
    /**
     * discountPrice has a setter but no getter here, so it is read through the public field or
     * written out by Gson.
     */
    @SerializedName("discountPrice")
    public String discountPrice;
    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("effectsPics")
    public String effectsPics;
    @SerializedName("exchanageProperty")
    public String exchanageProperty;
    /**
     * houseArea is text, like wholeArea, price and discountPrice, so a JSON number such as 85.5 is
     * read as "85.5". Any arithmetic needs parsing by the caller.
     */
    @SerializedName("houseArea")
    public String houseArea;
    @SerializedName("houseOwer")
    public boolean houseOwer;
    @SerializedName("idCardNo")
    public String idCardNo;
    /**
     * Unlike houseOwer, this is a String, so a missing key leaves it null rather than false.
     */
    @SerializedName("isMyself")
    public String isMyself;
    @SerializedName("lables")
    public String lables;
    /**
     * Coordinates are kept as text. Gson turns a JSON number such as 30.25 into "30.25", and no
     * range or format check happens here, so conversion to double is up to the reader.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("linkMan")
    public String linkMan;
    @SerializedName("longitude")
    public String longitude;
    /**
     * Starts as an empty list so images can be added right after construction. Gson keeps that
     * list only when the key is absent. An explicit "mInsidePic": null sets the field to null,
     * because Gson assigns null to non-primitive fields.
     */
    @SerializedName("mInsidePic")
    public ArrayList<TImage> mInsidePic = new ArrayList<>();
    /**
     * mOutsidePic, mOwnerPic and mPerimeterPic follow the same rule as mInsidePic: empty on
     * construction, null only after an explicit JSON null.
     */
    @SerializedName("mOutsidePic")
    public ArrayList<TImage> mOutsidePic = new ArrayList<>();
    @SerializedName("mOwnerPic")
    public ArrayList<TImage> mOwnerPic = new ArrayList<>();
    @SerializedName("mPerimeterPic")
    public ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    /**
     * mainPic, outSidePics, pics, roundPics and effectsPics are Strings kept apart from the TImage
     * lists. Nothing in this class derives one from the other, so each must be filled on its own
     * before the object is written out.
     */
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("outSidePics")
    public String outSidePics;
    @SerializedName("ownerPhone")
    public String ownerPhone;
    @SerializedName("ownerShip")
    public String ownerShip;
    @SerializedName("payStyle")
    public String payStyle;
    @SerializedName("phone")
    public String phone;
    /**
     * pic is a boolean flag beside the pics string, and a missing key leaves it false whatever
     * pics holds.
     */
    @SerializedName("pic")
    public boolean pic;
    @SerializedName("pics")
    public String pics;
    @SerializedName("price")
    public String price;
    /**
     * priceUnit has a setter but no getter, so it is read from the public field.
     */
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("property_right")
    public String property_right;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("roundPics")
    public String roundPics;
    @SerializedName("signContractByCompany")
    public String signContractByCompany;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceDetailUid")
    public String sourceDetailUid;
    @SerializedName("sourceHuxing")
    public String sourceHuxing;
    @SerializedName("sourceIntroduce")
    public String sourceIntroduce;
    @SerializedName("sourceName")
    public String sourceName;
    /**
     * Defaults to the empty string, so getSourceType returns non-null on a new object. A JSON null
     * for this key still overwrites it with null, and a missing key keeps "".
     */
    @SerializedName("sourceType")
    public String sourceType = "";
    @SerializedName("styleCode")
    public String styleCode;
    @SerializedName("surroundCondition")
    public String surroundCondition;
    @SerializedName("townCode")
    public String townCode;
    @SerializedName("townName")
    public String townName;
    @SerializedName("trafficCondition")
    public String trafficCondition;
    @SerializedName("useCondition")
    public String useCondition;
    @SerializedName("useProperty")
    public String useProperty;
    @SerializedName("useYear")
    public String useYear;
    @SerializedName("wholeArea")
    public String wholeArea;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public boolean isAddBase() {
        return addBase;
    }

    public void setAddBase(boolean addBase) {
        this.addBase = addBase;
    }

    public boolean isAddDetail() {
        return addDetail;
    }

    public void setAddDetail(boolean addDetail) {
        this.addDetail = addDetail;
    }

    /**
     * agentCode has no getter here. It reaches JSON through Gson reading the public field.
     */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCertificatesCondition() {
        return certificatesCondition;
    }

    public void setCertificatesCondition(String certificatesCondition) {
        this.certificatesCondition = certificatesCondition;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getConstrucStatus() {
        return construcStatus;
    }

    public void setConstrucStatus(String construcStatus) {
        this.construcStatus = construcStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public String getDecorationStyle() {
        return decorationStyle;
    }

    public void setDecorationStyle(String decorationStyle) {
        this.decorationStyle = decorationStyle;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDetailCondition() {
        return detailCondition;
    }

    public void setDetailCondition(String detailCondition) {
        this.detailCondition = detailCondition;
    }

    public String getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(String deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEffectsPics() {
        return effectsPics;
    }

    public void setEffectsPics(String effectsPics) {
        this.effectsPics = effectsPics;
    }

    public String getExchanageProperty() {
        return exchanageProperty;
    }

    public void setExchanageProperty(String exchanageProperty) {
        this.exchanageProperty = exchanageProperty;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public boolean isHouseOwer() {
        return houseOwer;
    }

    public void setHouseOwer(boolean houseOwer) {
        this.houseOwer = houseOwer;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(String isMyself) {
        this.isMyself = isMyself;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing it through this getter changes
     * the draft and what is later stored or serialized. No setter exists for any of the four
     * lists, so a list is only replaced by assigning the public field.
     */
    public ArrayList<TImage> getmInsidePic() {
        return mInsidePic;
    }

    public ArrayList<TImage> getmOutsidePic() {
        return mOutsidePic;
    }

    public ArrayList<TImage> getmOwnerPic() {
        return mOwnerPic;
    }

    public ArrayList<TImage> getmPerimeterPic() {
        return mPerimeterPic;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getOutSidePics() {
        return outSidePics;
    }

    public void setOutSidePics(String outSidePics) {
        this.outSidePics = outSidePics;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerShip() {
        return ownerShip;
    }

    public void setOwnerShip(String ownerShip) {
        this.ownerShip = ownerShip;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isPic() {
        return pic;
    }

    public void setPic(boolean pic) {
        this.pic = pic;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * The key "property_right" keeps its underscore, unlike the camelCase keys around it. The
     * field has no getter, so it is read from the public field.
     */
    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRoundPics() {
        return roundPics;
    }

    public void setRoundPics(String roundPics) {
        this.roundPics = roundPics;
    }

    public String getSignContractByCompany() {
        return signContractByCompany;
    }

    public void setSignContractByCompany(String signContractByCompany) {
        this.signContractByCompany = signContractByCompany;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceDetailUid() {
        return sourceDetailUid;
    }

    public void setSourceDetailUid(String sourceDetailUid) {
        this.sourceDetailUid = sourceDetailUid;
    }

    /**
     * sourceHuxing has no setter. It is filled by Gson or by assigning the public field.
     */
    public String getSourceHuxing() {
        return sourceHuxing;
    }

    public String getSourceIntroduce() {
        return sourceIntroduce;
    }

    public void setSourceIntroduce(String sourceIntroduce) {
        this.sourceIntroduce = sourceIntroduce;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * styleCode has no setter, so its value comes from JSON or a direct field write.
     */
    public String getStyleCode() {
        return styleCode;
    }

    public String getSurroundCondition() {
        return surroundCondition;
    }

    public void setSurroundCondition(String surroundCondition) {
        this.surroundCondition = surroundCondition;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getTrafficCondition() {
        return trafficCondition;
    }

    public void setTrafficCondition(String trafficCondition) {
        this.trafficCondition = trafficCondition;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getUseProperty() {
        return useProperty;
    }

    public void setUseProperty(String useProperty) {
        this.useProperty = useProperty;
    }

    public String getUseYear() {
        return useYear;
    }

    public void setUseYear(String useYear) {
        this.useYear = useYear;
    }

    public String getWholeArea() {
        return wholeArea;
    }

    public void setWholeArea(String wholeArea) {
        this.wholeArea = wholeArea;
    }
}
