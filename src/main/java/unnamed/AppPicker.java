package unnamed;

/**
 * Picks one app from a list.
 */
public class AppPicker extends ItemPicker {
}
