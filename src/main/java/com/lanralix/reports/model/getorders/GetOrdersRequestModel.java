/*
 * Wraps one list of integer ids, tagged with the b_2 string seenOrders. The constructor and setter
 * store the caller's list reference itself, so later changes the caller makes to that list show
 * through getSeenOrders.
 */
package com.lanralix.reports.model.getorders;

import java.util.List;

import l8.b_2;

public class GetOrdersRequestModel {

    @b_2("seenOrders")
    private List<Integer> seenOrders = null;

    public GetOrdersRequestModel(List<Integer> seenOrders) {

        this.seenOrders = seenOrders;
    }

    public List<Integer> getSeenOrders() {
        return seenOrders;
    }

    public void setSeenOrders(List<Integer> seenOrders) {
        this.seenOrders = seenOrders;
    }

}
