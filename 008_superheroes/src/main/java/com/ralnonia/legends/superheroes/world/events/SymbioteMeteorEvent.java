/*
 * Runs a rare random event that drops a SymbioteMeteorEntity from height 256 near players in a
 * level where conditions holds. initiate rolls the chance, and a start overload spawns the meteor,
 * calls LegendsEventHelper.setEvent, sets the duration and plays the METEOR sound. update counts
 * the duration down and calls stop once it runs out. The countdown, host and spawn position are
 * static, so every instance reads and writes the same values, and the last start to run decides
 * them.
 */
package com.ralnonia.legends.superheroes.world.events;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SymbioteMeteorEntity;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.world.events.LegendsEvent;

import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SymbioteMeteorEvent extends LegendsEvent {
    /**
     * Remaining ticks; setDuration fills it and update counts it down. Because it starts at 0, an
     * update before any start goes straight to stop.
     */
    public static int timeLeft = 0;
    public static LivingEntity host;
    public static Vec3 spawnPosition;

	public static final String EVENT_NAME = "symbiote_meteor";
	@Override
    public String getName() {
        return EVENT_NAME;
    }

    @Override
    public boolean conditions(Level world) {
        // All three checks must hold: the event is not disabled under its name,
        // world.m_46469_().m_46207_ is true for LegendsGameRules.legendsEvents, and m_46472_ is
        // Level.f_46428_.
        return !LegendsEventHelper.isEventDisabled(getName(), world) && world.m_46469_().m_46207_(LegendsGameRules.legendsEvents) && 
        		world.m_46472_() == Level.f_46428_;
    }
    
    @Override
	public boolean initiate(Level world) {
		// Passes with odds of one in 800000 per call, and only after conditions holds.
		return conditions(world) && world.f_46441_.nextInt(800000) == 0;
	}
	
	@Override
	public void start(Level world) {
		if (!conditions(world))
			return;

		LegendsEventHelper.setEvent(world, getName(), false);
		// 300 seconds becomes 6000 ticks in timeLeft.
		setDuration(300);
		
		List<? extends Player> allPlayers = world.m_6907_();
		if (!allPlayers.isEmpty()) {
			// Runs min(10, player count) rounds, each picking a player at random with replacement,
			// so one player can get several meteors; host and spawnPosition end up holding the
			// last round's values.
			for (int i = 0; i < Math.min(10, allPlayers.size()); i++) {
				Player relativePlayer = allPlayers.get(world.f_46441_.nextInt(allPlayers.size()));
				if (relativePlayer != null) {

					this.setHost(relativePlayer);
					
					// Meteor spawns high up, at a random horizontal offset from the player
					final Vec3 position = new Vec3(relativePlayer.m_20185_()+(world.f_46441_.nextBoolean() ? (20 + (Math.random() * 50)): -(20 + (Math.random() * 50))), 256,
							relativePlayer.m_20189_()+(world.f_46441_.nextBoolean() ? (20 + (Math.random() * 50)): -(20 + (Math.random() * 50))));
					
					// Each horizontal offset above is 20 plus up to 50, with its sign picked by
					// nextBoolean, so it lies 20 to 70 blocks away in either direction; e.g. true
					// with Math.random() at 0.5 gives x + 45.
					final SymbioteMeteorEntity entity = new SymbioteMeteorEntity(world);
					entity.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
					world.m_7967_(entity);
					
					this.setSpawnPosition(position);
					// The chosen player gets the sound at volume 1.
					world.m_5594_(null, relativePlayer.m_142538_(), LegendsSounds.METEOR, SoundSource.PLAYERS, 1, 1);
					
					// Players in the list returned for the chosen player's box grown by 50.0 on
					// each side get the sound again at volume 0.5.
					final List<Entity> nearbyEntities = world.m_45933_(relativePlayer, relativePlayer.m_142469_().m_82400_(50.0D));
					for (Entity e : nearbyEntities) {
						if (e instanceof Player nearbyPlayer) {
							world.m_5594_(null, nearbyPlayer.m_142538_(), LegendsSounds.METEOR, SoundSource.PLAYERS, 0.5F, 1.0F);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void start(Level world, LivingEntity hostEntity) {
		if (!conditions(world))
			return;

		// Runs the random-player spawn after the same conditions check; that start checks
		// conditions again itself.
		this.start(world);
	}
	
	@Override
	public void start(Level world, LivingEntity sender, LivingEntity target) {
		// Only a Player target gets a meteor; any other target, or failing conditions, returns
		// before any state changes.
		if (!conditions(world) || !(target instanceof Player player))
			return;
		
		LegendsEventHelper.setEvent(world, getName(), false);
		setDuration(300);
		
		// Offsets here are 20 plus up to 30, so each horizontal axis lies 20 to 50 blocks off the
		// target, a tighter ring than the random-player start.
		final Vec3 position = new Vec3(player.m_20185_()+(world.f_46441_.nextBoolean() ? (20 + (Math.random() * 30)): -(20 + (Math.random() * 30))), 256,
				player.m_20189_()+(world.f_46441_.nextBoolean() ? (20 + (Math.random() * 30)): -(20 + (Math.random() * 30))));
		
		final SymbioteMeteorEntity entity = new SymbioteMeteorEntity(world);
		entity.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
		world.m_7967_(entity);
		
		// host is not set on this path, so it keeps whatever an earlier start stored.
		this.setSpawnPosition(position);
		world.m_5594_(null, player.m_142538_(), LegendsSounds.METEOR, SoundSource.PLAYERS, 1, 1);
		
		final List<Entity> nearbyEntities = world.m_45933_(player, player.m_142469_().m_82400_(50.0D));
		for (Entity e : nearbyEntities) {
			if (e instanceof Player nearbyPlayer) {
				world.m_5594_(null, nearbyPlayer.m_142538_(), LegendsSounds.METEOR, SoundSource.PLAYERS, 0.5F, 1.0F);
			}
		}
	}
	
	@Override
	public void stop(Level world) {
		LegendsEventHelper.endEvent(world, getName());
	}
	
	@Override
	public void update(Level world) {
		// Counting down happens only when world.f_46443_ is false, while the stop check below runs
		// either way; 6000 ticks need 6000 decrementing calls.
		if (!world.f_46443_ && timeLeft > 0)
			timeLeft--;
		
		if (timeLeft <= 0)
			stop(world);
	}
	
	public void setDuration(int time) {
		timeLeft = time * 20; // Convert seconds to ticks
	}
	
	/**
	 * These setters write static fields, so a new instance sees values set through any other.
	 */
	public void setHost(LivingEntity entity) {
		host = entity;
	}
	
	public LivingEntity getHost() {
		return host;
	}
	
	public void setSpawnPosition(Vec3 position) {
		spawnPosition = position;
	}
	
	public Vec3 getSpawnPosition() {
		return spawnPosition;
	}
}
