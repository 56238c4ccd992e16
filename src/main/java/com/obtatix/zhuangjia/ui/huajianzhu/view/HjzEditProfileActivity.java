/*
 * Lets the signed-in user view and edit a profile: avatar, name, gender, age, email, hometown,
 * current city, education, industry and hobbies. On each resume, getUserInfo fetches and decodes
 * the user record, and initView and refresh copy it into the labels and into working fields such
 * as sexCode, age, education, job, hobbies and the hometown and location codes. The pickers then
 * overwrite those fields as the user chooses. saveData sends the working fields in one update and
 * closes the screen on success, while the name and the avatar are sent on their own right away.
 * The option and area pickers are dialogs built once and reused, and each open reloads its list
 * from the server into a freshly made adapter. The two area pickers share one set of view and
 * state fields, so the picker opened last owns them.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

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
import android.view.WindowManager;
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
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EducationAdapter;
import com.obtatix.zhuangjia.ui.adapter.HobbiesAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAssistantAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserInfoEntity;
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

public class HjzEditProfileActivity extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.email_et)
    EditText eTEmail;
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
     * Last profile parsed by getUserInfo; initView reads entity.user and expects both to be set.
     */
    private HjzUserInfoEntity entity;
    private CardDialog cardDialog;
    /**
     * Hobbies shown in the page grid. getUserInfo replaces the field with the server's list, and
     * the hobby dialog rebuilds it from name when it saves.
     */
    private List<HjzUserInfoEntity.UserDTO.HobbiesListDTO> hobbiesList = new ArrayList<>();

    private String location = "";
    private String provinceName = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String titleStr = "";
    private String districtCode = "";
    private String townCode = "";
    private String phone = "";
    private String area = "";
    private String yearlyRental = "";
    private String countryCode;
    private String districtCodeNo;
    private String townCodeNo;
    private String parentCode;
    private TextView tv_submit;
    private ImageView iv_close;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private TextView tv_area1;
    private TextView tv_area2;
    private View line1;
    private View line2;
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    private String provinceCodeNo;
    private String cityCodeNo;
    /**
     * Step of the area picker: 0 shows provinces, 1 shows the chosen province's cities, and 2
     * means a city was picked. Item taps and the load handlers in findAreaByParentCode branch on
     * it.
     */
    private int selectPos;
    private TextView tv_title;
    /**
     * "0" until a city is picked, then "1"; the confirm button refuses to accept while it is "0".
     */
    private String provincetype = "0";
    private String longitude = "";
    private String latitude = "";
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String detailAddress;
    /**
     * Latest list returned by findAreaByParentCode; saAdapter shows it, and city taps index into
     * it.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private SelectAreaAdapter saAdapter;
    /**
     * Province list kept for going back. It is set to the loaded list whenever a load finishes
     * while selectPos is 0, and province taps index into it.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    private MyDialog mChooseDialog;
    private MyDialog mUserNameDialog;
    private String userCode;
    private NewUserBean.UserDTO userEntity;
    private String locationStr;
    private SelectAreaAdapter saAdapter1;
    private EditText edTuser;
    private RecyclerView education_recycle;
    private List<SelectDefineBean.DefineListDTO> educationOptions = new ArrayList<>();
    private List<SelectDefineBean.DefineListDTO> industryOptions = new ArrayList<>();
    private List<SelectDefineBean.DefineListDTO> hobbyOptions = new ArrayList<>();
    private MyDialog mEducationDialog;
    private TextView tv_submit1;
    private ImageView iv_close1;
    private ImageView iv_close2;
    private EducationAdapter educationAdapter;
    private EducationAdapter industryAdapter;
    private MyDialog mIndustryDialog;
    private RecyclerView hobbyecycle;
    private MyDialog mHobbyDialog;
    private TextView dialogSaveTv;
    private ImageView iv_close4;
    private GridLayoutManager gridLayoutManager1;
    private HobbiesAdapter hobbiesAdapter;
    /**
     * Code sent as sex. It is set from the profile, from refresh or from the gender dialog.
     */
    private String sexCode;
    /**
     * Date string in year-month-day form, from the profile or the date picker, sent unchanged.
     */
    private String age;
    private String education;
    private String job;
    /**
     * Hobby codes as sent to the server; the hobby dialog writes them separated by "|".
     */
    private String hobbies;
    private String hometownProvinceCode;
    private String hometownProvinceName;
    private String hometownCityCode;
    private String hometownCityName;
    private String locationProvinceCode;
    private String locationProvinceName;
    private String locationCityCode;
    private String locationCityName;
    private String sourceName;
    private String userName;
    private HjzHobbiesAssistantAdapter hobbiesAssistantAdapter;
    private HjzUserInfoEntity.UserDTO.HobbiesListDTO hobbiesListDTO;
    /**
     * Label of the current gender, used to preselect a row in the gender dialog.
     */
    private String gender = "男";
    private MyDialog mHometownDialog;
    private ImageView iv_close5;
    /**
     * Hobby codes pending while the hobby dialog is open; they are copied into hobbies only when
     * the dialog's save button is tapped.
     */
    private String deviceCodes = "";
    /**
     * Hobby names separated by spaces; the hobby dialog splits them into grid entries when it
     * saves.
     */
    private String name = "";


    @Override
    public int providerLayoutId() {
        // Layout whose ids the @Bind fields and the ViewBinder refer to.
        return R.layout.activity_hjz_edit_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, userCode stays "" and getUserInfo sends that empty code.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The adapter starts on the empty hobbiesList; getUserInfo later hands it the server's
        // list through setData.
        hobbiesAssistantAdapter = new HjzHobbiesAssistantAdapter(this, hobbiesList);
        // Four columns with scrolling turned off in both directions, so the page's hobby grid
        // never scrolls by itself.
        gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        hobbiesRecycle.setLayoutManager(gridLayoutManager1);
        hobbiesRecycle.setAdapter(hobbiesAssistantAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, including the return from the camera or album. On success,
        // initView rewrites the form fields from the response.
        getUserInfo();
    }

    /**
     * Copies entity.user into the labels and working fields, so entity must already be parsed;
     * only getUserInfo's success branch calls it. A missing value shows a prompt in color_999aa8,
     * and a present value is shown in color_191636.
     */
    private void initView() {
        // The code is kept as sent even when it matches neither known code. refresh, which runs
        // after this, sets sexCode again from the stored user.
        sexCode = entity.user.sex;
        eTEmail.setText(entity.user.getEmail());
        // Only these two codes map to a label; any other value, null included, shows the prompt.
        if ("449700160001".equals(entity.user.sex)) {
            genderTv.setText("男");
            genderTv.setTextColor(getResources().getColor(R.color.color_191636));
        } else if ("449700160002".equals(entity.user.sex)) {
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
        // A null list and an empty list both show the prompt. Otherwise the first entry's name is
        // shown, while the code kept for saving comes from entity.user.education below.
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
        // The code is copied only when a name is present, so a null name leaves hometownCityCode
        // as it was. The hometown and location province fields are set only by the pickers, not
        // here.
        if (entity.user.hometownCityName == null) {
            hometownTv.setText("请选择您的家乡");
            hometownTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else {
            hometownTv.setText(entity.user.hometownCityName);
            hometownTv.setTextColor(getResources().getColor(R.color.color_191636));
            hometownCityCode = entity.user.hometownCityCode;
        }
        // Same rule for the current city: a null name leaves locationCityCode untouched.
        if (entity.user.locationCityName == null) {
            cityTv.setText("请选择您所在的城市");
            cityTv.setTextColor(getResources().getColor(R.color.color_999aa8));
        } else {
            cityTv.setText(entity.user.locationCityName);
            cityTv.setTextColor(getResources().getColor(R.color.color_191636));
            locationCityCode = entity.user.locationCityCode;
        }
        // Rebuilds name from each hobby name followed by a space. For example, names A and B give
        // "A B ", which the split on save turns back into A and B.
        name = "";
        for (int i = 0; i < hobbiesList.size(); i++) {
            name+=hobbiesList.get(i).name+" ";
        }
        // These four values are what saveData sends for any picker the user leaves alone.
        age = entity.user.age;
        education = entity.user.education;
        job = entity.user.job;
        hobbies = entity.user.hobbies;

    }

    /**
     * Dispatches every bound click by view id; the ViewBinder sends each clickable view here.
     */
    @OnClick({R.id.city_select_ly, R.id.edit_name, R.id.finish_back_img, R.id.head_img, R.id.age_tv
            , R.id.gender_tv, R.id.save_tv, R.id.education_tv, R.id.industry_tv
            , R.id.city_tv, R.id.hometown_ly, R.id.hobby_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img://关闭
                finish();
                break;
            case R.id.head_img:
                // A new CardDialog on each tap. Position 0 starts the camera, 1 opens the album
                // and 2 only closes the dialog; a chosen image comes back through takeSuccess.
                cardDialog = new CardDialog(this);
                cardDialog.show();
                cardDialog.setOnBottomItemClickListener((v, position) -> {
                    switch (position) {
                        case 0: //拍照
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1: //相册
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2:
                            cardDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                });

                break;
            case R.id.edit_name:
                showUserNameDialog();
                break;
            case R.id.age_tv:
                // The picker opens on today's date.
                Calendar rightNow = Calendar.getInstance();
                new DatePickerDialog(HjzEditProfileActivity.this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month is zero-based, hence the +1, and there is no zero padding, so
                        // month index 2 and day 5 end in "-3-5". The local name hides the field,
                        // so the field is set through HjzEditProfileActivity.this.
                        String age = year + "-" + (month + 1) + "-" + dayOfMonth;
                        HjzEditProfileActivity.this.age = age;
                        ageTv.setText(age);
                        ageTv.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE)).show();
                break;
            case R.id.gender_tv://选择性别
                final String[] sex = new String[]{"男", "女"};
                // The current label picks the preselected row: "女" selects row 1, and "男", an
                // empty label (treated as "男") or the prompt text selects row 0.
                gender = genderTv.getText().toString().trim();
                if (TextUtils.isEmpty(gender)) {
                    gender = "男";
                }
                int choosePos;
                if ("女".equals(gender)) {
                    choosePos = 1;
                } else {
                    choosePos = 0;
                }
                new NDialog(this)
                        .setTitle("请选择性别")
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
                                // which is the row index into sex. The two branches differ only in
                                // the code they store: row 0 gives 449700160001 and row 1 gives
                                // 449700160002. Both also write the label into the user object
                                // that SPUitl.getNewUser() returns.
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
            case R.id.education_tv:
                showEducationDialog();
                break;
            case R.id.industry_tv:
                showIndustryDialog();
                break;
            case R.id.hobby_tv:
                showHobbyDialog();
                break;
            case R.id.save_tv:
                // Sends the working fields collected by the pickers; the screen stays open until
                // the server answers with success.
                saveData();
                break;
            case R.id.city_select_ly:
                showChooseAddressDialog();
                break;
            case R.id.hometown_ly:
                showHometownDialog();
                break;
            default:
                break;


        }
    }

    //教育背景
    private void showEducationDialog() {
        // The dialog is built once and reused, but its views are looked up again and its adapter
        // and listeners replaced on every open.
        if (mEducationDialog == null) {
            mEducationDialog = new MyDialog(this, R.layout.dialog_education, Gravity.CENTER, true);
        }
        iv_close2 = (ImageView) mEducationDialog.findViewById(R.id.setting_back_img);
        education_recycle = (RecyclerView) mEducationDialog.findViewById(R.id.education_recycle);
        mEducationDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The list request answers on the main thread, after this method has returned. By then
        // educationAdapter, assigned below, is in place for loadEducationOptions to fill.
        loadEducationOptions("44970015");

        // Until the load answers, the adapter shows the current educationOptions, which is the
        // previous load's list or the initial empty one.
        educationAdapter = new EducationAdapter(HjzEditProfileActivity.this, educationOptions);
        education_recycle.setLayoutManager(new LinearLayoutManager(HjzEditProfileActivity.this));
        education_recycle.setAdapter(educationAdapter);
        // The listener reads educationOptions when tapped, so it indexes the same list the load
        // handed to the adapter. A pick shows defineName and keeps defineCode in education for
        // saveData.
        educationAdapter.setOnItemClickListener(new EducationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, final int position) {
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
                // Closing without a pick leaves education and the label unchanged.
                mEducationDialog.dismiss();
            }
        });

        mEducationDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mEducationDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mEducationDialog.setCanceledOnTouchOutside(true);
        mEducationDialog.show();
    }

    /**
     * Same flow as showEducationDialog, but for the list under "44970016". The picked
     * defineCode goes into job.
     */
    private void showIndustryDialog() {
        if (mIndustryDialog == null) {
            mIndustryDialog = new MyDialog(this, R.layout.dialog_education, Gravity.CENTER, true);
        }
        // Reuses the iv_close2 and education_recycle fields, so after this they point at the
        // industry dialog's views rather than the education dialog's.
        iv_close2 = (ImageView) mIndustryDialog.findViewById(R.id.setting_back_img);
        education_recycle = (RecyclerView) mIndustryDialog.findViewById(R.id.education_recycle);
        mIndustryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        loadIndustryOptions("44970016");

        industryAdapter = new EducationAdapter(HjzEditProfileActivity.this, industryOptions);
        education_recycle.setLayoutManager(new LinearLayoutManager(HjzEditProfileActivity.this));
        education_recycle.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickListener(new EducationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, final int position) {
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

    private void showHobbyDialog() {
        // Unlike the education dialog, the views are looked up only when the dialog is first
        // built.
        if (mHobbyDialog == null) {
            mHobbyDialog = new MyDialog(this, R.layout.dialog_hobby, Gravity.CENTER, true);
            iv_close4 = (ImageView) mHobbyDialog.findViewById(R.id.setting_back_img);
            hobbyecycle = (RecyclerView) mHobbyDialog.findViewById(R.id.education_recycle);
            dialogSaveTv = (TextView) mHobbyDialog.findViewById(R.id.dialog_save_tv);

        }
        mHobbyDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        loadHobbyOptions("44970017");

        // A new manager is needed because a RecyclerView's layout manager can belong to only one
        // view. The page grid keeps the manager onCreate gave it, and only the field now points
        // here.
        gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        hobbiesAdapter = new HobbiesAdapter(HjzEditProfileActivity.this, hobbyOptions, true);
        hobbyecycle.setLayoutManager(gridLayoutManager1);
        hobbyecycle.setAdapter(hobbiesAdapter);
        // Starts from the current codes, so saving without a tap keeps them. The adapter still
        // receives an empty result each time the dialog opens.
        deviceCodes = hobbies;
        dialogSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, taps that leave result "a,b" and names "X,Y" give deviceCodes "a|b"
                // and name "X Y", so saving sets hobbies to "a|b" and rebuilds the grid with X and
                // Y. With no tap, name is still the list from initView, such as "X Y ", and the
                // trailing space adds no entry.
                hobbies = deviceCodes;
                hobbiesList.clear();
                // Splitting on whitespace drops trailing empty strings, but an empty name still
                // yields one empty string, which becomes one entry with an empty name.
                String[] res = name.split("\\s+");
                for (int i = 0; i < res.length; i++) {
                    // Only the name is set on the rebuilt entries; the grid adapter gets the
                    // rebuilt list through setData.
                    hobbiesListDTO = new HjzUserInfoEntity.UserDTO.HobbiesListDTO();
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
                // Each tap replaces both values with what the adapter reports: commas become "|"
                // in the codes and spaces in the names.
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
     * 用户名
     */
    private void showUserNameDialog() {
        // Views are looked up once; the listeners below are attached again on each open, replacing
        // the earlier ones.
        if (mUserNameDialog == null) {
            mUserNameDialog = new MyDialog(this, R.layout.dialog_username, Gravity.CENTER, true);
            iv_close1 = (ImageView) mUserNameDialog.findViewById(R.id.setting_back_img);
            edTuser = (EditText) mUserNameDialog.findViewById(R.id.input_username);
            tv_submit1 = (TextView) mUserNameDialog.findViewById(R.id.tv_submit);
        }
        mUserNameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserNameDialog.dismiss();
            }
        });

        tv_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a name made only of spaces passes the empty check
                // and is sent.
                String username = edTuser.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show("请填入用户名");
                } else {
                    userName = username;
                    // Sent at once with saveUserName, independent of save_tv. The label changes
                    // before the server answers and is not reverted on failure.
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
     * Loads the option list under parentCode into educationOptions and educationAdapter. The same
     * decrypt-and-parse steps appear in loadIndustryOptions and loadHobbyOptions.
     */
    private void loadEducationOptions(String parentCode) {
        // A new service object is built for each request. The parameters go through
        // enCodeParamForRetrofit, and the device, version and phone values travel as separate
        // arguments.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.hjzselectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        // The field is reassigned rather than refilled, so the dialog's click
                        // listener, which reads the field, indexes the new items.
                        educationOptions = bean.defineList;
                        educationAdapter.setData(educationOptions);


                    } else {
                        // A non-success code shows the server's msg and leaves the list as it was;
                        // a thrown error goes to loadError instead.
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);
                });
    }

    /**
     * Same as loadEducationOptions, filling industryOptions and industryAdapter.
     */
    private void loadIndustryOptions(String parentCode) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.hjzselectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        industryOptions = bean.defineList;
                        // The industry dialog's listener reads industryOptions, so reassigning the
                        // field keeps its taps in step with the rows shown.
                        industryAdapter.setData(industryOptions);


                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);
                });
    }

    /**
     * Same as loadEducationOptions, filling hobbyOptions and hobbiesAdapter.
     */
    private void loadHobbyOptions(String parentCode) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.hjzselectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean bean = new Gson().fromJson(str, SelectDefineBean.class);
                        hobbyOptions = bean.defineList;
                        // hobbiesAdapter is the one showHobbyDialog created, because this answer
                        // arrives after that method has returned.
                        hobbiesAdapter.setData(hobbyOptions);


                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // The local compressed file is shown at once. After a successful upload, getUserInfo runs
        // and refresh loads the server's picture over it with a circle crop.
        Glide.with(this).load(result.getImage().getCompressPath()).into(headimg);
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    private void uploadFile(File file) {

        // Progress is shown before the login check, so both branches must call dismiss.
        showProgress();

        if (SPUitl.getNewUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // userCode and phoneType travel inside the encoded data part, while deviceId and
            // version go as plain-text parts beside it.
            param.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            // When the map key is written into a part's Content-Disposition as name="key", the
            // quotes in this key close the name and add filename="avatar.png", so the file is sent
            // as a named file part.
            map.put("avatar\"; filename=\"avatar.png", fileBody);
            Subscription s = api.upload(map)
                    .subscribeOn(Schedulers.io()) // IO线程加载数据
                    .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                    .subscribe(rbResponse -> {
                        // dismiss comes first in both handlers so the progress indicator is always
                        // hidden once the request ends.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            //解析数据
                            getUserInfo();
                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }, throwable -> {
                        dismiss();
                        loadError(headimg, throwable);
                    });
            // Registered with addSubscription like getUserInfo's request.
            addSubscription(s);
        }
    }

    private void showChooseAddressDialog() {
        // The dialog is built once, but the view fields below are reassigned on every open.
        // showHometownDialog shares these fields and points them at its own dialog.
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

        // Each open starts at the province step, and the root list is loaded with parentCode "0".
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//全屏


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

        // A fresh adapter on each open over the current addressData. findAreaByParentCode fills
        // saAdapter, so results go to whichever picker was opened last.
        saAdapter = new SelectAreaAdapter(this, addressData);
        recyclerView.setAdapter(saAdapter);
        parentCode = "0";
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Province step, where mDataBase holds the list shown. The pick becomes the
                // location province, the lower names are cleared, and that province's cities are
                // loaded.
                if (selectPos == 0) {
                    // "0" is the root code; rl_area1 uses it to go back to the province list.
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
                    // City step: selectCode2 keeps the province code, still in parentCode, so
                    // rl_area2 can reload these cities.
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
                    //直辖市不重复显示省名

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        // districtName and townName are always "" at this step, so the label is
                        // province plus city with spaces removed. For example, province "P" and
                        // city "C" give "P C  " and then "PC"; for the four names listed, the
                        // province is dropped and the label is just "C".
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
                    // locationCityCode and locationCityName are what saveData sends for the
                    // current city.
                    locationCityCode = cityCodeNo;
                    sourceName = location;
                    // The dialog closes right after a city tap, without going through the confirm
                    // button.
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

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With provincetype "0" only a province has been picked, so confirming asks for a
                // city. Otherwise the codes are copied and the label is rebuilt the same way as on
                // a city tap.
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

        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a tab that still shows "请选择" does nothing.
                if (tv_area1.getText().toString().equals("请选择")) {

                } else {
                    // Going back to provinces reuses mDataBase without a new request and resets
                    // both tabs to the prompt.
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
                if (tv_area2.getText().toString().equals("请选择")) {

                } else {
                    // Going back to cities reloads the list under selectCode2, the province picked
                    // earlier.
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
     * Same flow as showChooseAddressDialog on its own dialog, but it writes the hometown fields
     * and hometownTv. The shared tv_submit, tab, line and saAdapter fields now point at this
     * dialog.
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
        mHometownDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//全屏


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
                    // The chosen province goes into the hometown fields and leaves the location
                    // ones as they were.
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
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityName = addressData.get(position).getName();


                    districtName = "";
                    townName = "";
                    // hometownCityCode and hometownCityName are what saveData sends for the
                    // hometown.
                    hometownCityCode = parentCode;
                    hometownCityName = cityName;
                    cityCodeNo = parentCode;
                    provincetype = "1";
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    //直辖市不重复显示省名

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

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same confirm rule as the location picker, but only hometownTv and the shared
                // code fields are updated.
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
                if (tv_area1.getText().toString().equals("请选择")) {

                } else {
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
                if (tv_area2.getText().toString().equals("请选择")) {

                } else {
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
     * Loads the areas under parentCode into addressData and saAdapter. The parameter hides the
     * field of the same name, and callers pass that field.
     */
    private void findAreaByParentCode(String parentCode) {

        // Each load shows progress, and both result handlers dismiss it.
        showProgress();
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // App.province goes along as locationName next to the parent code.
        param.put("locationName", App.province);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, "userCode")
                .subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("base数据==" + s);
                        AddressEntity aEntity = new Gson().fromJson(s, AddressEntity.class);
                        // The cast expects getList() to return an ArrayList; any other List type
                        // throws ClassCastException here.
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        // The province list is kept only when the answer arrives at step 0, which
                        // is the root load. A province tap moves selectPos to 1 before requesting,
                        // so its city list never replaces mDataBase.
                        if (selectPos == 0) {
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);

                    } else {
                        // On a non-success code the adapter keeps its current list and the
                        // server's msg is shown.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On failure the progress is hidden and the error is reported. At the city
                    // step, the picker returns to the province list.
                    dismiss();
                    if (selectPos == 1) {
                        selectPos = 0;
                        saAdapter.setData(mDataBase);
                    }
                    loadError(headimg, throwable);

                });

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        // Fetches the user by userCode, which is sent both in the encoded parameters and as a
        // separate argument.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription s = api.getUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("解密data数据", "str-->" + str);
                        // Parsing assumes the decoded JSON has a user object, because initView
                        // reads entity.user.
                        entity = new Gson().fromJson(str, HjzUserInfoEntity.class);

                        // The hobby grid is updated only when the server sends a non-empty hobbies
                        // list. initView always runs.
                        if (entity.user.hobbiesList != null) {
                            hobbiesList = entity.user.hobbiesList;
                            if (hobbiesList.size() != 0) {
                                hobbiesAssistantAdapter.setData(hobbiesList);
                            }

                        }
                        initView();


                        // The data string is stored as received, before desAESCode. This happens
                        // before refresh because refresh reads the user back from SPUitl.
                        SPUitl.saveNewUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();

                        refresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);

                });
        addSubscription(s);
    }

    private void refresh() {
        // Reads back the user that getUserInfo has just stored, and does nothing when
        // SPUitl.getLocalUser() returns null.
        if (SPUitl.getLocalUser() != null) {
            NewUserBean.UserDTO ub = SPUitl.getNewUser().getUser();
            userEntity = ub;
            // The avatar is cropped to a circle by GlideCircleTransform, and ic_login is shown if
            // loading fails.
            Glide.with(this).load(ub.getHeadPic()).apply(new RequestOptions().error(R.drawable.ic_login).transform(new GlideCircleTransform(this))).into(headimg);
            dritNameTv.setText(SPUitl.getNewUser().getUser().getUserName());
            String sex = SPUitl.getNewUser().getUser().getSex();
            // This replaces the gender state initView set from entity. An unknown code empties
            // gender and sexCode, so saveData then sends an empty sex.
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
                gender = "";
                sexCode = "";
            }
        }
    }

    private void saveData() {
        // Email is read from the box at save time. Every other value comes from a working field,
        // so a picker the user never used sends what the profile or the field's default gave, null
        // included.
        String email = eTEmail.getText().toString();
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // A stored user is required here, because SPUitl.getNewUser() is dereferenced directly.
        param.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
        param.put("sex", sexCode);
        param.put("age", age);
        param.put("hometownProvinceCode", hometownProvinceCode);
        param.put("hometownProvinceName", hometownProvinceName);
        param.put("hometownCityCode", hometownCityCode);
        param.put("hometownCityName", hometownCityName);
        param.put("email", email);
        param.put("locationProvinceCode", locationProvinceCode);
        param.put("locationProvinceName", locationProvinceName);
        param.put("locationCityCode", locationCityCode);
        param.put("locationCityName", locationCityName);
        param.put("education", education);
        param.put("job", job);
        param.put("hobbies", hobbies);
        Log.d("param --->", "" + param);
        api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getNewUser().getUser().getUserCode()).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        // On success the screen closes, and the decoded response is used only for
                        // the log. On failure the screen stays open and shows msg or goes to
                        // loadError.
                        finish();
                        Log.d("编辑data数据", "str-->" + str);

                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);

                });
    }

    /**
     * 更新个人信息
     */
    private void saveUserName() {
        // Uses the same updateUserInfo call as saveData but fills in only userCode and userName.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
        param.put("userName", userName);


        api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getNewUser().getUser().getUserCode()).subscribeOn(Schedulers.io()) // IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                .subscribe(rbResponse -> {
                    // Success only logs; the dialog has already set dritNameTv, and no getUserInfo
                    // call follows.
                    if (rbResponse.code == Constants.SUCCESS) {
                        //解析数据
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("编辑data数据", "str-->" + str);
                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    loadError(headimg, throwable);

                });
    }

}
