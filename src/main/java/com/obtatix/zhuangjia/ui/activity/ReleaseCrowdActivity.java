/*
 * Screen for creating or editing a crowdfunding project: it collects a name, a theme, up to three
 * labels, a description, a target fund, the fund use, up to six project pictures, one certificate
 * picture and a list of repay rows, then sends them as one multipart request. The "type" extra
 * picks the mode: for "编辑", initView prefills every field from the CrowdDetialEntity extra and
 * submit calls updateCrowdSource; for any other value an intro pager dialog is shown and submit
 * calls addCrowdSource. Two ImagePickerAdapter grids share the ImagePicker singleton and the same
 * request codes, so currentAdapter records which grid opened the picker or preview, and
 * onActivityResult routes each result by it. The terms flag isChecke is set by both the checkbox
 * and the clause dialog, and it must be true before anything is sent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllResultEntity;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ReleaseCrowdBean;
import com.obtatix.zhuangjia.javabean.ReleaseCrowdEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdExplainPagerAdapter;
import com.obtatix.zhuangjia.ui.adapter.CrowdRepayAdapter;
import com.obtatix.zhuangjia.ui.adapter.ImagePickerAdapter;
import com.obtatix.zhuangjia.ui.adapter.RelesaseCrowdLabelAdapter;
import com.obtatix.zhuangjia.ui.adapter.RelesaseCrowdThemeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BitmapUtils;
import com.obtatix.zhuangjia.utils.FileUtil;
import com.obtatix.zhuangjia.utils.GlideImageLoader;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CropImageView;
import com.obtatix.zhuangjia.widget.ImagePicker;
import com.obtatix.zhuangjia.widget.MyGridView;
import com.obtatix.zhuangjia.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 项目信息
 */

public class ReleaseCrowdActivity extends SwipeRefreshBaseActivity {

    /**
     * Request code for the preview screen. A result for it is only accepted together with result
     * code 1005 in onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the image grid picker. Both picture grids use it, so the request code alone
     * cannot tell which grid a result belongs to.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_theme)
    EditText etTheme;
    @Bind(R.id.mgv_theme)
    MyGridView mgvTheme;
    @Bind(R.id.mgv_label)
    MyGridView mgvLabel;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_fund)
    EditText etFund;
    @Bind(R.id.recyclerView)
    RecyclerView rv_pic;
    @Bind(R.id.rl_certificatefiles)
    RecyclerView rl_cer;
    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;
    @Bind(R.id.my_lv)
    MyListView myLv;
    @Bind(R.id.ll_repay)
    LinearLayout llRepay;
    @Bind(R.id.cb_notify)
    CheckBox cbNotify;
    /**
     * Grid adapter for the project pictures, capped at maxImgCount items; it is backed by
     * selImageList.
     */
    private ImagePickerAdapter adapter;
    /**
     * Grid adapter for the single certificate picture, capped at maxImgCount2; it is backed by
     * selImageList2.
     */
    private ImagePickerAdapter adapter2;
    private ArrayList<ImageItem> selImageList;
    //最多可选图片数
    private int maxImgCount = 6;
    private ArrayList<ImageItem> selImageList2;
    //最多可选图片数
    private int maxImgCount2 = 1;

