/*
 * Four display states of a reward step, each bundling a description, a label with its color, an
 * icon drawable and a popup flag; the step widget reads them to style one reward.
 */
package com.priralor.server.ctsluck.activity.task;

import android.graphics.Color;

import com.priralor.server.ctsluck.R;

public enum TaskEnum {
    Received("已领取奖励", "已领取", Color.parseColor("#C9C9C9"), R.mipmap.img_moneybag_open, false),
    Completed("待领取", "", Color.parseColor("#ffffff"), R.mipmap.img_moneybag_close, true),
    Upcoming("明日可做的任务", "明日领取", Color.parseColor("#FEADAC"), R.mipmap.img_moneybag_b, false),
    Pending("未来可领取的任务", "", Color.parseColor("#C9C9C9"), R.mipmap.img_moneybag_b, false)
    ;

    public String desc;
    public int showTextColor;
    public String showText;
    public int icon;

    /**
     * Filled only through setPrice, since the constructor leaves it null. Each constant is a
     * single shared instance, so a price or showText set on it is seen by every user of that
     * constant.
     */
    public Double price;

    private boolean isPopup;

    TaskEnum(String desc, String showText, int showTextColor, int icon,boolean isPopup) {
        this.desc = desc;
        this.showText = showText;
        this.showTextColor = showTextColor;
        this.icon = icon;
        this.isPopup = isPopup;

    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
