package com.jalnezo.comm.widget.global.app.bean;

/** The server's answer to a new payment order: data is the signed order string for the payment SDK. */
public class PayOrderResp {
    /**
     * This stays null when the parsed response has no data field.
     */
    private String data;

    public String getData() {
        return data;
    }
}
