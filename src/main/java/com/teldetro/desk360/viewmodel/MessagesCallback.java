/*
 * Handles the reply to a message request for a Desk360TicketViewModel. A successful HTTP response
 * whose meta reports success posts the message data to the view model's message LiveData. Every
 * other outcome writes null into the view model's ticket LiveData when that field is not null.
 */
package com.teldetro.desk360.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.teldetro.desk360.model.Desk360Message;
import com.teldetro.desk360.model.Desk360MessageResponse;
import com.teldetro.desk360.model.Desk360Meta;
import com.teldetro.desk360.model.Desk360TicketResponse;

import java.util.Objects;

public final class MessagesCallback extends com.teldetro.desk360.connection.ApiCallback<com.teldetro.desk360.model.Desk360MessageResponse> {
    public final com.teldetro.desk360.viewmodel.Desk360TicketViewModel viewModel;
    
    public MessagesCallback(@org.jetbrains.annotations.NotNull()
    com.teldetro.desk360.viewmodel.Desk360TicketViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public final void onResponse(@org.jetbrains.annotations.NotNull()
    retrofit2.Call<com.teldetro.desk360.model.Desk360MessageResponse> call, @org.jetbrains.annotations.NotNull()
    retrofit2.Response<com.teldetro.desk360.model.Desk360MessageResponse> response) {
        // The body is checked here, so the requireNonNull calls below cannot throw.
        if (response.isSuccessful() && response.body() != null) {
            Desk360Meta meta = Objects.requireNonNull(response.body()).getMeta();
            // Only publish the message when the server reports success
            if (meta != null && Objects.equals(meta.getSuccess(), Boolean.TRUE)) {
                MutableLiveData<Desk360Message> message = viewModel.message;
                Desk360MessageResponse body = Objects.requireNonNull(response.body());
                // postValue hands the value to the main thread and may be called from any thread,
                // unlike the setValue calls in this class.
                message.postValue(body.getData());
            } else if (viewModel.ticket != null) {
                // On a server-side failure the ticket, not the message, is cleared, so observers
                // of the ticket see the failure.
                viewModel.ticket.setValue(null);
            }
        } else {
            MutableLiveData<Desk360TicketResponse> ticket = viewModel.ticket;
            // The view model's ticket field can be null, so it is only cleared when present.
            if (ticket != null) {
                ticket.setValue(null);
            }
        }
    }
}
