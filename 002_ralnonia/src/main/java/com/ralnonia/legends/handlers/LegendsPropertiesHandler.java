/*
 * Attaches, ticks, resets and copies the mod's per-entity and per-player properties by listening
 * to Forge and FML events. Each constructed living entity gets LegendsEntityProperties, and
 * players also get LegendsPlayerProperties. Every living update then ticks both objects and counts
 * down the entity's status effects. A player who joins a world whose field_72995_K is false is
 * queued in playersToSync and gets PropertyManager.updatePlayerWithServerInfo on their next living
 * update, which also takes them off the queue. Tracking and clone events exchange or carry over
 * player state, and death clears the active effects.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.PropertyManager;
import com.ralnonia.legends.management.properties.StatusEffect;
import com.ralnonia.legends.packets.BroadcastStatePacket;
import com.ralnonia.legends.packets.PacketsHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class LegendsPropertiesHandler {
	/**
	 * Partial-tick value from the latest render tick, set by onRenderTick; it is 0 until the first
	 * render tick arrives, and being static it can be read without a handler instance.
	 */
	public static float renderTick = 0.0F;

	/**
	 * Players waiting for a one-time property sync; onJoin adds them and onSync removes each one
	 * by equality once the sync has been sent.
	 */
	private List<EntityPlayer> playersToSync = new ArrayList<EntityPlayer>();

	@SubscribeEvent
	public void startTracking(PlayerEvent.StartTracking event) {
		EntityPlayer player = event.entityPlayer;
		// Acts only when field_72995_K is false and the tracked entity is also a player, which is
		// the branch the two EntityPlayerMP casts below depend on.
		if (player != null && !player.field_70170_p.field_72995_K && (event.target instanceof EntityPlayer)) {
			final EntityPlayer beingTracked = (EntityPlayer) event.target;
			final EntityPlayerMP playerMP = (EntityPlayerMP) player;
			final EntityPlayerMP beingTrackedMP = (EntityPlayerMP) beingTracked;
			// State goes both ways: the tracked player receives the tracker's state and the
			// tracker receives the tracked player's, so each learns about the other as soon as
			// tracking starts.
			PacketsHandler.NETWORK.sendTo(new BroadcastStatePacket(player), beingTrackedMP);
			PacketsHandler.NETWORK.sendTo(new BroadcastStatePacket(beingTracked), playerMP);
		}
	}

	@SubscribeEvent
	public void onJoin(EntityJoinWorldEvent event) {
		final Entity entity = event.entity;
		final World world = entity.field_70170_p;

		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) entity;
			// The player is queued rather than synced here; the sync happens in onSync on the
			// player's next living update.
			if (!world.field_72995_K) if (player != null) playersToSync.add(player);
		}
	}

	@SubscribeEvent
	public void onEntityConstruct(EntityEvent.EntityConstructing event) {
		// A player passes both checks and so receives both the entity-level and the player-level
		// properties.
		if (event.entity instanceof EntityLivingBase) LegendsEntityProperties.register((EntityLivingBase) event.entity);
		if (event.entity instanceof EntityPlayer) event.entity.registerExtendedProperties("LegendsPlayer", new LegendsPlayerProperties());
	}

	@SubscribeEvent
	public void onSync(LivingEvent.LivingUpdateEvent event) {
		final EntityLivingBase entity = event.entityLiving;

		// The shared entity data is ticked for every living entity on every update, and for
		// players the player data is ticked right after it.
		final LegendsEntityProperties data = LegendsEntityProperties.getData(entity);
		data.onUpdate();

		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) event.entity;
			LegendsPlayerProperties.getData(player).onUpdate();

			if (!player.field_70170_p.field_72995_K) {
				// Checking contains first and then removing means a queued player is synced on one
				// update only, and later updates find no entry and skip the sync.
				if ((playersToSync.size() > 0) && (playersToSync.contains(player))) {
					PropertyManager.updatePlayerWithServerInfo(player);
					playersToSync.remove(player);
				}
			}
		}

		// A duration of 1000000 marks a permanent effect that never counts down
		if (!(entity instanceof EntityPlayer)) {
			// Each effect loses one per update and is dropped at zero or below; i-- after remove
			// keeps the index on the element that slid into the gap. Example: an effect with
			// duration 1 reaches 0 and is removed in that same update.
			for (int i = 0; i < data.activeEffects.size(); i++) {
				final StatusEffect status = data.activeEffects.get(i);
				Ability.getEffect(status.id);
				boolean forceRemove = false;
				if (status.duration != 1000000) status.duration--;
				if ((status.duration <= 0) || (forceRemove)) data.activeEffects.remove(i--);
			}
		} else if (entity instanceof EntityPlayer) {
			// Players use the same countdown and removal rules as other living entities.
			for (int i = 0; i < data.activeEffects.size(); i++) {
				final StatusEffect status = data.activeEffects.get(i);
				Ability.getEffect(status.id);
				boolean forceRemove = false;
				if (status.duration != 1000000) status.duration--;
				if ((status.duration <= 0) || (forceRemove)) data.activeEffects.remove(i--);
			}
		}
	}

	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event) {
		if (event.player instanceof EntityPlayer) {
			final EntityPlayer player = event.player;
			LegendsEntityProperties.getData(player);

			if ((event.side.isServer()) && (event.phase == TickEvent.Phase.END)) {}
		}
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		// Every active effect is cleared on death, including those with the permanent 1000000
		// duration.
		final LegendsEntityProperties data = LegendsEntityProperties.getData(event.entityLiving);

		data.activeEffects.clear();
		if (event.entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) event.entity;
			LegendsPlayerProperties.getData(player);
		}
	}

	@SubscribeEvent
	public void onClonePlayer(PlayerEvent.Clone event) {
		// The new player object takes a copy of the original's player properties; the entity-level
		// effects are not copied by this handler.
		LegendsPlayerProperties.getData(event.entityPlayer).copy(LegendsPlayerProperties.getData(event.original));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onRenderTick(TickEvent.RenderTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		World world = mc.field_71441_e;
		// Stores the current frame's partial tick in the static renderTick.
		renderTick = event.renderTickTime;
	}

}
