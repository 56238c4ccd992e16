package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class HjzReplyEvaluationSuccessfulActivity1 extends SwipeRefreshBaseActivity{
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.i_see_tv)
    TextView iSeeTbv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.number_ly)
    LinearLayout numberLy;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    String title;
    private String wordsEvaluation="";
    private String picEvaluation="";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_reply_evaluation_successful1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title=getIntent().getStringExtra("title");
        wordsEvaluation=getIntent().getStringExtra("wordsEvaluation");
        picEvaluation=getIntent().getStringExtra("picEvaluation");
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so the row is
        // hidden. picEvaluation is never checked and shows only when wordsEvaluation passes this
        // test.
        if(TextUtils.isEmpty(wordsEvaluation)||"0".equals(wordsEvaluation)){
            numberLy.setVisibility(View.GONE);
        }else {
            numberLy.setVisibility(View.VISIBLE);
            // Concatenating with "" makes setText show the text "null" when the extra is absent,
            // rather than passing null.
            numberTv.setText("" + wordsEvaluation);
            moneyTv.setText("" + picEvaluation);
        }
        titleTv.setText(title);
        // Both listeners only call finish, so this screen passes no result back to the activity
        // that opened it.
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
