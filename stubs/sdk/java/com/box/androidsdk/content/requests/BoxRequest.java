// Stand-in for com.box:box-android-sdk BoxRequest: sending needs Box's server, so it fails here.
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.BoxException;

public class BoxRequest<T> {
    public T send() throws BoxException {
        throw new BoxException("Box server unavailable");
    }
}
