/*
 * Each call builds a new map of device and session values. The map holds a fixed platform string,
 * values read from static getters, and the current time.
 */
package com.unity3d.services.core.device.reader;

import java.util.HashMap;
import java.util.Map;

public class q implements p {

	@Override
	public Map<String, Object> a() {
		Map<String, Object> infoMap = new HashMap<>();

		infoMap.put("platform", "android");

		infoMap.put("sdkVersion", com.unity3d.services.core.properties.d.n());
		infoMap.put("sdkVersionName", com.unity3d.services.core.properties.d.o());

		infoMap.put("idfi", com.unity3d.services.core.device.b.v());

		// The time is in epoch milliseconds, read per call, so two maps built at different moments
		// differ here.
		infoMap.put("ts", System.currentTimeMillis());

		infoMap.put("gameId", com.unity3d.services.core.properties.a.f());

		return infoMap;
	}
}
