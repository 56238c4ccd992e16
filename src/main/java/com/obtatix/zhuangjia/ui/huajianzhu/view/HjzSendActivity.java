/*
 * Screen showing a back image, an i_see text, and title and content text views from its layout;
 * tapping either the back image or the i_see text closes the screen.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class HjzSendActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.i_see_tv)
    TextView iSeeTbv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.conten_tv)
    TextView contentTv;


    /**
     * 页面布局id
     */
    @Override
    public int providerLayoutId() {
        // This layout must contain all four ids the generated binder requires.
        return R.layout.activity_hjz_send;
    }

    String title, content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backImg and iSeeTbv must already be bound by this point, or setOnClickListener throws
        // NullPointerException; both listeners just call finish().
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iSeeTbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
