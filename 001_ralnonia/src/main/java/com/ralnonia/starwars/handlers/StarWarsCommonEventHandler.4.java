package com.ralnonia.starwars.handlers;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICanDeflectLightsaber;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberColorIndex;
import com.ralnonia.starwars.management.LightsaberHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

// Forge event listeners that handle lightsaber combat: hit and deflection handling,
// attack damage, break speed, player ticks and dropped item removal.
public class StarWarsCommonEventHandler {
	
	@SubscribeEvent
	public void onLightsaberHit(LivingAttackEvent event) {
		
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			Entity source = event.source.func_76364_f();
			
			if (source instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) source;
				
				if (LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker))) {
					if (LightsaberHelper.isBlocking(player, attacker) && ((LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber))) {
						
						if (event.source.func_76352_a() && !event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
							if (event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
								player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
							}
						}
						else {
							event.setCanceled(true);
							player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_clash, 0.5F, 1.0F);
						}
					}
					else if (event.entity instanceof EntityLivingBase && (event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n))) {
						event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
					}
				}
			}
			
			// This block runs whether or not the block above cancelled the event; setting the
			// cancel flag again has no further effect.
			if (event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) {
				if (player.func_71039_bw()) {
					if (!LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n)) {
						if (LightsaberHelper.isDeflecting(player)) {
							if (!SuitCheckerHelper.isWearingMandoBeskarV2(player) || !LightsaberHelper.hasDarksaber(player)) {
								player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
								event.setCanceled(true);
							}
						}
					}
					
					// Electric damage is checked apart from the exceptions list, so a deflecting
					// player cancels it even if that list contains it.
					if (event.source.field_76373_n.equals(LegendsDamageSource.electric.field_76373_n)) {
						if (LightsaberHelper.isDeflecting(player)) {
							player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
							event.setCanceled(true);
						}
					}
				}
			}
		}
		else if (event.entity instanceof EntityLightsaberWielder) {
			EntityLightsaberWielder dualist = (EntityLightsaberWielder) event.entity;
			Entity source = event.source.func_76364_f();
			
			if (source instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) source;
				if (LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker))) {
					if (((event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n) || (event.source.field_76373_n.equals("player"))) && !event.source.func_76352_a()) &&
							(LightsaberHelper.getCurrentLightsaber(dualist) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist))
									&& LightsaberHelper.isBlocking(dualist, attacker))) {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_clash, 0.5F, 1.0F);
						dualist.func_71038_i();
						
						// Between two lightsaber wielders the clash sound plays but the hit is not
						// cancelled.
						if (!(attacker instanceof EntityLightsaberWielder)) {
							event.setCanceled(true);
						}
					}
					else {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
					}
				}
			}
			
			// The NPC ignites an unlit saber itself, so it can deflect sources flagged by
			// func_76352_a even when it is not holding a lit blade.
			if (event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(dualist) != null) {
				if (!LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n)) {
					if (!ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist))) {
						LightsaberHelper.ignite(dualist, true, LightsaberHelper.getBladeLength(LightsaberHelper.getCurrentLightsaber(dualist)));
					}
					dualist.func_71038_i();
					
					if (dualist instanceof EntityJedi) {
						((EntityJedi) dualist).setSwing(1.0F);
					}
					else if (dualist instanceof EntitySith) {
						((EntitySith) dualist).setSwing(1.0F);
					}
					
					if (LightsaberHelper.isDeflecting(dualist)) {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
						// The second sound is played through the world of the func_76346_g entity,
						// and only when that entity is not null.
						if (event.source.func_76346_g() != null) event.source.func_76346_g().field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
						event.setCanceled(true);
					}
				}
			}
		}
		else if (event.entity instanceof EntityLivingBase && event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
			event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
		}
	}
	
	@SubscribeEvent
	public void onLightsaberAttack(AttackEntityEvent event) {
		if (event.entityPlayer != null) {
			EntityPlayer player = event.entityPlayer;
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			
			if (ItemLightsaberBase.isActive(lightsaber)) {
				if (!PlayerHelper.isUsingLightsaberMove(player)) {
					
					// Attacking Players
					if (event.target instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) event.target;
						
						// Players in the same guild or allied with the attacker take no extra
						// lightsaber damage.
						if (target != null && !GuildHelper.isInSameGuild(player, target)) {
							if (!GuildHelper.isAllied(player, target)) {
								// Targets with the field_75098_d flag set are skipped, and a
								// cancellation made earlier in this handler is honoured.
								if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
									// Players always get a multiplier of 1.0, unlike mobs below.
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 0, false), DamageHelper.getProperDamage(target, player, 1.0F, false, false));
								}
							}
						}
					}
					
					// Attacking Entities
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) event.target;
						
						if (target != null && !event.isCanceled()) {
							// The multiplier grows with strength: amplifier 0 gives 1, amplifier 1
							// gives 2.
							DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 0, false), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 1, false, false));
						}
					}
				}
			}
			
			// Extra hit when dual wielding or using a saber staff
			if (LightsaberHelper.isDualWielding(event.entityPlayer) || LightsaberHelper.hasSaberStaff(event.entityPlayer)) {
				// The extra hit only lands when the tick count is even, so at most every other
				// tick.
				if (LegendsHelper.getTicks(event.entityPlayer) % 2 == 0) {
					// Dividing by -5 reverses and shrinks horizontal motion, e.g. a motion of 1.0
					// becomes -0.2, while vertical motion is lowered by 0.5.
					event.target.field_70159_w /= -5.0D;
					event.target.field_70181_x -= 0.5D;
					event.target.field_70179_y /= -5.0D;
					
					if (event.target instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) event.target;
						
						if (target != null && !GuildHelper.isInSameGuild(event.entityPlayer, target)) {
							if (!GuildHelper.isAllied(event.entityPlayer, target)) {
								if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
									DamageHelper.attack(target, event.entityPlayer, LegendsDamageSource.causeLightsaberDamage(target, event.entityPlayer, 0, false), 1.0F);
								}
							}
						}
					}
					
					// Attacking Entities
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) event.target;
						
						if (target != null && !event.isCanceled()) {
							// Here the same strength value is the damage itself, e.g. amplifier 2
							// deals 3.0.
							DamageHelper.attack(target, event.entityPlayer, LegendsDamageSource.causeLightsaberDamage(target, event.entityPlayer, 0, false), StatusAbility.strength.getAmplifier(player) + 1.0F);
						}
					}
				}
			}
			
			// Deflection
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber) {
				if (event.target instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) event.target;
					
					// Only equipment slot 0 of the target is checked for a lit lightsaber.
					if (target.func_71124_b(0) != null && target.func_71124_b(0).func_77973_b() instanceof ItemLegendsLightsaber && ItemLightsaberBase.isActive(target.func_71124_b(0))) {
						if (target instanceof EntityPlayer) {
							if (LightsaberHelper.isBlocking((EntityPlayer) target, player)) {
								target.field_70170_p.func_72956_a(target, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
								// Cancelling here also stops the bonus hit above from counting,
								// since that hit checks isCanceled only before it runs.
								event.setCanceled(true);
							}
						} else {
							if (LightsaberHelper.isBlocking(target, player)) {
								target.field_70170_p.func_72956_a(target, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
								event.setCanceled(true);
							}
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void breakSpeed(PlayerEvent.BreakSpeed event) {
		if (event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase) {
			if (event.entityPlayer.func_71039_bw() && ItemLightsaberBase.isActive(event.entityPlayer.func_71045_bC())) {
				// The new speed replaces the computed one instead of scaling it, and only while
				// the saber is in use and lit.
				event.newSpeed = 10.0F;
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		
		// Runs once per tick, in the END phase only.
		if (event.phase == TickEvent.Phase.END) {
			// Lightsaber Destruction
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			
			if (lightsaber != null) {
				if (ItemLightsaberBase.isActive(lightsaber)) {
					LegendsHelper.getTarget(player, 5.0D);
				}
				
				// Only the listed players may keep an executioner saber
				if (LightsaberHelper.getColorId(lightsaber) == LightsaberColorIndex.executioner) {
					// Any player whose UUID matches neither of these two loses the item. The
					// explosion sound is played only when field_72995_K is false, but the removal
					// below is not gated by that flag.
					if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) {
						if (!player.field_70170_p.field_72995_K) {
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
						
						player.field_71071_by.func_146026_a(lightsaber.func_77973_b());
					}
				}
			}
			
			// Deflection
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber) {
				LegendsHelper.getTarget(player, 5.0D);
			}
			
			// The crystal check only runs when a kyber crystal is in the inventory.
			if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.kyberCrystal)) {
				LegendsHelper.executionerCrystalCheck(player);
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		// Don't drop lightsabers
		if (event.entityLiving instanceof EntityLightsaberWielder) {
			for (int i = 0; i < event.drops.size(); i++) {
				if (((EntityItem) event.drops.get(i)).func_92059_d().func_77973_b() instanceof ItemLegendsLightsaber) {
					// Removing shifts the later drops down one place, so i is stepped back to
					// recheck the same index; without it the drop after a removed one would be
					// skipped.
					event.drops.remove(i);
					i--;
				}
			}
		}
	}
}
