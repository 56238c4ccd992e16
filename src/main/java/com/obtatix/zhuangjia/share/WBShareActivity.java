/*
 * Empty subclass of the Umeng Weibo share callback activity, adding no behaviour.
 */
package com.obtatix.zhuangjia.share;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
