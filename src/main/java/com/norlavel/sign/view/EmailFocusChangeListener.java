/*
 * On losing focus, turns a pending autocomplete tail into ordinary text, so it stays in the field
 * without its hint coloring.
 */
package com.norlavel.sign.view;

import android.text.TextWatcher;
import android.view.View;

class EmailFocusChangeListener implements View.OnFocusChangeListener {
    final EmailAutoCompleteTextView textView;
    final TextWatcher watcher;
    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b && textView.pendingText != null) {//失去焦点的时候，把数据重新存回去
            textView.removeTextChangedListener(watcher);
            // Re-appending the plain string drops the color span. Setting hintLength to 0 stops
            // the watcher from stripping the tail again, and the watcher is detached meanwhile so
            // this rewrite is not treated as typing.
            String txt = textView.pendingText.toString();
            textView.pendingText.clear();
            textView.pendingText.append(txt);
            textView.hintLength = 0;
            textView.addTextChangedListener(watcher);
        }
    }

    EmailFocusChangeListener(EmailAutoCompleteTextView emailAutoCompleteTextView, TextWatcher textWatcher){
        textView = emailAutoCompleteTextView;
        watcher = textWatcher;
    }
}
