package com.norlavel.sign.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An e-mail input that completes the address with common mail domains once '@' is typed
 * (EmailAutoCompleteWatcher). In mode 0 the first match is filled in, coloured like the hint,
 * and kept as typed text when the field loses focus; in mode 1 matches drop down instead.
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /** The completions; the first character of the first one is the separator. */
    String[] suffixes = {"@qq.com", "@163.com", "@126.com", "@gmail.com", "@sina.com", "@outlook.com", "@hotmail.com", "@foxmail.com"};
    int completeMode = 0;
    /** How many characters at the end are the filled-in completion. */
    int hintLength;
    /** The text holding a filled-in completion, until focus leaves. */
    Editable pendingText;
    final SuggestionAdapter adapter;

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new SuggestionAdapter(context);
        setAdapter(adapter);
        setThreshold(1);
        EmailAutoCompleteWatcher watcher = new EmailAutoCompleteWatcher(this);
        addTextChangedListener(watcher);
        setOnFocusChangeListener(new EmailFocusChangeListener(this, watcher));
    }

    /** Drop-down list backed by items, which the watcher refills on every change. */
    static class SuggestionAdapter extends ArrayAdapter<String> {
        final List<String> items;

        SuggestionAdapter(Context context) {
            this(context, new ArrayList<String>());
        }

        private SuggestionAdapter(Context context, List<String> items) {
            super(context, android.R.layout.simple_dropdown_item_1line, items);
            this.items = items;
        }
    }
}
