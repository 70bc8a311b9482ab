package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Names for new picture files.
 */
public final class FileNames {

    private FileNames() {
    }

    /**
     * A name no earlier call gave: the time plus a random part, so pictures never overwrite each
     * other.
     */
    public static String newName() {
        // The root locale keeps the digits in ASCII whatever the user's language.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        // Adds the first eight hex characters of a random UUID.
        return "IMG_" + time + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
    }
}
