/*
 * Shows the invite-friends reward rules with each amount highlighted and offers two actions:
 * importing the phone's contacts and sharing an app download link. The first button asks for
 * READ_CONTACTS through PermissionsUtil. Once it is granted, contacts are read into the list field
 * and FriendListAcitivity is opened; a refusal shows a toast. The second button records an
 * analytics event before building a share dialog. onResume and onPause report the page start and
 * end to Baidu StatService under the same name, so the two calls must stay matched.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContactInfo;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.permission.PermissionListener;
import com.obtatix.zhuangjia.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.List;

public class InviteFriendsActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id._tv_huoli1)
    TextView TvHuoli1;
    @Bind(R.id._tv_huoli2)
    TextView TvHuoli2;
    @Bind(R.id._tv_huoli3)
    TextView TvHuoli3;
    @Bind(R.id._tv_huoli4)
    TextView TvHuoli4;
    @Bind(R.id._tv_huoli5)
    TextView TvHuoli5;
    @Bind(R.id._tv_huoli6)
    TextView TvHuoli6;
    @Bind(R.id._tv_huoli7)
    TextView TvHuoli7;
    private List<ContactInfo> list;

    /**
     * onCreate finds each reward's highlighted amount by offsets counted back from the end of the
     * text, so rewording the tail of a string means adjusting those numbers.
     */
    String huoli1 = "1.邀请好友注册,您获得2元现金。";
    String huoli2 = "2.好友发布有效房源线索,您获得2.5元现金。";
    String huoli3 = "3.好友推荐客户,您获得2.5元现金。";
    String huoli4 = "4.好友在庄家上发布有效房源长租,短租信息,您即可获得10元奖励。";
    String huoli6 ="6.好友推荐客户成交,最高获利千元奖励。";
    String huoli7 ="7.直接推荐客户成交,最高获成交金额1%奖励。";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("邀请好友加入,月赚千元");
        // huoli1 is 17 characters long, so the offsets are 12 and 14, which bracket "2元". Every
        // line passes the same text size resource.
        TvHuoli1.setText(AppHelper.setTextColor(huoli1, R.color.colorPYellow, huoli1.length() - 5, huoli1.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        // huoli2 is 23 characters long, so the offsets are 16 and 20, which bracket "2.5元".
        TvHuoli2.setText(AppHelper.setTextColor(huoli2, R.color.colorPYellow, huoli2.length() - 7, huoli2.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        TvHuoli3.setText(AppHelper.setTextColor(huoli3, R.color.colorPYellow, huoli3.length() - 7, huoli3.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        TvHuoli4.setText(AppHelper.setTextColor(huoli4, R.color.colorPYellow, huoli4.length() - 6, huoli4.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

        TvHuoli6.setText(AppHelper.setTextColor(huoli6, R.color.colorPYellow, huoli6.length() - 5, huoli6.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        TvHuoli7.setText(AppHelper.setTextColor(huoli7, R.color.colorPYellow, huoli7.length() - 5, huoli7.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

    }

    @OnClick({R.id.bt_invite1, R.id.bt_invite2 })
    public void onClick(View view) {
        // The binder sends both buttons to this one handler, so it dispatches on the id of the
        // tapped view.
        switch (view.getId()) {
            case R.id.bt_invite1:
                requestReadContact();
                break;
            case R.id.bt_invite2:
                // The analytics event is logged before the dialog is built, on every tap of this
                // button.
                MobAnalySDKUtils.add008008002();
                ShareDialog shareDialog = new ShareDialog(InviteFriendsActivity.this, "领取庄家现金礼包", "您的好友，送您一份现金礼包，来庄家月赚千元不是梦，现在领取", "http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.zhuangjia", "");
                break;
        }
    }

    private void requestReadContact() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取联系人权限!    权限管理-->读取联系人-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(InviteFriendsActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                //请求成功之后的回调
                try {
                    // Any exception while reading contacts or starting the next screen is only
                    // printed, so the user stays on this page and sees no message.
                    list = AppHelper.getContacts(InviteFriendsActivity.this);
                    Intent mIntentWalletTrade = new Intent(InviteFriendsActivity.this, FriendListAcitivity.class);
                    startActivity(mIntentWalletTrade);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(InviteFriendsActivity.this, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CONTACTS}, true, tip);
    }
    private int mRequestCode = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // This label must match the one passed to onPageEnd in onPause so the statistics service
        // can pair the two calls.
        StatService.onPageStart(this, "邀请好友");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "邀请好友");
    }
}
