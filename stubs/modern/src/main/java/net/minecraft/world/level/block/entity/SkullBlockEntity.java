// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

/** A player head's block entity; here only its profile lookup. */
public class SkullBlockEntity {
    /**
     * updateGameprofile: a profile known only by name is completed from the server's profile cache
     * and session service, then handed to the callback (at once here)
     */
    public static void m_155738_(GameProfile profile, Consumer<GameProfile> onResolved) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (profile != null && profile.getName() != null && server != null) {
            profile = server.m_129927_().m_10996_(profile.getName()).orElse(profile);
            profile = server.m_129925_().fillProfileProperties(profile, false);
        }
        onResolved.accept(profile);
    }
}
