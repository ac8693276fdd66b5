/*
 * Binds index 2 to CustomAdClickListener, so a click opens promo link 2.
 */
package com.tellera.helloshortvideostatusindian;

class Ad2ClickListener extends CustomAdClickListener {

    Ad2ClickListener(FBAdsActivity activity) {
        super(activity, 2);
    }
}
