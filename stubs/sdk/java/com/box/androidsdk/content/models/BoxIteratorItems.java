// Stand-in for com.box:box-android-sdk BoxIteratorItems.
package com.box.androidsdk.content.models;

public class BoxIteratorItems extends BoxIterator<BoxItem> {
}
