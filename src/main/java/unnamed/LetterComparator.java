/*
 * Compares two app items by their letter field, casting both to the item class that kind selects:
 * 2 the app list, 3 the multi-app list, any other value the music app list.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

import java.util.Comparator;

/**
 * Orders app items by their group letter; kind picks the item type.
 */
public final class LetterComparator implements Comparator<Object> {
    public final int kind;

    public LetterComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Character.compare orders by char code, so 'A' sorts before 'B' and every capital before
        // lower case. An item of another class throws ClassCastException.
        switch (kind) {
            case 2:
                return Character.compare(((AppListActivity.AppItem) a).letter, ((AppListActivity.AppItem) b).letter);
            case 3:
                return Character.compare(((MultipleAppActivity.AppItem) a).letter, ((MultipleAppActivity.AppItem) b).letter);
            default:
                return Character.compare(((MusicAppActivity.AppItem) a).letter, ((MusicAppActivity.AppItem) b).letter);
        }
    }
}
