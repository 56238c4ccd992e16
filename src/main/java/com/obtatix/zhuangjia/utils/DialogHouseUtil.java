/*
 * Builds and shows a cancelable dialog from the dia_house layout; tapping its tv_phone view calls
 * AppHelper.callPhone(). Each showDia call inflates a new view and dialog for the given activity.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.obtatix.zhuangjia.R;

public class DialogHouseUtil {

    public void showDia(Activity mActivity){
        View mFacilityView;
        AlertDialog.Builder mDapFacilityAlert = new AlertDialog.Builder(mActivity).setCancelable(true);
        // With a null parent, the layout_ attributes on the root of the XML are ignored.
        mFacilityView = LayoutInflater.from(mActivity).inflate(R.layout.dia_house, null);

        /*** 拨打电话 ***/
        mFacilityView.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
        mDapFacilityAlert.setView(mFacilityView);
        mDapFacilityAlert.show();
    }
}
