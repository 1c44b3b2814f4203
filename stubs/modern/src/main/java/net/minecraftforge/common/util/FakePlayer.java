// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A server player that no client controls, used by machines to act as a player. */
public class FakePlayer extends ServerPlayer {
    public FakePlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }
}
