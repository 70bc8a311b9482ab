/*
 * Long-click handler for two adapters, selected by type. Type 1 treats adapter as a
 * SectionedAdapter and item as the clicked view holder. Any other type passes item as WidgetData
 * to FavoriteFragmentAdapter.onItemLongClick. The returned boolean tells Android whether the long
 * click was consumed.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.sdk.WidgetData;

public final class FavoriteLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;

    public final Object item;

    public FavoriteLongClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 1: {
                final SectionedAdapter sectionedAdapter = (SectionedAdapter) adapter;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                // With no registered listener, the long click is left unconsumed.
                if (sectionedAdapter.onItemLongClickListener == null)
                    return false;
                // The holder's layout position is converted into a section index and then into an
                // offset inside that section.
                int section = sectionedAdapter.getSectionIndex(holder.getLayoutPosition());
                int position = sectionedAdapter.getPositionInSection(section, holder.getLayoutPosition());
                // Both values are bounds-checked before the listener fires. For example, a section
                // with itemCount 3 accepts offsets 0 to 2, and offset 3 returns false.
                if (section >= 0 && section < sectionedAdapter.sections.size() && position >= 0
                        && position < sectionedAdapter.sections.get(section).itemCount) {
                    sectionedAdapter.onItemLongClickListener.onItemLongClick(section, position);
                    return true;
                }

                return false;
            }
            default: {
                final FavoriteFragmentAdapter favoriteAdapter = (FavoriteFragmentAdapter) adapter;
                return FavoriteFragmentAdapter.onItemLongClick(favoriteAdapter, (WidgetData) item, view);
            }
        }
    }
}
