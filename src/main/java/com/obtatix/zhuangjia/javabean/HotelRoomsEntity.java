/*
 * Serializable list of room entries. Each entry has a roomNum count, names, a code, a picture, a
 * description, a base price and a list of per-day states with price, availability flag and time.
 * Every class in the chain implements Serializable, which Java serialization needs across the
 * whole object graph. None declares serialVersionUID, so the JVM computes one from the class
 * shape, and changing fields breaks reading previously serialized data.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

public class HotelRoomsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private List<DailyRoomStateBean> dailyRoomState;
        private int roomNum;
        private String roomName;
        private String roomCode;
        private String mainPic;
        private String roomDesc;
        /**
         * The base roomPrice sits beside each daily roomPrice; nothing here relates the two
         * values.
         */
        private double roomPrice;
        /**
         * roomType is public with no getter, so it is read and written directly.
         */
        public String roomType;

        public List<DailyRoomStateBean> getDailyRoomState() {
            return dailyRoomState;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public double getRoomPrice() {
            return roomPrice;
        }

        public static class DailyRoomStateBean implements Serializable {
            private double roomPrice;
            private String isAvailable;
            private String roomTime;

            public double getRoomPrice() {
                return roomPrice;
            }

            public void setRoomPrice(double roomPrice) {
                this.roomPrice = roomPrice;
            }

            public String getIsAvailable() {
                return isAvailable;
            }

            public String getRoomTime() {
                return roomTime;
            }

            public void setRoomTime(String roomTime) {
                this.roomTime = roomTime;
            }
        }
    }
}
