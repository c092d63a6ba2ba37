/*
 * Mutable record of one transaction: date, document type, invoice id, payment mode and three
 * numeric amounts, each with a getter and setter that store the value as given.
 */
package com.pellavio.app.brilelor2.model;

public final class Transaction {
    public static final int $stable = 8;
    private String date;
    private String document_type;
    private String invoice_id;
    private String payment_mode;
    /**
     * The three numbers start at zero rather than null, so getters return 0 until a setter stores
     * another value, which may be null.
     */
    private Float abs_balance = Float.valueOf(0.0f);
    private Float outstanding = Float.valueOf(0.0f);
    /**
     * balance is a Long and holds whole numbers only, while abs_balance and outstanding are Float;
     * nothing here derives one from another.
     */
    private Long balance = 0L;

    public final Float getAbs_balance() {
        return this.abs_balance;
    }

    public final Long getBalance() {
        return this.balance;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDocument_type() {
        return this.document_type;
    }

    public final String getInvoice_id() {
        return this.invoice_id;
    }

    public final Float getOutstanding() {
        return this.outstanding;
    }

    public final String getPayment_mode() {
        return this.payment_mode;
    }

    public final void setAbs_balance(Float abs_balance) {
        this.abs_balance = abs_balance;
    }

    public final void setBalance(Long balance) {
        this.balance = balance;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDocument_type(String document_type) {
        this.document_type = document_type;
    }

    public final void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public final void setOutstanding(Float outstanding) {
        this.outstanding = outstanding;
    }

    public final void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }
}
