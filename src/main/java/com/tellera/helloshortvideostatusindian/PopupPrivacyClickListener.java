/*
 * Privacy item of the settings popup: opens the URL in the privacy_policy_url string resource
 * through FBAdsActivity.openLink, and StartTest expects that URL as the started intent's data.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class PopupPrivacyClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    PopupPrivacyClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openLink(activity, activity.getString(R.string.privacy_policy_url));
    }
}
