/*
 * Hides the search screen's keyboard on any touch of the view. Returning false leaves the event
 * for normal handling.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final SearchActionListener owner;

    SearchTouchListener(SearchActionListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        HelloSearchActivity.hideKeyboard(owner.activity);
        return false;
    }
}
