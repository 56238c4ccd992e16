// Stand-in for Umeng socialize (com.umeng.socialize), a share and social sign-in service no
// package registry serves: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
