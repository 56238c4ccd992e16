/*
 * Fourth step of a multi-screen publish flow. It loads the first stored SourceMasterAddVO row from
 * App.sDB, or a new one, and shows its rent/sale state, land type and term. The user picks a term
 * from a single-choice dialog and a land type from a popup list. Both listeners write into the
 * fields chanquan and tudixingzhi, which the next button copies onto the draft. The next button
 * then updates the row or inserts it and opens PublishFarmStepOptional.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.ui.adapter.FilterTypeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.ArrayList;

public class PublishFarmStep4 extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.et_tudixingzhi)
    TextView etTudixingzhi;
    @Bind(R.id.et_chanquan)
    TextView etChanquan;
    @Bind(R.id.iv_step)
    ImageView ivStep;
    @Bind(R.id.rl_tudixingzhi)
    RelativeLayout rlTudixingzhi;
    private String[] tudizhengmingAry = new String[]{"449700590001", "449700590002", "449700590003", "449700590004", "449700590005", "449700590006"};
    /**
     * tudixingzhiAry and tudixingzhiStr are parallel arrays of six: the code at index i belongs to
     * the label at index i. Picking row 2, for example, stores "449700400003" and shows
     * tudixingzhiStr[2].
     */
    private String[] tudixingzhiAry = new String[]{"449700400001", "449700400002", "449700400003", "449700400004", "449700400005", "449700400006"};
    String[] tudixingzhiStr = {"农业用地", "农村住宅集体建设用地", "工业用地", "林业用地", "集体经营性建设用地", "不详"};
    /**
     * The draft row loaded in onCreate. It is changed in place and written back when next is
     * pressed.
     */
    private SourceMasterAddVO publishData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The query returns every stored row, but only the first one is used as the draft.
        ArrayList<SourceMasterAddVO> list = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
        if (list.size() > 0) {
            publishData = list.get(0);
        } else {
            publishData = new SourceMasterAddVO();
        }

        // Any sourceType other than this one code takes the rent branch. Only the sale branch
        // replaces the step image, using entry 3 of Constants.SALE_ID.
        if (!publishData.sourceType.equals("449700280005")) {//出租
            tvRent.setTextColor(getResources().getColor(R.color.black));
            tvSale.setTextColor(getResources().getColor(R.color.text_gray));
        } else {//出售
            tvRent.setTextColor(getResources().getColor(R.color.text_gray));
            tvSale.setTextColor(getResources().getColor(R.color.black));
            ivStep.setImageDrawable(getResources().getDrawable(Constants.SALE_ID[3]));
        }

        //土地类型
        if (!TextUtils.isEmpty(publishData.useProperty)) {
            // The stored code is kept even when it matches none of the six codes; in that case the
            // label text stays unset.
            tudixingzhi = publishData.useProperty;
            for (int i = 0; i < tudixingzhiAry.length; i++) {
                if (tudixingzhiAry[i].equals(publishData.useProperty)) {
                    etTudixingzhi.setText(tudixingzhiStr[i]);
                    break;
                }
            }
        }

        //土地年限
        if (!TextUtils.isEmpty(publishData.useYear)) {
            // The stored term is shown as-is and also becomes chanquan, so pressing next without
            // opening the dialog saves it unchanged.
            etChanquan.setText(publishData.useYear);
            chanquan = publishData.useYear;
        }


    }

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_step4;
    }

    @OnClick({R.id.btn_next, R.id.btn_previous, R.id.rl_chuanquan, R.id.rl_back, R.id.rl_tudixingzhi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Saves chanquan, tudizhengming and tudixingzhi as they stand. chanquan and
                // tudixingzhi start from the stored draft and are reassigned by the term dialog and
                // the land type popup; tudizhengming keeps its initial value.
                publishData.setUseYear(chanquan);
                publishData.setProperty_right(tudizhengming);
                publishData.setUseProperty(tudixingzhi);

                // The table is queried again at save time, so pressing next twice on a new draft
                // inserts the first time and updates the second time.
                ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
                if (data.size() > 0) {
                    App.sDB.update(publishData);
                } else {
                    App.sDB.insert(publishData);
                }
                // This activity is not finished, so returning from the optional step shows this
                // screen again with its current choices.
                startActivity(new Intent(PublishFarmStep4.this, PublishFarmStepOptional.class));

                break;
            case R.id.btn_previous:
                // Closes the screen without saving; choices made here since the last next press
                // are not written to the database.
                finish();
                break;
            case R.id.rl_chuanquan:
                AlertDialog.Builder chanquanDialog = new AlertDialog.Builder(PublishFarmStep4.this);
                // chanquanItems and chanquanList hold the same four labels in the same order. The
                // list's indexOf preselects the current text, so "40年" gives row 1, and text not
                // in the list gives -1, which becomes row 0.
                final String[] chanquanItems = {"10年", "40年", "70年", "其他"};
                ArrayList<String> chanquanList = new ArrayList<String>();
                chanquanList.add("10年");
                chanquanList.add("40年");
                chanquanList.add("70年");
                chanquanList.add("其他");
                int chanquanPos = chanquanList.indexOf(etChanquan.getText().toString());
                if (chanquanPos == -1) {
                    chanquanPos = 0;
                }
                chanquanDialog.setSingleChoiceItems(chanquanItems, chanquanPos, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen label text itself becomes chanquan, so the saved useYear is a
                        // string such as "70年".
                        chanquan = chanquanItems[which];
                        etChanquan.setText(chanquanItems[which]);
                        dialog.dismiss();
                    }

                });
                chanquanDialog.show();
                break;
            case R.id.rl_tudixingzhi:
                showMyDialog();
                break;
        }
    }

    /**
     * Defaults for drafts that lack these values. Field initializers run when the object is
     * constructed, before onCreate, so onCreate's assignments replace them.
     */
    private String chanquan = "10年";
    private String tudizhengming = "449700590001";
    private String tudixingzhi = "449700400001";


    private String[] allTypeArray = new String[]{"商业及住宅", "林地", "园地", "草地", "养殖用地", "工矿仓库", "耕地", "水域", "其他用地"};
    private String[][] typeArrays = new String[][]{
            {"商业用地", "城镇住宅", "宅基地", "综合用地", "其他"},
            {"有林地", "灌木林地", "其他林地"},
            {"果园", "茶园", "菜园", "其他园地"},
            {"天然牧草地", "人工草地", "其他草地"},
            {"农场", "畜牧养殖用地", "水产养殖用地", "设施农用地", "综合养殖用地", "其它养殖用地"},
            {"厂房", "矿山用地", "仓储用地", "工业用地", "其他"},
            {"水田", "水浇地", "旱地", "其他耕地", "其他农用地"},
            {"水库", "河流", "湖泊", "坑塘", "沿海滩涂", "内陆滩涂", "水工建筑用地", "其他"},
            {"荒山", "荒地", "沙地", "盐碱地", "裸地", "空闲用地", "公共用地", "交通运输", "其他特殊用地"}

    };
    /**
     * Kept across popups, so reopening the popup highlights the row picked last. It starts at 0
     * whatever the loaded draft holds.
     */
    private int allTypePos = 0;
    private int typePos = -1;

    private void showMyDialog() {

        // A new popup is built on every call, and this listener and adapter refer to it.
        final MyPopupWindow popWnd = new MyPopupWindow(this);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        // 设置弹出窗体的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_type, null);
        MyListView mlv_all_type = (MyListView) contentView.findViewById(R.id.mlv_all_type);
        // The list shows the six tudixingzhiStr labels, so a row position indexes tudixingzhiAry
        // directly.
        final FilterTypeAdapter allAdapter = new FilterTypeAdapter(this, tudixingzhiStr, 0);
        final FilterTypeAdapter adapter = new FilterTypeAdapter(this, typeArrays, 0);
        mlv_all_type.setAdapter(allAdapter);
        allAdapter.setChoosePosition(allTypePos);
        adapter.setAllPos(allTypePos, typePos);
        mlv_all_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A click updates the highlight, the stored code and the shown label at once. The
                // popup stays open after the click.
                allTypePos = position;
                allAdapter.setChoosePosition(allTypePos);
                adapter.setAllPos(allTypePos, -1);
                tudixingzhi = tudixingzhiAry[position];
                etTudixingzhi.setText(tudixingzhiStr[position]);
            }
        });

        // 设置弹出窗体的宽和高
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        popWnd.setFocusable(true);

        popWnd.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A non-null background on a focusable PopupWindow lets outside touches and the back key
        // dismiss it.
        popWnd.setBackgroundDrawable(dw);

        // Anchored directly below the land-type row with no offset, at full screen width.
        popWnd.showAsDropDown(rlTudixingzhi, 0, 0);


    }
}
