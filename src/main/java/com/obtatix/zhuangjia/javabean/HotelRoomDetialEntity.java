/*
 * Read-only wrapper around one RoomBean. It carries pictures, level, name, area, roomShouldLive
 * and description, all as strings.
 */
package com.obtatix.zhuangjia.javabean;

public class HotelRoomDetialEntity {
    private RoomBean room;

    public RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        /**
         * roomPics is a single String despite the plural name. The class does not split it, so the
         * caller decides how multiple pictures are separated.
         */
        private String roomPics;
        private String level;
        private String roomName;
        private String roomArea;
        private String roomShouldLive;
        private String roomDesc;

        public String getRoomPics() {
            return roomPics;
        }

        public String getLevel() {
            return level;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public String getRoomShouldLive() {
            return roomShouldLive;
        }

        public String getRoomDesc() {
            return roomDesc;
        }
    }
}
