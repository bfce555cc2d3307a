package com.report.app.controller.purchase;

import com.google.android.play.core.assetpacks.f0;

/**
 * Wraps f0 so that MainActivity and CheckProduct share the same product set.
 */
public final class ProductDetailsHolder {
    public f0 products;

    public ProductDetailsHolder(f0 products) {
        this.products = products;
    }
}
