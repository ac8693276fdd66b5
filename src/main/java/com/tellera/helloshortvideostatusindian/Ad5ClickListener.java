/*
 * Binds index 5 to CustomAdClickListener, so a click opens promo link 5.
 */
package com.tellera.helloshortvideostatusindian;

class Ad5ClickListener extends CustomAdClickListener {

    Ad5ClickListener(FBAdsActivity activity) {
        super(activity, 5);
    }
}
