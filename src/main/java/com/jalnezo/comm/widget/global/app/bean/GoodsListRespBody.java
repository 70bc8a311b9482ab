package com.jalnezo.comm.widget.global.app.bean;

/**
 * The purchase server's list of goods.
 */
public class GoodsListRespBody {

    /**
     * It declares no fields, so Gson leaves any JSON mapped onto it unread.
     */
    public static class DataDTO {
    }
}
