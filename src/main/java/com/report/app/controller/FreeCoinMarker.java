package com.report.app.controller;

/**
 * Told when a dialog that carries it has created its window.
 */
public interface FreeCoinMarker {
    default void onCreateDialog() {
    }
}
