/* Stand-in for Glide's RequestManager: load(url) or load(drawable id) makes the request. */
package com.bumptech.glide;

public class RequestManager {

    public RequestBuilder load(String url) {
        return new RequestBuilder(url, null);
    }

    public RequestBuilder load(Integer resId) {
        return new RequestBuilder(null, resId);
    }
}
