/*
 * Callback receiving a chosen BuyCoinModel through its single method.
 */
package com.report.app.controller;

import com.report.app.model.BuyCoinModel;

public interface BuyCoinSelectListener {
    void onBuyCoinSelected(BuyCoinModel coin);
}
