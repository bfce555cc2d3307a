/*
 * Settings for a custom dialog, filled through setters after the no-argument constructor: title,
 * detail, OK and cancel button texts, and an optional link for the OK button. By default the
 * dialog is cancelable, the cancel control is active and the OK button is not tied to a link.
 * okButtonLink stays null until it is set.
 */
package com.lanralix.reports.model;

public class CustomDialogModel {
    private String txtTitle;
    private String txtDetail;
    /**
     * cancelable and cancelActive are separate flags, and both start true.
     */
    private boolean cancelable = true;
    private String txtOkButton;
    private String txtCancelButton;
    private boolean cancelActive = true;
    /**
     * Independent of okButtonLink. Setting one does not set the other, so a link button needs both
     * set.
     */
    private boolean okButtonIntentLink = false;
    private String okButtonLink;
    public CustomDialogModel() {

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

    public boolean isCancelActive() {
        return cancelActive;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isOkButtonIntentLink() {
        return okButtonIntentLink;
    }

    public void setCancelActive(boolean cancelActive) {
        this.cancelActive = cancelActive;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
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
}
