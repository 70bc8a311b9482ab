/*
 * Runs an Alipay payment for an order: apply takes the order response, opens a PayTask on the
 * purchase screen's host activity and returns the result of payV2.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;

public final class AlipayPayFunction implements ApplyFunction {
    public final PurchaseActivity activity;

    public AlipayPayFunction(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // Any input other than a PayOrderResp fails here with a ClassCastException.
        PayOrderResp resp = (PayOrderResp) o;
        PayTask alipay = new PayTask(activity.getActivity());
        return alipay.payV2(resp.getData(), true);
    }
}
