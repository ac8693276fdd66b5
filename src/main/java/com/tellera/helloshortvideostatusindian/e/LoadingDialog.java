/*
 * Untitled dialog showing the dialog_loading layout, used while an interstitial is about to show.
 */
package com.tellera.helloshortvideostatusindian.e;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.tellera.helloshortvideostatusindian.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }
}
