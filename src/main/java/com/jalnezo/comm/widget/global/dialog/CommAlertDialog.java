/*
 * Wraps a plain Dialog around the dialog_comm_alert layout and exposes chained setters that fill a
 * view and make it visible. applyStyle gives the two buttons their look by building a rounded
 * GradientDrawable for each style. The constructor labels the first button cancel with a stroke
 * style and gives the second a solid style. Colour depends on call order: setSecondlyBtnColor
 * stores its colour in a view tag that applyStyle reads, so the style must be set after the colour
 * for the fill or outline to follow it.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.example.raccoon.dialogwidget.R;

import unnamed.DimensionUtil;

/**
 * The app's alert dialog: title, message, an optional edit text or content view and two buttons,
 * set up by chained calls and shown with {@link #show()}. A part that is never set stays hidden.
 */
public class CommAlertDialog {

    /**
     * DELETE fills with colorDelete and ignores any tagged colour. TRANSPARENT draws no fill or
     * border, only coloured text.
     */
    public enum BtnStyle {
        SOLID, STROKE, TRANSPARENT, DELETE
    }

    /** A button tap; the dialog stays open unless the listener dismisses it. */
    public interface OnBtnClickListener {
        void onClick(CommAlertDialog dialog, View v);
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView titleTv;
    private final TextView msgTv;
    private final EditText editText;
    private final FrameLayout contentLayout;
    private final LinearLayout btnLayout;
    private final Button firstBtn;
    private final Button secondlyBtn;

