// Replacement for KProgressHUD (not served here): a progress dialog with a spinner and a label,
// with only the members that the app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final View spinner;
    private final TextView label;
    private int animateSpeed = 1;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GradientDrawable wheel = new GradientDrawable();
        wheel.setShape(GradientDrawable.OVAL);
        wheel.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        wheel.setColors(new int[]{Color.TRANSPARENT, Color.WHITE});
        spinner = new View(context);
        spinner.setBackground(wheel);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        box.setBackgroundColor(0xCC000000);
        box.addView(spinner, new LinearLayout.LayoutParams(96, 96));
        box.addView(label);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The one style there is: a spinning wheel. */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored in this stub, which always draws the same spinning wheel,
        // whereas KProgressHUD's setStyle swaps the indicator view to match the chosen style, such
        // as a pie, annulus or bar.
        return this;
    }

    /** The label under the spinner. */
    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    /** Whether back cancels it. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** How many turns a second the spinner makes. */
    public KProgressHUD setAnimationSpeed(int speed) {
        animateSpeed = speed;
        return this;
    }

    /** How much the screen behind is dimmed, from 0 to 1. */
    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Shows it. */
    public KProgressHUD show() {
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1000 / animateSpeed);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spinner.startAnimation(spin);
        dialog.show();
        return this;
    }

    /** Dismisses it. */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
