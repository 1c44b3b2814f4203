// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

/** The server's online players and its operators. */
public class ServerConfigurationManager {
    /** The online players (EntityPlayerMP). */
    public final List field_72404_b = new ArrayList();
    private final Set<UUID> ops = new HashSet<>();

    /** Whether the player is an operator. */
    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile.getId());
    }
}