    /**
     * Position value that the grid click handlers treat as the "add" cell; every other position
     * opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private RelesaseCrowdThemeAdapter tAdapter;
    private RelesaseCrowdLabelAdapter lAdapter;
    private CrowdExplainPagerAdapter cePagerAdapter;
    private CrowdRepayAdapter crAdapter;
    /**
     * Pages of the intro dialog. The list is cleared each time showDialog runs, so pages never
     * pile up.
     */
    private List<View> viewLists = new ArrayList<>();
    /**
     * Repay rows shown in myLv and sent as the bean's list. An empty list blocks submit.
     */
    private List<ReleaseCrowdBean.ListBean> rpbList = new ArrayList<>();
    private Intent intent;
    private boolean isAddRepay;
    /**
     * Raw price text of the last repay row handled; it is parsed into a double when the row is
     * built.
     */
    private String rePayPrice;
    private String rePayDescrip;
    /**
     * Scratch repay row. It is replaced by a new instance for every row added, so rows already in
     * rpbList are never changed afterwards.
     */
    private ReleaseCrowdBean.ListBean rpb;
    private String labelArray[] = {"性价比高", "邻水", "南北通透", "采摘", "交通便利", "田园", "钓鱼", "烧烤"};
    private String[] themeArray = {"教育", "文学", "艺术", "建筑", "节日", "活动", "梦想", "科幻"};
    private List<String> labelList = new ArrayList<>();
    private List<String> themeList = new ArrayList<>();
    /**
     * One flag per entry of labelArray, kept in the same order. It is filled with false in
     * onCreate before initView may set some entries to true.
     */
    private List<Boolean> isChooseLabels = new ArrayList<>();
    /**
     * Number of labels currently selected. The click handler refuses a new selection once this
     * reaches 3.
     */
    int chooseNum = 0;
    /**
     * Selected labels joined by "|", for example "x|y". It is shown in tvLabel and sent as the
     * bean's labels.
     */
    private String labels;
    /**
     * Either "adapter1" or "adapter2". It is set on every grid click and read in onActivityResult
     * to decide which list receives the returned images.
     */
    private String currentAdapter;
    /**
     * Whether the project has repays, kept as text and parsed with Integer.parseInt on submit. It
     * defaults to "1" and is overwritten from the entity in edit mode.
     */
    private String isReturn = "1";
    /**
     * Server picture paths split from the entity's sourcePics in edit mode. On submit, entries
     * listed in deletePic are blanked and the rest are joined into imageSrcs.
     */
    private String[] imageAry;
    /**
     * "deletePic" strings from preview results of the project grid, appended to each other. In
     * edit mode it is split on "|" to find removed server pictures.
     */
    private String deletePic = "";
    private String deletePic2 = "";
    private String[] deleteArray;
    private String seeType;
    private CrowdDetialEntity cdEntity;
    /**
     * Mirrors the terms checkbox. It starts true, so the box begins checked.
     */
    private boolean isChecke = true;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_crowd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("项目信息");
        tvToolbarYes.setText("提交");
        tvToolbarYes.setVisibility(View.VISIBLE);
        seeType=getIntent().getStringExtra("type");
        cdEntity=(CrowdDetialEntity)getIntent().getSerializableExtra("bean");
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_style);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, 50, 50);
        // setCompoundDrawables uses the drawable's own bounds, so the 50x50 pixel bounds set above
        // define the box size.
        cbNotify.setCompoundDrawables(drawable, null, null, null);
        cbNotify.setChecked(isChecke);
        cbNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isChecke=isChecked;
            }
        });
        // Picker setup and grid setup must come before initView, because edit mode fills
        // selImageList/selImageList2 and calls setImages on both adapters.
        initImagePicker();
        initWidget();
        rpb = new ReleaseCrowdBean.ListBean();
        labelList = Arrays.asList(labelArray);
        themeList = Arrays.asList(themeArray);
        // The theme, label and repay adapters are also created before the mode branch, since
        // initView calls setChooseString, setChooseList and setmData on them.
        tAdapter = new RelesaseCrowdThemeAdapter(this, themeList);
        mgvTheme.setAdapter(tAdapter);
        lAdapter = new RelesaseCrowdLabelAdapter(this, labelList);
        mgvLabel.setAdapter(lAdapter);
        crAdapter = new CrowdRepayAdapter(this, rpbList);
        myLv.setAdapter(crAdapter);
        // Builds one false flag per label, giving eight entries that line up with labelArray and
        // labelList by index.
        for (int i = 0; i < labelArray.length; i++) {
            isChooseLabels.add(false);
        }
        // In edit mode the form is prefilled from cdEntity. Any other type value shows the
        // three-page intro dialog instead.
        if("编辑".equals(seeType)){
            initView();
        }else{
            showDialog();
        }
    etTheme.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            LogUtils.i("变化前");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            LogUtils.i("变化中");
        }

        // Clearing the theme text, or leaving only spaces, removes the grid highlight. Typing a
        // custom theme leaves the current highlight in place.
        @Override
        public void afterTextChanged(Editable editable) {
            if(TextUtils.isEmpty(etTheme.getText().toString().trim())){
                tAdapter.setChoosePosition(-1);
            }
        }
    });
        mgvTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A grid tap highlights the cell and copies its text into etTheme. The text is
                // what gets submitted as themeName.
                tAdapter.setChoosePosition(i);
                etTheme.setText(themeArray[i]);
            }
        });
        mgvLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With three labels already selected, only a tap on a selected label (to unselect
                // it) goes through. A tap on a fourth label shows a toast and changes nothing.
                if (chooseNum == 3 && isChooseLabels.get(i)== false) {
                    ToastUtil.show(ReleaseCrowdActivity.this, "最多只能选择三个!");
                } else {
                    // The count and the joined string are rebuilt from scratch after each toggle.
                    // For example, with flags true at indices 0 and 2, the loop gives chooseNum 2
                    // and "a|c|", and the trailing bar is then cut to "a|c".
                    chooseNum=0;
                    labels="";
                    lAdapter.setChoosePosition(i);
                    if (isChooseLabels.get(i)) {
                        isChooseLabels.set(i, false);
                    } else {
                        isChooseLabels.set(i, true);
                    }
                    for (int i2 = 0; i2 < isChooseLabels.size(); i2 ++){
                        if(isChooseLabels.get(i2)){
                            chooseNum++;
                            labels += labelList.get(i2) +"|";
                        }
                    }
                    // When no label is selected, labels stays "" and no trailing bar exists to
                    // cut, so the substring step is skipped.
                    if(!"".equals(labels)){
                        labels=labels.substring(0,labels.length()-1);
                    }
                    tvLabel.setText(labels);
                }
            }
        });
    }

    private void initView() {
        // Copies the stored project into the form. The target fund is numeric, so it is turned
        // into text with +"".
        etName.setText(cdEntity.getSource().getCrowdVO().getSourceName());
        etTheme.setText(cdEntity.getSource().getCrowdVO().getThemeName());
        tvLabel.setText(cdEntity.getSource().getLables());
        etIntroduce.setText(cdEntity.getSource().getCrowdVO().getSourceDesc());
        etPrice.setText(cdEntity.getSource().getCrowdVO().getTargetFund()+"");
        etFund.setText(cdEntity.getSource().getCrowdVO().getUseFund());
        isReturn=cdEntity.getSource().getCrowdVO().getIsReturn()+"";
        String theme=cdEntity.getSource().getCrowdVO().getThemeName();
        // Highlights the theme cell whose text matches the stored theme name; an empty theme
        // leaves no highlight.
        if(!TextUtils.isEmpty(theme)){
            tAdapter.setChooseString(theme);
        }
        String lables=cdEntity.getSource().getLables();
        labels=lables;
        if(!TextUtils.isEmpty(lables)) {
            // "|" is a regex operator, so it is escaped. Stored "a|b" becomes ["a","b"], and
            // chooseNum is set to 2 so the three-label limit counts the prefilled labels.
            String lable[] = lables.split("\\|");
            chooseNum = lable.length;
            // Marks each known label that appears in the stored list, and hands the same flag list
            // to the label adapter so the cells show as selected.
            for (int i = 0; i < labelArray.length; i++){
                for (int i2 = 0; i2 < lable.length; i2 ++){
                    if(labelArray[i].equals(lable[i2])){
                        isChooseLabels.set(i,true) ;
                    }
                }
            }
            lAdapter.setChooseList(isChooseLabels);
        }
        String imageStr=cdEntity.getSource().getSourcePics();
        LogUtils.i("imageStri == "+imageStr);
        if(!TextUtils.isEmpty(imageStr)){
            selImageList.clear();
         // Server pictures are kept in imageAry for the submit-time diff. Each one also becomes a
         // grid item whose path and name are the stored string, which is how later code tells them
         // apart (paths starting with "http").
         imageAry=imageStr.split("\\|");
            for (int i =0;i < imageAry.length;i++){
                if(!TextUtils.isEmpty(imageAry[i])) {
                    LogUtils.i("image == " + imageAry[i]);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(imageAry[i]);
                    imageItem.setName(imageAry[i]);
                    selImageList.add(imageItem);
                }
            }
            adapter.setImages(selImageList);
        }
        // The stored certificate becomes the only item of the certificate grid, using the same
        // path/name convention as the pictures.
        String picUrl=cdEntity.getSource().getCrowdVO().getRelatedData();
        if(!TextUtils.isEmpty(picUrl)) {
            selImageList2.clear();
            ImageItem imageItem2 = new ImageItem();
            imageItem2.setPath(picUrl);
            imageItem2.setName(picUrl);
            selImageList2.add(imageItem2);
            adapter2.setImages(selImageList2);
        }
        // Repay rows are loaded only when isReturn is 1. Each price goes through text and
        // Double.parseDouble to become a row's price, and llRepay is shown.
        if(1==cdEntity.getSource().getCrowdVO().getIsReturn()){
            llRepay.setVisibility(View.VISIBLE);
            isAddRepay=false;
        for(int i=0;i< cdEntity.getSource().getCrowdVO().getList().size();i++){
            rePayPrice = cdEntity.getSource().getCrowdVO().getList().get(i).getPrice()+"";
            rePayDescrip = cdEntity.getSource().getCrowdVO().getList().get(i).getDescribe();
            rpb = new ReleaseCrowdBean.ListBean();
            rpb.setPrice(Double.parseDouble(rePayPrice));
            rpb.setDescribe(rePayDescrip);
            rpbList.add(rpb);
        }
            crAdapter.setmData(rpbList);
        }
    }

    /**
     * Configures the shared ImagePicker singleton: rectangle crop of 360x280 pixels, saved at
     * 360x280. The select limit set here is overridden before each picker launch in initWidget.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setFocusWidth(360);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(280);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(360);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(280);//保存文件的高度。单位像素
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制

    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records that the project grid started this request, so the result comes back
                // into selImageList.
                currentAdapter = "adapter1";
                switch (position) {
                    case IMAGE_ITEM_ADD:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(ReleaseCrowdActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(ReleaseCrowdActivity.this, ImagePreviewDelActivity.class);
                        // The preview gets the adapter's current items and the tapped index. Its
                        // result (code 1005) replaces the whole list with what it returns.
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setHasFixedSize(true);
        rv_pic.setAdapter(adapter);
        selImageList2 = new ArrayList<>();
        adapter2 = new ImagePickerAdapter(this, selImageList2, maxImgCount2);
        adapter2.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same flow as the project grid, but for the certificate grid. With maxImgCount2
                // of 1 and one item already present, the limit would be 0.
                currentAdapter = "adapter2";
                switch (position) {
                    case IMAGE_ITEM_ADD:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount2 - selImageList2.size());
                        Intent intent = new Intent(ReleaseCrowdActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(ReleaseCrowdActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter2.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
        rl_cer.setLayoutManager(new GridLayoutManager(this, 3));
        rl_cer.setHasFixedSize(true);
        rl_cer.setAdapter(adapter2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the list of the grid that launched the picker, then
        // pushed back into that adapter.
        if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                if (currentAdapter.equals("adapter1")) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                } else {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    selImageList2.addAll(images);
                    adapter2.setImages(selImageList2);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                if (currentAdapter.equals("adapter1")) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    deletePic += data.getStringExtra("deletePic");
                    LogUtils.i("删除 === "+deletePic);
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                } else {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    deletePic2 += data.getStringExtra("deletePic");
                    LogUtils.i("删除 === "+deletePic2);
                    selImageList2.clear();
                    selImageList2.addAll(images);
                    adapter2.setImages(selImageList2);
                }
            }
        }
        // RESULT_OK is the result from AddRepayActivity (started with request code 0). The
        // returned price text is parsed into a double and the row is appended to rpbList.
        if (resultCode == RESULT_OK) {
            rePayPrice = data.getStringExtra("rePayPrice");
            rePayDescrip = data.getStringExtra("rePayDescrip");
            rpb = new ReleaseCrowdBean.ListBean();
            rpb.setPrice(Double.parseDouble(rePayPrice));
            rpb.setDescribe(rePayDescrip);
            rpbList.add(rpb);
            crAdapter.setmData(rpbList);
        }
    }

    /**
     * Removes the repay row at the given index of rpbList and refreshes the list view. The index
     * must lie in 0..size-1, or List.remove throws.
     */
    public void deleteRepay(int postion) {
        rpbList.remove(postion);
        crAdapter.setmData(rpbList);
        LogUtils.i("rpbList===" + rpbList.size());
    }

    @OnClick({R.id.rl_toolbar_func, R.id.tv_add_repay, R.id.tv_clause})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit: the checks run in order and only the first failing one shows its toast. All
            // fields must be filled, both picture lists and the repay list must be non-empty, and
            // the terms must be accepted.
            case R.id.rl_toolbar_func://点击提交
                String userCode = SPUitl.getLocalUser().getUser().getUserCode();
                String name = etName.getText().toString().trim();
                String themeName = etTheme.getText().toString().trim();
                String describe = etIntroduce.getText().toString().trim();
                String targetFund = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("众筹名称不能为空!");
                } else if (TextUtils.isEmpty(themeName)) {
                    ToastUtil.show("主题不能为空!");
                } else if (TextUtils.isEmpty(describe)) {
                    ToastUtil.show("众筹描述不能为空!");
                } else if (TextUtils.isEmpty(targetFund)) {
                    ToastUtil.show("众筹金额不能为空!");
                } else if (selImageList.size() == 0) {
                    ToastUtil.show("图片不能为空!");
                } else if (selImageList2.size() == 0) {
                    ToastUtil.show("证明不能为空!");
                } else if (rpbList.size() == 0) {
                    ToastUtil.show("请添加回报!");
                }else if(!isChecke){
                    ToastUtil.show("请仔细阅读并同意庄家众筹项目发起条款!");
                } else {
                    // Builds the request bean. The target fund text is parsed as a whole number
                    // and isReturn as an int; fund use is sent as plain text and may be empty.
                    ReleaseCrowdBean rcBean = new ReleaseCrowdBean();
                    rcBean.setSourceDesc(describe);
                    rcBean.setIsReturn(Integer.parseInt(isReturn));
                    rcBean.setLables(labels);
                    rcBean.setSourceName(name);
                    rcBean.setTargetFund(Integer.parseInt(targetFund));
                    rcBean.setThemeName(themeName);
                    rcBean.setUserCode(userCode);
                    rcBean.setUseFund(etFund.getText().toString().trim());
                    rcBean.setList(rpbList);
                    LogUtils.i("seeType=====  "+seeType);
                    if("编辑".equals(seeType)){
                        String imageSrcs="";
                        // Works out which server pictures are kept. For example, imageAry
                        // ["a","b","c"] with deletePic "b|" gives deleteArray ["b"] (split drops
                        // the trailing empty part), "b" is blanked, and imageSrcs becomes "a|c".
                        deleteArray=deletePic.split("\\|");
                        for (int z = 0;z <  imageAry.length;z++){
                            for (int i=0;i<deleteArray.length;i++){
                                if(!imageAry[z].equals("") && !deleteArray[i].equals("") &&imageAry[z].equals(deleteArray[i])){
                                    imageAry[z]="";
                                }
                            }
                        }
                        for (int i =0;i<imageAry.length;i++){
                            if(!"".equals(imageAry[i])){
                                imageSrcs += imageAry[i]+"|";
                            }
                        }
                        if(!"".equals(imageSrcs)){
                            imageSrcs=imageSrcs.substring(0,imageSrcs.length()-1);
                        }
                        // In edit mode the bean also carries the stored project code and the kept
                        // server picture paths; new local pictures travel as file parts.
                        rcBean.setCode(cdEntity.getSource().getCrowdVO().getSourceCode());
                        rcBean.setImageSrcs(imageSrcs);
                        LogUtils.i("imageSrcs== "+imageSrcs);
                        updateCrowdSource(rcBean);
                    }else {
                        addCrowdSource(rcBean);
                    }
                }
                break;
            case R.id.tv_add_repay:
                // Opens the repay form. Its RESULT_OK answer is handled at the end of
                // onActivityResult.
                intent = new Intent(this, AddRepayActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_clause:
                showClauseDialog();
                break;
        }
    }

    private void updateCrowdSource(ReleaseCrowdBean rcBean) {
        // Builds a multipart map: "data" holds the bean as JSON passed through
        // AESUtils.encAESCode, plus device token and version name as plain text parts.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        RequestBody vname = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AESUtils.encAESCode(new Gson().toJson(rcBean)));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", vname);
        for (int i = 0; i < selImageList.size(); i++) {
            // Only pictures picked on this device are uploaded. Server pictures (paths starting
            // with "http") are already covered by imageSrcs in the bean.
            if(!selImageList.get(i).getPath().startsWith("http")) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList.get(i).getPath()));
                // Retrofit writes the map key inside name="...", so the embedded quote closes the
                // name and adds a filename to the part header. Pictures that share a name map to
                // the same key, and only the last one is kept.
                map.put("imageFiles\"; filename=\"" + selImageList.get(i).getName(), imageBody);
            }
        }
        // A certificate picked on this device goes in the certificatefiles part, as on create, and
        // replaces the stored one. A kept server certificate ("http" path) is not sent again.
        if(!selImageList2.get(0).getPath().startsWith("http")) {
            RequestBody certificateBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList2.get(0).getPath()));
            map.put("certificatefiles\"; filename=\"" + selImageList2.get(0).getName(), certificateBody);
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can dismiss the progress view and show toasts.
        api.updateCrowdSource(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
               dismiss();
                // On success, the data field is decoded with AESUtils.desAESCode and parsed. The
                // screen closes only when obj is the text "true"; a null parse result does
                // nothing.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s=AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("s ==" + s);
                    AllResultEntity arEntity=new Gson().fromJson(s,AllResultEntity.class);
                    if(arEntity!=null){
                        if("true".equals(arEntity.getObj())){
                            finish();
                        }else{
                            ToastUtil.show("提交失败!");
                        }
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                // Network or parse errors close the progress view and are passed to the base
                // class's loadError together with etName.
                loadError(etName, throwable);
            }
        });
    }

    private void addCrowdSource(ReleaseCrowdBean rcBean) {
        showProgress();
        // The create request uses the same text parts as the update, but every picture is
        // uploaded, since none exists on the server yet.
        setLoadingTip("正在上传...",false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody vname = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AESUtils.encAESCode(new Gson().toJson(rcBean)));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", vname);
        for (int i = 0; i < selImageList.size(); i++) {
            // Each picture is loaded via BitmapUtils.getimage with 800 and 480, saved by
            // FileUtil.saveFile under its name, and sent with ".png" appended to the filename.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), new File(FileUtil.saveFile(this, selImageList.get(i).getName(), BitmapUtils.getimage(selImageList.get(i).getPath(),800,480))));
            map.put("imageFiles\"; filename=\"" + selImageList.get(i).getName()+".png", imageBody);
        }
            // The first certificate item is always sent. Submit checks guarantee that
            // selImageList2 is not empty at this point.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), new File(FileUtil.saveFile(this, selImageList2.get(0).getName(), BitmapUtils.getimage(selImageList2.get(0).getPath(),800,480))));
            map.put("certificatefiles\"; filename=\"" + selImageList2.get(0).getName()+".png", imageBody);
        api.addCrowdSource(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                LogUtils.i("rbResponse.code =="+rbResponse.code);
                if (rbResponse.code == Constants.SUCCESS) {
                    String s=AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("创建众筹="+s);
                    ReleaseCrowdEntity rcEntity=new Gson().fromJson(s,ReleaseCrowdEntity.class);
                    // On success, the screen closes once the decoded data parses to a non-null
                    // ReleaseCrowdEntity.
                    if(rcEntity!=null){
                        finish();
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                loadError(etName, throwable);
            }
        });
    }

    private void showDialog() {
        // Intro dialog with three swipe pages. Only the button on the last page dismisses it.
        final View mDialogView = View.inflate(this, R.layout.dialog_crowd_viewpager, null);
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        ViewPager viewPager = (ViewPager) mDialogView.findViewById(R.id.view_pager);
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.layout_crowd_viewpager1, null);
        View view2 = inflater.inflate(R.layout.layout_crowd_viewpager2, null);
        View view3 = inflater.inflate(R.layout.layout_crowd_viewpager3, null);
        Button button = (Button) view3.findViewById(R.id.bt_know);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        viewLists.clear();
        viewLists.add(view1);
        viewLists.add(view2);
        viewLists.add(view3);
        cePagerAdapter = new CrowdExplainPagerAdapter(viewLists);
        viewPager.setAdapter(cePagerAdapter);
        // The window's content is replaced after show(), because AlertDialog sets up its own
        // content when it is first shown and would otherwise cover this view.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // The size is a share of the screen. For example, 1080x1920 pixels gives 853 wide and 1267
        // tall after truncation.
        lparams.width = (int) (metrics.widthPixels * 0.79);
        lparams.height = (int) (metrics.heightPixels * 0.66);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Full-screen terms dialog that slides in from the bottom. Its buttons set isChecke and the
     * checkbox together.
     */
    private void showClauseDialog() {
        final View mDialogView = View.inflate(this, R.layout.dialog_crowd_clause, null);
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        Button bt_agree=(Button)mDialogView.findViewById(R.id.bt_agree);
        RelativeLayout rl_close_dialog=(RelativeLayout)mDialogView.findViewById(R.id.rl_close_dialog);
        TextView tv_crowd_clause = (TextView)mDialogView.findViewById(R.id.tv_crowd_clause);
        tv_crowd_clause.setText("感谢您阅读“庄家”平台《用户注册协议》（下称“本协议”）并使用“庄家”平台（下称“平台”）提供的各项服务。您在申请注册成为平台用户之前，应当认真阅读本协议。且您务必审慎阅读、充分理解各条款内容，特别是免除或者限制责任的条款、法律适用和争议解决条款。免除或者限制责任的条款将以粗体标识，您应重点阅读。如您对协议有任何疑问，可向平台客服咨询。\n" +
                "\n" +
                "用户在仔细阅读并同意所有服务条款完成注册程序后，即时成为平台的正式用户。本注册协议自用户注册成功之日起，在用户与平台之间发生法律效力。\n" +
                "\n" +
                "一、平台的简介\n" +
                "\n" +
                "“庄家”平台是示例科技集团旗下的庄家服务平台，平台通过网站、微信等，为有众筹需求的自然人、法人及其他组织提供信息发布、需求对接、协助资金划转等相关信息服务。\n" +
                "\n" +
                "二、账户的使用\n" +
                "\n" +
                "您有权使用您设置或确认的平台用户名、手机号码（以下简称“账户名称”）及您设置的密码（账户名称及密码合称“账户”）登录平台，并在登陆后对账户信息进行修改（手机号码除外）。\n" +
                "\n" +
                "由于用户账户关联用户信用信息，用户未经平台同意不得自行转让账户。您的账户未经平台同意进行转让的，该账户项下产生的权利义务内容视为账户关联用户自行操作并已认可。由此产生的一切责任均由账户关联用户自行承担。\n" +
                "\n" +
                "作为平台的经营者，法律并未赋予平台强制要求所有用户进行实名认证的权利，但为使您更好地了解平台展示的项目信息，并享受平台提供的各项服务，平台建议您按照平台要求及我国法律规定完成实名认证。\n" +
                "\n" +
                "三、注册信息的管理\n" +
                "\n" +
                "（一）用户需向平台提供您的身份信息（包括但不限于您的姓名、关联银行卡号、电子邮件地址、联系电话、联系地址等）以及财产、收入证明，并保证信息的真实性、完整性、及时性。因信息不真实、不完整或信息变更后未及时通知平台，导致的一切后果，用户应自行承担责任。\n" +
                "\n" +
                "（二）您的账户由您自行设置并保管，平台任何时候均不会主动要求您提供您的账户信息。请您务必保管好您的账户，因您主动泄露或遭受他人攻击、诈骗等行为导致的损失及后果，均由您自行承担。\n" +
                "\n" +
                "四、平台的权利与义务\n" +
                "\n" +
                "（一）平台有权自己或委托第三方对用户进行实名认证和资格审核，并对用户信息的真实性进行必要的形式审查。平台有权拒绝不符合法律法规及平台要求的用户进行注册或取消已注册用户的用户资格。\n" +
                "\n" +
                "（二）平台有权使用用户资料并承诺对用户信息采取对外保密措施，不向任何第三方披露用户资料，不授权第三方使用用户资料，除非：\n" +
                "\n" +
                "1.依据法律法规的规定应当提供。\n" +
                "\n" +
                "2.行政、司法机关要求平台提供。\n" +
                "\n" +
                "3.用户授权平台向第三方提供。\n" +
                "\n" +
                "4.用户在平台上完成相关项目投资后需向项目方提供相关信息。\n" +
                "\n" +
                "5.用户在发布信息时透露相关信息。\n" +
                "\n" +
                "（三）在用户违反国家、地方法律法规规定或违反平台相关规则及要求的情况下，平台拥有包括但不限于随时中止、终止对用户提供部分或全部服务并停用其用户帐号的权利。在该情况下，平台对由此产生的损失不承担任何责任。\n" +
                "\n" +
                "五、用户权利和义务\n" +
                "\n" +
                "（一）用户声明并承诺其为具有完全民事行为能力的自然人，或为依据中国法律设立并有效存续的公司或企业或其他形式的组织，具有一切必要的权利和能力订立、履行本协议下的任何义务和责任。\n" +
                "\n" +
                "（二）用户有权拥有自己在平台的用户名和密码并有权使用自己的用户名和密码随时登录平台。用户在其权限内有权进行发布信息、对接需求、资金划转等平台提供的相关服务。\n" +
                "\n" +
                "（三）用户保证其使用平台提供的服务时将遵守国家、地方法律法规、遵从行业惯例和社会公共道德。用户在注册成功后，不会采用任何方式存储、发布、传播损害国家、社会公共利益和涉及国家安全的信息资料或言论，不得发起、参与任何洗钱类项目。因用户上述行为给平台造成损失的，用户应予赔偿。\n" +
                "\n" +
                "（四）对于用户通过平台发布的涉嫌违法或涉嫌侵犯他人合法权利或违反本协议的信息或资料，平台有权依据其独立判断对该信息或资料予以修改、编辑、删除，而无需事先通知该用户。用户应独立承担由此造成的一切损失和法律责任，并应确保平台免于承担因此产生的任何损失或费用。\n" +
                "\n" +
                "（五）用户确认并同意，您应自行承担您在使用本平台服务期间通过本平台及本平台关联账户划拨划转的款项，在服务过程中的任何货币贬值、汇率波动及收益损失等风险。您仅在该划拨划转款项（不含被冻结、止付或受限制的款项）的金额范围内享有对该划拨划转款项指令支付、提现的权利。您对所有划拨划转款项（含被冻结、止付或受限制的款项）产生的任何收益（包括但不限于利息和其他孳息）不享有任何权利。本平台就所有该划拨划转款项产生的任何收益（包括但不限利息和其他于孳息）享有所有权。\n" +
                "\n" +
                "（六）用户承诺并保证其在平台上浏览、发布、参与项目的决定是依据自身判断所作出的独立、审慎的决定，因其使用平台服务产生的风险由其自行承担，并保证依法、依协议的约定履行其相应的义务。\n" +
                "\n" +
                "（七）因互联网自身属性原因，用户承诺并保证其使用轻松筹平台服务的风险由其自身承诺，其下载或通过轻松筹平台服务取得的信息和资料，由其自身承担系统受损、资料和信息丢失以及其他相关风险。\n" +
                "\n" +
                "六、平台的通知\n" +
                "\n" +
                "用户同意平台会根据用户提供的基础信息以及在平台的投资经历发送以下通知：\n" +
                "\n" +
                "1.公示的文案；\n" +
                "\n" +
                "2.站内信、微信端推送的消息；\n" +
                "\n" +
                "3.根据您预留于平台的联系方式发出的电子邮件、短信、函件等。\n" +
                "\n" +
                "七、隐私声明\n" +
                "\n" +
                "本平台重视对用户隐私的保护。关于您的身份信息和其他特定资料，将依据本平台的《隐私政策》进行保护和规范，详情请参阅《隐私政策》。\n" +
                "\n" +
                "八、其他\n" +
                "\n" +
                "用户通过第三方平台的接口注册并登陆平台的，在接受本协议的同时，还要遵守第三方平台的相关要求。因第三方平台导致用户相应损失的，本平台不承担任何责任。\n" +
                "\n" +
                "九、协议的修改\n" +
                "\n" +
                "为更好的为用户提供服务，本平台保留在任何时间自行修改、增删本平台法律文书中任何内容的权利。平台在修改相关内容后，会及时在平台上进行公告。在公告发布后，用户每次登录或使用本平台时均视为同意接受当时有效协议的制约。\n" +
                "\n" +
                "十、本协议的终止\n" +
                "\n" +
                "（一）如出现以下情形之一的，用户有权终止本协议：\n" +
                "\n" +
                "1.本平台相关协议及服务条款变更，变更事项生效前您停止使用并明示不愿接受变更事项的；\n" +
                "\n" +
                "2.您明示不愿继续使用平台服务，且符合平台终止条件的。\n" +
                "\n" +
                "（二）如出现以下情形之一的，平台有权解除本协议：\n" +
                "\n" +
                "1.用户违反本协议相关约定，平台依据协议约定终止本协议的；\n" +
                "\n" +
                "2.用户参与涉赌、涉黄、套现、洗钱、诈骗及其他违法违规活动；\n" +
                "\n" +
                "3.用户未通过网站提供真实有效的联系方式，且平台在5个工作日内无法联系到该用户；\n" +
                "\n" +
                "4.用户损害平台名誉，散播不利于平台的言论，或对其他客户、项目方和银行做出不诚实或欺骗的行为；\n" +
                "\n" +
                "5.平台收到行政、司法等权力机关出具的要求终止用户资格的书面通知。\n" +
                "\n" +
                "十一、不可抗力及免责条款\n" +
                "\n" +
                "（一）由于发生地震、台风、水灾、火灾等人力不能预见、不能避免、不能克服的不可抗力事件，致使协议无法履行或不能按约定履行，遭遇不可抗力的一方应于不可抗力发生之日起3个工作日内以书面形式通知对方，并于发生后10个工作日内出具有关部门的证明文件。因不可抗力造成的损失，双方互不承担责任。不可抗力事由消失后双方应在合理期限内协商是否继续履行协议。\n" +
                "\n" +
                "（二）由于计算机和互联网的特殊性，平台服务过程中可能出现技术性中断、服务延时及安全性问题等(包括但不限于平台系统崩溃或无法正常使用、电信设备故障、网络故障、电力中断、恶意攻击、计算机病毒)。平台用户应了解该类风险内容，若用户因此无法使用平台部分或全部服务的或对用户造成损失的，平台不承担任何责任。\n" +
                "\n" +
                "（三）平台需要定期或不定期地进行停机维护，平台会在维护前24小时内以平台公告形式及时通知用户，维护期间用户将无法使用部分或全部平台服务，因此对用户造成的损失，平台不承担任何责任。\n" +
                "\n" +
                "十二、管辖\n" +
                "\n" +
                "若本协议履行过程中发生争议，双方本着公平公正的态度友好协商解决。协商不成时，任何一方均可向平台所在地人民法院提起诉讼。\n" +
                "\n" +
                "本协议的每条规定均拟定为可分割的，本协议任何部分的无效或违法都不应影响本协议其余部分的效力或合法性。");
        // Agreeing checks the box. setChecked also fires the checkbox listener, which writes the
        // same value to isChecke.
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecke=true;
                cbNotify.setChecked(isChecke);
                mDialog.dismiss();
            }
        });
        // Closing only dismisses the dialog and leaves the current agreement state unchanged.
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        Button bt_disagree=(Button)mDialogView.findViewById(R.id.bt_disagree);
        bt_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing unchecks the box, and submit then stops at the terms check.
                isChecke=false;
                cbNotify.setChecked(isChecke);
                mDialog.dismiss();
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // As in showDialog, the content view and window attributes are applied after show(), so
        // this layout replaces the default AlertDialog content.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Width and height take the full screen pixel size, so the dialog fills the display.
        lparams.width = metrics.widthPixels;
        lparams.height = metrics.heightPixels;
        mDialog.getWindow().setAttributes(lparams);
    }
}
