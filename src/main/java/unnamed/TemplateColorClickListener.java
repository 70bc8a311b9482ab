/*
 * Click handler for a template color setting, selected by type. Type 0 removes template_color_0
 * and template_color_alpha_0 from the feature's style, then notifies the style change. Any other
 * type opens a ColorPickerDialog whose result goes to FeatureActionDispatcher with code 26 and
 * this feature.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;

public final class TemplateColorClickListener implements View.OnClickListener {
    public final int type;
    public final CommTemplateColor0Feature feature;

    public TemplateColorClickListener(CommTemplateColor0Feature feature, int type) {
        this.type = type;
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                feature.getStyle().remove("template_color_0");
                feature.getStyle().remove("template_color_alpha_0");
                feature.notifyStyle();
                return;
            }
            default: {
                new ColorPickerDialog(feature.getContext(), new FeatureActionDispatcher(26, feature)).show();
                return;
            }
        }
    }
}
