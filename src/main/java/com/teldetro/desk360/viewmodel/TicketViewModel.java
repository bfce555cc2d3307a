/*
 * Holds observable state for ticket creation: the created ticket data, where null signals failure,
 * and the last error message.
 */
package com.teldetro.desk360.viewmodel;

public final class TicketViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Unlike errorMessage, this field is not final, so it can be replaced and observers of the old
     * instance would miss later values.
     */
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<com.teldetro.desk360.model.Desk360TicketResponse> ticket = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    
    public TicketViewModel() {
        super();
    }
}
