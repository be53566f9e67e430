package com.normelia.module.common

import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * Types as the on-screen keyboard does: the field is tapped (Finger.tap), then text and keys go through the input
 * connection that the field gives the keyboard, so the field's input type and ime options decide what a key does.
 */
object Keyboard {

    /** Taps [field] and types [text] into it. */
    fun type(field: TextView, text: String) {
        Finger.tap(field)
        connect(field).first.commitText(text, 1)
        idle()
    }

    /**
     * Presses the keyboard's action key: the action the field asks for (search, done, next...), or Enter where the
     * field asks for none, as a multi-line box does (Enter then goes to the field as a key, and a multi-line box
     * takes it as a new line).
     */
    fun pressAction(field: TextView) {
        if (!field.hasFocus()) Finger.tap(field)
        val (connection, info) = connect(field)
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            // the window typed into has the focus on a phone; Robolectric gives it none, and drops keys sent to it then
            if (!field.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(field.rootView.parent).callWindowFocusChanged(true)
            connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        } else {
            connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        }
        idle()
    }

    /** Types [text] into [field] and presses the keyboard's action key. */
    fun search(field: TextView, text: String) {
        type(field, text)
        pressAction(field)
    }

    private fun connect(field: TextView): Pair<InputConnection, EditorInfo> {
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info) ?: throw AssertionError("the keyboard can't type into ${field.javaClass.simpleName}")
        return connection to info
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
