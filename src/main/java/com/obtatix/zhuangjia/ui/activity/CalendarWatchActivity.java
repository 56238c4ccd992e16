/*
 * Builds a month calendar starting at the current month, and when a single day is tapped returns
 * it to the caller and closes; range picks and failed picks do nothing. Subclasses change only the
 * result code, as CalendarWatchActivity1 does with 2.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.calendarview.DatePickerController;
import com.obtatix.zhuangjia.calendarview.DayPickerView;
import com.obtatix.zhuangjia.calendarview.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Picks one day, from today on, over "month" months (3 when not sent), and hands it back as
 * timeYear, timeMonth (1-12) and timeDate with result code 1 (CustomizeActivity's start date).
 */
public class CalendarWatchActivity extends Activity implements IIgnoreAutoTrace {

    /** The result code the caller's onActivityResult dispatches on. */
    protected int resultCode() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_datas);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("日期选择");
        findViewById(R.id.rl_toolbar_back).setOnClickListener(v -> finish());
        Calendar now = Calendar.getInstance();
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = now.get(Calendar.YEAR);
        // monthStart keeps Calendar's zero-based month, for example 4 for May.
        dataModel.monthStart = now.get(Calendar.MONTH);
        // Without a month extra the calendar spans three months counted from monthStart.
        dataModel.monthCount = getIntent().getIntExtra("month", 3);
        DayPickerView calendar = (DayPickerView) findViewById(R.id.dpv_calendar);
        calendar.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                Intent intent = new Intent();
                intent.putExtra("timeYear", calendarDay.year);
                // calendarDay.month counts from zero like monthStart, so a day in May, held as 4,
                // is sent back as 5.
                intent.putExtra("timeMonth", calendarDay.month + 1);
                intent.putExtra("timeDate", calendarDay.day);
                // resultCode() is read at pick time, so an override such as
                // CalendarWatchActivity1's 2 is the code the caller's onActivityResult sees.
                setResult(resultCode(), intent);
                finish();
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {
            }
        });
    }
}
