/*
 * Checks the app-wide App.sDB database for a SearchHistoryModel row whose historyName equals the
 * given text.
 */
package com.obtatix.zhuangjia.utils;

import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.model.SearchHistoryModel;

/**
 * 描述 数据库db 辅助类 提供方法
 */
public class HistoryDbHelper {


    private static final String TAG = HistoryDbHelper.class.getSimpleName();

    public static boolean isExist(String content) {
        // 按名称查询搜索历史记录数量
        long count = App.sDB.queryCount(new QueryBuilder<>(SearchHistoryModel.class).where("historyName=?", new String[]{content}));
        Log.d(TAG, "count" + count);
        // Any count above zero gives true, so duplicate rows also count as existing.
        return count > 0;
    }
}
