package com.jalnezo.jni;

import com.jalnezo.proto.PbData;

/**
 * Stand-in for the native sign-in and account library (com.jalnezo.jni), which cannot be had here.
 * It answers "signed out" and "not VIP" until a caller signs in with {@link #setAccountInfo}.
 */
public final class RaccoonComm {

    private static PbData.AccountInfo accountInfo;

    private RaccoonComm() {
    }

    /** The signed-in account, or null when signed out. */
    public static synchronized PbData.AccountInfo getAccountInfo() {
        return accountInfo;
    }

    /** Signs in with the given account; null signs out. */
    public static synchronized void setAccountInfo(PbData.AccountInfo info) {
        accountInfo = info;
    }

    public static boolean isLogin() {
        return getAccountInfo() != null;
    }

    /** VIP while the signed-in account's expiry date (epoch ms) lies in the future. */
    public static boolean isVip() {
        PbData.AccountInfo info = getAccountInfo();
        return info != null && info.getInt64VipExpiryDate() > System.currentTimeMillis();
    }
}
