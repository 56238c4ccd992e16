/*
 * Lets a user fill in and submit a rental order for one source. onCreate reads the source code,
 * dates and month count from the intent and the stored user, fills the header and notice, and
 * starts the price and source-detail requests. Every request follows the same path: AppHelper
 * encodes the params, the call runs on Rx's io scheduler and delivers on the main thread, AESUtils
 * decrypts r.data, and the result is used only when r.code equals Constants.SUCCESS. The date
 * picker (request 0) re-fetches the price, the contacts picker fills the phone field, and the
 * occupant dialog, whose list getData refreshes on each resume, fills addList. Submitting needs a
 * non-empty addList plus a loaded price and deposit, and on success it opens NewModeOfPayActivity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommonInformationBean;
import com.obtatix.zhuangjia.javabean.ContactBean;
import com.obtatix.zhuangjia.javabean.FindSourcePriceBean;
import com.obtatix.zhuangjia.javabean.FindStepSourceDetailBean;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StringBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateActivity;
import com.obtatix.zhuangjia.ui.adapter.ListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.permission.PermissionListener;
import com.obtatix.zhuangjia.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderFillInActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.cent_tv)
    TextView contTv;
    @Bind(R.id.centent_tv)
    TextView contentTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.deposit_tv)
    TextView depositTv;
    @Bind(R.id.tv_month)
    TextView monthTv;

    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.iv_image)
    RoundCornerImageView imgBg;
    @Bind(R.id.phone_et)
    EditText phoneEt;

    /**
     * Null until the dialog is first opened; getData checks for null before pushing a fresh list
     * into it.
     */
    private DialogItemAdapter dialogItemAdapter;
    private MyDialog mChooseDialog;
    private RecyclerView dialoglistView;
    private CommonInformationBean commonInformationBean;
    private ImageView iv_close;
    private TextView sunmitTv, addTv;
    /**
     * Occupants from the latest getData response. The isSelect flag toggled in the dialog lives on
     * these objects.
     */
    private List<CommonInformationBean.NUserOccupantsListDTO> list = new ArrayList<>();
    /**
     * Occupants chosen when the dialog is confirmed. It is shown through adapter, and at submit
     * its size becomes occupantsNum and the list itself becomes orderOccupantsList.
     */
    private List<CommonInformationBean.NUserOccupantsListDTO> addList = new ArrayList<>();

    private String cont = "房东确认后，可使用在线聊天工具向房东索要入住指南，\n" +
            "快速了解入住路线，入住方式等相关事宜。\n" +
            "入住期间如有疑问，可随时联系在线客服。\n" +
            "有未成年入住是时，需要将其监护人的联系方式告知房东。\n" +
            "您点击“提交订单”，表示您已阅读《个人信息授权声明》，\n" +
            "同意在授权声明范围内向服务提供方提供您的个人信息。";
    /**
     * Phonenumber starts as the stored user's phone and is replaced by a picked contact.
     * submitData sends the current text of phoneEt.
     */
    private String sourceCode, userCode, Phonenumber;
    private ContactBean bean;
    private List<ContactBean> lisbane = new ArrayList<>();
    ListAdapter adapter;
    private String startTime, endTime, name;
    /**
     * The initial 1 never reaches the screen, because onCreate overwrites it with the intent
     * extra, whose default is 0.
     */
    private int monthNumber = 1;
    private String businessTypes;
    private FindSourcePriceBean findSourcePricebean;
    /**
     * price and deposit stay null until a findSourcePrice response with code 1001 arrives.
     * submitData refuses to send while either is still null.
     */
    private String price;
    private Double deposit;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_fill_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This source code goes into every request here and is forwarded to DateActivity and
        // NewModeOfPayActivity.
        sourceCode = getIntent().getStringExtra("sourceCode");
        // With no stored user, userCode becomes an empty string and Phonenumber stays null, so
        // phoneEt starts with empty text.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
            Phonenumber = SPUitl.getNewUser().getUser().getPhone();
        }
        phoneEt.setText(Phonenumber);
        contTv.setText(cont);
        adapter = new ListAdapter(this, addList);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Example: when started with no extras, monthNumber is 0 and monthTv shows 共0月.
        monthNumber = getIntent().getIntExtra("monthNumber", 0);
        // Only an empty start date triggers the defaults. endTime is then replaced even if an
        // extra supplied it, and monthNumber keeps the extra's value.
        if (TextUtils.isEmpty(startTime)) {
            endTime = DateUtils.getCurrent12MonthAfter("yyyy-MM-dd", DateUtils.date());
            startTime = DateUtils.date();
        }
        monthTv.setText("共" + monthNumber + "月");
        timeTv.setText(startTime + "-" + endTime);
        // Both requests are in flight together and may finish in either order; each one updates
        // different views.
        findSourcePrice();
        findStepSourceDetail();
    }

    @OnClick({R.id.finish_back_img, R.id.time_ly, R.id.add_select_tv, R.id.linkman_img, R.id.btn_see_house})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.time_ly:///选择时间
                Intent intent = new Intent(this, DateActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                // Request code 0 is how onActivityResult tells a date result from a contact pick.
                startActivityForResult(intent, 0);
                break;
            case R.id.add_select_tv:
                showChooseAddressDialog();
                break;
            case R.id.btn_see_house://提交订单
                // An order needs at least one occupant chosen through the dialog; with none, a
                // toast asks the user to add occupant details.
                if (addList.size() > 0) {
                    submitData();
                } else {
                    ToastUtil.show("请添加入住人信息");
                }
                break;
            case R.id.linkman_img://选择添加联系人
                requestReadContact();
                break;
        }
    }

    //根据资源 返回订单中的金额
    private void findSourcePrice() {
        final HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);//用户code（登陆成功后返回的用户code(ps:非房东code)）( = 非必填, '')
        param.put("sourceCode", sourceCode);//资源code( = 必填, '')
        param.put("startDate", startTime);//开始时间( = 必填, '2021-10-01')
        param.put("endDate", endTime);//结束时间( = 必填, '2021-10-01')
        // The month count is sent as text, e.g. 3 becomes "3".
        param.put("checkinDay", monthNumber + "");//入住月数( = 必填, 3)
        APIService api = new APIFactory1().create(APIService.class);
        // Failures go to requestError, so the callback sees only delivered responses. r.data is
        // decrypted before the code check; 1001 is the only code parsed, and any other code shows
        // the server message.
        api.findSourcePrice(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {
                        String json = AESUtils.desAESCode(r.data);
                        Log.d("findSourcePrice====", json);
                        if (r.code == Constants.SUCCESS) {
                            findSourcePricebean = new Gson().fromJson(json, FindSourcePriceBean.class);
                            // The screen shows allPrice, while the price field below keeps
                            // getPrice, and that is the figure submitData sends.
                            priceTv.setText(findSourcePricebean.obj.getAllPrice() + "");
                            depositTv.setText("含" + findSourcePricebean.obj.getDeposit()
                                    + "元押金");
                            price = findSourcePricebean.obj.getPrice() + "";
                            // Nothing resets price or deposit, so after a later failed request the
                            // values from the last successful response stay in place.
                            deposit = findSourcePricebean.obj.getDeposit(); //押金

                        } else {
                            ToastUtil.show(r.msg);

                        }
                    }
                }, requestError());
    }


    private void findStepSourceDetail() {
        final HashMap<String, Object> param = new HashMap<>();

        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory1().create(APIService.class);
        // Same encoding, threading and decryption as findSourcePrice. The result only fills the
        // header title, image and summary line.
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {
                        String json = AESUtils.desAESCode(r.data);
                        Log.d("findSourcePrice====", json);
                        if (r.code == Constants.SUCCESS) {
                            FindStepSourceDetailBean sourceDetailBean = new Gson().fromJson(json, FindStepSourceDetailBean.class);
                            titleTv.setText(sourceDetailBean.source.sourceName);
                            Glide.with(OrderFillInActivity.this).load(sourceDetailBean.source.mainPic).into(imgBg);
                            // Example: roomNum 2 and wholeArea 80 give "2间卧室80m² · 宜住人".
                            contentTv.setText(sourceDetailBean.source.roomNum + "间卧室" + sourceDetailBean.source.wholeArea + "m² · 宜住人");
                        } else {
                            ToastUtil.show(r.msg);

                        }
                    }
                }, requestError());
    }

    /**
     * Shared failure handler for all four requests. Any Throwable leads to the same generic
     * network toast, and each call returns a new instance.
     */
    private Action1<Throwable> requestError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                ToastUtil.show("网络异常，请稍后重试");
            }
        };
    }

    //提交订单
    private void submitData() {
        // Example: if the price request failed or has not answered yet, the user gets a toast and
        // no order request is sent.
        if (price == null || deposit == null) {
            ToastUtil.show("价格获取失败，请稍后重试");
            return;
        }
        //df 用来保留两个小数点使用
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        final HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);//用户code（登陆成功后返回的用户code(ps:非房东code)）( = 必填, '')
        param.put("businessType", "449700210001");//业务类型( = 必填, 449700210001)
        param.put("startDate", startTime);//下单开始时间( = 必填, '2021-10-12')
        param.put("endDate", endTime);//下单结束时间( = 必填, '2021-11-12')
        param.put("checkinDay", monthNumber + "");//入住月数( = 必填)
        param.put("price", price);//订单租金金额( = 必填)
        param.put("deposit", deposit + "");//订单押金金额( = 必填)
        param.put("sourceCode", sourceCode);//房源code( = 必填, '')
        // Example: two occupants selected gives "2".
        param.put("occupantsNum", addList.size() + "");//入住人数( = 必填, 2)
        // The phone is read from the field at submit time, so manual edits and a picked contact
        // both count.
        param.put("phone", phoneEt.getText().toString());//预留手机号码( = 非必填)
        // The list is put in as an object, which is why this map is typed to Object and encoded
        // with enCodeParamForRetrofitObject, unlike getData's String map.
        param.put("orderOccupantsList", addList);//入住人信息集合( = 必填, null)
        APIService api = new APIFactory1().create(APIService.class);
        api.createOrder(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {
                        String json = AESUtils.desAESCode(r.data);
                        Log.d("createOrder====", json);
                        if (r.code == Constants.SUCCESS) {
                            OrderCreateEntity ocEntity = new Gson().fromJson(json, OrderCreateEntity.class);
                            String orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The user name and phone here come from SPUitl.getLocalUser, not from
                            // getNewUser as in onCreate.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            // The pay price is rounded to two decimals through df before it is
                            // stored on the OrderBean.
                            ob.setPayPrice(Double.parseDouble(df.format(ocEntity.getOrder().getPayPrice())));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(ocEntity.getOrder().getBusinessType());
                            Intent intent = new Intent(OrderFillInActivity.this, NewModeOfPayActivity.class);
                            Bundle bundle = new Bundle();
                            // This extra is the unrounded payPrice converted to text, separate
                            // from the rounded value inside the model extra.
                            intent.putExtra("price", ocEntity.getOrder().getPayPrice() + "");
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("model", ob);
                            // The Bundle is empty and is passed as start options, so it adds
                            // nothing to the intent.
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(r.msg);

                        }
                    }
                }, requestError());
    }


    /**********************
     * 权限问题请求
     *************************/
    private void requestReadContact() {
        PermissionsUtil.TipInfo tip;
        // The tip holds the title, message and button labels that PermissionsUtil is given for the
        // case where the permission is missing.
        tip = new PermissionsUtil.TipInfo("注意:", "需要获取联系人权限!    权限管理-->读取联系人-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(OrderFillInActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                try {
                    // The explicit component pins the picker to the com.android.contacts package.
                    // Where that activity is absent the start throws, and the catch falls back to
                    // the system contacts picker, showing a message if that is missing too.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    //设置跳转到联系人选择页面
                    intent.setClassName("com.android.contacts",
                            "com.android.contacts.activities.ContactSelectionActivity");
                    //设置请求码为1
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // ACTION_PICK on the Contacts URI returns a contact Uri, which
                        // getPhoneNumber then queries.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                    } catch (Exception ex) {
                        ToastUtil.show("无法打开联系人");
                    }
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                // mContext comes from the base activity.
                Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }


        }, new String[]{"android.permission.READ_CONTACTS"}, true, tip);
    }

