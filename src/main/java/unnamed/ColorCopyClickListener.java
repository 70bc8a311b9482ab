/*
 * Dialog button handler that copies the color code held by a ColorInfo to the clipboard through
 * AppNavUtils, then shows a short toast containing that same code.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

public final class ColorCopyClickListener implements DialogInterface.OnClickListener {
    public final ColorInfo info;

    public ColorCopyClickListener(ColorInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppNavUtils.copyToClipboard(info.context, info.colorCode);
        Toast.makeText(info.context, "已复制颜色代码：" + info.colorCode, Toast.LENGTH_SHORT).show();
    }
}
