/*
 * Formats the current time with a decoded pattern in a decoded time zone, and validates email
 * strings against the platform email pattern.
 */
package com.telnenor.analytics.utilities;

import android.util.Patterns;

import com.telnenor.security.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Contains toolbox methods and variable
 */
public class TelnenorToolbox
{
    //get current UTC time
    public static String getUTCCurrentTime()
    {
        // A new SimpleDateFormat is built on each call, so concurrent callers never share a
        // formatter.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("y~ty"), Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("~sv")));
        return sdf.format(new Date());
    }

    //email validator
    public static boolean isValidEmail(String target)
    {
        return !(target == null) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
