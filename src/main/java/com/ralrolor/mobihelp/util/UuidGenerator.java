/*
 * Derives a name-based UUID from the id's UTF-8 bytes, so the same id always gives the same UUID;
 * a null id throws.
 */
package com.ralrolor.mobihelp.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UuidGenerator {

	public static UUID createUuid(String androidId) {
		return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
	}
}
