/*
 * Wraps a list of topics with name, subtitle, share URL and picture. Each topic implements
 * Parcelable: writeToParcel writes the four strings, the Parcel constructor reads them back, and
 * CREATOR lets Android rebuild instances from a Parcel.
 */
package com.obtatix.zhuangjia.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscoveryEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** Travels to the web page screen as the "value" extra, hence Parcelable. */
    public static class ListBean implements Parcelable {
        private String topicName;
        private String topicSubtitle;
        private String shareUrl;
        private String topicPic;

        /**
         * There are setters for name, subtitle and share URL but none for the picture, so a topic
         * built by hand keeps topicPic null.
         */
        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicSubtitle(String topicSubtitle) {
            this.topicSubtitle = topicSubtitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicSubtitle() {
            return topicSubtitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTopicPic() {
            return topicPic;
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         */
        public ListBean() {
        }

        protected ListBean(Parcel in) {
            // Must read in exactly the order writeToParcel writes (name, subtitle, share URL,
            // picture); swapping two lines would put one field's value into another.
            topicName = in.readString();
            topicSubtitle = in.readString();
            shareUrl = in.readString();
            topicPic = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(topicName);
            dest.writeString(topicSubtitle);
            dest.writeString(shareUrl);
            dest.writeString(topicPic);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the framework to fill.
                return new ListBean[size];
            }
        };
    }
}
