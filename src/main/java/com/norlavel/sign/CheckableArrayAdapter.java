/*
 * Array adapter over CharSequence rows for a ListView. As the superclass builds each row, it marks
 * that row checked in the ListView when the owner's checkedItems flag for its position is set.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import android.widget.ListView;

class CheckableArrayAdapter extends ArrayAdapter<CharSequence> {
        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            View result = super.getView(position, convertView, parent);
            // A null checkedItems array skips the check. A false flag never unchecks the row, so a
            // check already held by the ListView stays.
            if (owner.checkedItems != null && owner.checkedItems[position]) {
                listView.setItemChecked(position, true);
            }
            return result;
        }


    final DialogParams owner;
    final ListView listView;
        CheckableArrayAdapter(DialogParams owner, Context context, int resource, int textViewResourceId,
                      CharSequence[] objects, ListView listView) {
            super(context, resource, textViewResourceId, objects);
            this.owner = owner;
            this.listView = listView;
        }
}
