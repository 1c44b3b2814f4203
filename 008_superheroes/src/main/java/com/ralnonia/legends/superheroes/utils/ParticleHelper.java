/*
 * Broadcasts one particle packet, built once, to the players of a server level who are close
 * enough.
 */
package com.ralnonia.legends.superheroes.utils;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ParticleHelper {
    /** Sends a particle packet to all players in the level within 1024 blocks. */
    public static void particleSpawnAll(ServerLevel world, Vec3 position, Vector3f offset, ParticleOptions particleType, float speed, int count) {
        ClientboundLevelParticlesPacket clientPacket = new ClientboundLevelParticlesPacket(particleType, true, position.f_82479_, position.f_82480_, position.f_82481_, offset.x(), offset.y(), offset.z(), speed, count);
        for (ServerPlayer player : world.m_6907_()) {
            // 1048576 is 1024 × 1024, the threshold that m_20238_'s result is compared against for
            // the 1024-block reach. Players whose m_9236_() is another level are skipped.
            if (player.m_20238_(position) < 1048576D && player.m_9236_() == world) player.f_8906_.m_9829_(clientPacket);
        }
    }
}
