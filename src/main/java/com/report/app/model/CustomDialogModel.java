/*
 * Holds the settings for one custom dialog: title, detail text, OK and cancel button labels, a
 * warning flag, two cancel flags, an optional OK-button link and a FreeCoinMarker callback. It has
 * only the default constructor, so every value comes from a setter or a field default.
 */
package com.report.app.model;

import com.report.app.controller.FreeCoinMarker;

public class CustomDialogModel {

    private String txtTitle;

    private String txtDetail;

    private String txtOkButton;
    private String txtCancelButton;

    /**
     * Null unless setFragmentShowCallback is called; nothing in this class invokes it.
     */
    private FreeCoinMarker fragmentShowCallback;

    private boolean isAlertWarning;

    /**
     * Both cancel flags default to true, so a fresh model reports it is cancelable and has an
     * active cancel option.
     */
    private boolean cancelable = true;
    private boolean cancelActive = true;

    public FreeCoinMarker getFragmentShowCallback() {
        return fragmentShowCallback;
    }

    public String getOkButtonLink() {
        return okButtonLink;
    }

    public String getTxtCancelButton() {
        return txtCancelButton;
    }

    public String getTxtDetail() {
        return txtDetail;
    }

    public String getTxtOkButton() {
        return txtOkButton;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public boolean isAlertWarning() {
        return isAlertWarning;
    }

    public boolean isCancelActive() {
        return cancelActive;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isOkButtonIntentLink() {
        return okButtonIntentLink;
    }

    public void setAlertWarning(boolean alertWarning) {
        isAlertWarning = alertWarning;
    }

    public void setCancelActive(boolean cancelActive) {
        this.cancelActive = cancelActive;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setFragmentShowCallback(FreeCoinMarker fragmentShowCallback) {
        this.fragmentShowCallback = fragmentShowCallback;
    }

    public void setOkButtonIntentLink(boolean okButtonIntentLink) {
        this.okButtonIntentLink = okButtonIntentLink;
    }

    public void setOkButtonLink(String okButtonLink) {
        this.okButtonLink = okButtonLink;
    }

    public void setTxtCancelButton(String txtCancelButton) {
        this.txtCancelButton = txtCancelButton;
    }

    public void setTxtDetail(String txtDetail) {
        this.txtDetail = txtDetail;
    }

    public void setTxtOkButton(String txtOkButton) {
        this.txtOkButton = txtOkButton;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    /**
     * Declared after the accessors but initialised like the other fields; null until
     * setOkButtonLink is called.
     */
    private String okButtonLink;

    /**
     * False by default; setOkButtonIntentLink is the only way to change it.
     */
    private boolean okButtonIntentLink = false;
}
