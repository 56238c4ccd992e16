/*
 * Shows the lock's unlock records in a list. onCreate sets the title, attaches an adapter over an
 * initially empty list, and then asks the shared BLE session for records. The callback passes the
 * returned list to the adapter only when the result code is 0.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DoorRecordActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private List<NBL_OptRecord> mData=new ArrayList<>();

    NBL_OptCallback optCallback = new NBL_OptCallback() {
        @Override
        public void onGetRecords(NBL_OptResult optResult, List<NBL_OptRecord> recordList) {
            super.onGetRecords(optResult, recordList);
            if(optResult.getResultCode()==0){
                // The isEmpty guard keeps get(0) from throwing on an empty result, and an empty
                // list still reaches setData.
                if (!recordList.isEmpty()) {
                    LogUtils.i("list=="+recordList.get(0).toString());
                }
                mcAdapter.setData(recordList);
            }
        }
    };
    private DoorRecordAdapter mcAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("开锁记录");
        // The adapter must exist before getRecords is called below, because the callback
        // dereferences mcAdapter.
        mcAdapter = new DoorRecordAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mcAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The request is made only once, when the screen is created.
        BleSession.getInstance().getRecords(optCallback);
    }
}
