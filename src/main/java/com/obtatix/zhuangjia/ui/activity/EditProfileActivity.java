/*
 * Lets the user view and change a profile: gender, birth date, hometown, current city, education,
 * industry, hobbies, user name and avatar. getUserInfo fetches the profile on every resume, fills
 * the labels once through initView, and caches the reply for refresh. Each picker dialog writes
 * its choice into fields such as sexCode, age, education, job, hobbies and the hometown and
 * location codes, which saveData sends together. The name and avatar go out at once through
 * saveUserName and uploadFile. Each request encodes its params with
 * AppHelper.enCodeParamForRetrofit, runs on an io thread and is handled on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.NewUserBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.javabean.UserInfoEntity1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EducationAdapter;
import com.obtatix.zhuangjia.ui.adapter.HobbiesAdapter;
import com.obtatix.zhuangjia.ui.adapter.HobbiesAssistantAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Relies on inherited methods: showProgress and dismiss around requests, loadError for failures,
 * addSubscription for each request, and takePhoto, takeAlbum and takeSuccess for the avatar.
 */
public class EditProfileActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView finishImg;
    @Bind(R.id.head_img)
    ImageView headimg;
    @Bind(R.id.edit_name)
    TextView dritNameTv;
    @Bind(R.id.save_tv)
    TextView saveTv;
    @Bind(R.id.gender_tv)
    TextView genderTv;
    @Bind(R.id.age_tv)
    TextView ageTv;
    @Bind(R.id.hometown_tv)
    TextView hometownTv;
    @Bind(R.id.city_tv)
    TextView cityTv;
    @Bind(R.id.education_tv)
    TextView educationTv;
    @Bind(R.id.industry_tv)
    TextView industryTv;
    @Bind(R.id.hobby_tv)
    TextView hobbyTv;
    @Bind(R.id.hobbies_recycle)
    RecyclerView hobbiesRecycle;
    /**
     * Code of the cached user, or "" when SPUitl holds none; it is set in onCreate and sent both
     * inside the encoded params and as the last argument of each request.
     */
    private String userCode;
    private CardDialog cardDialog;
    /**
     * Latest parsed getUserInfo reply, replaced on each successful fetch.
     */
    private UserInfoEntity1 entity;
    private HobbiesAssistantAdapter hobbiesAssistantAdapter;
    private UserInfoEntity1.UserDTO.HobbiesListDTO hobbiesListDTO;
    /**
     * Hobby items shown in hobbiesRecycle through hobbiesAssistantAdapter. They are replaced by
     * the server list on the first reply and rebuilt from names when the hobby dialog saves; each
     * new list reaches the adapter through setData.
     */
    private List<UserInfoEntity1.UserDTO.HobbiesListDTO> hobbiesList = new ArrayList<>();
    /**
     * Shared by onCreate and showHobbyDialog; each assignment builds a new manager, and an earlier
     * one stays with the RecyclerView it was set on.
     */
    private GridLayoutManager gridLayoutManager1;
    private String locationStr;
    private MyDialog mChooseDialog;
    private MyDialog mUserNameDialog;
    private MyDialog mEducationDialog;
    private MyDialog mIndustryDialog;
    private MyDialog mHobbyDialog;
    private MyDialog mHometownDialog;
    private ImageView iv_close;
    private TextView tv_submit;
    private TextView tv_title;
    private ImageView iv_close1;
    private TextView tv_submit1;
    private EditText edTuser;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private TextView tv_area1;
    private TextView tv_area2;
    private SelectAreaAdapter saAdapter;
    /**
     * The area fields from here down to countryCode are written by both area pickers, so a value
     * left by one picker can be read by the other.
     */
    private String location = "";
    private String provinceName = "";
    private String parentCode;
    private String provinceCode = "";
    private String cityCode = "";
    private String detailAddress;
    private String titleStr = "";
    private String districtCode = "";
    private String townCode = "";
    private String phone = "";
    private String area = "";
    private String yearlyRental = "";
    private String sourceName;
    private ImageView iv_close2;
    private ImageView iv_close4;
    private ImageView iv_close5;
    private View line1;
    private View line2;
    private SelectAreaAdapter saAdapter1;
    /**
     * Step of the open area picker: 0 while the province list shows, 1 while cities show, 2 once a
     * city is picked; findAreaByParentCode reads it when a reply arrives.
     */
    private int selectPos;
    /**
     * Holds "0" until a city is picked, then "1"; the confirm button refuses while it is "0".
     * Opening a picker does not reset it, only a province click does.
     */
    private String provincetype = "0";
    private String longitude = "";
    private String latitude = "";
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String provinceCodeNo;
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;
    /**
     * selectCode1 is the parent of the province list and is set to "0" on each province pick.
     * selectCode2 is the picked province's code, set on each city pick and used when the city tab
     * is tapped to fetch the cities again.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    private String countryCode;
    /**
     * addressData holds the most recent area reply. mDataBase keeps the province list so the
     * province tab can show it again without a request; province clicks index into it.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    private EducationAdapter educationAdapter;
    private EducationAdapter industryAdapter;
    private RecyclerView education_recycle;
    /**
     * Option lists for the three pickers, each replaced by the reply of its load method; the item
     * listeners read the field at click time.
     */
    private List<SelectDefineBean.DefineListDTO> educationOptions = new ArrayList<>();
    private List<SelectDefineBean.DefineListDTO> industryOptions = new ArrayList<>();
    private List<SelectDefineBean.DefineListDTO> hobbyOptions = new ArrayList<>();
    private RecyclerView hobbyecycle;
    /**
     * Hold the option codes (defineCode) that saveData sends, while the labels show defineName;
     * initView first copies them from the server profile.
     */
    private String education;
    private String job;
    /**
     * Label text of the chosen gender, which the gender dialog reads to preselect an item; the
     * code that is sent is kept in sexCode.
     */
    private String gender = "男";
    private HobbiesAdapter hobbiesAdapter;
    /**
     * Hobby codes joined with "|" while the hobby dialog is open; they are copied into hobbies
     * only when that dialog saves.
     */
    private String deviceCodes = "";
    private TextView dialogSaveTv;
    private String userName;
    /**
     * Hobby names separated by spaces, built by initView and by hobby item clicks and split again
     * when the hobby dialog saves.
     */
    private String name = "";
    private String hobbies;
    /**
     * Birth date as year-month-day from the date picker, or the server value; saveData sends it as
     * age.
     */
    private String age;
    private NewUserBean.UserDTO userEntity;
    private boolean profileShown;

    /**
     * Values sent by saveData. The two city codes may come from the server through initView; the
     * other six are set only when a picker is used and stay null otherwise.
     */
    private String hometownProvinceCode;
    private String hometownProvinceName;
    private String hometownCityCode;
    private String hometownCityName;
    private String locationProvinceCode;
    private String locationProvinceName;
    private String locationCityCode;
    private String locationCityName;
    /**
     * Sex code sent by saveData; set from the server by initView and refresh, and by the gender
     * dialog.
     */
    private String sexCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * userCode must be set here, before onResume runs getUserInfo, which sends it. hobbiesRecycle
     * is used right after super.onCreate, so the views must be bound by then. The profile hobby
     * grid gets a four-column manager with scrolling turned off in both directions, so the grid
     * does not scroll on its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The adapter starts on the empty list; later lists reach it through setData.
        hobbiesAssistantAdapter = new HobbiesAssistantAdapter(this, hobbiesList);
        gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }
        };
        hobbiesRecycle.setLayoutManager(gridLayoutManager1);
        hobbiesRecycle.setAdapter(hobbiesAssistantAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the photo picker or camera. Only
        // the first reply fills the on-screen fields through initView; later replies keep edits.
        getUserInfo();
    }

    /**
     * Fills the labels from entity.user: a set value is shown in dark text, a missing one as a
     * grey prompt. It expects entity.user and its sex to be non-null, since sex is compared with
     * equals. It also copies age, education, job and hobbies into the fields saveData sends, so
     * saving without edits resends the server values.
     */
    private void initView() {
        sexCode = entity.user.sex;
        // Code 449700160001 shows "男", 449700160002 shows "女", and any other code shows the
        // prompt.
        if (entity.user.sex.equals("449700160001")) {
            genderTv.setText("男");
            genderTv.setTextColor(getResources().getColor(R.color.color_191636));
        } else if (entity.user.sex.equals("449700160002")) {
            genderTv.setText("女");
            genderTv.setTextColor(getResources().getColor(R.color.color_191636));
        } else {
            genderTv.setText("请选择您的性别");
            genderTv.setTextColor(getResources().getColor(R.color.color_999aa8));

        }

        if (entity.user.age == null) {
            ageTv.setTextColor(getResources().getColor(R.color.color_999aa8));
            ageTv.setText("请选择您的年龄");
        } else {
            ageTv.setTextColor(getResources().getColor(R.color.color_191636));
            ageTv.setText(entity.user.age);
        }

        // A null or an empty educationMap shows the prompt; otherwise the first entry's name is
        // shown, while the code sent comes from entity.user.education.
        if (entity.user.educationMap == null) {
            educationTv.setTextColor(getResources().getColor(R.color.color_999aa8));
            educationTv.setText("请选择您的教育背景");
        } else if (entity.user.educationMap.size() == 0) {
            educationTv.setTextColor(getResources().getColor(R.color.color_999aa8));
            educationTv.setText("请选择您的教育背景");
        } else {
            educationTv.setTextColor(getResources().getColor(R.color.color_191636));
            educationTv.setText(entity.user.educationMap.get(0).name);
        }

        if (entity.user.jobMap == null) {
            industryTv.setText("请选择您工作的行业");
            industryTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else if (entity.user.jobMap.size() == 0) {
            industryTv.setText("请选择您工作的行业");
            industryTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else {
            industryTv.setText(entity.user.jobMap.get(0).name);
            industryTv.setTextColor(getResources().getColor(R.color.color_191636));
        }
        // Only the city name is shown. The city code is copied for saveData, but the province code
        // and name stay unset until the hometown picker is used.
        if (entity.user.hometownCityName == null) {
            hometownTv.setText("请选择您的家乡");
            hometownTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else {
            hometownTv.setText(entity.user.hometownCityName);
            hometownTv.setTextColor(getResources().getColor(R.color.color_191636));
            hometownCityCode = entity.user.hometownCityCode;
        }

        // The current city works the same way: locationCityCode is copied, and the location
        // province fields stay unset.
        if (entity.user.locationCityName == null) {
            cityTv.setText("请选择您所在的城市");
            cityTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else {
            cityTv.setText(entity.user.locationCityName);
            cityTv.setTextColor(getResources().getColor(R.color.color_191636));
            locationCityCode = entity.user.locationCityCode;
        }

        // Joins hobby names with a trailing space, as the hobby dialog's save splits them. Starting
        // from an empty name, hobbies a and b give "a b ". name is cleared first.
        name = "";
        for (int i = 0; i < hobbiesList.size(); i++) {
            name = name + hobbiesList.get(i).name + " ";
        }

        age = entity.user.age;
        education = entity.user.education;
        job = entity.user.job;
        hobbies = entity.user.hobbies;
    }

    /**
     * One click handler for every id the binder wires, chosen by view id. The pickers change only
     * local fields and labels; apart from the name and the avatar, nothing is sent until save_tv
     * calls saveData.
     */
    @OnClick({R.id.finish_back_img, R.id.head_img, R.id.edit_name, R.id.save_tv, R.id.gender_tv, R.id.city_select_ly, R.id.hometown_ly, R.id.age_tv, R.id.city_tv,
            R.id.education_tv, R.id.industry_tv, R.id.hobby_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.save_tv:
                saveData();
                break;
            case R.id.head_img:
                // A new CardDialog is made on each tap. Position 0 calls takePhoto, 1 calls
                // takeAlbum(1, false), and 2 only closes it; the chosen image comes back through
                // takeSuccess.
                cardDialog = new CardDialog(this);
                cardDialog.show();
                cardDialog.setOnBottomItemClickListener((v, position) -> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1:
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2:
                            cardDialog.dismiss();
                            break;
                    }
                });
                break;
            case R.id.edit_name:
                showUserNameDialog();
                break;
            case R.id.gender_tv:
                //性别选择
                final String[] sex = {"男", "女"};
                // The preselected item follows the current label: "女" selects 1, and any other
                // text, the grey prompt included, selects 0. An empty label is treated as "男".
                gender = genderTv.getText().toString().trim();
                if (TextUtils.isEmpty(gender)) {
                    gender = "男";
                }
                int choosePos = "女".equals(gender) ? 1 : 0;
                new NDialog(this).setTitle("请选择性别")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(sex)
                        .setChoosePos(choosePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // The pick updates the label, sexCode and the sex of the cached
                                // user object; that object gets the label text, not the code.
                                gender = sex[which];

                                if (which == 0) {
                                    NewUserBean.UserDTO u = SPUitl.getNewUser().getUser();
                                    u.setSex(gender);
                                    sexCode = "449700160001";
                                    genderTv.setText(gender);
                                    genderTv.setTextColor(getResources().getColor(R.color.color_191636));
                                } else {
                                    NewUserBean.UserDTO u = SPUitl.getNewUser().getUser();
                                    u.setSex(gender);
                                    sexCode = "449700160002";
                                    genderTv.setText(gender);
                                    genderTv.setTextColor(getResources().getColor(R.color.color_191636));
                                }
                            }
                        }).create(300).show();
                break;
            case R.id.age_tv:
                //出生日期选择
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(
                        this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // month is zero-based, so it is raised by one, and no part is
                                // padded. For example, year 2000, month 0 and day 5 give
                                // "2000-1-5", which is stored in age and sent as is.
                                String text = year + "-" + (month + 1) + "-" + dayOfMonth;
                                age = text;
                                ageTv.setText(text);
                                ageTv.setTextColor(getResources().getColor(R.color.color_191636));
                            }
                        },
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                ).show();
                break;
            case R.id.hometown_ly:
                //家乡
                showHometownDialog();
                break;
            case R.id.city_select_ly:
                //城市
                showChooseAddressDialog();
                break;
            case R.id.education_tv:
                showEducationDialog();
                break;
            case R.id.industry_tv:
                showIndustryDialog();
                break;
            case R.id.hobby_tv:
                showHobbyDialog();
                break;
        }
    }

    /**
     * The education picker. The dialog is created once; its views are looked up, and the list
     * request and a new adapter are made, on every open.
     */
    private void showEducationDialog() {
        if (mEducationDialog == null) {
            mEducationDialog = new MyDialog(this, R.layout.dialog_education, Gravity.CENTER, true);
        }
        // dialog_education is also the layout of the industry dialog, and both dialogs write
        // iv_close2 and education_recycle, so these fields refer to whichever of the two opened
        // last.
        iv_close2 = (ImageView) mEducationDialog.findViewById(R.id.setting_back_img);
        education_recycle = (RecyclerView) mEducationDialog.findViewById(R.id.education_recycle);
        mEducationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The request is started before educationAdapter is assigned. This works because the reply is
        // delivered on the main thread only after this method has returned.
        loadEducationOptions("44970015");
        educationAdapter = new EducationAdapter(EditProfileActivity.this, educationOptions);
        education_recycle.setLayoutManager(new LinearLayoutManager(EditProfileActivity.this));
        education_recycle.setAdapter(educationAdapter);

        // Shows defineName and keeps defineCode in education for saveData. It reads educationOptions
        // at click time, which the reply has already replaced.
        educationAdapter.setOnItemClickListener(new EducationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                mEducationDialog.dismiss();
                String s = educationOptions.get(position).defineName;
                educationTv.setText(s);
                education = educationOptions.get(position).defineCode;
                educationTv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        });
        iv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEducationDialog.dismiss();
            }
        });
        mEducationDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mEducationDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mEducationDialog.setCanceledOnTouchOutside(true);
        mEducationDialog.show();
    }

    /**
     * Mirrors showEducationDialog for industries. Each open fetches the options under its own
     * parent code and builds a new adapter over industryOptions; a click stores the chosen
     * defineCode in job for saveData.
     */
    private void showIndustryDialog() {
        if (mIndustryDialog == null) {
            mIndustryDialog = new MyDialog(this, R.layout.dialog_education, Gravity.CENTER, true);
        }
        iv_close2 = (ImageView) mIndustryDialog.findViewById(R.id.setting_back_img);
        education_recycle = (RecyclerView) mIndustryDialog.findViewById(R.id.education_recycle);
        mIndustryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadIndustryOptions("44970016");
        industryAdapter = new EducationAdapter(EditProfileActivity.this, industryOptions);
        education_recycle.setLayoutManager(new LinearLayoutManager(EditProfileActivity.this));
        education_recycle.setAdapter(industryAdapter);

        industryAdapter.setOnItemClickListener(new EducationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                mIndustryDialog.dismiss();
                String s = industryOptions.get(position).defineName;
                industryTv.setText(s);
                job = industryOptions.get(position).defineCode;
                industryTv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        });
        iv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIndustryDialog.dismiss();
            }
        });
        mIndustryDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mIndustryDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mIndustryDialog.setCanceledOnTouchOutside(true);
        mIndustryDialog.show();
    }

    /**
     * Hobby picker. Unlike the education picker, its views are looked up only when the dialog is
     * first created. Each open fetches the options again, builds a new non-scrolling four-column
     * grid and adapter, and sets the pending codes to the current ones. The save button then
     * copies them into hobbies and rebuilds the profile hobby list from the names.
     */
    private void showHobbyDialog() {
        if (mHobbyDialog == null) {
            mHobbyDialog = new MyDialog(this, R.layout.dialog_hobby, Gravity.CENTER, true);
            iv_close4 = (ImageView) mHobbyDialog.findViewById(R.id.setting_back_img);
            hobbyecycle = (RecyclerView) mHobbyDialog.findViewById(R.id.education_recycle);
            dialogSaveTv = (TextView) mHobbyDialog.findViewById(R.id.dialog_save_tv);
        }
        mHobbyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadHobbyOptions("44970017");
        // Replaces the shared gridLayoutManager1 field; the profile grid keeps the manager it got
        // in onCreate, since the RecyclerView holds its own reference.
        gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }
        };
        hobbiesAdapter = new HobbiesAdapter(EditProfileActivity.this, hobbyOptions, true);
        hobbyecycle.setLayoutManager(gridLayoutManager1);
        hobbyecycle.setAdapter(hobbiesAdapter);

        // Starts from the current codes, so saving without touching an item keeps them; the grid
        // still starts with nothing selected (see setResult below).
        deviceCodes = hobbies;
        dialogSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hobbies = deviceCodes;
                hobbiesList.clear();
                // Splitting on runs of whitespace drops trailing empty parts, so "a b " gives
                // ["a", "b"]. An empty name gives one item with an empty name, since "".split
                // returns [""]. The names come from initView or from the last item click, so
                // saving without a click rebuilds the list from the names already held.
                String[] res = name.split("\\s+");
                for (int i = 0; i < res.length; i++) {
                    hobbiesListDTO = new UserInfoEntity1.UserDTO.HobbiesListDTO();
                    hobbiesListDTO.setName(res[i]);
                    hobbiesList.add(hobbiesListDTO);
                }
                hobbiesAssistantAdapter.setData(hobbiesList);
                mHobbyDialog.dismiss();
            }
        });

        hobbiesAdapter.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String namer) {
                // The adapter reports codes and names as comma-joined strings. Codes become
                // "|"-joined for saveData, and names space-joined for the split on save; for
                // example, "c1,c2" and "a,b" give "c1|c2" and "a b".
                deviceCodes = result.replaceAll(",", "|");
                name = namer.replaceAll(",", " ");
            }
        });
        hobbiesAdapter.setResult("");
        iv_close4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHobbyDialog.dismiss();
            }
        });
        mHobbyDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mHobbyDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mHobbyDialog.setCanceledOnTouchOutside(true);
        mHobbyDialog.show();
    }

    /**
     * Name editor. The dialog and its views are looked up once and the listeners are set again on
     * each open; nothing here clears the input between opens.
     */
    private void showUserNameDialog() {
        if (mUserNameDialog == null) {
            mUserNameDialog = new MyDialog(this, R.layout.dialog_username, Gravity.CENTER, true);
            iv_close1 = (ImageView) mUserNameDialog.findViewById(R.id.setting_back_img);
            edTuser = (EditText) mUserNameDialog.findViewById(R.id.input_username);
            tv_submit1 = (TextView) mUserNameDialog.findViewById(R.id.tv_submit);
        }
        mUserNameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserNameDialog.dismiss();
            }
        });

        tv_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = edTuser.getText().toString();
                // Empty input only shows a toast. Otherwise the name is sent at once through
                // saveUserName, and the label is updated before the server replies.
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show("请填入用户名");
                } else {
                    userName = username;
                    saveUserName();
                    dritNameTv.setText(username);
                    mUserNameDialog.dismiss();
                }
            }
        });
        mUserNameDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mUserNameDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mUserNameDialog.setCanceledOnTouchOutside(true);
        mUserNameDialog.show();
    }

    /**
     * Fetches education options under the given parent code; the parameter hides the parentCode
     * field of the area pickers, which this method leaves alone. On Constants.SUCCESS the data
     * goes through AESUtils.desAESCode and Gson, and the new list replaces educationOptions and is
     * handed to educationAdapter. Other codes show the reply message, and failures go to
     * loadError.
     */
    private void loadEducationOptions(String parentCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        Subscription s = api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        educationOptions = bean.defineList;
                        educationAdapter.setData(educationOptions);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);
    }

    /**
     * Same as loadEducationOptions, but fills industryOptions and industryAdapter for the industry picker.
     */
    private void loadIndustryOptions(String parentCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        Subscription s = api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        industryOptions = bean.defineList;
                        // industryAdapter is read only when the reply arrives, and
                        // showIndustryDialog assigns it right after starting this request.
                        industryAdapter.setData(industryOptions);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);
    }

    /**
     * Same as loadEducationOptions, but fills hobbyOptions and hobbiesAdapter for the hobby picker.
     */
    private void loadHobbyOptions(String parentCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        Subscription s = api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        hobbyOptions = bean.defineList;
                        // Updates whichever hobbiesAdapter the field holds when the reply arrives,
                        // which is the newest one if the dialog was reopened in the meantime.
                        hobbiesAdapter.setData(hobbyOptions);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);
    }

    /**
     * Receives the chosen image. The compressed file is shown at once, without the circle
     * transform, and then uploaded; after a successful upload, getUserInfo and refresh load the
     * stored head picture with the circle transform.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Glide.with(this)
                .load(result.getImage().getCompressPath())
                .into(headimg);
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    private void uploadFile(File file) {
        showProgress();
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);//表单类型
        // the part key also carries the file name of the multipart upload
        map.put("avatar\"; filename=\"avatar.png", fileBody);

        Subscription s = api.upload(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        getUserInfo();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    loadError(headimg, throwable);
                });
        addSubscription(s);
    }

    /**
     * Current-city picker in two steps, province then city. Its views are looked up on each open
     * into fields shared with showHometownDialog, so those fields point to the views of whichever
     * picker opened last. Each open resets the step to 0, shows both tabs as placeholders, builds
     * a new adapter and requests the top-level areas under parent "0". Picking a city writes the
     * label and the location fields and closes the dialog.
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_city, Gravity.CENTER, true);
        }
        tv_submit = (TextView) mChooseDialog.findViewById(R.id.tv_affirm);
        iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_back);
        tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);
        rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
        rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
        tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
        tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
        line1 = mChooseDialog.findViewById(R.id.view_line1);
        line2 = mChooseDialog.findViewById(R.id.view_line2);
        // selectPos must be 0 before the request below, so that its reply is kept in mDataBase as
        // the province list.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.color_191636));
        line2.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.color_191636));
        rl_area2.setVisibility(View.INVISIBLE);
        // Until the new reply calls setData, the adapter shows whatever addressData holds from an
        // earlier request.
        saAdapter = new SelectAreaAdapter(this, addressData);
        recyclerView.setAdapter(saAdapter);

        parentCode = "0";
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Province step. It reads from mDataBase, records the province code and name for
                // saveData and clears the lower names. It moves to step 1 before fetching, so the
                // city reply does not overwrite mDataBase.
                if (selectPos == 0) {
                    // Parent of the province list, used by the province tab to go back.
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceName = mDataBase.get(position).getName();
                    cityName = "";
                    districtName = "";
                    townName = "";
                    provinceCodeNo = parentCode;

                    locationProvinceCode = provinceCodeNo;
                    locationProvinceName = provinceName;
                    selectPos = 1;
                    provincetype = "0";
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);

                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    //1 市
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityName = addressData.get(position).getName();
                    districtName = "";
                    townName = "";
                    cityCodeNo = parentCode;

                    locationCityName = cityName;
                    provincetype = "1";
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    // For the four names listed, the label leaves the province out; district and
                    // town are "" at this step. For example, province "P" and city "C" give
                    // locationStr "P C  " and, with spaces removed, location "PC". For "上海市" the
                    // label is the city name alone.
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;

                    }
                    location = locationStr.replace(" ", "");

                    cityTv.setText(location);
                    cityTv.setTextColor(getResources().getColor(R.color.color_191636));
                    // Only the city code is stored here; locationProvinceCode was set at the
                    // province step.
                    locationCityCode = cityCodeNo;
                    sourceName = location;

                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        // Confirm shows a toast while provincetype is "0". Otherwise it copies the CodeNo values
        // into the matching code fields, rebuilds the label the way a city click does, and closes
        // the dialog.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(provincetype)) {
                    ToastUtil.show("请选择市区");
                } else {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;
                    }
                    location = locationStr.replace(" ", "");
                    cityTv.setText(location);
                    sourceName = location;

                    mChooseDialog.dismiss();
                }
            }
        });

        // Province tab, ignored while it still shows "请选择". Otherwise the picker goes back to step
        // 0 and shows the kept province list without a request, with both tabs reset to the
        // highlighted placeholder.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.color_FF6A00));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_FF6A00));
                    rl_area2.setVisibility(View.INVISIBLE);
                }
            }
        });
        // City tab: goes back to step 1 and requests the cities of selectCode2, the last picked
        // province.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_FF6A00));
                }
            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Hometown picker: the same two-step flow as showChooseAddressDialog, on the
     * dialog_choose_city1 layout, sharing its view fields, step, parent code and adapter field. It
     * writes the hometown fields and hometownTv instead of the location ones.
     */
    private void showHometownDialog() {
        if (mHometownDialog == null) {
            mHometownDialog = new MyDialog(this, R.layout.dialog_choose_city1, Gravity.CENTER, true);
        }
        tv_submit = (TextView) mHometownDialog.findViewById(R.id.tv_affirm);
        iv_close5 = (ImageView) mHometownDialog.findViewById(R.id.iv_back);
        tv_title = (TextView) mHometownDialog.findViewById(R.id.tv_title);
        rl_area1 = (RelativeLayout) mHometownDialog.findViewById(R.id.rl_area1);
        rl_area2 = (RelativeLayout) mHometownDialog.findViewById(R.id.rl_area2);
        tv_area1 = (TextView) mHometownDialog.findViewById(R.id.tv_area1);
        tv_area2 = (TextView) mHometownDialog.findViewById(R.id.tv_area2);
        line1 = mHometownDialog.findViewById(R.id.view_line1);
        line2 = mHometownDialog.findViewById(R.id.view_line2);
        selectPos = 0;
        mHometownDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = (RecyclerView) mHometownDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.color_191636));
        line2.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.color_191636));
        rl_area2.setVisibility(View.INVISIBLE);
        saAdapter = new SelectAreaAdapter(this, addressData);
        recyclerView.setAdapter(saAdapter);

        parentCode = "0";
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceName = mDataBase.get(position).getName();
                    cityName = "";
                    districtName = "";
                    townName = "";

                    // Records the hometown province code and name for saveData.
                    hometownProvinceCode = parentCode;
                    hometownProvinceName = provinceName;
                    selectPos = 1;
                    provincetype = "0";
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);

                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    //1 市
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityName = addressData.get(position).getName();
                    districtName = "";
                    townName = "";
                    cityCodeNo = parentCode;
                    // hometownCityCode and hometownCityName are what saveData sends; the label
                    // gets the combined text built below.
                    hometownCityCode = cityCodeNo;
                    hometownCityName = cityName;

                    provincetype = "1";
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;

                    }
                    location = locationStr.replace(" ", "");

                    hometownTv.setText(location);
                    hometownTv.setTextColor(getResources().getColor(R.color.color_191636));
                    hometownCityCode = cityCodeNo;
                    sourceName = location;

                    mHometownDialog.dismiss();

                }
            }
        });
        iv_close5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHometownDialog.dismiss();
            }
        });
        // Confirm works as in the location picker but writes hometownTv.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(provincetype)) {
                    ToastUtil.show("请选择市区");
                } else {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;
                    }
                    location = locationStr.replace(" ", "");
                    hometownTv.setText(location);
                    sourceName = location;

                    mHometownDialog.dismiss();
                }
            }
        });

        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.color_FF6A00));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_FF6A00));
                    rl_area2.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_FF6A00));
                }
            }
        });
        mHometownDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mHometownDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mHometownDialog.setCanceledOnTouchOutside(true);
        mHometownDialog.show();
    }

    /**
     * Fetches the child areas of parentCode and sends App.province as locationName. Errors close
     * the progress and are reported; at the city step the picker goes back to the province list.
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", App.province);
        Subscription s = api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("base数据==" + s1);
                        AddressEntity aEntity = new Gson().fromJson(s1, AddressEntity.class);

                        // The reply list replaces addressData, which the city-step click handlers
                        // index into, and the adapter gets the same list.
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();

                        // selectPos is read when the reply arrives. A province click sets it to 1
                        // before requesting cities, so only the top-level reply is kept in
                        // mDataBase.
                        if (selectPos == 0) {
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    if (selectPos == 1) {
                        selectPos = 0;
                        saAdapter.setData(mDataBase);
                    }
                    loadError(headimg, throwable);
                });
        addSubscription(s);
    }

    /**
     * Fetches the profile on every resume and after each avatar upload. On success it parses the
     * decoded data into entity, caches the raw data through SPUitl.saveNewUser, and calls refresh,
     * which reads that cache.
     */
    private void getUserInfo() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription s = api.getUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("解密data数据", "str-->" + str);

                        entity = new Gson().fromJson(str, UserInfoEntity1.class);
                        // initView runs only once, on the first reply. Otherwise the labels it
                        // fills keep their current text, but the cache, broadcast and refresh below
                        // still run.
                        if (!profileShown) {
                            profileShown = true;
                            // hobbiesList is replaced before initView, which builds the hobby name
                            // string from it; a null server list keeps the current one.
                            if (entity.user.hobbiesList != null) {
                                hobbiesList = entity.user.hobbiesList;
                            }
                            initView();
                            if (hobbiesList.size() != 0) {
                                hobbiesAssistantAdapter.setData(hobbiesList);
                            }
                        }

                        // Saves rbResponse.data as received, before decoding. It must run before
                        // refresh, which reads the user back through SPUitl.getNewUser.
                        SPUitl.saveNewUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        refresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);

    }

    /**
     * Shows the cached user's head picture (circle-cropped, ic_login on error), name and gender,
     * and does nothing when no user is cached. It runs after every successful getUserInfo, so the
     * name label, gender label, gender and sexCode are reset from the cache each time, unlike the
     * fields initView fills once.
     */
    private void refresh() {
        if (SPUitl.getNewUser() != null) {
            NewUserBean.UserDTO ub = SPUitl.getNewUser().getUser();
            userEntity = ub;
            Glide.with(this)
                    .load(ub.getHeadPic())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_login)
                            .transform(new GlideCircleTransform(this)))
                    .into(headimg);
            dritNameTv.setText(SPUitl.getNewUser().getUser().getUserName());
            String sex = SPUitl.getNewUser().getUser().getSex();
            if ("449700160001".equals(sex)) {
                genderTv.setText("男");
                gender = "男";
                sexCode = "449700160001";
            } else if ("449700160002".equals(sex)) {
                genderTv.setText("女");
                gender = "女";
                sexCode = "449700160002";
            } else {
                genderTv.setText("请选择您的性别");
                // With an unknown code, gender becomes "", which the gender dialog treats as "男";
                // the label's color is left as it was.
                gender = "";
                sexCode = "";
            }

        }
    }

    /**
     * Sends every profile field except the user name, which saveUserName sends. Fields never set go
     * as null. The screen closes only on code 1001; otherwise it stays with the message shown.
     */
    private void saveData() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // sexCode may be "" after refresh has met an unknown code; it is sent as is.
        param.put("sex", sexCode);
        param.put("age", age);
        param.put("hometownProvinceCode", hometownProvinceCode);
        param.put("hometownProvinceName", hometownProvinceName);
        param.put("hometownCityCode", hometownCityCode);
        param.put("hometownCityName", hometownCityName);
        param.put("locationProvinceCode", locationProvinceCode);
        param.put("locationProvinceName", locationProvinceName);
        param.put("locationCityCode", locationCityCode);
        param.put("locationCityName", locationCityName);
        param.put("education", education);
        param.put("job", job);
        param.put("hobbies", hobbies);
        Log.d("param --->", "" + param);
        Subscription s = api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    // On success the screen closes, and the decoded data is only logged.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        finish();
                        Log.d("编辑data数据", "str-->" + str);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);

    }

    /**
     * Sends only userCode and userName, through the same updateUserInfo call that saveData uses.
     * The reply is only logged or shown as a toast. The caller has already set the label, so a
     * failed save shows only in the toast until the next refresh sets the label from the cache.
     */
    private void saveUserName() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("userName", userName);
        Subscription s = api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("编辑data数据", "str-->" + str);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    loadError(headimg, throwable);
                });
        addSubscription(s);

    }

}
