package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sections, each a header row followed by its item rows. Subclasses give the section
 * and item counts and bind headers and items by (section, row); adapter positions are mapped here.
 */
public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View type of the header rows; item rows use the types getRowViewType gives. */
    public static final int TYPE_HEADER = -1;

    /**
     * Rebuilt by notifySectionsChanged; each headerPosition is the adapter position of that
     * section's header.
     */
    public final List<Section> sections = new ArrayList<>();
    public OnItemLongClickListener onItemLongClickListener;

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    /**
     * Must never return -1, or the row would be taken for a header.
     */
    public abstract int getRowViewType(int section, int row);

    public abstract boolean hasSections();

    public abstract void clearState();

    public abstract void onRefresh();

    public abstract void onDetach();

    public abstract RecyclerView.ViewHolder createHeaderViewHolder();

    public abstract RecyclerView.ViewHolder createItemViewHolder(int viewType);

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int section);

    public abstract void bindItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int section, int row);

    /**
     * Rebuilds the position map from the subclass's counts; positions are stale until this runs
     * after the sections change.
     */
    public void notifySectionsChanged() {
        clearState();
        sections.clear();
        // Item counts 2 and 3 give headers at 0 and 3, and seven rows in all.
        int position = 0;
        // When hasSections is false the list stays empty, with no rows at all.
        if (hasSections()) {
            for (int i = 0; i < getSectionCount(); i++) {
                Section section = new Section(position, getSectionItemCount(i));
                sections.add(section);
                // A section with no items still takes its header row.
                position += 1 + section.itemCount;
            }
        }
        onRefresh();
        notifyDataSetChanged();
    }

    /** The section the adapter position falls in, or -1 past the end. */
    public int getSectionIndex(int position) {
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            // The bound is inclusive: headerPosition + itemCount is the section's last item row.
            if (position >= section.headerPosition && position <= section.headerPosition + section.itemCount) {
                return i;
            }
        }
        return -1;
    }

    /** The row within the section, or -1 for the section's header (or no section). */
    public int getPositionInSection(int section, int position) {
        if (section < 0 || section >= sections.size()) {
            return -1;
        }
        // With headers at 0 and 3, position 5 is row 1 of section 1; a header position gives -1.
        return position - sections.get(section).headerPosition - 1;
    }

    @Override
    public int getItemCount() {
        if (sections.isEmpty()) {
            return 0;
        }
        Section last = sections.get(sections.size() - 1);
        // The list ends after the last header and its rows.
        return last.headerPosition + 1 + last.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionIndex(position);
        int row = getPositionInSection(section, position);
        // A position past the end finds no section and is typed as a header.
        return row < 0 ? TYPE_HEADER : getRowViewType(section, row);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? createHeaderViewHolder() : createItemViewHolder(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = getSectionIndex(position);
        int row = getPositionInSection(section, position);
        if (row < 0) {
            // section can be -1 here for a position past the end.
            bindHeaderViewHolder(holder, section);
        } else {
            bindItemViewHolder(holder, section, row);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onDetach();
    }

    /** A section's place in the list: its header's position and how many rows follow it. */
    public static final class Section {
        public final int headerPosition;
        public final int itemCount;

        public Section(int headerPosition, int itemCount) {
            this.headerPosition = headerPosition;
            this.itemCount = itemCount;
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int section, int position);
    }

    public interface OnDataLoadListener {
        void onDataLoaded(Object data);
    }
}
