/*
 * Wraps a list of door key records with chip serial, wallet id, source code and name, BLE
 * password, creation and end dates, key type, name, AES key and a key serial number.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

public class DoorListEntity implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Must stay Serializable too: serializing DoorListEntity serializes every element of obj, and
     * a non-serializable element would throw NotSerializableException.
     */
    public static class ObjBean implements Serializable {
        private String chipSn;
        private String walletId;
        private String sourceCode;
        private String sourceName;
        private String blePwd;
        private String createDate;
        private String endDate;
        private String ekeyType;
        private String name;
        private String aesKey;
        /**
         * The only int field, so it reads 0 when absent; the dates beside it are strings.
         */
        private int lockEkeySn;

        public String getChipSn() {
            return chipSn;
        }

        public String getWalletId() {
            return walletId;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getBlePwd() {
            return blePwd;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEkeyType() {
            return ekeyType;
        }

        public String getName() {
            return name;
        }

        public String getAesKey() {
            return aesKey;
        }

        public int getLockEkeySn() {
            return lockEkeySn;
        }
    }
}
