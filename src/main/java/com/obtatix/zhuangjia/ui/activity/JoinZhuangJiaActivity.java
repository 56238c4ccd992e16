/*
 * Shows the join invitation screen. onCreate sets the title, builds four reward lines with the
 * cash amount coloured and enlarged, and writes a greeting that starts with the stored user's name
 * in colour when a name exists. onClick opens a screen chosen by button id. The first two receive
 * buttons send users with no stored local user to login instead, while the other two open their
 * screens without that check. The intent field is shared by the last two cases.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

public class JoinZhuangJiaActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    /**
     * Holds only the latest intent built by onClick.
     */
    private Intent intent;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_receive1)
    TextView tvReceive1;
    @Bind(R.id.tv_receive2)
    TextView tvReceive2;
    @Bind(R.id.tv_receive3)
    TextView tvReceive3;
    @Bind(R.id.tv_receive4)
    TextView tvReceive4;
    /**
     * onCreate highlights these amounts by counting back from the end of each string, so changing
     * the text after the number moves the coloured range.
     */
    String huoli1 = "推荐客户长租或短租房屋，即可获取5元现金";
    String huoli2 = "发布有效短租长租房源线索，即可领取5元现金";
    String huoli3 = "发布出租房屋信息，即可领取10元现金";
    String huoli4 = "邀请好友加入,即可领取2元现金";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_join_zhuangjia;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mToolBarTtitle.setText("加入庄家,月赚千万不是梦");
        // With no stored local user the name stays null, and the plain greeting below is used.
        String name = SPUitl.getLocalUser() == null ? null : SPUitl.getLocalUser().getUser().getUserName();
        // The range runs from length-4 to length-3, which brackets the "5" in "…5元现金"; the amount
        // in the second and fourth lines sits at the same place.
        tvReceive1.setText(AppHelper.setTextColor(huoli1, R.color.colorPYellow, huoli1.length() - 4, huoli1.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        tvReceive2.setText(AppHelper.setTextColor(huoli2, R.color.colorPYellow, huoli2.length() - 4, huoli2.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        // Here the range starts at length-5 because "10" has two digits, so both of them are
        // coloured.
        tvReceive3.setText(AppHelper.setTextColor(huoli3, R.color.colorPYellow, huoli3.length() - 5, huoli3.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        tvReceive4.setText(AppHelper.setTextColor(huoli4, R.color.colorPYellow, huoli4.length() - 4, huoli4.length() - 3, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        // TextUtils.isEmpty is true for both null and an empty name.
        if (!TextUtils.isEmpty(name)) {

            // Colours indexes 0 to name.length(), so only the name prefix is highlighted; this
            // overload is given no text size.
            tvName.setText(AppHelper.setTextColor(name + "邀请您加入庄家,轻松挣外快~", R.color.colorPYellow, 0, name.length()));
        } else {
            tvName.setText("邀请您加入庄家,轻松挣外快~");
        }
    }

    @OnClick({R.id.bt_join, R.id.bt_receive1, R.id.bt_receive2, R.id.bt_receive3, R.id.bt_receive4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_receive1:
                // Users with no stored local user go to login instead of the recommend screen.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this, MyRecommendActivity.class));
                }
                break;
            case R.id.bt_receive2:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this, ReleaseHousesActivity.class));
                }
                break;
            case R.id.bt_receive3:
                // Passes the boolean extra "value2" as false; this case and the next do not check
                // for a local user.
                intent = new Intent(this, PublishFarmBase.class);
                intent.putExtra("value2", false);
                startActivity(intent);
                break;
            case R.id.bt_receive4:
                intent = new Intent(this,InviteFriendsActivity.class);
                startActivity(intent);
                break;
        }
    }


}
