/*
 * Single callback invoked on dismissal.
 */
package com.report.app.controller;

public interface DismissListener {
    void onDisMiss();
}
