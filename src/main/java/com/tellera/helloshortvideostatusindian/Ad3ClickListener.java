/*
 * Binds index 3 to CustomAdClickListener, so a click opens promo link 3.
 */
package com.tellera.helloshortvideostatusindian;

class Ad3ClickListener extends CustomAdClickListener {

    Ad3ClickListener(FBAdsActivity activity) {
        super(activity, 3);
    }
}
