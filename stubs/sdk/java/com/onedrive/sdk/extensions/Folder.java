// Stand-in for com.onedrive.sdk:onedrive-sdk-android Folder facet.
package com.onedrive.sdk.extensions;

public class Folder {
}
