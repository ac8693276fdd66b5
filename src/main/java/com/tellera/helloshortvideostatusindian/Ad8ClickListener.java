/*
 * Binds index 8 to CustomAdClickListener, so a click opens promo link 8.
 */
package com.tellera.helloshortvideostatusindian;

class Ad8ClickListener extends CustomAdClickListener {

    Ad8ClickListener(FBAdsActivity activity) {
        super(activity, 8);
    }
}
