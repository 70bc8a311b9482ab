package unnamed;

/**
 * Keeps the option last picked in an {@link OptionPickerDialog}.
 */
public class OptionPickerController {

    public String value;

    /**
     * The value is stored before the dialog closes, so dismiss listeners already read the new
     * value.
     */
    public static void onOptionPicked(OptionPickerController controller, OptionPickerDialog dialog, String result) {
        controller.value = result;
        dialog.dismiss();
    }
}
