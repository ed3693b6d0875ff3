/*
 * Package-private contract for swapping a Cursor, filtering it by a constraint and converting a
 * row to text.
 */
package com.norlavel.sign;

import android.database.Cursor;

interface CursorSource {
    void changeCursor(Cursor cursor);

    Cursor getCursor();

    Cursor filterCursor(CharSequence constraint);

    CharSequence convertToString(Cursor cursor);
}
