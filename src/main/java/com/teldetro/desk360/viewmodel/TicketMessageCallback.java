/*
 * Writes the ticket data from a ticket message response into the Desk360TicketViewModel's ticket
 * LiveData. It writes null when the HTTP call fails or returns no body. Neither case does anything
 * when that LiveData field is null.
 */
package com.teldetro.desk360.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.teldetro.desk360.model.Desk360TicketMessage;
import com.teldetro.desk360.model.Desk360TicketResponse;

import java.util.Objects;

public final class TicketMessageCallback extends com.teldetro.desk360.connection.ApiCallback<com.teldetro.desk360.model.Desk360TicketMessage> {
    public final com.teldetro.desk360.viewmodel.Desk360TicketViewModel viewModel;
    
    public TicketMessageCallback(@org.jetbrains.annotations.NotNull()
    com.teldetro.desk360.viewmodel.Desk360TicketViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public final void onResponse(@org.jetbrains.annotations.NotNull()
    retrofit2.Call<com.teldetro.desk360.model.Desk360TicketMessage> call, @org.jetbrains.annotations.NotNull()
    retrofit2.Response<com.teldetro.desk360.model.Desk360TicketMessage> response) {
        if (response.isSuccessful() && response.body() != null) {
            MutableLiveData<Desk360TicketResponse> ticket = viewModel.ticket;
            // When the view model has no ticket LiveData the response is dropped without any
            // update.
            if (ticket != null) {
                Desk360TicketMessage body = Objects.requireNonNull(response.body());
                // The data itself may be null, which observers cannot tell apart from a failure.
                ticket.setValue(body.getData());
            }
        } else {
            MutableLiveData<Desk360TicketResponse> ticket = viewModel.ticket;
            if (ticket != null) {
                ticket.setValue(null);
            }
        }
    }
}
