/*
 * Callback interface with a single no-argument action method.
 */
package com.report.app.controller;

public interface ActionListener {
    void onAction();
}