/******************权限请求结束*******************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent, for example from a picker left without choosing, are
        // dropped here for both request codes.
        if (data == null) {
            return;
        }
        // Only the request code is checked, so any code other than 0, including 1 from the
        // contacts picker, is handled as a contact result, and resultCode is not consulted.
        if (requestCode == 0) {
            Bundle bundle = data.getExtras();
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
            // DateActivity returns the month count under the key "number", not "monthNumber".
            monthNumber = bundle.getInt("number");
            timeTv.setText(startTime + "-" + endTime);
            monthTv.setText("共" + monthNumber + "月");
            // The new dates change only the price; the source details are not fetched again.
            findSourcePrice();
        } else {
            // A null result from getPhoneNumber gives phoneEt empty text, so the field loses its
            // previous number.
            Phonenumber = getPhoneNumber(data);
            phoneEt.setText(Phonenumber);

        }
    }

    /**
     * Uses two queries: the picked contact Uri yields the contact's id and its phone flag, and
     * then the Phone table is searched by CONTACT_ID for the numbers.
     */
    private String getPhoneNumber(Intent intent) {
        String phoneNumber = null;
        Cursor cursor = null;
        Cursor phone = null;
        try {

            //获取选中联系人的ID,HAS_PHONE_NUMBER.
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER};

            //通过选择器的选中项获取uri
            Uri uri = intent.getData();

            //根据uri查询选中的联系人，但是编号和电话号码在不同的表中所以需要进行以下的操作
            cursor = this.getContentResolver().query(uri, projection, null, null, null);
            // An empty or null cursor skips everything and returns null.
            if (cursor != null && cursor.moveToFirst()) {
                //获取联系人的编号，这个编号不是实际的电话号码，只是一个关联的id
                int columnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID);
                String userId = cursor.getString(columnIndex);
                //获取联系人是否有电话号码
                int phoneCount = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));

                //根据前面获取的关联的ID去Phone表中查询电话号码（可能有多个，取最后一个）
                if (phoneCount > 0) {
                    // Example: a contact with three numbers leaves phoneNumber holding the third
                    // one the loop reads.
                    phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{userId}, null);
                    while (phone.moveToNext()) {
                        phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                }
            }

        } catch (Exception e) {
            // Any exception returns null. The finally block still runs before that return, so both
            // cursors are closed.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (phone != null) {
                phone.close();
            }
        }
        return phoneNumber;
    }

    /**************
     * 选择联系弹框
     *****************/
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the user returns from AddCheckInPersonActivity
        // or CheckInPersonActivity, so the occupant list is loaded before the dialog first opens
        // and added or edited people appear on return.
        getData();
    }

    private void showChooseAddressDialog() {
        // The dialog and its views are built once and reused by later calls.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_add_linkman, Gravity.CENTER, true);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.close_img);
            sunmitTv = (TextView) mChooseDialog.findViewById(R.id.sunmit_tv);
            addTv = (TextView) mChooseDialog.findViewById(R.id.tv_add);
            dialoglistView = (RecyclerView) mChooseDialog.findView(R.id.list_addlinkman);
            setData();
        }
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // All listeners are set again on each show. Each setter replaces the previous listener, so
        // handlers do not pile up.
        dialogItemAdapter.setOnItemClickListener(new DialogItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, DialogItemAdapter.ViewName name, int position) {

                switch (view.getId()) {
                    case R.id.cele_rl:
                        // This toggles the flag on the activity's list element. setData then
                        // copies list into the adapter's own list so the row redraws with the new
                        // icon.
                        if (list.get(position).isSelect) {
                            list.get(position).setSelect(false);
                            dialogItemAdapter.notifyDataSetChanged();


                        } else {
                            list.get(position).setSelect(true);
                            dialogItemAdapter.notifyDataSetChanged();


                        }
                        dialogItemAdapter.setData(list);
                        break;
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();

            }
        });
        sunmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here. A person added on that screen shows up after
                // onResume runs getData again.
                Intent intent = new Intent(OrderFillInActivity.this, AddCheckInPersonActivity.class);
                startActivity(intent);
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addList is rebuilt from scratch on each confirm, so deselected people drop out.
                // Only the name, id card number and auth result are copied. Example: with three
                // people and the first and third selected, addList gets two new objects.
                addList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        CommonInformationBean.NUserOccupantsListDTO bean = new CommonInformationBean.NUserOccupantsListDTO();
                        bean.setUserName(list.get(i).userName);
                        bean.setIdCardNumber(list.get(i).idCardNumber);
                        bean.setAuthResult(list.get(i).authResult);
                        addList.add(bean);
                    }
                    adapter.setData(addList);
                }
                mChooseDialog.dismiss();

            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        // Bottom gravity and the AnimationDialog style are set on every show, after the width is
        // stretched to the full screen.
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Called only from the first showChooseAddressDialog. The adapter starts on a copy of list, and
     * getData refills it.
     */
    private void setData() {
        // The separate ArrayList matters because DialogItemAdapter.setData clears the adapter's
        // list before adding data; if it were the same object as list, the clear would empty the
        // source too and no rows would remain.
        dialogItemAdapter = new DialogItemAdapter(this, new ArrayList<>(list));
        dialoglistView.setLayoutManager(new LinearLayoutManager(this));
        dialoglistView.setAdapter(dialogItemAdapter);
        // Fetches right away, on top of the fetch in onResume, so the first opening of the dialog
        // gets a fresh list.
        getData();

    }

    private void getData() {
        // A plain String map, encoded with enCodeParamForRetrofit rather than the Object variant
        // used by the other requests.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory1().create(APIService.class);
        api.nUserOccupantsList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {
                        String json = AESUtils.desAESCode(r.data);
                        Log.d("nUserOccupantsList====", "code " + r.code);
                        if (r.code == Constants.SUCCESS) {
                            commonInformationBean = new Gson().fromJson(json, CommonInformationBean.class);
                            // list now points to the new parsed collection, while the adapter
                            // keeps its own list and is refilled from this one.
                            list = commonInformationBean.nUserOccupantsList;
                            // the dialog adapter only exists once the dialog has been opened
                            if (dialogItemAdapter != null) {
                                dialogItemAdapter.setData(list);
                            }
                        } else {
                            ToastUtil.show(r.msg);
                        }
                    }
                }, requestError());

    }

    /**
     * The adapter itself is the click listener for each row. It reads the row position from the
     * clicked view's tag and forwards it to the single OnItemClickListener.
     */
    static class DialogItemAdapter extends RecyclerView.Adapter<DialogItemAdapter.ViewHolder>
            implements View.OnClickListener {

        private OnItemClickListener mOnItemClickListener = null;
        private StringBean bean = new StringBean();
        private boolean isChoose = false;
        private Context context;
        private List<CommonInformationBean.NUserOccupantsListDTO> list;

        public DialogItemAdapter(Context mContext, List<CommonInformationBean.NUserOccupantsListDTO> mList) {
            context = mContext;
            // The list reference is kept as given; setData later changes it in place.
            this.list = mList;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_item_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Only the exact string "true" shows the verified label; null or any other value shows
            // the unverified one.
            if ("true".equals(list.get(i).authResult)) {
                viewHolder.whetherTv.setText("已认证");
            } else {
                viewHolder.whetherTv.setText("未认证");
            }
            // Example: userName "A", lastName "B" and firstName "C" give "A/BC"; a null part shows
            // as "null" through string concatenation.
            String usernam = list.get(i).userName + "/" + list.get(i).lastName + list.get(i).firstName;
            viewHolder.userName.setText(usernam);
            if (list.get(i).isSelect) {
                viewHolder.selectImg.setImageResource(R.drawable.icon_check_default);
            } else {
                viewHolder.selectImg.setImageResource(R.drawable.icon_check);
            }
            // This replaces the listener the ViewHolder constructor set on redactTv, so once a row
            // is bound its redactTv opens CheckInPersonActivity with that row's uid instead of
            // reaching onClick.
            viewHolder.redactTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CheckInPersonActivity.class);
                    intent.putExtra("uid", list.get(i).uid);
                    context.startActivity(intent);
                }
            });
            // The tag is set again on every bind because rows are recycled; onClick reads it back
            // as the position.
            viewHolder.celeRl.setTag(i);


        }


        @Override
        public int getItemCount() {
            return list.size();
        }


        @Override
        public void onClick(View v) {
            // The position is the tag set on celeRl in onBindViewHolder, which is the only view
            // whose clicks still reach this method after binding.
            int position = (Integer) v.getTag();
            if (mOnItemClickListener != null) {
                switch (v.getId()) {
                    case R.id.cele_rl:
                        mOnItemClickListener.onItemClickListener(v, DialogItemAdapter.ViewName.ITEM, position);
                        break;
                    default:
                        break;
                }
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cele_rl)
            RelativeLayout celeRl;
            @Bind(R.id.select_img)
            ImageView selectImg;
            @Bind(R.id.user_name)
            TextView userName;
            @Bind(R.id.whether_tv)
            TextView whetherTv;
            @Bind(R.id.redact_tv)
            TextView redactTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fields must be bound before the next two lines register the adapter as their
                // click listener.
                ButterKnife.bind(this, itemView);
                celeRl.setOnClickListener(DialogItemAdapter.this);
                redactTv.setOnClickListener(DialogItemAdapter.this);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * The adapter's list is emptied and then refilled; passing this.list itself would leave it
         * empty.
         */
        public void setData(List<CommonInformationBean.NUserOccupantsListDTO> data) {
            this.list.clear();
            this.list.addAll(data);
            notifyDataSetChanged();
        }

        public interface OnItemClickListener {
            void onItemClickListener(View view, ViewName name, int position);
        }

        public enum ViewName {
            ITEM, PRACTISE,

        }
    }
}
