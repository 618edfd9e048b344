package lib.startup;

import android.content.Context;

import com.orm.SugarContext;

/** Start-up of the local record store (Sugar ORM). */
public class StartupInitializer {

    public static void init(Context context) {
        SugarContext.init(context);
    }
}
