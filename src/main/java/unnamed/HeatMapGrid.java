package unnamed;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.nlf.calendar.Solar;

import java.util.List;

/**
 * A grid of cell RemoteViews over calendar slots, filled row by row. A slot whose cell is null
 * stays an empty space of the same width.
 */
public final class HeatMapGrid extends RemoteViews {

    private final WidgetRes res;
    private final RemoteViewsBuilder<Solar> builder;
    private final int columns;
    private final int rows;

    /**
     * @param builder builds the cell of a slot; it may return null
     */
    public HeatMapGrid(WidgetRes res, RemoteViewsBuilder<Solar> builder, int columns, int rows) {
        super(res.context.getPackageName(), R.layout.appwidget_comm_heat_map_grid);
        this.res = res;
        this.builder = builder;
        this.columns = columns;
        this.rows = rows;
    }

    public void setItems(List<Solar> items) {
        // Cleared first, so repeated calls replace the grid instead of appending rows.
        removeAllViews(R.id.heat_map_grid);
        String packageName = res.context.getPackageName();
        for (int row = 0; row < rows; row++) {
            RemoteViews rowViews = new RemoteViews(packageName, R.layout.appwidget_comm_heat_map_row);
            for (int column = 0; column < columns; column++) {
                // Filled row by row: with 5 columns, slot 7 is row 1, column 2.
                int i = row * columns + column;
                // Items past rows times columns are not shown; slots past the list's end become
                // empty cells.
                RemoteViews cell = i < items.size() ? builder.build(i, items.get(i)) : null;
                if (cell == null) {
                    cell = new RemoteViews(packageName, R.layout.appwidget_comm_heat_map_empty);
                }
                rowViews.addView(R.id.heat_map_row, cell);
            }
            // Always rows times columns cells, so the grid keeps its shape even with few items.
            addView(R.id.heat_map_grid, rowViews);
        }
    }
}
