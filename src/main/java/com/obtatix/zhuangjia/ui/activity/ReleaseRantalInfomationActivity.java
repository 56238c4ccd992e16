/*
 * Screen shown after a rent request is submitted. onCreate reads type and uid from the launching
 * intent, picks the message and the main button's label by type, and wires the buttons. With type
 * "0" the main button opens ReleaseRentalInformationTwoActivity with uid; otherwise it opens
 * MyBegRentActivity. The call-me link opens FarmerCallmeActivity with uid, and every button also
 * finishes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.ActivityUtils;

import java.util.HashMap;

public class ReleaseRantalInfomationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.seek_help_tv)
    TextView seekHelpTv;
    @Bind(R.id.release_success_back_img)
    ImageView back;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.immediately_issue_tv)
    TextView sunmitTv;
    /**
     * The "0" default is replaced in onCreate by the intent extra. If the extra is missing, type
     * becomes null, which fails "0".equals and takes the else branch.
     */
    private String type = "0";
    private String uid;
    @Bind(R.id.landlord_call_me_tv)
    TextView callmeTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_beg_rent_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(mActivity);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        uid = intent.getStringExtra("uid");
        if ("0".equals(type)) {
            contentTv.setText("恭喜您，您已成功提交个人求租信息，完善更多求租信息，系统将方便为您推荐适合您的院子，我们开始完善吧...");
            sunmitTv.setText("立即完善");
        } else {
            contentTv.setText("恭喜您，您已成功完善详情需求，农户看到您的求租信息会在第一时间联系你，请注意及时接听电话，祝您早日在庄家宅基地平台找到您心仪的院子...");
            sunmitTv.setText("查看我的求租");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The seek-help text and the back arrow both just close the screen.
        seekHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sunmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read when the button is tapped and still holds the value set in
                // onCreate, so the label and the destination always match.
                if ("0".equals(type)) {
                    Intent intent = new Intent(ReleaseRantalInfomationActivity.this, ReleaseRentalInformationTwoActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ReleaseRantalInfomationActivity.this, MyBegRentActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        callmeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uid is passed on as received, which is null if the launching intent did not
                // supply it.
                Intent intent = new Intent(ReleaseRantalInfomationActivity.this, FarmerCallmeActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
                finish();
            }
        });
    }

    private HashMap<String, String> param;
    private boolean UpdateStepSource = false;

}
