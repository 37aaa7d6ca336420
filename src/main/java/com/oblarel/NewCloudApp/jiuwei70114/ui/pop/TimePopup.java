/*
 * Shows a picker of month, day and half-hour time slot, seeded from a given Date, and reports the
 * chosen moment to a TimeListener. The constructor inflates and binds the layout, fills the month
 * and time wheels from the given date, then fills the day wheel. Changing the month refills the
 * days, so the day count follows that month. The three wheel listeners only store indices, and the
 * OK button turns monthIndex, dayIndex and hourIndex into a Date built on the current year.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePopup extends PopupWindow {
	private int mTemCityIndex = -1;
	@BindView(R.id.wv_month)
	WheelView wvMonth;
	@BindView(R.id.wv_day)
	WheelView wvDay;
	@BindView(R.id.wv_hour)
	WheelView wvHour;
	@BindView(R.id.tv_quit)
	TextView tvQuit;
	@BindView(R.id.tv_ok)
	TextView tvOk;
	private Context context;
	private View view;
	private TimeListener timeListener;
	List<KeyValue> months;
	List<KeyValue> days;
	List<KeyValue> hours;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
	/**
	 * monthIndex is zero-based like Calendar.MONTH, and dayIndex is the day of month minus one, so
	 * both go straight into Calendar.set once the day gets its +1.
	 */
	private int monthIndex;// 当前月份下标
	private int dayIndex;// 当前天下标
	private int hourIndex; // 当前时点下标
	private Calendar calnow;// 当前系统时间
	private Calendar calsel;// 当前选择时间

	public TimePopup(Context mContext, Date time, TimeListener timeListener) {
		context = mContext;
		this.timeListener = timeListener;
		view = LayoutInflater.from(context).inflate(R.layout.pop_time, null);
		setContentView(view);
		ButterKnife.bind(this, view);
		// initDate must run before selectDay because it creates the days list and sets the
		// monthIndex and dayIndex that selectDay reads.
		initDate(time);
		selectDay();
		wvMonth.setOnSelectListener(new WheelView.OnSelectListener() {

			@Override
			public void endSelect(int id, KeyValue text) {
				monthIndex = id;
				// Refilling the day wheel here keeps its length matched to the new month, and
				// clamps dayIndex if the old day no longer exists.
				selectDay();
			}

			@Override
			public void selecting(int id, KeyValue text) {
			}
		});
		wvHour.setOnSelectListener(new WheelView.OnSelectListener() {

			@Override
			public void endSelect(int id, KeyValue text) {
				hourIndex = id;
			}

			@Override
			public void selecting(int id, KeyValue text) {
			}
		});
		wvDay.setOnSelectListener(new WheelView.OnSelectListener() {

			@Override
			public void endSelect(int id, KeyValue text) {
				dayIndex = id;
			}

			@Override
			public void selecting(int id, KeyValue text) {
			}
		});
		
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
	}

	private void selectDay() {
		// The year comes from the current date, not from the given time, so February gets 29 days
		// only when the current year is a leap year.
		Calendar cal = Calendar.getInstance();
		// 先置为1号，避免当天日期超出所选月份天数时月份溢出
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, monthIndex);
		// Moving to the first of the next month and stepping back one day lands on the last day of
		// the chosen month; for monthIndex 3 (April) this gives 30, so the loop adds 30 entries.
		cal.add(Calendar.MONTH, 1);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.DATE, -1);
		days.clear();
		for (int i = 1; i <= cal.get(Calendar.DAY_OF_MONTH); i++) {
			days.add(new KeyValue(i + ""));
		}
		wvDay.setData(days);
		// If dayIndex was 30 (the 31st) and the new month has 30 days, size is 29 and dayIndex
		// becomes 29.
		int size = wvDay.getListSize() - 1;
		if (size < dayIndex) {
			dayIndex = size;
		}
		wvDay.setDefault(dayIndex);
	}

	private void initDate(Date time) {
		calnow = Calendar.getInstance();
		calsel = Calendar.getInstance();
		calsel.setTime(time);
		months = new ArrayList<KeyValue>();
		days = new ArrayList<KeyValue>();
		hours = new ArrayList<KeyValue>();
		// Both indices come from the given time, e.g. 15 March gives dayIndex 14 and monthIndex 2.
		dayIndex = calsel.get(Calendar.DAY_OF_MONTH) - 1;
		monthIndex = calsel.get(Calendar.MONTH);

		for (int i = 1; i <= 12; i++) {
			months.add(new KeyValue(i + ""));
		}
		Calendar times = Calendar.getInstance();
		times.setTime(time);
		times.set(Calendar.HOUR_OF_DAY, 0);
		times.set(Calendar.MINUTE, 0);
		// last keeps the starting day, so the loop stops as soon as the half-hour steps cross
		// midnight; a normal day gives 48 slots, from 00:00 to 23:30.
		Calendar last = (Calendar) times.clone();
		while (times.get(Calendar.DAY_OF_MONTH) == last
				.get(Calendar.DAY_OF_MONTH)) {
			// Splitting the formatted text on the space keeps only the HH:mm part, which serves as
			// the label and for matching.
			String date = sdf.format(times.getTime()).split(" ")[1];
			String sel = sdf.format(calsel.getTime()).split(" ")[1];
			hours.add(new KeyValue(date));
			// hourIndex is set only when the given time falls exactly on a listed half-hour mark;
			// otherwise it keeps its earlier value, which is 0 for a new popup.
			if (sel.equals(date)) {
				hourIndex = hours.size() - 1;
			}
			times.add(Calendar.MINUTE, 30);
		}
		wvMonth.setData(months);
		wvMonth.setDefault(monthIndex);
		wvHour.setData(hours);
		wvHour.setDefault(hourIndex);
	}

	@OnClick({ R.id.tv_quit, R.id.tv_ok })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_quit:
			dismiss();
			break;
		case R.id.tv_ok:
			if (timeListener != null) {
				// Seconds and milliseconds, like the year, stay at the current time's values.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.MONTH, monthIndex);
				calendar.set(Calendar.DAY_OF_MONTH, dayIndex + 1);
				// The slot label is HH:mm, so "13:30" sets hour 13 and minute 30.
				String hour = hours.get(hourIndex).getValue();
				String hourone = hour.split(":")[0];
				String hourtwo = hour.split(":")[1];
				calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hourone));
				calendar.set(Calendar.MINUTE, Integer.valueOf(hourtwo));
				timeListener.selectTime(calendar.getTime());
			}
			dismiss();
			break;
		}
	}

	public interface TimeListener {
		void selectTime(Date date);
	}

}
