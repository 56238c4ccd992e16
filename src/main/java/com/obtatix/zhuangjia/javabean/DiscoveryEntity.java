package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DiscoveryEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String topicName;
        private String topicSubtitle;
        private String shareUrl;
        private String topicPic;

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicSubtitle(String topicSubtitle) {
            this.topicSubtitle = topicSubtitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTopicPic() {
            return topicPic;
        }
    }
}
