package com.ralrolor.mobihelp.util;

import java.util.ArrayList;

/**
 * A list that drops its oldest elements beyond the limit (0 = no limit).
 */
public class LimitedList extends ArrayList {
	private int limit;

	public LimitedList() {
	}

	public LimitedList(int limit) {
		this.limit = limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	@Override
	public boolean add(Object o) {
		super.add(o);
		while (limit > 0 && size() > limit) {
			remove(0);
		}
		return true;
	}
}
