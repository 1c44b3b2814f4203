/*
 * Turns instants into contract reset days in a configured time zone, gives the next local
 * midnight, and checks zone strings for the config validator.
 */
package com.ralnonia.legends.guild;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class GuildContractClock {
    private GuildContractClock() {}

    public static long day(long epochMillis, String zone) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of(zone)).toLocalDate().toEpochDay();
    }

    public static long nextReset(long epochMillis, String zone) {
        ZonedDateTime now = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of(zone));
        // For example, epochMillis 0 with "-05:00" is day -1, and the next reset is 18,000,000.
        return now.toLocalDate().plusDays(1).atStartOfDay(now.getZone()).toInstant().toEpochMilli();
    }

    public static boolean validZone(Object value) {
        try {
            ZoneId.of((String) value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
