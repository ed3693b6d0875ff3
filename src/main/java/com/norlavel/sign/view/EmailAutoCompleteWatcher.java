/*
 * Completes an email address as the user types. The separator is the first character of the view's
 * first suffix. Once it appears exactly once, the suffixes that start with the typed domain part
 * become candidates. In mode 0 the first candidate is written into the field with its added tail
 * in hint color, and the tail is tracked through hintLength and pendingText. In mode 1 the
 * candidates go to the drop-down list. EmailFocusChangeListener turns a pending tail into plain
 * text when focus is lost.
 */
package com.norlavel.sign.view;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

class EmailAutoCompleteWatcher implements TextWatcher {
    final EmailAutoCompleteTextView textView;
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(textView.suffixes == null) return;
        if(textView.suffixes.length == 0) return;
        String oriText;
        if(textView.hintLength>0 && editable.length()>textView.hintLength){
            oriText = editable.subSequence(0, editable.length() - textView.hintLength).toString();
        }else{
            oriText = editable.toString();
        }

        char c = textView.suffixes[0].charAt(0);
        String s = String.valueOf(c);
        String afterText = "";
        // Candidates are rebuilt from scratch on each edit. A second separator makes the method
        // return with the list left empty and the completion state untouched.
        textView.adapter.items.clear();
        if (oriText.contains(s)) {
            int first = oriText.indexOf(s);
            int last = oriText.lastIndexOf(s);
            if (first != last) {
                return;
            }
            String beforeText = oriText.substring(0, first);
            if (first < oriText.length() - 1)
                afterText = oriText.substring(first + 1, oriText.length());
            if (oriText.length() > 0) {
                for (int i = 0; i < textView.suffixes.length; i++) {
                    String suri = textView.suffixes[i];
                    if (suri.startsWith(s+afterText)) {
                        textView.adapter.items.add(beforeText + suri);//出现分隔符时加入提示
                    }
                }
            }
            switch (textView.completeMode) {
                // Mode 0 detaches this watcher while it rewrites the editable, so clear and append
                // do not re-enter this method. The watcher is attached again after either branch.
                case 0:
                    //默认模式，显示数据全部第1个
                    textView.removeTextChangedListener(this);
                    if (afterText.length() > 0 && textView.adapter.items.size() > 0) {
                        String txt = textView.adapter.items.get(0);
                        int cursor = textView.getSelectionStart();
                        editable.clear();
                        editable.append(txt);
                        textView.hintLength = editable.length() - oriText.length();//计算需要增加的长度
                        textView.pendingText = editable;//保留当前要插入的字符串，在失去焦点的时候，写入data
                        editable.setSpan(new ForegroundColorSpan(textView.getCurrentHintTextColor()), oriText.length(), editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Restores the cursor, so typing continues after the typed part rather
                        // than after the hint tail.
                        textView.setSelection(cursor);
                    } else {
                        // With nothing after the separator or no match, the text is rewritten to
                        // the typed part alone, dropping any earlier tail.
                        textView.hintLength = 0;
                        editable.clear();
                        editable.append(oriText);
                        textView.pendingText = null;
                    }
                    textView.addTextChangedListener(this);
                    break;
                case 1:
                    //提示模式
                    textView.adapter.notifyDataSetChanged();
                    // Mode 1 leaves the text as typed and only refreshes and opens the suggestion
                    // list.
                    textView.showDropDown();
                    break;
            }
        } else {
            // With no separator in the text, any earlier completion state is forgotten.
            textView.hintLength = 0;
            textView.pendingText = null;
        }
    }

    EmailAutoCompleteWatcher(EmailAutoCompleteTextView emailAutoCompleteTextView){
        textView = emailAutoCompleteTextView;
    }
}
