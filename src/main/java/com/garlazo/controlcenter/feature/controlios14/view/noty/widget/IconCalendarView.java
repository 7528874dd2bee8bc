/*
 * Calendar-style icon that shows the current short weekday name and the two-digit day of the
 * month. Both are filled in once when the layout is inflated, and calling updateDate again
 * refreshes them.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class IconCalendarView extends LinearLayout {
    public TextView dayOfWeekView;
    public TextView dayOfMonthView;
    public Context context;

    public IconCalendarView(Context context) {
        super(context);
        initViews(context);
    }

    public IconCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public IconCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_icon_calendar, this, true);
        dayOfWeekView = findViewById(R.id.tvDayOfWeek);
        dayOfMonthView = findViewById(R.id.tvDayOfMonth);

        // Runs only after both text fields are found, because updateDate writes to them.
        updateDate();
    }

    public void updateDate() {
        // Both formats use the default locale, so the weekday name follows the device language,
        // for example Tue in English.
        DateFormat mdformat = new SimpleDateFormat("EEE");
        Calendar calendar = Calendar.getInstance();
        // dd pads to two digits, so the 3rd of the month shows as 03.
        DateFormat mdformat2 = new SimpleDateFormat("dd");
        dayOfWeekView.setText(mdformat.format(calendar.getTime()));
        dayOfMonthView.setText(mdformat2.format(calendar.getTime()));
    }
}
