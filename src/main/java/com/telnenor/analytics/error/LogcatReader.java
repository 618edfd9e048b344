/*
 * Builds a logcat command line, runs it with stderr merged into stdout, and collects every output
 * line.
 */
package com.telnenor.analytics.error;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** The last lines of a logcat buffer (main when null); blank when logcat cannot run. */
public class LogcatReader {

    public static String collectLogCat(String buffer) {
        List<String> cmd = new ArrayList<>();
        cmd.add("logcat");
        if (buffer != null) {
            cmd.add("-b");
            cmd.add(buffer);
        }
        // -d dumps the log and exits instead of following it, and -t 100 keeps only the last 100
        // lines. With buffer "events" the command becomes logcat -b events -d -t 100.
        cmd.add("-d");
        cmd.add("-t");
        cmd.add("100");
        StringBuilder out = new StringBuilder();
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                out.append(line).append('\n');
            }
            reader.close();
        } catch (Exception e) {
            // Any failure also discards the lines already read.
            return "";
        }
        return out.toString();
    }
}
