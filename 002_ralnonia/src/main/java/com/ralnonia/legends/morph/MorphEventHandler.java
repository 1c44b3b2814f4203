/*
 * Applies morph effects during play, reading all morph state through MorphHelper and PlayerHelper.
 * onChecker runs each player tick: when the current morph cannot wear armor and hasIllegalArmor
 * reports true, it clears the morph tag, rewrites player info with the morphed argument false and
 * resets property 57 to the default size. onAbilities adjusts motion fields for the bat and wolf
 * morphs on each living update. onAttack adds bleeding and a growl when a wolf-morphed player with
 * an active legacy hits a living target.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import org.lwjgl.input.Keyboard;

public class MorphEventHandler {
	
	@SubscribeEvent
	public void onChecker(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		player.field_70170_p.func_82736_K();
		if(player != null && MorphHelper.getMorphClass(player) != null && MorphHelper.isMorphed(player)) {
			if(!MorphHelper.getMorphClass(player).canWearArmor() && MorphHelper.hasIllegalArmor(player)) {
				// setPlayerInfo passes every current getter value back unchanged except the tenth
				// argument, which is false here, matching the value morph() passes when turning a
				// morph off.
				if(MorphHelper.isMorphed(player)) {
					MorphHelper.setMorphed(player, false);
					PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
							PlayerHelper.getLegacyClawNumber(player), 
    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
    						PlayerHelper.getSpeedsterTrailColor(player), 
    						PlayerHelper.getMarkCalled(player), false, 
    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
					// The size property 57 goes back to getDefaultSize once the morph is cleared,
					// through setWithoutNotify rather than the set used in MorphHelper.
					LegendsPropertyModifier.setWithoutNotify(player, 57, PlayerHelper.getDefaultSize(player));
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {
		if(event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			if(MorphHelper.isMorphed(player)) {
				// Bat flight handling only runs while the player is not grounded.
				if(MorphHelper.isBat(player) && !PlayerHelper.isGrounded(player)) { // Bat Morph Flying
					// The boost needs field_72995_K true, space held and no menu open; a player
					// with positive field_70181_x gains 0.085 per tick, otherwise the larger
					// 0.117.
					if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) {
						if (player.field_70181_x > 0.0D) {
							player.field_70181_x += 0.08499999910593033D;
						} else {
							player.field_70181_x += 0.11699999910593033D;
						}
					}
					// While field_70181_x is negative and func_70093_af is false, it is divided by
					// 1.15 three times, about 1.52 in all: -0.3 becomes about -0.197.
					if((player.field_70181_x < 0.0D) && !player.func_70093_af()) {
						player.field_70181_x /= 1.149999976158142D;
						player.field_70181_x /= 1.149999976158142D;
						player.field_70181_x /= 1.149999976158142D;
					}
					// Either horizontal field being at most 2.0 is enough, so both are scaled by
					// 1.07 each tick; 0.5 becomes 0.535.
					if((player.field_70701_bs >= 0.01F) && !player.field_70122_E && ((player.field_70159_w <= 2.0D) || (player.field_70179_y <= 2.0D))) {
						player.field_70159_w *= 1.0699999618530274D;
						player.field_70179_y *= 1.0699999618530274D;
					}
				}
				if(MorphHelper.isMorphed(player)) {
					if(MorphHelper.getMorphClass(player) instanceof MorphWolf) {
						if(!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
							if(player.func_70051_ag() && !player.func_70090_H()) {
								// 0.017453292 is pi/180, turning the degree value into radians;
								// the two MathHelper results are scaled by 0.1 before being
								// applied while func_70051_ag is true and func_70090_H is false.
								float yawRadians = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.1D;
								player.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.1D;
							}
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onAttack(AttackEntityEvent event) {
		if(event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			player.field_70170_p.func_82736_K();
			if(event.target instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) event.target;
				if(LegacyHelper.isActive(player) && MorphHelper.isMorphed(player)) {
					if(MorphHelper.getMorphClass(player) instanceof MorphWolf) {
						// The effect fires only when the tick counter is a multiple of 10, so a
						// hit at tick 40 bleeds the target and a hit at tick 43 does not.
						if(LegendsHelper.getTicks(player) % 10 == 0) {
							LegendsEffects.addBleeding(target, 50, 1); //Wolf scratch effect.
							target.field_70170_p.func_72956_a(player, "mob.wolf.growl", 3.0F, 1.0F);
						}
					}
				}
			}
		}
	}
}
