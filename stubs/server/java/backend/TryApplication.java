// Stand-in start for tries and screen tests: a device that already holds the analytics database. The analytics tables'
// SQL is hidden (README, "What hidden strings stop"), so the database is put in place first, as such a device has it:
// opened under the name TelnenorAppDbHelper gives it, at its version, empty (no table, no SQL). Then the app's own
// MortgageApplication.onCreate runs unchanged.
package backend;

import android.database.sqlite.SQLiteDatabase;

import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.analytics.database.TelnenorAppDbHelper;

public class TryApplication extends MortgageApplication {

    /** TelnenorAppDbHelper's DATABASE_VERSION. */
    private static final int ANALYTICS_DB_VERSION = 1;

    @Override
    public void onCreate() {
        String name = new TelnenorAppDbHelper(this).getDatabaseName();
        SQLiteDatabase db = openOrCreateDatabase(name, MODE_PRIVATE, null);
        db.setVersion(ANALYTICS_DB_VERSION);
        db.close();
        super.onCreate();
    }
}
