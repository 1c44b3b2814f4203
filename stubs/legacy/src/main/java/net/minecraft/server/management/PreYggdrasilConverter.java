// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PreYggdrasilConverter {
    /**
     * The id string of a player name. Offline there is no account service, so the id is the one
     * the game gives offline players: a name-based id of "OfflinePlayer:" and the name.
     */
    public static String func_152719_a(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
