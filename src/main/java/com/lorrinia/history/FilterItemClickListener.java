/*
 * Handles a pick from a dropdown list in one of two filter screens. The id chooses a static
 * handler, and three captured objects are passed to it together with the standard AdapterView
 * callback arguments.
 */
package com.lorrinia.history;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    public final int id;
    /**
     * The three Object fields have no fixed type; what they hold and what they are cast to depends
     * on id. If the constructor is given them in another order, the cast in onItemClick throws
     * ClassCastException on the first pick.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;

    /**
     * The id is the third parameter, between the second and third captured objects.
     */
    public FilterItemClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.id = i;
        this.firstArgument = obj;
        this.secondArgument = obj2;
        this.thirdArgument = obj3;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.id) {
            case 0:
                SelectDateAndTypeOfMarginOrderHistoryFragment.onTimePeriodSelected((AppCompatAutoCompleteTextView) this.firstArgument, (SelectDateAndTypeOfMarginOrderHistoryFragment) this.secondArgument, (SelectDateAndTypeOfMarginOrderHistoryFragment.TimePeriod[]) this.thirdArgument, adapterView, view, i, j);
                return;
            // This branch expects the bottom sheet first, the state-type array second and the text
            // view third. That order differs from case 0, where the text view comes first and the
            // fragment second.
            default:
                OrderHistoryFilterBottomSheet.onStateTypeSelected((OrderHistoryFilterBottomSheet) this.firstArgument, (OrderHistoryFilterBottomSheet.OrderHistoryStateType[]) this.secondArgument, (MaterialAutoCompleteTextView) this.thirdArgument, adapterView, view, i, j);
                return;
        }
    }
}
