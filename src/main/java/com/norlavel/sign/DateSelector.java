/*
 * Defines a parcelable date selection of generic type S. It builds its own picker view within
 * CalendarConstraints bounds and reports changes through a ValueSink. It exposes the picked days
 * and day ranges and says whether the selection is complete. For a given Context it also supplies
 * a theme resource and hint text.
 */
package com.norlavel.sign;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface DateSelector<S> extends Parcelable {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState, com.google.android.material.datepicker.CalendarConstraints bounds, ValueSink<S> listener);

    boolean isComplete();

    S getSelection();

    void select(long day);

    Collection<Long> getSelectedDays();

    Collection<androidx.core.util.Pair<Long, Long>> getRanges();

    int getThemeResId(Context context);

    String getHint(Context context);
}
