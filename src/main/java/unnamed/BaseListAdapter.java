/*
 * The view type is the layout resource id each item returns, so onCreateViewHolder inflates
 * viewType directly and onBindViewHolder lets the item fill its own row. Every element of items
 * must implement Item, or the casts throw ClassCastException. items is public and mutable, and
 * nothing here notifies the adapter when it changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter over items that know their own row: each item names its layout and fills the row
 * view it is bound to.
 */
public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.Holder> {
    public final Context context;
    public final ArrayList<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public interface Item {
        int getLayoutId();

        void bindView(View view);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items that return the same layout id share recycled holders.
        return ((Item) items.get(position)).getLayoutId();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((Item) items.get(position)).bindView(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
