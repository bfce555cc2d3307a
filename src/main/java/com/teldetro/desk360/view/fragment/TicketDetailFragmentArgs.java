/*
 * Carries two navigation arguments for the ticket detail screen: a status string and a ticket id.
 * fromBundle rebuilds them from a Bundle. It gives the status a default when it is absent and
 * rejects a missing id. equals, hashCode and toString make two instances with the same pair
 * compare and print as equal values.
 */
package com.teldetro.desk360.view.fragment;

public final class TicketDetailFragmentArgs implements androidx.navigation.NavArgs {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String ticketStatus;
    public final int ticketId;
    
    public TicketDetailFragmentArgs(@org.jetbrains.annotations.NotNull()
    java.lang.String ticketStatus, int ticketId) {
        super();
        this.ticketStatus = ticketStatus;
        this.ticketId = ticketId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        // The class loader is set before any read so the bundle's contents are unpacked with this
        // class's loader.
        bundle.setClassLoader(com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs.class.getClassLoader());
        java.lang.String ticketStatus;
        if (bundle.containsKey("ticket_status")) {
            ticketStatus = bundle.getString("ticket_status");
            // A key that is present but holds null is rejected; only an absent key falls back to
            // the default below.
            if (ticketStatus == null) {
                throw new java.lang.IllegalArgumentException("Argument \"ticket_status\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Default status when the argument is absent
            ticketStatus = "Expired";
        }
        // The id has no default, so a bundle without "ticket_id" fails here instead of silently
        // yielding 0.
        if (!bundle.containsKey("ticket_id")) {
            throw new java.lang.IllegalArgumentException("Required argument \"ticket_id\" is missing and does not have an android:defaultValue");
        }
        int ticketId = bundle.getInt("ticket_id");
        return new com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs(ticketStatus, ticketId);
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs)) {
            return false;
        }
        com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs args = (com.teldetro.desk360.view.fragment.TicketDetailFragmentArgs) other;
        // Status is compared by content, so two separately built strings with the same text still
        // match.
        if (!java.util.Objects.equals(ticketStatus, args.ticketStatus)) {
            return false;
        }
        return ticketId == args.ticketId;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Example: status "A" (hash 65) with id 7 gives 65 * 31 + 7 = 2022; large values wrap
        // around in int arithmetic.
        return ticketStatus.hashCode() * 31 + ticketId;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Desk360TicketDetailFragmentArgs(ticketStatus=" + ticketStatus + ", ticketId=" + ticketId + ')';
    }
}
