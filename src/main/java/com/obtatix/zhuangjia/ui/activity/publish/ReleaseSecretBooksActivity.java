package com.obtatix.zhuangjia.ui.activity.publish;

import android.os.Bundle;
import android.widget.ImageView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * 发布秘籍: the tips for publishing a listing, opened from the publishing steps.
 */
public class ReleaseSecretBooksActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_picture_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("发布秘籍");
        ((ImageView) findViewById(R.id.iv_picture)).setImageResource(R.drawable.release_secret_books);
    }
}
