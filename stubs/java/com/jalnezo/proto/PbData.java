/*
 * AccountInfo's six values are fixed by its public constructor and are only read back through
 * getters.
 */
package com.jalnezo.proto;

/**
 * Stand-in for the account server's protocol messages (com.jalnezo.proto), which cannot be had
 * here: only the account info that the app reads.
 */
public final class PbData {

    private PbData() {
    }

    public static final class AccountInfo {
        private final String strUserNick;
        private final String strUserNum;
        private final String strWxHeadImgUrl;
        private final String strHuaweiHeadImgUrl;
        private final String strGoogleHeadImgUrl;
        private final long int64VipExpiryDate;

        public AccountInfo(String strUserNick, String strUserNum, String strWxHeadImgUrl,
                           String strHuaweiHeadImgUrl, String strGoogleHeadImgUrl, long int64VipExpiryDate) {
            this.strUserNick = strUserNick;
            this.strUserNum = strUserNum;
            this.strWxHeadImgUrl = strWxHeadImgUrl;
            this.strHuaweiHeadImgUrl = strHuaweiHeadImgUrl;
            this.strGoogleHeadImgUrl = strGoogleHeadImgUrl;
            this.int64VipExpiryDate = int64VipExpiryDate;
        }

        public String getStrUserNick() {
            return strUserNick;
        }

        public String getStrUserNum() {
            return strUserNum;
        }

        public String getStrWxHeadImgUrl() {
            return strWxHeadImgUrl;
        }

        public String getStrHuaweiHeadImgUrl() {
            return strHuaweiHeadImgUrl;
        }

        public String getStrGoogleHeadImgUrl() {
            return strGoogleHeadImgUrl;
        }

        public long getInt64VipExpiryDate() {
            return int64VipExpiryDate;
        }
    }
}
