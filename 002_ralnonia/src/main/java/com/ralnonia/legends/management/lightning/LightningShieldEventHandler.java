/*
 * Mirrors the aura handler for the lightning shield, gated on LegendsProperties.LIGHTNING_SHIELD
 * being above zero for the player. On START-phase ticks with the player's
 * field_70170_p.field_72995_K flag set, it advances the player's LightningShieldDataInfo entries,
 * which remove themselves after six updates. It then spawns one EntityLightningShield and records
 * it in a per-player list capped at ten. Both lists live in static maps keyed by entity and are
 * created on demand by the getters, and the render hooks draw the shield after the player.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.entities.projectiles.EntityLightningShield;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class LightningShieldEventHandler
{
	/**
	 * Latest shield entities per host, oldest first, at most ten.
	 */
	public static HashMap<EntityLivingBase, LinkedList<EntityLightningShield>> entityDataMap = new HashMap<EntityLivingBase, LinkedList<EntityLightningShield>>();
	public static HashMap<EntityLivingBase, LinkedList<LightningShieldDataInfo>> lightningDataMap = new HashMap<EntityLivingBase, LinkedList<LightningShieldDataInfo>>();

	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START)
		{
			if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0)
			{
				// The list is only created on this tick; its entries get their first update on the
				// following one.
				if (!lightningDataMap.containsKey(player))
				{
					lightningDataMap.put(player, new LinkedList<LightningShieldDataInfo>());
				}
				else
				{
					LinkedList<LightningShieldDataInfo> list = lightningDataMap.get(player);
					for (int i = 0; i < list.size(); i++)
					{
						LightningShieldDataInfo data = list.get(i);
						// An entry's onUpdate may remove itself from this same list. With entries
						// A, B and C, if A drops out at i = 0 the size falls from 3 to 2, so i
						// goes back to 0 and B, now at index 0, still gets updated.
						int sizeBefore = list.size();
						data.onUpdate(player, player.field_70170_p);
						if (list.size() < sizeBefore)
						{
							i--;
						}
					}
				}
				if (!entityDataMap.containsKey(player))
				{
					entityDataMap.put(player, new LinkedList<EntityLightningShield>());
				}
				// One shield entity is handed to the world through func_72838_d on every
				// qualifying tick.
				EntityLightningShield entity = new EntityLightningShield(player.field_70170_p, player);
				player.field_70170_p.func_72838_d(entity);
				addLightningAuraToList(player, entity);
			}
		}
	}

	public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2)
	{
		if (vec1 == null || vec2 == null)
		{
			return false;
		}
		else if (vec1.field_72450_a != vec2.field_72450_a || vec1.field_72448_b != vec2.field_72448_b || vec1.field_72449_c != vec2.field_72449_c)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Requires an existing list for host, which onPlayerUpdate puts in place just before. With ten
	 * entries, index 0 is removed before the append.
	 */
	public void addLightningAuraToList(EntityLivingBase host, EntityLightningShield entity)
	{
		LinkedList<EntityLightningShield> list = entityDataMap.get(host);

		if (list.size() >= 10)
		{
			list.remove(0);
			list.add(entity);
		}
		else
		{
			list.add(entity);
		}
		entityDataMap.put(host, list);
	}

	/**
	 * Creates and stores an empty list when none is present, so the result is never null and is
	 * the map's own list.
	 */
	public static LinkedList<EntityLightningShield> getLightningFromEntity(EntityLivingBase entity)
	{
		if (entityDataMap.get(entity) == null)
		{
			entityDataMap.put(entity, new LinkedList<EntityLightningShield>());
		}

		return entityDataMap.get(entity);
	}

	public static void addLightningDataToList(EntityLivingBase entity, LightningShieldDataInfo data)
	{
		LinkedList<LightningShieldDataInfo> list = getLightningDataFromEntity(entity);
		list.add(data);
		lightningDataMap.put(entity, list);
	}

	public static LinkedList<LightningShieldDataInfo> getLightningDataFromEntity(EntityLivingBase entity)
	{
		if (lightningDataMap.get(entity) == null)
		{
			lightningDataMap.put(entity, new LinkedList<LightningShieldDataInfo>());
		}

		return lightningDataMap.get(entity);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onPlayerRenderPost(RenderPlayerEvent.Post event)
	{
		EntityPlayer player = event.entityPlayer;
		if (player != null)
		{
			// Same gate as the tick hook, so a shield value of zero or below draws nothing.
			if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0)
			{
				LightningShield aura = LightningShield.getType(player);
				aura.getLightningRenderer().renderLightning(player, aura);
				aura.getLightningRenderer().renderFlickering(player, aura);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onPlayerRenderPre(RenderPlayerEvent.Pre event)
	{
		// Only events whose entity is an EntityLightningShield are handled; a false
		// shouldRenderLightning cancels the draw, otherwise the renderer prepares it.
		if (event.entity instanceof EntityLightningShield)
		{
			EntityLightningShield entity = (EntityLightningShield) event.entity;
			AbstractRenderLightning renderer = entity.type.getLightningRenderer();
			if (!renderer.shouldRenderLightning(entity, entity.type))
			{
				event.setCanceled(true);
			}
			else
			{
				renderer.preRenderLightning(entity, entity.type);
			}
		}
	}
}
