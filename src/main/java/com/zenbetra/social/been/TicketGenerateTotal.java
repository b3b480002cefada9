package com.zenbetra.social.been;

/**
 * Ticket quantity totals returned by parceTicketQuantity, which only ever creates it empty.
 */
public class TicketGenerateTotal {

    /**
     * Has no fields, so an instance carries nothing beyond its type.
     */
    public TicketGenerateTotal() {
    }
}
