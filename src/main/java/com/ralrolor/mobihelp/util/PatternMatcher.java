/*
 * Builds three case-insensitive patterns around the trimmed search text and scores two strings
 * against them. Pattern.quote makes characters such as '.' or '*' in the text match themselves.
 * matchScore adds 1 for each pattern found in B and 2 for each found in A, so scores range from 0
 * to 9; all three matching in A only gives 6.
 */
package com.ralrolor.mobihelp.util;

import com.telnenor.security.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternMatcher {

	Pattern startsPattern;
	Pattern endsPattern;
	Pattern containsPattern;
	

	public PatternMatcher(String pattern) {
		containsPattern = Pattern.compile(
				StringDecoder.decode("") + Pattern.quote(pattern.trim()) + StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);
		startsPattern = Pattern.compile(StringDecoder.decode("")
				+ Pattern.quote(pattern.trim()), Pattern.CASE_INSENSITIVE);
		endsPattern = Pattern.compile(StringDecoder.decode("") + Pattern.quote(pattern.trim()) + StringDecoder.decode(""),
				Pattern.CASE_INSENSITIVE);
	}

	public int matchScore(String A, String B) {
		int score = 0;
		Matcher m1 = containsPattern.matcher(B);
		if (m1.find())
			score++;
		Matcher m1_a = containsPattern.matcher(A);
		if (m1_a.find())
			score = score + 2;
		Matcher m2 = startsPattern.matcher(B);
		if (m2.find())
			score = score + 1;
		Matcher m2_a = startsPattern.matcher(A);
		if (m2_a.find())
			score = score + 2;
		Matcher m3 = endsPattern.matcher(B);
		if (m3.find())
			score = score + 1;
		Matcher m3_a = endsPattern.matcher(A);
		if (m3_a.find())
			score = score + 2;

		return score;
	}

}
