/*
 * Delivers the result of creating a support ticket into a TicketViewModel. On success the ticket
 * LiveData receives the response data. On a failed HTTP status or an error callback it receives
 * null, and on an error callback errorMessage also receives the message, so observers treat a null
 * ticket as failure.
 */
package com.teldetro.desk360.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.teldetro.desk360.model.Desk360NewSupportResponse;
import com.teldetro.desk360.model.Desk360TicketResponse;

import java.util.Objects;

public final class NewTicketCallback extends com.teldetro.desk360.connection.ApiCallback<com.teldetro.desk360.model.Desk360NewSupportResponse> {
    public final com.teldetro.desk360.viewmodel.TicketViewModel viewModel;
    
    public NewTicketCallback(@org.jetbrains.annotations.NotNull()
    com.teldetro.desk360.viewmodel.TicketViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public final void onResponse(@org.jetbrains.annotations.NotNull()
    retrofit2.Call<com.teldetro.desk360.model.Desk360NewSupportResponse> call, @org.jetbrains.annotations.NotNull()
    retrofit2.Response<com.teldetro.desk360.model.Desk360NewSupportResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            MutableLiveData<Desk360TicketResponse> ticket = viewModel.ticket;
            Desk360NewSupportResponse body = Objects.requireNonNull(response.body());
            // A successful body whose data is null publishes null.
            Desk360TicketResponse data = body.getData();
            // setValue must run on the main thread and notifies active observers at once.
            ticket.setValue(data);
        } else {
            viewModel.ticket.setValue(null);
        }
    }
    
    @java.lang.Override()
    public final void onError(@org.jetbrains.annotations.Nullable()
    java.lang.String code, @org.jetbrains.annotations.Nullable()
    java.lang.String message) {
        // The ticket is cleared before the message is set, so an observer of errorMessage already
        // finds the ticket null.
        viewModel.ticket.setValue(null);
        // The message may be null, so observers can receive a null error text.
        viewModel.errorMessage.setValue(message);
    }
}
