/*
 * Holds one inner result object, with string fields playNum and success, in the field master,
 * which getObj and setObj read and write.
 */
package com.obtatix.zhuangjia.javabean;

public class VideoaddVideoPlay {

    private result master;
    public result getObj() {
        return master;
    }
    public void setObj(result status) {
        this.master=status;
    }

    /**
     * Non-static inner class, so creating one takes an enclosing instance: outer.new result().
     */
    public class result {

        private String playNum;

        private String success;


        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getPlayNum() {
            return playNum;
        }

        public void setStatus(String playNum) {
            this.playNum = playNum;
        }

    }



}
