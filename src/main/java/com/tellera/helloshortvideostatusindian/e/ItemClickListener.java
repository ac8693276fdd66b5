package com.tellera.helloshortvideostatusindian.e;

import android.view.View;

/**
 * Row tap callback that receives the tapped view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
