/*
 * Abstract portal that, while active, sends server players who touch it into a destination level
 * chosen by a subclass. It stays active while f_19797_ is at most 160 and it is not already in
 * that level; otherwise it removes itself. A player moving fast can skip past the box in one tick.
 * To catch this, previousPositions keeps each player's last-tick position, and crossingPoint tests
 * the segment from there to the current position. Entry is allowed only when PowerCarry and the
 * subclass's canEnterDestinationLevel both agree, and PowerCarry.teleportTogether performs the
 * move.
 */
package com.ralnonia.legends.entities.misc;

import com.ralnonia.legends.movement.PowerCarry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class ForcePortalEntity extends Entity {
    /**
     * Last known position per player UUID. It is seeded when the portal is added, refreshed on
     * every active tick, and dropped after that player is teleported.
     */
    private final Map<UUID, Vec3> previousPositions = new HashMap<>();

    public ForcePortalEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public abstract ResourceKey<Level> getDestinationLevel();

    public abstract boolean canEnterDestinationLevel(Player player);

    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Seeding here means a player already moving on the first tick gets a segment test, not
        // only a box overlap.
        if (m_9236_() instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.m_6907_()) {
                previousPositions.put(player.m_20148_(), player.m_20182_());
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The else branch covers both running past tick 160 and sitting in the destination level
        // itself.
        if (f_19797_ <= 160 && m_9236_().m_46472_() != getDestinationLevel()) {
            if (m_9236_() instanceof ServerLevel source) {
                ServerLevel destination = source.m_7654_().m_129880_(getDestinationLevel());
                // A missing destination level skips the whole tick, leaving stored positions
                // untouched.
                if (destination == null) return;

                // Iterates over a copy because teleporting a player out of this level can change
                // the live player list mid-loop.
                for (ServerPlayer player : new ArrayList<>(source.m_6907_())) {
                    Vec3 current = player.m_20182_();
                    // put stores this tick's position and returns last tick's, or null for a
                    // player seen for the first time.
                    Vec3 previous = previousPositions.put(player.m_20148_(), current);
                    Vec3 contact = crossingPoint(this.m_20191_(), player.m_20191_(), previous, current);
                    // Positions are updated before these skips, so a skipped player still has
                    // fresh tracking next tick.
                    if (contact == null || PowerCarry.held(player) || !player.m_6084_()) continue;
                    if (!PowerCarry.canUsePortal(player) || !canEnterDestinationLevel(player)) continue;

                    // Example: with a destination f_63859_ of 8 and a source f_63859_ of 1, contact
                    // x 800 lands at x 100. The y value is always 1.0.
                    double scale = destination.m_6042_().f_63859_() / source.m_6042_().f_63859_();
                    PowerCarry.teleportTogether(
                            player, destination,
                            contact.f_82479_ / scale, 1.0D, contact.f_82481_ / scale,
                            player.m_146908_(), player.m_146909_()
                    );
                    // With the entry gone, the next check for this player starts from box overlap
                    // only.
                    previousPositions.remove(player.m_20148_());
                }
            }
        } else {
            this.m_146870_();
        }
    }

    /**
     * Returns the current position when the two boxes overlap. Otherwise, given a previous
     * position, it widens the portal box by half the player box's horizontal sizes and stretches
     * it down by the player's height, then returns where the previous-to-current segment enters
     * that box. It returns null on a miss or when there is no previous position.
     */
    static Vec3 crossingPoint(AABB portal, AABB player, Vec3 previous, Vec3 current) {
        if (portal.m_82381_(player)) return current;
        if (previous == null) return null;

        AABB entrance = portal
                .m_82377_(player.m_82362_() * 0.5D, 0.0D, player.m_82385_() * 0.5D)
                .m_82363_(0.0D, -player.m_82376_(), 0.0D);
        return entrance.m_82371_(previous, current).orElse(null);
    }
}
