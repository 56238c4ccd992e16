/*
 * Lists every picture in external media storage, newest first, in a three-column grid, and lets
 * the user tick up to the ImagePicker singleton's select limit. loadImages fills images once in
 * onCreate, before the adapter is set, so the grid binds against a fixed list. selected holds the
 * ticked items in the order they were tapped. Each tap redraws that cell and the counter button
 * through showCount. The ok button hands selected back as the result; back finishes without
 * setting a result.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.widget.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker's grid: the device's pictures, newest first, with up to
 * ImagePicker.getSelectLimit() of them ticked; 完成 returns the ticked ones as
 * "extra_result_items" under result code 1004, which the callers' onActivityResult expects.
 */
public class ImageGridActivity extends AppCompatActivity {

    /**
     * Callers compare the resultCode in onActivityResult with this value, not with RESULT_OK.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private final List<ImageItem> images = new ArrayList<>();
    /**
     * The list is put whole into the intent as a Serializable extra, which is why its declared
     * type stays ArrayList.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        btnOk = (TextView) findViewById(R.id.btn_ok);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        btnOk.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT_ITEMS, selected);
            setResult(RESULT_CODE_ITEMS, data);
            finish();
        });
        // Loaded synchronously before the adapter exists, so getItemCount is already correct at
        // the first layout.
        loadImages();
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(new GridAdapter());
        // The first label reads 完成(0/9) when the limit is 9, and the button starts disabled.
        showCount();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // Only the file path and display name are requested, sorted by DATE_ADDED descending;
        // cursor columns 0 and 1 follow this order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves images empty and the grid blank.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.setPath(cursor.getString(0));
                item.setName(cursor.getString(1));
                images.add(item);
            }
        } finally {
            // Closed in finally, so a failure partway through the read still releases the cursor.
            cursor.close();
        }
    }

    private void showCount() {
        btnOk.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
        // The button is disabled while nothing is ticked, so it never returns an empty selection.
        btnOk.setEnabled(!selected.isEmpty());
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ImageItem item = images.get(position);
            ImagePicker.ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                loader.displayImage(ImageGridActivity.this, item.getPath(), holder.image, 0, 0);
            }
            // The tick state is recomputed on every bind because holders are recycled across
            // positions.
            holder.check.setChecked(selected.contains(item));
            holder.itemView.setOnClickListener(v -> {
                // Tapping a ticked item always unticks it. An unticked item is added only while
                // the count is below the limit, so at 9 of 9 a further tap only redraws.
                if (selected.contains(item)) {
                    selected.remove(item);
                } else if (selected.size() < ImagePicker.getInstance().getSelectLimit()) {
                    selected.add(item);
                }
                // The position is read at click time, because the position captured at bind time
                // can be stale after the list rebinds.
                notifyItemChanged(holder.getAdapterPosition());
                showCount();
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final CheckBox check;

            Holder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.iv_thumb);
                check = (CheckBox) view.findViewById(R.id.cb_check);
            }
        }
    }
}
