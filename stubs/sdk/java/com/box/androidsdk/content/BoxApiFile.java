// Stand-in for com.box:box-android-sdk BoxApiFile (only constructed by the app).
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxSession;

public class BoxApiFile {
    public BoxApiFile(BoxSession session) {
    }
}
