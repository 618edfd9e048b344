package com.alrotra.collector;

public class ResultStub {
	public static int returnInt = 1;
	
	public static int getResult() {
		return returnInt;
	}
	
	public static int getResult(Object i) {
		return returnInt;
	}
	
	public static int getResult(Object i, Object j) {
		return returnInt;
	}
	
	public static int getResult(Object i, Object j, Object k) {
		return returnInt;
	}
}
