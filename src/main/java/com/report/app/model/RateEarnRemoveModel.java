package com.report.app.model;

/**
 * EventBus event: the user came back from rating the app in the store, so the free-coins list drops
 * its rate entry.
 */
public class RateEarnRemoveModel {
}
