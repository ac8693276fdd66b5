/*
 * Editor action handler for the search field of HelloSearchActivity: on the keyboard's search
 * action it copies the field into the activity's keyword, then hides the keyboard and reloads
 * results.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

class SearchActionListener implements TextView.OnEditorActionListener {
    final HelloSearchActivity activity;

    SearchActionListener(HelloSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed (true). Other actions return false
        // so default handling still runs. An empty keyword shows a toast and sends no
        // request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Stored before the empty check, so an empty entry also replaces the previous keyword
            // on the activity.
            activity.keyword = activity.searchEdit.getText().toString();
            if (!activity.keyword.isEmpty()) {
                HelloSearchActivity.hideKeyboard(activity);
                activity.reloadResults();
            } else {
                Toast.makeText(activity, "Please add some text.", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }
}
