/*
 * Parses one delimited string into a key, a label, a numeric index and a tag, and resolves an
 * Android resource id from a name built with the position i.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class ListItem {
    private String key;
    private String label;
    private int index;
    private String tag;
    private int resourceId;


    public ListItem(Context context, String item, int i) {
        // The string needs at least three parts after splitting, or the array reads below throw,
        // and the third part must parse as an int.
        String[] parts = item.split(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{qz"));
        key = parts[0];
        label = parts[1];
        index = Integer.parseInt(parts[2]);
        // The tag keeps the raw text of the third part, so "07" gives index 7 but a tag ending in
        // "07".
        tag = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xyv") + parts[2];
        String nameFormat = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fy");
        String resourceName = String.format(nameFormat, i);
        Resources resources = context.getApplicationContext().getResources();

        String packageName = context.getApplicationContext().getPackageName();
        // getIdentifier returns 0 when no resource with that name and type exists in the app
        // package, so resourceId can be 0.
        resourceId = resources.getIdentifier(resourceName, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fx"), packageName);

        if(parts.length > 3){
            int section = Integer.parseInt(parts[3]);
        }
    }

    public int getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public int getResourceId() {
        return resourceId;
    }

}
