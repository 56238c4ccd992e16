/*
 * Shows a four-tab message screen: four text labels act as tabs and a FrameLayout hosts one child
 * fragment at a time. createView builds the four child fragments once and shows the first. Each
 * tap then restyles the labels and swaps the matching fragment into the container through
 * addFragment. The child fragments are kept in fields, so returning to a tab re-attaches the same
 * instance instead of building a new one. onResume rereads the stored user's code each time the
 * fragment comes back into view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.CallLandLordAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyShareAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MassegeFragment1 extends SwipeRefreshBaseFragment {
    /**
     * Holds the same four child fragments in tab order, from btn_1 to btn_4.
     */
    private List<Fragment> list;
    @Bind(R.id.btn_1)
    TextView btn1;
    @Bind(R.id.btn_2)
    TextView btn2;
    @Bind(R.id.btn_3)
    TextView btn3;
    @Bind(R.id.btn_4)
    TextView btn4;
    @Bind(R.id.message_viewpage)
    FrameLayout messageViewpage;
    CallLandLordAdapter callLandLordAdapter;

    MyShareAdapter myShareAdapter;
    /**
     * Each tab's fragment is created in createView and then reused by every later tap on that tab.
     */
    private BtnFragment1 btnFragment1;
    private BtnFragment2 btnFragment2;
    private BtnFragment3 btnFragment3;
    private BtnFragment4 btnFragment4;
    private String userCode;
    private String agencyNum;
    private String noticeNum;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        btnFragment1 = new BtnFragment1();
        btnFragment2 = new BtnFragment2();
        btnFragment3 = new BtnFragment3();
        btnFragment4 = new BtnFragment4();
        list = new ArrayList<>();
        list.add(btnFragment1);
        list.add(btnFragment2);
        list.add(btnFragment3);
        list.add(btnFragment4);
        // Only the first tab's fragment is attached at start; the other three are attached on
        // their first tap.
        addFragment(btnFragment1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored user the code becomes an empty string rather than null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces whatever occupies message_viewpage with the given fragment. It uses
     * getChildFragmentManager(), so the children are torn down and restored with this fragment.
     * commit() is asynchronous, so the swap happens on a later main-thread pass and throws if it
     * runs after the state has been saved.
     */
    public void addFragment(Fragment targetFragment) {
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.message_viewpage, targetFragment);
        fragmentTransaction.commit();


    }

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4})
    public void onViewClicked(View view) {
        // Each case paints the tapped label as selected, with white text on the
        // bg_35c0a3_shixin20dp background. It resets the other three to #191636 text on bg_white,
        // then shows that tab's fragment. For example, tapping btn_3 leaves only btn3 highlighted
        // and swaps btnFragment3 into message_viewpage. An id outside the four tabs matches no
        // case and changes nothing.
        switch (view.getId()) {
            case R.id.btn_1:
                btn1.setTextColor(Color.parseColor("#FFFFFF"));
                btn2.setTextColor(Color.parseColor("#191636"));
                btn3.setTextColor(Color.parseColor("#191636"));
                btn4.setTextColor(Color.parseColor("#191636"));

                btn1.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                btn2.setBackgroundResource(R.drawable.bg_white);
                btn3.setBackgroundResource(R.drawable.bg_white);
                btn4.setBackgroundResource(R.drawable.bg_white);
                // Replacing the container happens after the restyle, so the label colours update
                // at once while the fragment swap follows on a later pass.
                addFragment(btnFragment1);
                break;
            case R.id.btn_2:
                btn1.setTextColor(Color.parseColor("#191636"));
                btn2.setTextColor(Color.parseColor("#FFFFFF"));
                btn3.setTextColor(Color.parseColor("#191636"));
                btn4.setTextColor(Color.parseColor("#191636"));

                btn2.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                btn1.setBackgroundResource(R.drawable.bg_white);
                btn3.setBackgroundResource(R.drawable.bg_white);
                btn4.setBackgroundResource(R.drawable.bg_white);

                addFragment(btnFragment2);
                break;
            case R.id.btn_3:
                btn1.setTextColor(Color.parseColor("#191636"));
                btn2.setTextColor(Color.parseColor("#191636"));
                btn3.setTextColor(Color.parseColor("#FFFFFF"));
                btn4.setTextColor(Color.parseColor("#191636"));

                btn3.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                btn2.setBackgroundResource(R.drawable.bg_white);
                btn1.setBackgroundResource(R.drawable.bg_white);
                btn4.setBackgroundResource(R.drawable.bg_white);

                addFragment(btnFragment3);
                break;
            case R.id.btn_4:
                btn1.setTextColor(Color.parseColor("#191636"));
                btn2.setTextColor(Color.parseColor("#191636"));
                btn3.setTextColor(Color.parseColor("#191636"));
                btn4.setTextColor(Color.parseColor("#FFFFFF"));

                btn4.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                btn2.setBackgroundResource(R.drawable.bg_white);
                btn3.setBackgroundResource(R.drawable.bg_white);
                btn1.setBackgroundResource(R.drawable.bg_white);

                addFragment(btnFragment4);
                break;
        }
    }

}
