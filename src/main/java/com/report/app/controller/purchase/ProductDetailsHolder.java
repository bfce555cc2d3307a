package com.report.app.controller.purchase;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Wraps the loaded product details so that MainActivity and CheckProduct share the same product set.
 */
public final class ProductDetailsHolder {
    public List<ProductDetails> products;

    public ProductDetailsHolder(List<ProductDetails> products) {
        this.products = products;
    }
}
