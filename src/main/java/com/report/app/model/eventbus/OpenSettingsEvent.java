/*
 * Carries no data, so a receiver can act only on the type of the object.
 */
package com.report.app.model.eventbus;

public class OpenSettingsEvent {
    public OpenSettingsEvent() {
    }
}
