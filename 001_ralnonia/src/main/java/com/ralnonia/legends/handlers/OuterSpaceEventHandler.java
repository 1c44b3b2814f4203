/*
 * Applies the conditions of two custom dimensions to living entities on each update and moves
 * players between dimensions by height. The subscribed update handler first runs the outer space
 * and Mars rules. It then sends a server-side player who reaches height 1000 in the Earth
 * dimension to outer space. The Mars rule sends a player who reaches that height on Mars back to
 * outer space. Both places deal suffocation damage to exposed entities and slow downward motion.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.EntityFurniture;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.DimensionTeleporter;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.input.Keyboard;

public class OuterSpaceEventHandler
{
	@SubscribeEvent
	public void onGalacticTravelEvent(LivingEvent.LivingUpdateEvent event)
	{
		// These two run only from here, once per update.
		onOuterSpaceEvent(event);
		onMarsEvent(event);
		
		// The EntityPlayerMP check in the next condition means only the server's copy of the
		// player is teleported, never the client copy.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			
			// flying high enough above Earth leads into outer space
			if(player.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.earth.getID()
					&& player.field_70163_u >= 1000 && player instanceof EntityPlayerMP)
			{
				
				EntityPlayerMP playerMP = (EntityPlayerMP)player;
				// The target position comes from DimensionHelper's fly-in coordinates for this
				// player, fetched once for each of x, y and z.
				DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72448_b,
						DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72449_c);
			}
		}
		
		
	}
	
	public void onOuterSpaceEvent(LivingEvent.LivingUpdateEvent event)
	{
		// Read here only for the safeOuterSpace rule below.
		GameRules gameRules = event.entityLiving.field_70170_p.func_82736_K();
		
		// Entities inside a space station zone skip both the damage and the low-gravity effect.
		if(event.entityLiving.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID()
				&& !LegendsZones.isInSpaceStation(event.entityLiving))
		{
			// vacuum damage unless invulnerable, exempt or adapted
			if(!event.entityLiving.func_85032_ar() && !(event.entityLiving instanceof EntityPunchingBag)
					&& !(event.entityLiving instanceof EntityFurniture) && !(event.entityLiving instanceof IKryptonian) &&
					!StatHelper.isAbilityActive(event.entityLiving, Stat.vacuumAdaptation) && !gameRules.func_82766_b(LegendsGameRules.safeOuterSpace))
			{
				// Two damage points each update while the conditions hold. Turning the
				// safeOuterSpace rule on removes this damage here but not on Mars.
				event.entityLiving.func_70097_a(LegendsDamageSource.suffocate, 2);
			}
			// slowed falling in low gravity
			if(event.entityLiving instanceof EntityPlayer && !((EntityPlayer)event.entityLiving).field_71075_bZ.field_75098_d)
			{
				// Only creative mode is exempt from the slowdown, and only downward speed is
				// scaled, so jumps still rise at full speed.
				if(event.entityLiving.field_70181_x < 0)
				{
					// Applied again on every update. For example, a fall speed of -0.3 becomes
					// about -0.199 after one update.
					event.entityLiving.field_70181_x /= 1.51F;
				}
			}
		}
	}
	
	public void onMarsEvent(LivingEvent.LivingUpdateEvent event)
	{
		// Unlike outer space, no station zone or game rule exempts anything here. The fall
		// slowdown below also applies to every living entity, creative players included.
		if(event.entityLiving.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.mars.getID())
		{
			if(!event.entityLiving.func_85032_ar() && !(event.entityLiving instanceof EntityPunchingBag)
					&& !(event.entityLiving instanceof EntityFurniture) && !(event.entityLiving instanceof IKryptonian) &&
					!StatHelper.isAbilityActive(event.entityLiving, Stat.vacuumAdaptation))
			{
				event.entityLiving.func_70097_a(LegendsDamageSource.suffocate, 2);
			}
			if(event.entityLiving.field_70181_x < 0)
			{
				// A weaker slowdown than in outer space: -0.3 becomes about -0.27 per update.
				event.entityLiving.field_70181_x /= 1.11F;
			}
			if(event.entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)event.entity;
				
				// flying high enough above Mars leads back into outer space
				if(player.field_70163_u >= 1000 && player instanceof EntityPlayerMP)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP)player;
					// This overload is given Mars as the dimension being left and a teleporter
					// built on the outer space server world.
					DimensionHelper.travelTo(player, playerMP, RegisterDimensions.outerspace.getID(), RegisterDimensions.mars.getID(),
							new DimensionTeleporter(playerMP.field_71133_b.func_71218_a(RegisterDimensions.outerspace.getID())));
				}
				
				// Keyboard state exists only on the client, so the extra lift runs only in the
				// client world.
				if(player.field_70170_p.field_72995_K)
				{
					// Holding space while not flying adds upward velocity on every update that the
					// key stays down.
					if(Keyboard.isKeyDown(Keyboard.KEY_SPACE) && !player.field_71075_bZ.field_75100_b)
					{
						if(!StatHelper.isAbilityActive(player, Stat.jump) && !StatHelper.isAbilityActive(player, Stat.acrobatics))
						{
							// Players with neither jump nor acrobatics active get 0.02 per update.
							// Players with either one get the smaller 0.01 in the else branch.
							player.func_70024_g(0, 0.02, 0);
						}
						else
						{
							player.func_70024_g(0, 0.01, 0);
						}
					}
				}
				
			}
		}
	}
	
	@SubscribeEvent
	public void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event)
	{
	}
	
}
