package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.fragment.BuyOrRentListFragment;
import com.obtatix.zhuangjia.ui.fragment.MassegeFragment;
import com.obtatix.zhuangjia.ui.fragment.NewHomePageFragment1;
import com.obtatix.zhuangjia.ui.fragment.NewMeFragment;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.MainNavigateTabBar;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: the app's tabs (home, house list, messages, me). The "index" extra picks the
 * tab (0 home, 1 house list); with index 1 a "type" extra goes to the house list as its
 * "跳转类型" event, which presets its filter.
 */
public class MainActivity extends AppCompatActivity {

    private static int running;
    private MainNavigateTabBar mNavigateTabBar;
    private String pendingType;

    /** Opens the main screen unless one is already open (for screens opened from a link). */
    public static void launcherMainIfNecessary(Context context) {
        if (running == 0) {
            Intent intent = new Intent(context, MainActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running++;
        mNavigateTabBar = new MainNavigateTabBar(this);
        setContentView(mNavigateTabBar);
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        mNavigateTabBar.addTab(1, NewHomePageFragment1.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_home, R.drawable.icon_home_selected, "首页"));
        mNavigateTabBar.addTab(2, BuyOrRentListFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_find, R.drawable.icon_find_selected, "找院子"));
        mNavigateTabBar.addTab(3, MassegeFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_message, R.drawable.icon_message_selected, "消息"));
        mNavigateTabBar.addTab(4, NewMeFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_mine, R.drawable.icon_mine_selected, "我的"));
        // The messages tab needs a logged-in user: without one login opens (type "1": going back
        // from it shows the home tab), as MonthlyRentActivity gates its second tab.
        mNavigateTabBar.setTabSelectListener(holder -> {
            if (holder.tabIndex == 2 && SPUitl.getLocalUser() == null) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        showRequestedTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showRequestedTab(intent);
    }

    private void showRequestedTab(Intent intent) {
        int index = intent.getIntExtra("index", -1);
        if (index >= 0) {
            mNavigateTabBar.setCurrentSelectedTab(index);
        }
        if (index == 1) {
            pendingType = intent.getStringExtra("type");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The house list registers for events once its view is made, which has happened by now.
        if (pendingType != null) {
            MessageEvent event = new MessageEvent();
            event.setMessageType("跳转类型");
            event.setMessage(pendingType);
            pendingType = null;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running--;
    }
}
