/*
 * Shows the detail of one check-in item. onCreateView reads the item's uid from the fragment
 * extras and looks the item up in the check-in database. If the item exists, its logs are queried
 * on the io scheduler, mapped by CheckInLogMapper and delivered on the main thread to
 * CheckInDetailObserver along with a new CheckInDetailView. If it does not exist, a dialog that
 * cannot be cancelled offers only an exit button.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckInDetailFragment2 extends BaseFragment {
    public static final int FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String uid = getExtras().get(null, String.class, "check_in_uid");
        // The DAO call returns the item directly, so this lookup runs on the thread that calls
        // onCreateView.
        final CheckInItem checkInItem = CheckInDatabase.getInstance().checkInDao().getItem(uid);
        if (checkInItem != null) {
            final CheckInDetailView detailView = new CheckInDetailView(getContext(), null);
            CheckInLogRepository.Holder.INSTANCE.queryLogs(System.currentTimeMillis(), checkInItem.uid)
                    .subscribeOn(Schedulers.io())
                    .map(new CheckInLogMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckInDetailObserver(this, detailView));
        } else {
            new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("该打卡项不存在，请重试当前操作")
                    .setPositiveButton("退出", new DialogButtonDispatcher(0, this)).show();
        }
        // Both branches return a blank placeholder view; the detail view goes to the observer
        // instead.
        return new View(getContext());
    }
}
