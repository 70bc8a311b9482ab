package unnamed;

/**
 * A list from which one item is picked.
 */
public class ItemPicker {

    /**
     * -1 means nothing has been picked.
     */
    public int selectedPosition = -1;

    public static void handleItemSelected(ItemPicker picker, int position) {
        picker.selectedPosition = position;
    }
}
