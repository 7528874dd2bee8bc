/*
 * Shows the current clock time and the weekday and date in two text views, and keeps them up to
 * date. The views are bound after inflation. While the view is attached, it listens for system
 * time broadcasts (minute tick, time change and time-zone change) and for EventShowHideRootView on
 * the default EventBus, and each of these calls setTime. Detaching undoes both registrations, so
 * attach and detach must stay paired.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.garlazo.controlcenter.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.AdsLogger
import unnamed.EventShowHideRootView
import unnamed.LocaleUtils

import java.text.SimpleDateFormat
import java.util.TimeZone

class ItemViewTime : ConstraintLayout {
    private var tvHours: TextView? = null
    private var tvDay: TextView? = null
    private var sdf: SimpleDateFormat? = null

    private var timeReciver: TimeReciver? = null
    private var filterTime: IntentFilter? = null
    private var guideline: Guideline? = null

    /**
     * Redraws the clock whenever EventShowHideRootView is posted; EventBus delivers it only
     * between the register call in onAttachedToWindow and the unregister call in
     * onDetachedFromWindow.
     */
    @Subscribe
    fun eventOnShowHideRootView(event: EventShowHideRootView){
        setTime()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this);
        registerReceiver()
        setTime()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this);
        unRegisterReceiver()
    }

    private fun initView() {
        tvHours = findViewById(R.id.tvTime)
        tvDay = findViewById(R.id.tvDate)
        guideline = findViewById(R.id.guideline2)
        // The pattern packs the date and time into one string joined by "_", and only the HH:mm
        // part after it is used, so "weekday, day month_14:05" gives "14:05".
        sdf = SimpleDateFormat("EEEE, d MMMM_HH:mm", LocaleUtils.getLocale(resources))
        setTime()
    }

    private fun registerReceiver() {
        timeReciver = TimeReciver()
        filterTime = IntentFilter()
        filterTime?.addAction(Intent.ACTION_TIME_TICK)
        filterTime?.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filterTime?.addAction(Intent.ACTION_TIME_CHANGED)
        // Exceptions from registration are caught and logged, so attaching the view goes on.
        try {
            context.registerReceiver(timeReciver, filterTime)
        } catch (e: Exception) {
            AdsLogger.logException(e)
        }

    }

    private fun setTime() {
        // The time zone is read again on each call, so a time-zone change broadcast shows at once.
        sdf?.timeZone = TimeZone.getDefault()
        val timeTemp = sdf?.format(System.currentTimeMillis())
        val arrayTime = timeTemp?.split("_")
        tvHours?.text = arrayTime?.get(1) ?: ""
        // The date line is formatted by DateUtils with the weekday and date in the default locale,
        // not by sdf.
        tvDay?.text = DateUtils.formatDateTime(
            context, System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE
        )
    }

    private fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws, and the catch logs this instead.
        try {
            context.unregisterReceiver(timeReciver)
        } catch (e: Exception) {
            AdsLogger.logException(e)
        }
    }

    inner class TimeReciver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setTime()
        }
    }
}
