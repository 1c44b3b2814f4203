/*
 * Applies environment rules for the outer-space and Mars dimensions on each living entity update,
 * and lifts players out of a dimension by height. onGalacticTravelEvent runs both dimension checks
 * for every entity, then sends an EntityPlayerMP in the earth dimension at Y 1000 or above to
 * outer space at coordinates from DimensionHelper. Outside a space-station zone in outer space,
 * and anywhere on Mars, entities without vacuumAdaptation take suffocation damage each update and
 * falls are slowed. Mars also sends players at Y 1000 to outer space and adds an upward push while
 * space is held where field_72995_K is true.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.EntityFurniture;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.DimensionTeleporter;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.input.Keyboard;

public class OuterSpaceEventHandler {

	@SubscribeEvent
	public void onGalacticTravelEvent(LivingEvent.LivingUpdateEvent event) {
		onOuterSpaceEvent(event);
		onMarsEvent(event);
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			if ((player.field_70170_p.field_73011_w.field_76574_g) == RegisterDimensions.earth.getID()) {
				// Y 1000 is the threshold, and it is checked on every update, so the player moves
				// on the first update at or above it.
				if (player.field_70163_u >= 1000.0D) {
					// Only EntityPlayerMP instances are moved, since DimensionHelper.travelTo
					// takes that type.
					if (player instanceof EntityPlayerMP) {
						EntityPlayerMP playerMP = (EntityPlayerMP) player;
						DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getFlyInTravelCoordinates(playerMP).field_72449_c);
					}
				}
			}
		}
	}

	public void onOuterSpaceEvent(LivingEvent.LivingUpdateEvent event) {
		// The game rules come from the entity's own world, so the safeOuterSpace rule is read per
		// world.
		GameRules gameRules = event.entityLiving.field_70170_p.func_82736_K();
		if (event.entityLiving.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID()) {
			// Inside a space-station zone neither the damage nor the fall slowdown applies.
			if (!(LegendsZones.isInSpaceStation(event.entityLiving))) {
				if (!(event.entityLiving.func_85032_ar())) {
					if (!(event.entityLiving instanceof EntityPunchingBag)) {
						if (!(event.entityLiving instanceof EntityFurniture)) {
							if (!(AbilityHelper.isAbilityActive(event.entityLiving, Ability.vacuumAdaptation))) {
								if (!gameRules.func_82766_b(LegendsGameRules.safeOuterSpace)) {
									// 2.0F of damage lands on every update that passes all the
									// exemptions above; punching bags and furniture are excluded
									// by type.
									event.entityLiving.func_70097_a(LegendsDamageSource.suffocate, 2.0F);
								}
							}
						}
					}
				}
				if (event.entityLiving instanceof EntityPlayer) {
					if (!(((EntityPlayer) event.entityLiving).field_71075_bZ.field_75098_d)) {
						if ((event.entityLiving.field_70181_x < 0.0D)) {
							// Dividing downward motion by 1.51 each update slows falls, for
							// example -0.3 becomes about -0.199; upward motion is left as it is.
							event.entityLiving.field_70181_x /= 1.51F;
						}
					}
				}
			}
		}
	}

	public void onMarsEvent(LivingEvent.LivingUpdateEvent event) {
		if ((event.entityLiving.field_70170_p.field_73011_w.field_76574_g) == RegisterDimensions.mars.getID()) {
			if (!(event.entityLiving.func_85032_ar())) {
				if (!(event.entityLiving instanceof EntityPunchingBag)) {
					if (!(event.entityLiving instanceof EntityFurniture)) {
						if (!(AbilityHelper.isAbilityActive(event.entityLiving, Ability.vacuumAdaptation))) {
							// Mars has no space-station or safeOuterSpace exemption, so only the
							// checks above prevent damage.
							event.entityLiving.func_70097_a(LegendsDamageSource.suffocate, 2.0F);
						}
					}
				}
			}
			if ((event.entityLiving.field_70181_x < 0.0D)) {
				// Mars slows falls less and applies to every living entity: -0.3 becomes about
				// -0.270.
				event.entityLiving.field_70181_x /= 1.11F;
			}
			if ((event.entity instanceof EntityPlayer)) {
				EntityPlayer player = (EntityPlayer) event.entity;
				if (player.field_70163_u >= 1000.0D) {
					if (player instanceof EntityPlayerMP) {
						EntityPlayerMP playerMP = (EntityPlayerMP) player;
						// This travelTo overload takes the target and source dimension IDs along
						// with a teleporter built for the outer-space world.
						DimensionHelper.travelTo(player, playerMP, RegisterDimensions.outerspace.getID(), RegisterDimensions.mars.getID(), new DimensionTeleporter(playerMP.field_71133_b.func_71218_a(RegisterDimensions.outerspace.getID())));
					}
				}
				if (((EntityPlayer) event.entity).field_70170_p.field_72995_K) {
					// Space bar held while not flying gives an extra upward push in low gravity
					if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && !player.field_71075_bZ.field_75100_b) {
						if (!(AbilityHelper.isAbilityActive(player, Ability.jump)) && !(AbilityHelper.isAbilityActive(player, Ability.acrobatics))) {
							// With neither jump nor acrobatics active the push is 0.02 per update;
							// with either active it is halved to 0.01.
							player.func_70024_g(0.0D, 0.02D, 0.0D);
						} else {
							player.func_70024_g(0.0D, 0.01D, 0.0D);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {

	}

}
