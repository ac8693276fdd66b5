package com.tellera.helloshortvideostatusindian.e;

public interface PathCallback {
    /**
     * Receives CategoryLoadTask's response text, which is empty when the request fails.
     */
    void onResult(String path);
}
