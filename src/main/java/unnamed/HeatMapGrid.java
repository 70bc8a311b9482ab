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

    /**
     * Builds the cell of slot index; may return null.
     */
    public interface CellFactory {
        RemoteViews create(int index, Solar day);
    }

    private final WidgetRes res;
    private final CellFactory factory;
    private final int columns;
    private final int rows;

    public HeatMapGrid(WidgetRes res, CellFactory factory, int columns, int rows) {
        super(res.context.getPackageName(), R.layout.appwidget_comm_heat_map_grid);
        this.res = res;
        this.factory = factory;
        this.columns = columns;
        this.rows = rows;
    }

    public void setItems(List<Solar> items) {
        removeAllViews(R.id.heat_map_grid);
        String packageName = res.context.getPackageName();
        for (int row = 0; row < rows; row++) {
            RemoteViews rowViews = new RemoteViews(packageName, R.layout.appwidget_comm_heat_map_row);
            for (int column = 0; column < columns; column++) {
                int i = row * columns + column;
                RemoteViews cell = i < items.size() ? factory.create(i, items.get(i)) : null;
                if (cell == null) {
                    cell = new RemoteViews(packageName, R.layout.appwidget_comm_heat_map_empty);
                }
                rowViews.addView(R.id.heat_map_row, cell);
            }
            addView(R.id.heat_map_grid, rowViews);
        }
    }
}
