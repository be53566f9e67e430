/*
 * Runs a 60-second countdown in one-second steps on the button's own text. start disables the
 * button and replaces any earlier timer, and each tick writes the seconds left. When the countdown
 * finishes, the button is re-enabled and gets back the text captured at construction.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * "Send code" button: {@link #start()} counts down 60 seconds on the button, during which it is
 * disabled; then it shows its text again.
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL = 60 * 1000L;

    private CharSequence normalText;
    private CountDownTimer timer;
    private boolean finish = true;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured once, so text set later with setText is not what returns after a countdown.
        normalText = getText();
        if (normalText == null || normalText.length() == 0) {
            normalText = "获取验证码";
            setText(normalText);
        }
    }

    /** Whether no countdown is running. */
    public boolean isFinish() {
        return finish;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        finish = false;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, e.g. 59400 ms left shows 59 before the fixed
                // suffix.
                setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                finish = true;
                setEnabled(true);
                setText(normalText);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing to a detached view; onFinish then never runs, so
        // finish stays false and the button stays disabled until start is called again.
        if (timer != null) {
            timer.cancel();
        }
    }
}
