/*
 * Keeps the amounts of one ticket price recalculation as unparsed strings; each setter stores its
 * value and each getter returns it unchanged, or null until it is set.
 */
package com.zenbetra.social.been;

/**
 * Ticket amounts recalculated after a quantity or coupon change: sub total, discount, tax, fees
 * and total, all as the server's strings.
 */
public class TicketGetChangeInfo {
    private String status;
    /**
     * Nothing here relates sub, discount, tax, fees and total to each other; each value is stored
     * on its own, and any arithmetic needs the caller to parse them.
     */
    private String sub;
    private String discount;
    private String total;
    private String tax;
    private String fees;

    public TicketGetChangeInfo() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    /**
     * Returns null when setStatus was never called.
     */
    public String getStatus() {
        return status;
    }

    public String getSub() {
        return sub;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    public String getTax() {
        return tax;
    }

    public String getFees() {
        return fees;
    }
}
