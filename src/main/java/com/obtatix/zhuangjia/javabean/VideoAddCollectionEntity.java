/*
 * Plain holder with no JSON annotations: one MapEntity carrying collectionNum, status and type as
 * strings, reached through getMapEntity and setMapEntity.
 */
package com.obtatix.zhuangjia.javabean;

public class VideoAddCollectionEntity {

    private MapEntity map;
    public MapEntity getMapEntity() {
        return map;
    }
    /**
     * Stores the argument and hands back the same reference, so x == e.setMapEntity(x) holds, null
     * included.
     */
    public MapEntity setMapEntity(MapEntity map) {
        this.map=map;
        return map;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * MapEntity().
     */
    public class MapEntity {

        private String collectionNum;

        private String status;

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public void setCollection(String collectionNum) {
            this.collectionNum = collectionNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }



}
