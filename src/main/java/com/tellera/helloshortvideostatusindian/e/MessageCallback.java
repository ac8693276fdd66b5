package com.tellera.helloshortvideostatusindian.e;

/**
 * Receives VideoLoadTask's response text, which is empty when the request fails.
 */
public interface MessageCallback {
    void onMessage(String message);
}
