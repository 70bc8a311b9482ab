/*
 * Backs a RecyclerView with to-do items from a list that the caller fills. Each row is a bare
 * TextView showing the title, and removeBySerialId drops every item whose serial id matches.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The to-dos of one widget, one title per row.
 */
public final class TodoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public final List<ToDoItem> items = new ArrayList<>();
    public final String widgetId;

    public TodoListAdapter(String widgetId) {
        this.widgetId = widgetId;
    }

    public void removeBySerialId(String serialId) {
        // serialId is the receiver of equals, so items with a null serial id are kept, while a
        // null argument throws.
        items.removeIf(item -> serialId.equals(item.serialId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous body is needed because RecyclerView.ViewHolder is abstract; the row
        // view is created with no layout parameters.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).title);
    }
}
