/*
 * Binds index 6 to CustomAdClickListener, so a click opens promo link 6.
 */
package com.tellera.helloshortvideostatusindian;

class Ad6ClickListener extends CustomAdClickListener {

    Ad6ClickListener(FBAdsActivity activity) {
        super(activity, 6);
    }
}
