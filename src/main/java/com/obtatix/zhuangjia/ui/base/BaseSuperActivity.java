package com.obtatix.zhuangjia.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;

import org.devio.takephoto.app.TakePhotoActivity;

/**
 * The base of every screen: shows the layout given by providerLayoutId, binds its views, and
 * serves the common toolbar (title, back, a function button, a search box), fragments, the
 * keyboard, toasts, local broadcasts, and picking pictures (results come to takeSuccess).
 */
public abstract class BaseSuperActivity extends TakePhotoActivity {

    @Nullable
    @Bind(R.id.tv_toolbar_title)
    public TextView mToolBarTtitle;
    @Nullable
    @Bind(R.id.rl_toolbar_func)
    public RelativeLayout mToolbarFuncRl;
    @Nullable
    @Bind(R.id.tv_toolbar_func)
    public TextView mToolbarFuncTv;
    @Nullable
    @Bind(R.id.iv_toolbar_func)
    public ImageView mToolbarFuncIv;
    @Nullable
    @Bind(R.id.ly_search)
    public View mLLSearch;
    @Nullable
    @Bind(R.id.tv_search)
    public TextView mTvSearch;
    @Nullable
    @Bind(R.id.et_search)
    public CancelEditTextView mEtSearch;

    public Activity mActivity;
    public Context mContext;
    /** Handed to the address pickers, which keep it unused. */
    public LocationClient mLocationClient;
    private BroadcastReceiver receiver;

    /** The screen's layout. */
    public abstract int providerLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(providerLayoutId());
        // The toolbar's back goes back unless the screen binds its own handler to it.
        for (int id : new int[]{R.id.rl_toolbar_back, R.id.top_left}) {
            View back = findViewById(id);
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
        }
        ButterKnife.bind(this);
        if (mEtSearch != null) {
            // The search box's keyboard action runs the screen's search.
            mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v.getWindowToken());
                    todoSearch();
                    return true;
                }
                return false;
            });
        }
    }

    /** The search of a screen with the toolbar's search box. */
    public void todoSearch() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        ButterKnife.unbind(this);
    }

    /** Calls handleReceiver for every local broadcast of the given actions while this screen lives. */
    protected void registerReceiver(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleReceiver(context, intent);
                }
            };
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    protected void handleReceiver(Context context, Intent intent) {
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus.getWindowToken());
        }
    }

    public void hideKeyboard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /** Shows the fragment in place of the current one; back brings the current one back. */
    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                .addToBackStack(null).commit();
    }

    /** Takes a photo with the camera. */
    public void takePhoto() {
        PhotoPicker.capture(getTakePhoto(), this);
    }

    /** Picks one picture from the gallery. */
    public void takeAlbum() {
        takeAlbum(1, false);
    }

    /** Picks up to limit pictures from the gallery, from the app's own gallery when asked. */
    public void takeAlbum(int limit, boolean withOwnGallery) {
        PhotoPicker.album(getTakePhoto(), limit, withOwnGallery);
    }
}
