/*
 * Handles clicks for three fragment screens, choosing the behaviour by an integer action code.
 * Code 0 opens a bottom sheet from the add-ticket screen. Code 1 passes option 0 to the bottom
 * sheet's listener and closes the sheet. Any other code sends the typed ticket message. The host
 * is cast to the fragment type its action expects, so a wrong pairing throws ClassCastException on
 * click. Sending first shows a local copy of the message, then posts it to the API and hands the
 * reply to MessagesCallback.
 */
package com.teldetro.desk360.view.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.teldetro.desk360.connection.Desk360ApiClient
import com.teldetro.desk360.model.Desk360Message
import com.teldetro.desk360.viewmodel.MessagesCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentClickListener(val host: Fragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val addNewTicketFragment = host as Desk360AddNewTicketFragment
                val df: DialogFragment = Desk360BottomSheetDialogFragment(addNewTicketFragment)
                // The sheet is shown only when a fragment manager is available; otherwise the
                // click does nothing.
                if (addNewTicketFragment.fragmentManager != null) {
                    df.show(addNewTicketFragment.fragmentManager!!, "bottomSheet")
                }
            }
            1 -> {
                val bottomSheetFragment =
                    host as Desk360BottomSheetDialogFragment
                if (bottomSheetFragment.listener != null) {
                    bottomSheetFragment.listener!!.onOptionSelected(0)
                }
                // The sheet is dismissed whether or not a listener was set.
                bottomSheetFragment.dismiss()
            }
            else -> {
                val fragmentClickListener = host as Desk360TicketDetailFragment
                val text = fragmentClickListener.binding?.sendMessageEditText?.text
                if (text != null) {
                    val message = text.trim()
                    // Trimming first means input that is only whitespace sends nothing.
                    if (message.isNotEmpty() && message.toString().isNotEmpty()) {
                        val messageValue = message.toString()

                        // Create local message
                        val date = Date()
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The timestamp comes from the device clock, formatted with the default
                        // locale.
                        val strDate = simpleDateFormat.format(date)
                        // The local copy gets id -1 and both flags set to false, and it is shown
                        // before any reply arrives.
                        val localMessage =
                            Desk360Message(
                                -1,
                                messageValue,
                                strDate,
                                false,
                                false
                            )
                        // Update the UI
                        fragmentClickListener.addLocalMessage(localMessage)


                        // Send Message to API
                        val ticket_id = fragmentClickListener.ticketInfo().ticketId
                        val viewModel = fragmentClickListener.viewModel
                        // If the fragment has no view model, the message still appears locally but
                        // is never posted.
                        if (viewModel != null) {
                            val messageText = messageValue
                            // Lazily create the shared config instance before reading its preferences
                            if (com.airbnb.lottie.c.c == null) {
                                com.airbnb.lottie.c.c = com.airbnb.lottie.c()
                            }
                            // The token is read only after c.c has been ensured non-null, and it
                            // is prefixed with "Bearer " for the header.
                            val accessToken = com.airbnb.lottie.c.d?.userData?.access_token
                            Desk360ApiClient.instance
                                .service.addMessage(
                                    "Bearer " + accessToken,
                                    ticket_id,
                                    messageText
                                ).enqueue(MessagesCallback(viewModel))
                        }
                    }
                }
            }
        }
    }

}
