/*
 * Holds a public list of place entries, each with a type, name, photo, type label, distance,
 * adname and address. Every field except deviceType has a setter, so code can build or adjust
 * entries directly through the setters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class GaodeEntity {
    public List<ListDTO> list;

    public static class ListDTO {
        private String deviceType;
        private String name;
        private String photo;
        private String typeName;
        /**
         * distance is both public and boxed. It can be assigned directly, bypassing setDistance,
         * and it may be null, so unboxing it to int throws NullPointerException when unset.
         */
        public Integer distance;
        private String adname;
        private String address;

        public String getDeviceType() {
            return deviceType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
