/*
 * Binds index 7 to CustomAdClickListener, so a click opens promo link 7.
 */
package com.tellera.helloshortvideostatusindian;

class Ad7ClickListener extends CustomAdClickListener {

    Ad7ClickListener(FBAdsActivity activity) {
        super(activity, 7);
    }
}
