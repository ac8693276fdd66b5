package com.tellera.helloshortvideostatusindian;

final class AdListenerAdapter extends com.google.android.gms.ads.n.a_2 {

    AdListenerAdapter() {
    }

    @Override
    public void a() {
        // Only calls the superclass and adds no behaviour.
        super.a();
    }
}
