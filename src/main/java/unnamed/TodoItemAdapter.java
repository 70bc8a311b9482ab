package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-do items of one widget and date, one title a row.
 */
public class TodoItemAdapter extends BaseAdapter {
    public List<ToDoItem> items = new ArrayList<>();

    /**
     * Reads the widget's items of that date from the database, oldest first.
     */
    public void reload(long calendarTime, String serialId) {
        List<ToDoItem> list = new ArrayList<>();
        // The date is bound as text, and try-with-resources closes the cursor even when reading a
        // row throws.
        try (Cursor cursor = WidgetTodoDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT title, status, create_time FROM todo WHERE serial_id = ? AND calendar_time = ? ORDER BY create_time",
                new String[]{serialId, String.valueOf(calendarTime)})) {
            while (cursor.moveToNext()) {
                ToDoItem item = new ToDoItem();
                item.serialId = serialId;
                item.calendarTime = calendarTime;
                // Column indexes follow the SELECT order: 0 is title, 1 is status and 2 is
                // create_time.
                item.title = cursor.getString(0);
                item.status = cursor.getInt(1);
                item.createTime = cursor.getLong(2);
                list.add(item);
            }
        }
        // The list is replaced only after every row has been read, so a failing query leaves the
        // previous items in place.
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id can point to a different item after a reload.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(items.get(position).title);
        return view;
    }
}
