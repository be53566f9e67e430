// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the inflated custom layout once, when the picker is built, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