    /**
     * With cancelable false, neither the back key nor a tap outside closes the dialog.
     */
    public CommAlertDialog(Context context, boolean cancelable) {
        this.context = context;
        dialog = new Dialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_comm_alert, null);
        titleTv = root.findViewById(R.id.title_tv);
        msgTv = root.findViewById(R.id.msg_tv);
        editText = root.findViewById(R.id.edit_text);
        contentLayout = root.findViewById(R.id.content_layout);
        btnLayout = root.findViewById(R.id.btn_layout);
        firstBtn = root.findViewById(R.id.first_btn);
        secondlyBtn = root.findViewById(R.id.secondly_btn);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        // A first button given only a click event closes the dialog, as cancel does.
        firstBtn.setText(R.string.cancel);
        // These styles are applied before any colour is tagged, so both buttons start from
        // colorPrimary. A later setSecondlyBtnColor recolours only the text until a style is
        // applied again.
        setFirstBtnStyle(BtnStyle.STROKE);
        setSecondlyBtnStyle(BtnStyle.SOLID);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each setter turns its view visible, so calling it even with empty text shows the view.
     */
    public CommAlertDialog setTitle(CharSequence title) {
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setTitle(@StringRes int resId) {
        return setTitle(context.getText(resId));
    }

    public CommAlertDialog setTitleText(CharSequence title) {
        return setTitle(title);
    }

    public CommAlertDialog setTitleText(@StringRes int resId) {
        return setTitle(resId);
    }

    public CommAlertDialog setTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    public CommAlertDialog setMessage(CharSequence message) {
        msgTv.setText(message);
        msgTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setMessage(@StringRes int resId) {
        return setMessage(context.getText(resId));
    }

    public CommAlertDialog setMsgText(CharSequence message) {
        return setMessage(message);
    }

    public CommAlertDialog setMsgText(@StringRes int resId) {
        return setMessage(resId);
    }

    public CommAlertDialog setMsgTextGravity(int gravity) {
        msgTv.setGravity(gravity);
        return this;
    }

    public TextView getMsgTextView() {
        return msgTv;
    }

    /**
     * Only toggles visibility. The typed text is read back through getEditText.
     */
    public CommAlertDialog showEditText(boolean show) {
        editText.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Removes any earlier content view. The new one fills the width and wraps its height.
     */
    public CommAlertDialog setContentView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /** LinearLayout.HORIZONTAL (side by side, the default) or LinearLayout.VERTICAL (first on top). */
    public CommAlertDialog setBtnLayoutOrientation(int orientation) {
        btnLayout.setOrientation(orientation);
        for (Button btn : new Button[]{firstBtn, secondlyBtn}) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
            lp.width = orientation == LinearLayout.VERTICAL ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            lp.weight = orientation == LinearLayout.VERTICAL ? 0 : 1;
            btn.setLayoutParams(lp);
        }
        return this;
    }

    public CommAlertDialog setFirstBtn(CharSequence text, OnBtnClickListener listener) {
        return setFirstBtnText(text).setFirstBtnOnClickEvent(listener);
    }

    public CommAlertDialog setFirstBtn(@StringRes int resId, OnBtnClickListener listener) {
        return setFirstBtn(context.getText(resId), listener);
    }

    public CommAlertDialog setFirstBtnText(CharSequence text) {
        firstBtn.setText(text);
        firstBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setFirstBtnText(@StringRes int resId) {
        return setFirstBtnText(context.getText(resId));
    }

    public CommAlertDialog setFirstBtnTextColor(int color) {
        firstBtn.setTextColor(color);
        return this;
    }

    public CommAlertDialog setFirstBtnStyle(BtnStyle style) {
        applyStyle(firstBtn, style);
        return this;
    }

    public CommAlertDialog setFirstBtnOnClickEvent(OnBtnClickListener listener) {
        firstBtn.setVisibility(View.VISIBLE);
        // The listener receives this wrapper, not the inner Dialog, so it can call dismiss or read
        // getEditText. Nothing here closes the dialog by itself.
        firstBtn.setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    public CommAlertDialog setSecondlyBtn(CharSequence text, OnBtnClickListener listener) {
        return setSecondlyBtnText(text).setSecondlyBtnOnClickEvent(listener);
    }

    public CommAlertDialog setSecondlyBtn(@StringRes int resId, OnBtnClickListener listener) {
        return setSecondlyBtn(context.getText(resId), listener);
    }

    public CommAlertDialog setSecondlyBtnText(CharSequence text) {
        secondlyBtn.setText(text);
        secondlyBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setSecondlyBtnText(@StringRes int resId) {
        return setSecondlyBtnText(context.getText(resId));
    }

    /** The button's text and, for the solid and stroke styles, its fill or outline. */
    public CommAlertDialog setSecondlyBtnColor(int color) {
        // applyStyle reads this tag. Calling setSecondlyBtnStyle(SOLID) afterwards fills the
        // button with this colour and white text; without that call the fill stays colorPrimary
        // and only the text changes.
        secondlyBtn.setTag(R.id.btn_color, color);
        secondlyBtn.setTextColor(color);
        return this;
    }

    public CommAlertDialog setSecondlyBtnStyle(BtnStyle style) {
        applyStyle(secondlyBtn, style);
        return this;
    }

    public CommAlertDialog setSecondlyBtnOnClickEvent(OnBtnClickListener listener) {
        secondlyBtn.setVisibility(View.VISIBLE);
        secondlyBtn.setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    public CommAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommAlertDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void applyStyle(Button btn, BtnStyle style) {
        // DELETE always uses colorDelete. Any other style uses the tagged colour if one is set, or
        // colorPrimary if not. Only the second button is ever tagged, so the first always falls
        // back to colorPrimary.
        Object tagColor = btn.getTag(R.id.btn_color);
        int color = style == BtnStyle.DELETE ? context.getColor(R.color.colorDelete)
                : tagColor != null ? (Integer) tagColor : context.getColor(R.color.colorPrimary);
        // A new drawable is built on each call, so restyling one button never changes the other's
        // background.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DimensionUtil.dpToPx(context, 8));
        if (style == BtnStyle.SOLID || style == BtnStyle.DELETE) {
            bg.setColor(color);
            btn.setTextColor(Color.WHITE);
        } else if (style == BtnStyle.STROKE) {
            // The outline is 1 dp, truncated to whole pixels, and the inside stays unfilled.
            bg.setStroke((int) DimensionUtil.dpToPx(context, 1), color);
            btn.setTextColor(color);
        } else {
            bg.setColor(Color.TRANSPARENT);
            btn.setTextColor(color);
        }
        btn.setBackground(bg);
        // The theme's tint would paint every style over in the primary colour.
        btn.setBackgroundTintList(null);
    }
}
