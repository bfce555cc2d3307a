package com.report.app.controller.purchase;

// Marker for the object that receives purchase updates.
public interface PurchaseView {
}
