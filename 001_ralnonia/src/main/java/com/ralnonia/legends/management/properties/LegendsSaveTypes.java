/*
 * Enumerates save behaviours with codes 1, 2, 4 and 8, each a distinct bit, and maps codes back to
 * constants.
 */
package com.ralnonia.legends.management.properties;

import java.util.HashMap;
import java.util.Map;

public enum LegendsSaveTypes {

	SAVE_NBT(1), SYNC_BYTES(2), RESET_ON_DEATH(4), RESET_WO_SUIT(8);

	private static final Map<Integer, LegendsSaveTypes> lookup = new HashMap();

	static {
		for (LegendsSaveTypes type : values()) {
			lookup.put(type.getCode(), type);
		}
	}

	private int code;

	LegendsSaveTypes(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
	
	public static LegendsSaveTypes get(int code) {
        // Only exact codes resolve; a combined value such as 3 gives null.
        return lookup.get(code);
    }
}
