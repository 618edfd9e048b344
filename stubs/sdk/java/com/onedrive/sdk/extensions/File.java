// Stand-in for com.onedrive.sdk:onedrive-sdk-android File facet.
package com.onedrive.sdk.extensions;

public class File {
}
