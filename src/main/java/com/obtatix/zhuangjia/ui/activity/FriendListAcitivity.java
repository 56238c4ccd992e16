/*
 * Shows the device's contacts in a list so the user can pick some and invite them by SMS. onCreate
 * loads the contacts and wires the adapter. It also adds a text watcher that filters by name or
 * phone, a select-all toggle kept in step with the adapter's checkboxes, and an invite button that
 * opens the SMS composer with the chosen numbers. A receiver for "SENT_SMS_ACTION" results is
 * registered there and unregistered in onDestroy.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContactInfo;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.FriendListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */

public class FriendListAcitivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_all_invite)
    TextView btn_all_invite;
    @Bind(R.id.toggle_button)
    ToggleButton toggle_button;
    private Context mContext;
    /**
     * lists holds every loaded contact and is not replaced after onCreate. searchList is reused
     * for each filter pass and handed to the adapter.
     */
    private List<ContactInfo> lists;
    private BroadcastReceiver bReciver;
    private FriendListAdapter flAdapter;
    //搜索
    private ArrayList<ContactInfo> searchList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //获取本地通讯录
        try {
            // Any exception while reading contacts leaves an empty list, so the adapter and search
            // still work.
            lists = AppHelper.getContacts(this);
        } catch (Exception ignored) {
            lists = new ArrayList<>();
        }
        LogUtils.i("lists.size = " + lists.size());
        //注册短信发送的广播
        bReciver = new BroadcastReceiver() {

            // Registration in onCreate and unregistration in onDestroy must stay paired. Only
            // RESULT_OK shows a toast; other result codes are ignored.
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(context, "短信发送成功", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        //注册广播
        registerReceiver(bReciver, new IntentFilter("SENT_SMS_ACTION"));

        //初始化rv
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        flAdapter = new FriendListAdapter(mContext, lists);
        rv.setAdapter(flAdapter);
        // Tapping any row opens JoinZhuangJiaActivity; the position is not used.
        flAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent(mContext, JoinZhuangJiaActivity.class);
                mContext.startActivity(intent);
            }
        });

        etSearch.setHint("好友搜索");
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 设置EditText文本改变时监听
                searchList.clear();
                // searchList is cleared first so results from the previous query never mix in.
                // Matching is a case-sensitive substring test on name or phone: "138" keeps a
                // contact whose phone is "13800001111". An empty query restores the full list.
                String searchName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchName)) {
                    for (int i = 0; i < lists.size(); i++) {
                        ContactInfo contactInfo = lists.get(i);
                        LogUtils.i("searchName = " + searchName);
                        /**
                         * 通过输入的名字或者手机号，查找对应的手机信息
                         */
                        if (!TextUtils.isEmpty(contactInfo.getName()) && (contactInfo.getName().contains(searchName))
                                || (!TextUtils.isEmpty(contactInfo.getPhone()) && contactInfo.getPhone().contains(searchName))) {
                            searchList.add(contactInfo);
                        }
                    }
                    //更新显示
                    flAdapter.setData(searchList);
                } else {
                    flAdapter.setData(lists);
                }
            }
        });
        //全选批量控制,toggle_button点击事件
        toggle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read after the click has flipped it, and the adapter marks every
                // row chosen or not to match.
                boolean isChecked = ((ToggleButton)v).isChecked();
                if (isChecked) {
                    flAdapter.setDataChoose(true);
                }else {
                    flAdapter.setDataChoose(false);
                }
            }
        });

        //一键邀请
        btn_all_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChooseData returns the chosen numbers as one string. A non-empty result
                // becomes an smsto: URI, and the composer opens prefilled through the "sms_body"
                // extra. An empty result only shows a toast.
                String phoneAll = flAdapter.getChooseData();
                if (!TextUtils.isEmpty(phoneAll)) {
                    Uri uri = Uri.parse("smsto:" + phoneAll);
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    intent.putExtra("sms_body", "您的好友，送您一份现金礼包，来庄家月赚千元不是梦，点击领取：（加入庄家，月赚千元不是梦的 http://short.example/invite）");
                    mContext.startActivity(intent);
                }else {
                    ToastUtil.show("您所选择的联系人号码为空，请重新选择。");
                }

            }
        });
        flAdapter.setOnCheckBoxClickListener(new FriendListAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean check) {
                // setChecked does not fire the toggle's OnClickListener, so syncing from the
                // adapter does not loop back into setDataChoose.
                toggle_button.setChecked(check);
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onClick(){
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bReciver);
    }

}
