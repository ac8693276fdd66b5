/*
 * Binds index 9 to CustomAdClickListener, so a click opens promo link 9.
 */
package com.tellera.helloshortvideostatusindian;

class Ad9ClickListener extends CustomAdClickListener {

    Ad9ClickListener(FBAdsActivity activity) {
        super(activity, 9);
    }
}
