/*
 * Finds the frame in a throwable's stack where an error arose in the app's own code and describes
 * the method at that frame. splitStackTrace picks the first non-native frame whose class is in the
 * app's package and outside a fixed set of excluded prefixes, and stores its class and method
 * names. getParams then loads that class by reflection so getAccessibleMethods can fill in the
 * access specifier, keyword, return type and arguments. getLineNumber then stores the line number.
 * All results are static, so each new instance overwrites those of the one before.
 */
package com.telnenor.analytics.error;

import com.telnenor.analytics.model.Argument;
import com.telnenor.analytics.utilities.Constants;
import com.telnenor.security.StringDecoder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ExceptionMethodReader {
	/**
	 * Static and shared across instances; these keep their last values when a later search finds
	 * no matching frame.
	 */
	private static String error_method_name = "", error_class_name = "";
	private static int error_line_number;

	public ExceptionMethodReader(Throwable e, Thread thread) {
		argumentArrayList = new ArrayList<Argument>();
		splitStackTrace(e, thread);
	}

	/**
	 * Replaced with an empty list by each constructor before the stack is read, so arguments from
	 * an earlier error are dropped.
	 */
	public static List<Argument> argumentArrayList = null;
	public static String method_access_specifier = "", method_keyword = "",
			method_return_type = "";

	/**
	 * Searches the class and then each superclass, looking only at public or protected methods
	 * with the given name. Each overload that matches adds its own arguments to the list and
	 * overwrites the specifier, keyword and return type.
	 */
	private static void getAccessibleMethods(Class class1, String method_name) {
		do {
			Method methods[] = class1.getDeclaredMethods();
			for (Method method : methods) {
				int i = method.getModifiers();
				if (!Modifier.isPublic(i) && !Modifier.isProtected(i))
					continue;
				if (method.getName().equals(method_name)) {
					String method_string=method.toString().trim();
					String patter=StringDecoder.decode("{|{");
					String split[] =Pattern.compile(patter).split(method_string);
					method_access_specifier=split[0];
					// Of the pieces of the method's string form, the first is taken as the access
					// specifier, the second to last as the return type, and the last as the
					// qualified name with its parameters.
					method_return_type=split[split.length-2];
					String method_name_signature=split[split.length-1];
					split=method_string.substring(0,method_string.indexOf(method_name_signature)).split(patter);
					// The keyword is set only when the text before the signature splits into
					// exactly three pieces; otherwise the earlier value stays.
					if(split.length==3)
					{
						method_keyword=split[1];
					}
					String params = method_name_signature.substring(
							method_name_signature.indexOf(StringDecoder.decode("zz")) + 1,
							method_name_signature.indexOf(StringDecoder.decode("\u007fz")));
					if (params != null && !params.isEmpty()) {
						split = params.split(StringDecoder.decode("\u007f{qz"));
						for (int j = 0; j < split.length; j++) {
							Argument a = new Argument();
							a.setType(split[j]);
							// Names are the decoded prefix plus a 1-based index, so the first
							// parameter (j=0) gets the suffix 1.
							a.setName(StringDecoder.decode("y}{{")+(j+1));
							argumentArrayList.add(a);
						}
					}

				}
			}
			class1 = class1.getSuperclass();
		} while (class1 != null);
	}

	public static String getError_class_name() {
		return error_class_name;
	}

	public static int getError_line_number() {
		return error_line_number;
	}

	public static String getError_method_name() {
		return error_method_name;
	}

	private static void getLineNumber(Throwable e) {
		Throwable throwable;
		throwable = e;
		StackTraceElement stackTraceElement[] = throwable.getStackTrace();
		int number = 0;
		int i = 1;

		// Takes the first frame matching the error class and method; if none matches, the earlier line number is kept.
		for (i = 0; i <= stackTraceElement.length - 1; i++) {
			number = stackTraceElement[i].getLineNumber();
			if (stackTraceElement[i].getClassName().equals(error_class_name)
					&& stackTraceElement[i].getMethodName().equals(error_method_name)
					&& (error_class_name.startsWith(StringDecoder.decode("y}{t"))
					|| error_class_name.startsWith(StringDecoder.decode("\u007f{tz"))
					|| error_class_name.startsWith(StringDecoder.decode("y}{u")) || error_class_name
					.startsWith(StringDecoder.decode("y|r|"))
					|| error_class_name.startsWith(StringDecoder.decode("y|r}"))
					|| error_class_name.startsWith(StringDecoder.decode("y|r~"))
					|| error_class_name.startsWith(StringDecoder.decode("y|r\u007f")) ? false
					: true)) {
				setError_line_number(number);
				break;
			}
		}
	}

	private static void getParams(String pkg_class_name, String method_name) {
		try {
			// Any failure in loading or parsing is caught here and only printed, which leaves the
			// fields partly filled.
			Class class1 = Class.forName(pkg_class_name);
			getAccessibleMethods(class1, method_name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void setError_class_name(String s) {
		error_class_name = s;
	}

	private static void setError_line_number(int i) {
		error_line_number = i;
	}

	private static void setError_method_name(String s) {
		error_method_name = s;
	}

	private static void splitStackTrace(Throwable e, Thread thread) {
		// Searches the throwable's stack for the first non-native frame in the
		// app's package outside the excluded prefixes.
		StackTraceElement stackTraceElement[] = e.getStackTrace();
		for (StackTraceElement stack : stackTraceElement) {
			if (stack.isNativeMethod())
				continue;
			String pkg_class_name = stack.getClassName();
			// This is set before the filter, so if no frame passes, the last non-native class name
			// stays stored.
			setError_class_name(pkg_class_name);
			if (!(pkg_class_name.startsWith(StringDecoder.decode("y}{t"))
					|| pkg_class_name.startsWith(StringDecoder.decode("\u007f{tz"))
					|| pkg_class_name.startsWith(StringDecoder.decode("y}{u"))
					|| pkg_class_name.startsWith(StringDecoder.decode("y|r|"))
					|| pkg_class_name.startsWith(StringDecoder.decode("y|r}"))
					|| pkg_class_name.startsWith(StringDecoder.decode("y|r~"))
					|| pkg_class_name.startsWith(StringDecoder.decode("y|r\u007f"))
					|| !pkg_class_name
							.startsWith(Constants.CONTEXT.getPackageName())))
			{
				String method_name = stack.getMethodName();
				setError_method_name(method_name);
				getParams(pkg_class_name, method_name);
				break;
			}
		}

		// Runs whether or not a frame matched, using whatever class and method names are then
		// stored.
		getLineNumber(e);
	}
}
