package unnamed;

/**
 * Only a namespace for the nested PaymentCode type.
 */
public final class PaymentCodes {

    /**
     * A payment-app page: its code and its display name.
     */
    public static final class PaymentCode {
        public final String code;
        public final String name;

        public PaymentCode(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
