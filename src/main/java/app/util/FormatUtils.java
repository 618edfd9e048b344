/*
 * Static helpers for dates and token strings. One formats the current time with a given pattern.
 * Another re-formats a date string, parsed with a fixed pattern and time zone, through AppUtils. A
 * third splits a token string into three parts.
 */
package app.util;

import android.content.Context;

import com.telnenor.security.StringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FormatUtils {
    public static String formatNow(String format) {
        Calendar c = Calendar.getInstance();
        // A new SimpleDateFormat is built on each call and uses the default locale and time zone.
        SimpleDateFormat simple = new SimpleDateFormat(format);
        return simple.format(c.getTime());
    }

    /**
     * On a ParseException this returns a fixed fallback string instead of throwing.
     */
    public static String formatDateString(String formatTo, String from, Context context) {
        DateFormat format = new SimpleDateFormat(StringDecoder.decode("}{r~z"));
        format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("~sv")));
        try {

            Date date = format.parse(from);

            return AppUtils.formatDateWithTimeZone(date, context, formatTo);
        } catch (ParseException e) {
        }
        return StringDecoder.decode("~}");
    }

    public static List<String> splitTokens(String tokenString) {
        List<String> toReturn = new ArrayList<>();
        if (tokenString == null) {
            return toReturn;
        }

        // Needs at least two parts after the split and a first part at least one character long;
        // otherwise the indexing throws. Example: if the split yields "ab" and "c", the result is
        // "a", "b", "c".
        String[] splits = tokenString.split(StringDecoder.decode("x\u007frt"));
        toReturn.add(splits[0].substring(0, 1));
        toReturn.add(splits[0].substring(1, splits[0].length()));
        toReturn.add(splits[1]);
        return toReturn;
    }
}
