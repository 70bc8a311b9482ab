/*
 * Comparable contract for named, orderable entries that can be enabled and can report DNS servers.
 */
package unnamed;

import java.util.List;

/**
 * 可排序项的接口
 */
public interface SortableItem extends Comparable<SortableItem> {
    String getName();

    int getSortOrder();

    List<String> findDnsServers();

    boolean isEnabled();
}
