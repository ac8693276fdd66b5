/*
 * Binds index 4 to CustomAdClickListener, so a click opens promo link 4.
 */
package com.tellera.helloshortvideostatusindian;

class Ad4ClickListener extends CustomAdClickListener {

    Ad4ClickListener(FBAdsActivity activity) {
        super(activity, 4);
    }
}
