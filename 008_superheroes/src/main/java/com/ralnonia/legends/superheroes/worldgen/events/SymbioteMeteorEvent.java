package com.ralnonia.legends.superheroes.worldgen.events;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SymbioteMeteorEntity;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.worldgen.events.LegendsEvent;

import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * All event state (timeLeft, host, spawnPosition) is static. Every instance and every level share
 * one countdown and one last position.
 */
public class SymbioteMeteorEvent extends LegendsEvent {
    // the event name
    public static final String EVENT_NAME = "symbiote_meteor";
    // the event time left
    public static int timeLeft = 0;
    // the host
    public static LivingEntity host;
    // the spawn position
    public static Vec3 spawnPosition;

    /**
     * Returns the name of the event.
     *
     * @return The name of the event.
     */
    @Override
    public String getName() {
        return EVENT_NAME;
    }

    /**
     * Checks if the conditions for the event are met.
     *
     * @param world The level in which the event is taking place.
     * @return True if the conditions are met, false otherwise.
     */
    public boolean conditions(Level world) {
        // All three must hold: the event is not disabled, the legendsEvents game rule is on, and
        // the level is Level.f_46428_.
        return !LegendsEventHelper.isEventDisabled(getName(), world) &&
                world.m_46469_().m_46207_(LegendsGameRules.legendsEvents)
                && world.m_46472_() == Level.f_46428_;
    }

    /**
     * Determines if the event should be initiated.
     *
     * @param world The level in which the event is taking place.
     * @return True if the event should be initiated, false otherwise.
     */
    public boolean initiate(Level world) {
        // Each call has a 1 in 800000 chance once the conditions pass.
        return conditions(world) &&
                world.f_46441_.m_188503_(800000) == 0;
    }

    /**
     * Starts the event.
     *
     * @param world The level where the event is starting.
     */
    public void start(Level world) {
        if (!conditions(world)) return;

        // The event is marked and the 6000-tick countdown set before the player check, so both
        // happen even when no players are present.
        LegendsEventHelper.setEvent(world, getName(), false);
        setDuration(300);
        List<? extends Player> players = world.m_6907_();

        if (players.isEmpty())
            return;

        // One meteor is dropped per pass, up to 10 passes, e.g. 3 players give 3 meteors. Targets
        // are drawn with replacement, so one player can get several, and host ends as the last
        // pick.
        for (int i = 0; i < Math.min(10, players.size()); ++i) {
            Player target = players.get(world.f_46441_.m_188503_(players.size()));
            if (target != null) {
                setHost(target);
                // The X and Z offsets are each +20..70 or -20..-70. Y is fixed at 256. A meteor
                // never lands within 20 blocks of the target on either axis.
                Vec3 spawnPosition = new Vec3(target.m_20185_() + (world.f_46441_.m_188499_() ? (20 + Math.random() * 50) : -(20 + Math.random() * 50)), 256, target.m_20189_() + (world.f_46441_.m_188499_() ? (20 + Math.random() * 50) : -(20 + Math.random() * 50)));
                SymbioteMeteorEntity spaceRock = new SymbioteMeteorEntity(world);
                spaceRock.m_6034_(spawnPosition.f_82479_, spawnPosition.f_82480_, spawnPosition.f_82481_);
                world.m_7967_(spaceRock);
                // Overwritten on every pass, so only the last meteor's position is kept.
                setSpawnPosition(spawnPosition);
                world.m_5594_(null,
                        target.m_20183_(),
                        LegendsSounds.METEOR, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Play the meteor sound for players within 50 blocks of the target
                List<Entity> entities = world.m_45933_(target, target.m_20191_().m_82400_(50));

                for (Entity entity : entities) {
                    if (!(entity instanceof Player player)) continue;
                    world.m_5594_(null,
                            player.m_20183_(),
                            LegendsSounds.METEOR, SoundSource.PLAYERS, 0.5F, 1.0F);
                }
            }
        }
    }

    /**
     * Starts the event in the specified world; the given entity is not used.
     *
     * @param world The level where the event is starting.
     * @param host  Unused.
     */
    public void start(Level world, LivingEntity host) {
        // The conditions are checked again inside start(world); this early return only skips that
        // call.
        if (!conditions(world)) return;
        start(world);
    }

    /**
     * Starts the event in the specified world, dropping a meteor near the target if it is a player.
     *
     * @param world  The level where the event is starting.
     * @param sender The sender entity.
     * @param target The target entity.
     */
    public void start(Level world, LivingEntity sender, LivingEntity target) {
        // Only a Player target gets a meteor; sender is never read. Unlike start(world), host is
        // not set here, and the offsets are symmetric: ±20..50 on both X and Z.
        if (!conditions(world) || !(target instanceof Player player)) return;
        LegendsEventHelper.setEvent(world, getName(), false);
        setDuration(300);
        Vec3 spawnPosition = new Vec3(player.m_20185_() + (world.f_46441_.m_188499_() ? (20 + Math.random() * 30) : -(20 + Math.random() * 30)), 256,
                player.m_20189_() + (world.f_46441_.m_188499_() ? (20 + Math.random() * 30) : -(20 + Math.random() * 30)));
        SymbioteMeteorEntity spaceRock = new SymbioteMeteorEntity(world);
        spaceRock.m_6034_(spawnPosition.f_82479_, spawnPosition.f_82480_, spawnPosition.f_82481_);
        world.m_7967_(spaceRock);
        setSpawnPosition(spawnPosition);

        world.m_5594_(null,
                player.m_20183_(),
                LegendsSounds.METEOR, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Play the meteor sound for players within 50 blocks of the target
        List<Entity> entities = world.m_45933_(player, player.m_20191_().m_82400_(50));

        for (Entity entity : entities) {
            if (!(entity instanceof Player otherPlayer)) continue;
            world.m_5594_(null,
                    otherPlayer.m_20183_(),
                    LegendsSounds.METEOR, SoundSource.PLAYERS, 0.5F, 1.0F);
        }
    }

    /**
     * Stops the event.
     *
     * @param world The world where the event is stopping.
     */
    public void stop(Level world) {
        LegendsEventHelper.endEvent(world, getName());
    }

    /**
     * Updates the state of the event.
     *
     * @param world The level in which the event is taking place.
     */
    public void update(Level world) {
        // The countdown runs only while world.f_46443_ is false.
        if (!world.f_46443_ && timeLeft > 0)
            --timeLeft;

        // This runs on every update once timeLeft is 0, not only on the tick it reaches 0.
        if (timeLeft <= 0)
            stop(world);
    }

    /**
     * Sets the duration of the event in seconds.
     */
    public void setDuration(int time) {
        // Converts seconds to ticks at 20 per second: 300 becomes 6000.
        timeLeft = time * 20;
    }

    /**
     * Sets the host of the event.
     *
     * @param entity The entity acting as the host.
     */
    public void setHost(LivingEntity entity) {
        host = entity;
    }

    /**
     * Gets the host of the event.
     *
     * @return The entity acting as the host.
     */
    public LivingEntity getHost() {
        return host;
    }

    /**
     * Sets the spawn position of the event.
     *
     * @param vec3d The spawn position.
     */
    public void setSpawnPosition(Vec3 vec3d) {
        spawnPosition = vec3d;
    }

    /**
     * Gets the spawn position of the event.
     *
     * @return The spawn position.
     */
    public Vec3 getSpawnPosition() {
        return spawnPosition;
    }
}
