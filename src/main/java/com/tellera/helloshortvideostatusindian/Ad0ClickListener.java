/*
 * Binds index 0 to CustomAdClickListener, so a click opens promo link 0.
 */
package com.tellera.helloshortvideostatusindian;

class Ad0ClickListener extends CustomAdClickListener {

    Ad0ClickListener(FBAdsActivity activity) {
        super(activity, 0);
    }
}
