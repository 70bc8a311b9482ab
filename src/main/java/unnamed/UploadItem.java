package unnamed;

import java.io.File;
import java.net.URL;

/**
 * A file and the address it is uploaded to.
 */
public final class UploadItem {
    /**
     * Each file has its own upload address.
     */
    public final URL url;
    public final File file;

    public UploadItem(URL url, File file) {
        this.url = url;
        this.file = file;
    }
}
