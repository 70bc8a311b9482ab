/*
 * Robolectric test of `ItemSortAdapter`: it binds the second of two items to a freshly created
 * holder and checks the item count and the shown title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemSortAdapterTest {

    @Test
    public void eachRowShowsItsItemsTitle() {
        ItemSortAdapter.SortItem first = new ItemSortAdapter.SortItem();
        first.title = "first";
        ItemSortAdapter.SortItem second = new ItemSortAdapter.SortItem();
        second.title = "second";
        // An empty anonymous subclass is enough to instantiate the adapter.
        ItemSortAdapter<ItemSortAdapter.SortItem> adapter =
                new ItemSortAdapter<ItemSortAdapter.SortItem>(Arrays.asList(first, second)) {
                };

        // View type 0, with a plain `FrameLayout` as parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding position 1 must show the second item's title, not the first.
        adapter.onBindViewHolder(holder, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("second", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
    }
}
