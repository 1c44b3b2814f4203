/*
 * Removes itself after a fixed lifetime, or once it finds itself in its own destination level.
 * Until then, on each tick where the level's f_46443_ is false, it moves every ServerPlayer inside
 * its box that passes canEnterDestinationLevel and m_6072_ to that level. Subclasses choose only
 * the destination and the eligibility rule.
 */
package com.ralnonia.legends.entities.misc;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Short-lived portal that sends eligible players touching it to the destination level
 */
public abstract class ForcePortalEntity extends Entity {

    public ForcePortalEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public abstract ResourceKey<Level> getDestinationLevel();

    public abstract boolean canEnterDestinationLevel(Player player);

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After m_146870_() the method returns, so the player loop below does not run during this
        // tick.
        if (f_19797_ > 160 || m_9236_().m_46472_() == getDestinationLevel()) {
            m_146870_();
            return;
        }
        if (!m_9236_().f_46443_ && m_9236_() instanceof ServerLevelAccessor serverLevelAccessor) {
            ServerLevel level = serverLevelAccessor.m_7654_().m_129880_(getDestinationLevel());
            for (ServerPlayer player : m_9236_().m_45976_(ServerPlayer.class, m_20191_())) {
                if (canEnterDestinationLevel(player) && player.m_6072_()) {
                    // x and z are divided by the destination's m_6042_().f_63859_(), so with a
                    // value of 8 a player at x 800 arrives at x 100. y is always 1.0, and the yaw
                    // and pitch are kept.
                    player.m_8999_(
                        level, player.m_20185_() / level.m_6042_().f_63859_(), 1.0,
                        player.m_20189_() / level.m_6042_().f_63859_(), player.m_146908_(),
                        player.m_146909_()
                    );
                }
            }
        }

    }
}
