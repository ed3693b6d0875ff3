/*
 * Single-method contract that runs a query for a Uri and returns the resulting Cursor.
 */
package com.norlavel.sign;

import android.database.Cursor;
import android.net.Uri;

interface  CursorQuery {
    Cursor query(Uri uri);
}
