package com.report.app.controller;

/**
 * Declares no methods, so implementing it adds only a type.
 */
public interface ResultMarker {
}
