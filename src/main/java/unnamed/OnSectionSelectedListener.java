package unnamed;

/**
 * A letter picked on a section index bar; section is its position in the bar.
 */
public interface OnSectionSelectedListener {
    /**
     * item is the letter shown at that position in the bar.
     */
    void onSectionSelected(int section, String item);
}
