// Stand-in for com.box:box-android-sdk BoxRequest: sending answers from the stand-in's in-memory tree (BoxStandIn).
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.BoxException;

public class BoxRequest<T> {
    public interface Answer<T> {
        T get() throws BoxException;
    }

    private final Answer<T> answer;

    public BoxRequest(Answer<T> answer) {
        this.answer = answer;
    }

    public T send() throws BoxException {
        return answer.get();
    }
}
