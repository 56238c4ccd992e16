/*
 * Lets the user pick a main picture and fill four photo grids, pre-filled from pipe-separated path
 * strings passed in the starting Intent. Each grid's list ends with an empty-path placeholder that
 * serves as the add cell until the list holds DEFAULT_NUM images. Tapping a grid item or the main
 * picture records a showType and opens a CardDialog, which starts the camera or album through the
 * base class. takeSuccess then uses that showType to put the picked images into the matching list.
 * Confirm joins the non-empty paths back into pipe strings, checks the required counts and returns
 * them as the activity result.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.publish.ReleaseSecretBooksActivity;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class ReleaseFarmPicActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.rv_perimeter)
    RecyclerView rvPerimeter;
    @Bind(R.id.rv_inside)
    RecyclerView rvInside;
    @Bind(R.id.rv_outside)
    RecyclerView rvOutside;
    @Bind(R.id.rv_ownership)
    RecyclerView rvOwnership;
    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;

    private Intent intent;

    /**
     * Set just before a dialog opens: 0 main picture, 1 perimeter, 2 inside, 3 outside, 4
     * ownership; takeSuccess reads it to decide where results go.
     */
    private int showType;

    private PublishOptionalAdapter mPerimeterAdapter;
    private PublishOptionalAdapter mInsideAdapter;
    private PublishOptionalAdapter mOutsideAdapter;
    private PublishOptionalAdapter mOwnerAdapter;

    /**
     * Each list holds picked images in display order, followed by one empty-path placeholder while
     * it has fewer than DEFAULT_NUM images.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<TImage>();
    private ArrayList<TImage> mInsidePic = new ArrayList<TImage>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<TImage>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<TImage>();
    /**
     * Its compress path starts as the incoming "mainPic" extra, is replaced by a newly picked
     * image, and is returned as the "mainPic" result.
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);

    /**
     * Maximum number of images per grid, and the base for the remaining-slot count passed to the
     * album.
     */
    private static final int DEFAULT_NUM = 9;
    String  holdPerimeterPic = "",holdInsidePic = "",holdOutsidePic = "",holdOwnerPic = "";
    private CardDialog cardDialog;
    /**
     * Non-empty only when a main picture exists, either from the Intent or from a pick; confirm
     * refuses to finish while it is empty.
     */
    String mainShowPic = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_farm_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats null as
        // empty, so no image is loaded then.
        mainShowPic = intent.getStringExtra("mainPic");
        mainPic.setCompressPath(mainShowPic);
        if (!TextUtils.isEmpty(mainShowPic)){
            Glide.with(this).load(mainShowPic).into(ivMainPic);
        }
        sourcePics = intent.getStringExtra("sourcePics");
        if (sourcePics!=null){
            addPic(sourcePics,mInsidePic);
        }
        ownerShip = intent.getStringExtra("ownerShip");
        if (ownerShip!=null){
            addPic(ownerShip,mOwnerPic);
        }
        outSidePics = intent.getStringExtra("outSidePics");
        if (outSidePics!=null){
            addPic(outSidePics,mOutsidePic);
        }
        roundPics = intent.getStringExtra("roundPics");
        if (roundPics!=null){
            addPic(roundPics,mPerimeterPic);
        }
        // Runs after the lists are filled from the Intent and before the placeholders are
        // appended.
        initView();
        // One placeholder instance is shared by all four lists; its empty path is what isFull
        // checks and what confirm skips.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // Only a list holding exactly DEFAULT_NUM images skips the add cell, which isFull then
        // reads as full.
        if (mPerimeterPic.size() != DEFAULT_NUM) {
            mPerimeterPic.add(timage);
        }
        if (mInsidePic.size() != DEFAULT_NUM) {
            mInsidePic.add(timage);
        }
        if (mOutsidePic.size() != DEFAULT_NUM) {
            mOutsidePic.add(timage);
        }
        if (mOwnerPic.size() != DEFAULT_NUM) {
            mOwnerPic.add(timage);
        }
    }

    /**
     * An empty string adds nothing; the callers already skip null.
     */
    public void addPic(String pic,ArrayList<TImage> picList){
        if (!pic.equals("")){
            // The pipe is escaped because split takes a regex; String.split drops trailing empty
            // pieces, but an inner empty piece, as in "a||b", becomes an image with an empty path.
            String[] sourcePicsAry = pic.split("\\|");
            // Walks the paths in order, so "a|b|c" is added as a, b, c.
            for (int i = 0; i < sourcePicsAry.length; i++) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * Every grid uses three columns, and each adapter gets the matching list object.
     */
    private void initView() {
        rvPerimeter.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOutside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOwnership.setLayoutManager(new MyGridLayoutManager(this, 3));

        mPerimeterAdapter = new PublishOptionalAdapter(mPerimeterPic);
        mInsideAdapter = new PublishOptionalAdapter(mInsidePic);
        mOutsideAdapter = new PublishOptionalAdapter(mOutsidePic);
        mOwnerAdapter = new PublishOptionalAdapter(mOwnerPic);

        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Size includes the placeholder, hence the +1: with 3 images plus the add cell,
                // size is 4 and the album may return 9 - 4 + 1 = 6 more.
                showCardDialog(DEFAULT_NUM - mPerimeterPic.size() + 1);

            }
        });
        mInsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mInsidePic.size() + 1);
            }
        });
        mOutsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 3;
                showCardDialog(DEFAULT_NUM - mOutsidePic.size() + 1);
            }
        });
        mOwnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 4;
                showCardDialog(DEFAULT_NUM - mOwnerPic.size() + 1);
            }
        });
        rvPerimeter.setAdapter(mPerimeterAdapter);
        rvInside.setAdapter(mInsideAdapter);
        rvOutside.setAdapter(mOutsideAdapter);
        rvOwnership.setAdapter(mOwnerAdapter);
    }

    @OnClick({R.id.iv_main_pic,R.id.rl_back,R.id.iv_call,R.id.btn_confirm})
    public void onClick(View view) {
        // All clicks bound in the ViewBinder arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_main_pic://主图
                showType=0;
                // The main picture allows one image from the album.
                showCardDialog(1);
                break;
            case R.id.iv_call:
                Intent intent = new Intent(this,ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // mainShowPic reflects both the incoming main picture and a newly picked one.
                if (TextUtils.isEmpty(mainShowPic)){
                    ToastUtil.show("请上传主图");
                    return;
                }

                // Reset first so a repeated confirm tap after a failed check does not append to
                // the previous strings.
                ownerShips = "";
                sourcePics = "";
                outSidePics = "";
                roundPics = "";
                if (mOwnerPic!=null){
                    for (int i = 0; i < mOwnerPic.size(); i++) {
                        // Skips the empty-path placeholder, along with any image whose path is
                        // empty.
                        if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())){
                            ownerShips += mOwnerPic.get(i).getCompressPath()+"|";
                        }
                    }
                }

                if (mInsidePic!=null){
                    for (int i = 0; i < mInsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())){
                            sourcePics += mInsidePic.get(i).getCompressPath()+"|";
                        }
                    }
                }

                if (mOutsidePic!=null){
                    for (int i = 0; i < mOutsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())){
                            outSidePics += mOutsidePic.get(i).getCompressPath()+"|";
                        }
                    }
                }

                if (mPerimeterPic!=null){
                    for (int i = 0; i < mPerimeterPic.size(); i++) {
                        if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())){
                            roundPics += mPerimeterPic.get(i).getCompressPath()+"|";
                        }
                    }
                }

                // Strips the single trailing separator left by the loops, e.g. "a|b|" becomes
                // "a|b".
                if (!TextUtils.isEmpty(sourcePics)){
                    if (sourcePics.endsWith("|")){
                        sourcePics = sourcePics.substring(0,sourcePics.length()-1);
                    }
                }
                if (!TextUtils.isEmpty(outSidePics)){
                    if (outSidePics.endsWith("|")){
                        outSidePics = outSidePics.substring(0,outSidePics.length()-1);
                    }
                }
                if (!TextUtils.isEmpty(roundPics)){
                    if (roundPics.endsWith("|")){
                        roundPics = roundPics.substring(0,roundPics.length()-1);
                    }
                }
                if (!TextUtils.isEmpty(ownerShips)){
                    if (ownerShips.endsWith("|")){
                        ownerShips = ownerShips.substring(0,ownerShips.length()-1);
                    }
                }

                // Checked in this order: inside needs at least 2, perimeter at least 1, outside at
                // least 2; ownership may be empty. The first failure shows a toast and keeps the
                // screen open.
                if (TextUtils.isEmpty(sourcePics)){
                    ToastUtil.show("请添加室内图");
                    return;
                }else {
                    // After trimming, "a|b" splits into 2 pieces and passes, while "a" gives 1 and
                    // is rejected.
                    String[] split = sourcePics.split("\\|");
                    if (split.length < 2){
                        ToastUtil.show("室内图至少2张");
                        return;
                    }
                }
                if (TextUtils.isEmpty(roundPics)){
                    ToastUtil.show("请添加周边图");
                    return;
                }
                if (TextUtils.isEmpty(outSidePics)){
                    ToastUtil.show("请添加室外图");
                    return;
                }else {
                    String[] split = outSidePics.split("\\|");
                    if (split.length < 2){
                        ToastUtil.show("室外图至少2张");
                        return;
                    }
                }

                Intent intent1 = new Intent();
                // Uses mainPic, so an unchanged main picture is returned with the path it arrived
                // with.
                intent1.putExtra("mainPic",mainPic.getCompressPath());
                intent1.putExtra("sourcePics",sourcePics);
                intent1.putExtra("outSidePics",outSidePics);
                intent1.putExtra("roundPics",roundPics);
                intent1.putExtra("ownerShips",ownerShips);
                // The caller receives all five strings under these keys with RESULT_OK.
                setResult(RESULT_OK,intent1);
                finish();
                break;
        }
    }

    private void showCardDialog(Integer integer) {

        // Every call builds a new dialog and overwrites the field, so the listener's dismiss acts
        // on the latest dialog.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    // The camera path passes no count limit.
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // Every shown caller passes an int, so the limited album call is the one taken
                    // here.
                    if (integer != null) {
                        takeAlbum(integer,false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // showType comes from the most recent dialog, so results go to the section last tapped.
        switch (showType) {
            case 1:  //周边
                if (isFull(mPerimeterPic)) break;
                // Inserting at index 0 keeps the placeholder at the end of the list.
                mPerimeterPic.addAll(0,result.getImages());
                // Reaching exactly DEFAULT_NUM + 1 means 9 images plus the add cell, so the add
                // cell is dropped: 7 images + add cell = 8, picking 2 gives 10, then 9.
                if (mPerimeterPic.size()==DEFAULT_NUM+1){
                    mPerimeterPic.remove(mPerimeterPic.size()-1);
                }
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
            case 2:  //内部
                if (isFull(mInsidePic)) break;
                mInsidePic.addAll(0,result.getImages());
                if (mInsidePic.size()==DEFAULT_NUM+1){
                    mInsidePic.remove(mInsidePic.size()-1);
                }
                mInsideAdapter.setData(mInsidePic);
                break;
            case 3://外部
                if (isFull(mOutsidePic)) break;
                mOutsidePic.addAll(0,result.getImages());
                if (mOutsidePic.size()==DEFAULT_NUM+1){
                    mOutsidePic.remove(mOutsidePic.size()-1);
                }
                mOutsideAdapter.setData(mOutsidePic);
                break;
            case 4://自有
                if (isFull(mOwnerPic)) break;
                mOwnerPic.addAll(0,result.getImages());
                if (mOwnerPic.size()==DEFAULT_NUM+1){
                    mOwnerPic.remove(mOwnerPic.size()-1);
                }
                mOwnerAdapter.setData(mOwnerPic);
                break;
            case 0://主图
                // Replaces mainPic, so confirm returns the new path, and sets mainShowPic so the
                // confirm check passes.
                mainPic = result.getImage();
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic = mainPic.getCompressPath();
                break;
        }

    }
    /**
     * True when the grid has no trailing add cell, meaning it already holds DEFAULT_NUM images.
     */
    private boolean isFull(ArrayList<TImage> picList) {
        // An empty list counts as not full, so images can still be added to it.
        return !picList.isEmpty() && !TextUtils.isEmpty(picList.get(picList.size() - 1).getCompressPath());
    }

    /**
     * The pipe-joined strings built on confirm; sourcePics, outSidePics and roundPics are also
     * filled from the Intent in onCreate.
     */
    private String sourcePics = "";//内部图
    private String ownerShips = "";
    private String outSidePics = "";//外部图
    private String effectsPics = "";//效果图
    private String roundPics = "";//周边图
    /**
     * Holds the incoming "ownerShip" extra, which fills the ownership grid.
     */
    private String ownerShip;
}
