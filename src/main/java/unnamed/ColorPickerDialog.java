package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import net.margaritov.preference.colorpicker.ColorPickerView;

/**
 * A colour picker in a dialog: the picker, a swatch and an editable colour code; the done button
 * hands the picked colour, fully opaque, to the callback.
 */
public final class ColorPickerDialog implements ColorPickerView.OnColorChangedListener {

    public final CommDialogColorPickerBinding binding;
    public final OnColorPickedListener callback;
    public final CommAlertDialog dialog;
    /** Told of each colour the picker moves to, as RGB without alpha. */
    public OnColorCodeChangedListener colorCodeListener;

    public ColorPickerDialog(Context context, OnColorPickedListener callback) {
        // Opens on white.
        this(context, Color.WHITE, callback);
    }

    public ColorPickerDialog(Context context, int color, OnColorPickedListener callback) {
        this.callback = callback;
        this.binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context));
        this.dialog = new CommAlertDialog(context, true).setContentView(binding.getRoot());
        // Must be assigned before the onColorChanged(color) call at the end, or the initial colour
        // would not be reported.
        this.colorCodeListener = new MultiCallbackAdapter(7, this);
        binding.doneBtn.setOnClickListener(new ClickHandler2(13, this));
        binding.colorPicker.setOnColorChangedListener(this);
        binding.colorCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typed codes move the picker; codes the picker writes here are not read back.
                if (!binding.colorCodeEt.hasFocus()) {
                    return;
                }
                try {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and colour names. Anything else
                    // shows the error tip.
                    int typed = Color.parseColor(s.toString());
                    // A valid code clears any earlier error tip.
                    binding.tips.setText(null);
                    // Alpha is forced to opaque, so typing #00112233 shows #112233.
                    binding.colorShowView.setBackgroundColor(0xff000000 | typed);
                    binding.colorPicker.setColor(0xff000000 | typed);
                } catch (IllegalArgumentException e) {
                    binding.tips.setText(R.string.color_code_fail);
                }
            }
        });
        // The picker is set first, then onColorChanged is called directly, so the initial colour
        // is reported either way.
        binding.colorPicker.setColor(color);
        onColorChanged(color);
    }

    public ColorPickerDialog show() {
        dialog.show();
        return this;
    }

    @Override
    public void onColorChanged(int color) {
        if (colorCodeListener != null) {
            // Alpha is dropped: 0x803366CC is reported as 0x3366CC.
            colorCodeListener.onColorCodeChanged(color & 0xffffff);
        }
    }

    /** The colour code the dialog shows for an RGB colour, e.g. #3366CC. */
    public static String toColorCode(int colorBase) {
        // The mask keeps exactly six digits: 0xFF3366CC gives #3366CC, and 0x0000FF gives #0000FF.
        return String.format("#%06X", colorBase & 0xffffff);
    }

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public interface OnColorCodeChangedListener {
        void onColorCodeChanged(int colorBase);
    }
}
