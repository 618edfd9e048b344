package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.provider.Settings;

import com.telnenor.security.StringDecoder;

import java.util.UUID;

public class DeviceIdProvider {

	private Context context;

	public DeviceIdProvider(Context context) {
		this.context = context;
	}

	public String getDeviceId() {
		String androidId = Settings.Secure
				.getString(context.getContentResolver(), StringDecoder.decode("\u007f{v|"));

		UUID uuid;
		try {
			// Any exception falls back to a random UUID, so the returned id then differs on every
			// call.
			uuid = UuidGenerator.createUuid(androidId);
		} catch (Exception ex) {
			uuid = UUID.randomUUID();
		}
		return uuid.toString();
	}
}
