/*
 * Drives the lightning aura around players. A living-update hook switches the aura on through
 * PlayerHelper when any of four conditions holds. A tick hook runs only in the START phase while
 * the player's field_70170_p.field_72995_K flag is set: it advances the player's LightningDataInfo
 * entries and spawns one EntityLightning. Two static maps keyed by entity hold per-entity lists,
 * one of spawned aura entities capped at ten and one of LightningDataInfo entries. The render
 * hooks draw the aura after the player and let each EntityLightning's renderer cancel or prepare
 * its own draw.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningEventHandler
{
	/**
	 * Per-host list of the latest aura entities, oldest first; addLightningAuraToList keeps at
	 * most ten.
	 */
	public static HashMap<EntityLivingBase, LinkedList<EntityLightning>> auraDataMap = new HashMap<EntityLivingBase, LinkedList<EntityLightning>>();
	/**
	 * Per-host LightningDataInfo entries, advanced once per qualifying tick by onPlayerUpdate.
	 */
	public static HashMap<EntityLivingBase, LinkedList<LightningDataInfo>> lightningDataMap = new HashMap<EntityLivingBase, LinkedList<LightningDataInfo>>();

	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// Any one of these turns the aura on: the suit check, a speed level of at least 25
			// while standing still, or either ability being active. Nothing in this hook turns it
			// off.
			if (SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || ((PlayerHelper.getSpeedLevel(player) >= 25 && !LegendsHelper.isMoving(player)) || (AbilityHelper.isAbilityActive(player, Ability.electricBird)) || (AbilityHelper.isAbilityActive(player, Ability.lightningMode))))
			{
				PlayerHelper.setLightningAura(player, 2, 0);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START)
		{
			if (PlayerHelper.hasLightningAura(player))
			{
				// The first qualifying tick only creates the list; stored entries get their first
				// update on the next tick.
				if (!lightningDataMap.containsKey(player))
				{
					lightningDataMap.put(player, new LinkedList<LightningDataInfo>());
				}
				else
				{
					LinkedList<LightningDataInfo> list = lightningDataMap.get(player);
					for (int i = 0; i < list.size(); i++)
					{
						LightningDataInfo data = list.get(i);
						data.onUpdate(player, player.field_70170_p);
						// An update may remove its own entry. If the entry at index 2 removes
						// itself, the one at 3 moves down to 2, so i steps back to visit it;
						// without this it would be skipped for a tick.
						if (i < list.size() && list.get(i) != data)
						{
							i--;
						}
					}
				}
				if (!auraDataMap.containsKey(player))
				{
					auraDataMap.put(player, new LinkedList<EntityLightning>());
				}
				// One new aura entity is made and handed to the world through func_72838_d on
				// every qualifying tick; the list below keeps only the last ten.
				EntityLightning entity = new EntityLightning(player.field_70170_p, player);
				player.field_70170_p.func_72838_d(entity);
				addLightningAuraToList(player, entity);
			}
		}
	}

	/**
	 * Compares the three component fields exactly; a null argument gives false, even when both are
	 * null.
	 */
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
	 * Expects a list for host to exist already, which onPlayerUpdate puts in place just before;
	 * otherwise get returns null and size throws. With ten entries the oldest, index 0, is dropped
	 * before the append, so the size stays at ten.
	 */
	public void addLightningAuraToList(EntityLivingBase host, EntityLightning entity)
	{
		LinkedList<EntityLightning> list = auraDataMap.get(host);

		if (list.size() >= 10)
		{
			list.remove(0);
			list.add(entity);
		}
		else
		{
			list.add(entity);
		}
		auraDataMap.put(host, list);
	}

	/**
	 * Never returns null: a missing entry is replaced by a new empty list that is stored first, so
	 * callers work on the map's own list.
	 */
	public static LinkedList<EntityLightning> getLightningFromEntity(EntityLivingBase entity)
	{
		if (auraDataMap.get(entity) == null)
		{
			auraDataMap.put(entity, new LinkedList<EntityLightning>());
		}

		return auraDataMap.get(entity);
	}

	/**
	 * Goes through getLightningDataFromEntity so the first add for an entity creates its list.
	 */
	public static void addLightningDataToList(EntityLivingBase entity, LightningDataInfo data)
	{
		LinkedList<LightningDataInfo> list = getLightningDataFromEntity(entity);
		list.add(data);
		lightningDataMap.put(entity, list);
	}

	public static LinkedList<LightningDataInfo> getLightningDataFromEntity(EntityLivingBase entity)
	{
		if (lightningDataMap.get(entity) == null)
		{
			lightningDataMap.put(entity, new LinkedList<LightningDataInfo>());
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
			if (PlayerHelper.hasLightningAura(player))
			{
				// The type comes from the player's character on every frame. Each
				// getLightningRenderer call builds a new renderer, so the two calls below use
				// separate instances.
				Lightning aura = Lightning.getType(player);
				aura.getLightningRenderer().renderLightning(player, aura);
				aura.getLightningRenderer().renderFlickering(player, aura);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onPlayerRenderPre(RenderPlayerEvent.Pre event)
	{
		// Only entities that are EntityLightning are handled; a false shouldRenderLightning
		// cancels the draw, otherwise the type's renderer prepares it first.
		if (event.entity instanceof EntityLightning)
		{
			EntityLightning entity = (EntityLightning) event.entity;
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
