/*
 * Binds index 1 to CustomAdClickListener, so a click opens promo link 1.
 */
package com.tellera.helloshortvideostatusindian;

class Ad1ClickListener extends CustomAdClickListener {

    Ad1ClickListener(FBAdsActivity activity) {
        super(activity, 1);
    }
}
