package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.activity.BaseActivity;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import unnamed.AlipayPayFunction;
import unnamed.AppScopeViewModel;
import unnamed.AppSchedulers;
import unnamed.ClickHandler2;
import unnamed.MainSchedulers;
import unnamed.SwitchClickListener;
import unnamed.SwitchListener;

/**
 * The membership purchase screen, opened to unlock VIP widgets. Paying goes through Alipay's
 * PayTask; the membership only counts once the account server reports it.
 */
public class PurchaseActivity extends BaseActivity {

    /** The goods the purchase server offers; null until they arrive. */
    public GoodsListRespBody.DataDTO goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        findViewById(R.id.pay_btn).setOnClickListener(new SwitchClickListener(3, this));
        findViewById(R.id.close_btn).setOnClickListener(new ClickHandler2(4, this));
        BaseApplication app = (BaseApplication) getApplication();
        // The view model is scoped to the application, so account changes made elsewhere reach
        // this screen while it is shown.
        new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(AppScopeViewModel.class)
                .accountLiveData.observe(this, new SwitchListener(7, this));
    }

    public PurchaseActivity getActivity() {
        return this;
    }

    /** The close button. */
    public static void handleClick(PurchaseActivity activity) {
        activity.finish();
    }

    public static void showGoods(PurchaseActivity activity, GoodsListRespBody.DataDTO data) {
        activity.goods = data;
    }

    /** A VIP account has nothing left to buy, so the screen closes. */
    public static void updateAccountInfo(PurchaseActivity activity, PbData.AccountInfo info) {
        // A null account is ignored, and the screen closes only once the account is VIP.
        if (info != null && RaccoonComm.isVip()) {
            activity.finish();
        }
    }

    /**
     * The pay button: the order is paid off the main thread, and anything but Alipay's success
     * status 9000 is reported as not paid.
     */
    public static void onActionClick(PurchaseActivity activity) {
        Single.just((Object) new PayOrderResp())
                .map(new AlipayPayFunction(activity))
                .subscribeOn(AppSchedulers.BACKGROUND)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(result -> {
                    // A missing status also counts as failed. Success shows nothing, because
                    // membership waits for the account update.
                    if (!"9000".equals(((Map<?, ?>) result).get("resultStatus"))) {
                        activity.toast(R.string.pay_failed);
                    }
                }, Throwable::printStackTrace);
    }
}
