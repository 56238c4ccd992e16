/*
 * Lets the user pick a date range on a calendar that starts at the current month and spans six
 * months, then returns the range to the calling activity. onCreate binds the views, sets the title
 * and back button, fills the DataModel limits and passes in a controller. The controller's range
 * callback puts the start day, end day and day count into the result intent and then closes the
 * screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.calendarview.DatePickerController;
import com.obtatix.zhuangjia.calendarview.DayPickerView;
import com.obtatix.zhuangjia.calendarview.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.List;

public class ChooseDatasActivity extends Activity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.dpv_calendar)
    DayPickerView dpvCalendar;
    @Bind(R.id.rl_toolbar_back)
    RelativeLayout rlToolbarBack;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_datas);
        ButterKnife.bind(this);
        tvToolbarTitle.setText("日期选择");
        rlToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        context = this;
        //create DataModel
        Calendar now = Calendar.getInstance();
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        // Calendar.MONTH is zero-based, so January is 0, and the value is passed to the picker
        // unchanged.
        dataModel.yearStart = now.get(Calendar.YEAR);
        dataModel.monthStart = now.get(Calendar.MONTH);
        dataModel.monthCount = 6;
        dataModel.defTag = "";
        // leastDaysNum and mostDaysNum are handed to DayPickerView, which handles them; this
        // activity does not check them itself.
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 100;
        //set DataModel
        dpvCalendar.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {

            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // The first and last entries of selectedDays are taken as start and end, so the
                // picker's order decides them.
                String startDay = selectedDays.get(0).toString();
                String endDay = selectedDays.get(selectedDays.size() - 1).toString();
                Intent intent = new Intent();
                intent.putExtra("startDay", startDay);
                intent.putExtra("endDay", endDay);
                // Counts selected days minus one, so five selected days give 4.
                intent.putExtra("days", selectedDays.size() - 1);
                //上一级用onActivityResult接受回传的数据
                setResult(RESULT_OK, intent);
                finish();
                finish();
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {

            }
        });
    }
}
