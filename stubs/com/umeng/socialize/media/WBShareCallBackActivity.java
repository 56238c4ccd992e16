// Stand-in for Umeng socialize (com.umeng.socialize): the screen Weibo returns to after a share.
// No share reaches Weibo through the stand-in, so the screen only closes itself.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
