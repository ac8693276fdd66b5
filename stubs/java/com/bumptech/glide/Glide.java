/* Stand-in for Glide (not usable here: it needs AndroidX): with(context) starts a request. */
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        // The context is ignored; Glide binds requests to its lifecycle.
        return new RequestManager();
    }
}
