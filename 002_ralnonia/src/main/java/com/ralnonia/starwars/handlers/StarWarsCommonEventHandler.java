/*
 * Runs lightsaber rules through Forge event handlers. A living-update handler turns blades off
 * under restrictions, deals contact damage around an active blade and sends owners position
 * messages. An attack handler decides whether a hit is blocked, deflected or absorbed, and a melee
 * handler applies armor damage, recoil damage and knockback. Break speed and an end-of-tick hook
 * finish the set. The handlers share no fields; each one reads and changes state only through the
 * event object and the helper classes.
 */
package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Has no fields, so the handlers do not depend on each other and can run in any order.
 */
public class StarWarsCommonEventHandler
{
	
	/**
	 * Acts only on players. It first applies the guards that switch the blade off, then deals
	 * contact damage, then sends the transmission check.
	 */
	@SubscribeEvent
	public void onLightsaberUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			if(PlayerHelper.isUsingForce(player))
			{
				// Clears field_82175_bq while a Force ability is in use. The surrounding test only
				// skips a write when the flag is already false.
				if(player.field_82175_bq) player.field_82175_bq = false;
			}
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			if(lightsaber != null)
			{
				// The guards here and below only fire on an active blade and pass false to the
				// ignite helpers. That is the reverse of the true that onLightsaberHit passes to
				// light an inactive blade. This guard runs only when field_72995_K is false, and
				// it fires when weapons are barred or the saber is not a proper one for the
				// player.
				if(!player.field_70170_p.field_72995_K && (!PlayerHelper.canUseWeapon(player) || !LightsaberHelper.hasProperLightsaber(player, lightsaber)) && ItemLightsaberBase.isActive(lightsaber)) LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				// Calls func_71041_bz when the item in use is this same saber and a Force ability
				// is active, so the two never run at once.
				if(player.func_71039_bw() && player.func_71045_bC() == lightsaber && PlayerHelper.isUsingForce(player)) player.func_71041_bz();
				// Needs func_70090_H and also the block at floor(x), (int)y + 2, floor(z) to be
				// Blocks.field_150355_j. Waterproof sabers are left alone.
				if(!player.field_70170_p.field_72995_K && player.func_70090_H() && player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 2, (int)Math.floor(player.field_70161_v)) == Blocks.field_150355_j && LightsaberHelper.canEquip(lightsaber, player) && ItemLightsaberBase.isActive(lightsaber) && !LightsaberHelper.isWaterProof(lightsaber)) LightsaberHelper.ignite(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				// This check has no field_72995_K test, so it runs whatever that flag holds.
				if(!LightsaberHelper.canEquip(lightsaber, player) && ItemLightsaberBase.isActive(lightsaber)) LightsaberHelper.ignite(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				if(ItemLightsaberBase.isActive(lightsaber))
				{
					// Collects entities from the player's bounding box grown by 1 on every axis.
					// IKaiju entities and non-living entities are skipped below.
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));
					for(int i = 0; i < list.size(); i++)
					{
						Entity nearby = (Entity) list.get(i);
						if(nearby instanceof EntityLivingBase && !(nearby instanceof IKaiju))
						{
							EntityLivingBase entity = (EntityLivingBase) nearby;
							// Entities that PlayerHelper.canBeTouched rejects, or that are
							// blocking this player's blade, take no contact damage.
							if(PlayerHelper.canBeTouched(player, entity) && !LightsaberHelper.isBlocking(player, entity))
							{
								if(entity instanceof EntityPlayer)
								{
									// Players in the same guild are spared. Others take 1 damage
									// only when field_70173_aa is a multiple of 10, so ticks 10
									// and 20 hit but 15 does not.
									if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && player.field_70173_aa % 10 == 0)
									{
										entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(nearby, player, 0), 1);
									}
								}
								else
								{
									if(!(entity instanceof EntityPlayer))
									{
										if(entity instanceof EntityTameable)
										{
											EntityTameable pet = (EntityTameable) entity;
											// A tameable with no owner fails this test and never
											// reaches the else branch, so it is never hit. A pet
											// owned by this player is also spared.
											if(pet.func_70902_q() != null && pet.func_70902_q() != player && player.field_70173_aa % 10 == 0)
											{
												entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(nearby, player, 0), 1);
											}
										}
										else if(player.field_70173_aa % 10 == 0)
										{
											entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(nearby, player, 0), 1);
										}
									}
								}
							}
						}
					}
				}
			}
			// The saber from getLightsaber must have an owner UUID that resolves to a player in
			// this world. That owner is messaged when their own getTicks count is a multiple of
			// 200, for example at 400 but not at 401.
			if(LightsaberHelper.getLightsaber(player) != null && !LightsaberHelper.canEquip(LightsaberHelper.getLightsaber(player), player) && !player.field_70170_p.field_72995_K && LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)) != null && LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))) != null && LegendsHelper.getTicks(LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)))) % 200 == 0)
			{
				// Coordinates are printed with at most two fraction digits, so 12.3456 becomes
				// 12.35.
				DecimalFormat df = new DecimalFormat();
				df.setMaximumFractionDigits(2);
				LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))).func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Lightsaber transmission from: " + df.format(player.field_70165_t) + ", " + df.format(player.field_70163_u) + ", " + df.format(player.field_70161_v)));
			}
		}
	}
	
	/**
	 * Handles player defenders and EntityLightsaberWielder defenders separately. Cancelling the
	 * event stops the damage.
	 */
	@SubscribeEvent
	public void onLightsaberHit(LivingAttackEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// The entity from func_76364_f must be living, because the blocking and held-saber
			// checks need an EntityLivingBase.
			Entity source = event.source.func_76364_f();
			if(source instanceof EntityLivingBase)
			{
				EntityLivingBase attacker = (EntityLivingBase) source;
				if(LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker)))
				{
					if(!event.source.func_76352_a() && LightsaberHelper.isBlocking(player, attacker))
					{
						if(LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)))
						{
							// A block cancels the damage only when the defender's own saber is
							// active. Otherwise only the hit sound plays and the damage goes
							// through.
							event.setCanceled(true);
							player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_clash, 1, 1);
						}
						else player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 1, 1);
					}
					else player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 1, 1);
				}
			}
			// Deflection and absorption are tested one after the other, and either can cancel.
			// Lightning is matched by comparing field_76373_n strings, so it is tested for
			// absorption even when it is in the deflection exceptions.
			if(event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)))
			{
				if(!LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n))
				{
					if(LightsaberHelper.isDeflecting(player))
					{
						player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 1, 1);
						event.setCanceled(true);
					}
				}
				if(event.source.field_76373_n.equals(LegendsDamageSource.lightning.field_76373_n))
				{
					if(LightsaberHelper.isAbsorbing(player))
					{
						player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 1, 1);
						event.setCanceled(true);
					}
				}
			}
		}
		else if(event.entity instanceof EntityLightsaberWielder)
		{
			EntityLightsaberWielder dualist = (EntityLightsaberWielder) event.entity;
			Entity source = event.source.func_76364_f();
			if(source instanceof EntityLivingBase)
			{
				EntityLivingBase attacker = (EntityLivingBase) source;
				if(LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker)))
				{
					// Only sources whose field_76373_n equals the lightsaber source's name or the
					// literal "player" can be blocked, and only when func_76352_a is false.
					if((event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n) || event.source.field_76373_n.equals("player")) && !event.source.func_76352_a())
					{
						if(LightsaberHelper.getCurrentLightsaber(dualist) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist)) && LightsaberHelper.isBlocking(dualist, attacker))
						{
							dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_clash, 1, 1);
							dualist.func_71038_i();
							// The clash sound and swing always play, but the damage is cancelled
							// only when the attacker is not an EntityLightsaberWielder.
							if(!(attacker instanceof EntityLightsaberWielder)) event.setCanceled(true);
						}
						else dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_hit, 1, 1);
					}
					else dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_hit, 1, 1);
				}
			}
			// An NPC hit this way lights an inactive saber with true and swings before
			// isDeflecting is tested, so the swing happens even when the hit lands.
			if(event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(dualist) != null && !LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n))
			{
				if(!ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist))) LightsaberHelper.ignite(dualist, true, LightsaberHelper.getBladeLength(LightsaberHelper.getCurrentLightsaber(dualist)));
				dualist.func_71038_i();
				if(dualist instanceof EntityJedi) ((EntityJedi)dualist).setSwing(1);
				else if(dualist instanceof EntitySith) ((EntitySith)dualist).setSwing(1);
				if(LightsaberHelper.isDeflecting(dualist))
				{
					dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 1, 1);
					// The second sound is played through the world of the func_76346_g entity but
					// is tied to the dualist.
					if(event.source.func_76346_g() != null) event.source.func_76346_g().field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 1, 1);
					event.setCanceled(true);
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onLightsaberAttack(AttackEntityEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			player.field_70170_p.func_82736_K();
			if(event.target instanceof EntityPlayer && !event.isCanceled())
			{
				EntityPlayer target = (EntityPlayer) event.target;
				// Single-saber users damage the target's armor by 1 once every 10 ticks. Dual
				// wielders and saber-staff users are handled by the knockback block at the end
				// instead.
				if(!PlayerHelper.isInvincible(player) && !PlayerHelper.isInvincible(target) && PlayerHelper.isInSameRealm(player, target) && target != null && !GuildHelper.isInSameGuild(player, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !PlayerHelper.isInLockedCombat(target, player) && !PlayerHelper.isUsingCombat(player) && LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)))
				{
					if(!LightsaberHelper.isDualWielding(player) && !LightsaberHelper.hasSaberStaff(player))
					{
						if(player.field_70173_aa % 10 == 0) DamageHelper.damageArmor(target, 1, player, LegendsDamageSource.causeLightsaberDamage(target, player, 0));
					}
				}
			}
			else if(event.target instanceof EntityLightsaberWielder && !event.isCanceled())
			{
				EntityLightsaberWielder target = (EntityLightsaberWielder) event.target;
				if(LightsaberHelper.getCurrentLightsaber(target) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(target)) && !(target instanceof IKaiju) && !PlayerHelper.isUsingForce(player))
				{
					// An attacker with no saber, or with an inactive one, takes 5 lightsaber
					// damage from the target. This happens every 10 ticks unless the target is
					// blocking.
					if(LightsaberHelper.getCurrentLightsaber(player) == null || (LightsaberHelper.getCurrentLightsaber(player) != null && !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))))
					{
						if(!LightsaberHelper.isBlocking(target, player) && player.field_70173_aa % 10 == 0)
						{
							player.field_70170_p.func_72956_a(event.entityPlayer, StarWarsSounds.lightsaber_hit, 1, 1);
							player.func_70097_a(LegendsDamageSource.causeLightsaberDamage(player, target, 5), 5);
						}
					}
				}
			}
		}
		// This is tested for every attack event that has an entityPlayer, not only inside the
		// player branch. It fires on even getTicks values.
		if(event.entityPlayer != null && (LightsaberHelper.isDualWielding(event.entityPlayer) || LightsaberHelper.hasSaberStaff(event.entityPlayer)) && LegendsHelper.getTicks(event.entityPlayer) % 2 == 0)
		{
			// field_70159_w and field_70179_y are halved and reversed, so 0.4 becomes -0.2.
			// field_70181_x drops by 0.3, so 0.1 becomes -0.2.
			event.target.field_70172_ad = 10;
			event.target.field_70159_w /= -2;
			event.target.field_70179_y /= -2;
			event.target.field_70181_x -= .3;
		}
	}
	
	@SubscribeEvent
	public void breakSpeed(PlayerEvent.BreakSpeed event)
	{
		// Replaces the computed speed with a fixed 10, whatever the block, while a held
		// ItemLightsaberBase passes func_71039_bw.
		if(event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase && event.entityPlayer.func_71039_bw()) event.newSpeed = 10;
	}
	
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		// Acting only in the END phase keeps the target lookup to once per tick. The lookup uses a
		// reach of 5.
		if(event.phase == TickEvent.Phase.END)
		{
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			if(lightsaber != null)
			{
				if(ItemLightsaberBase.isActive(lightsaber))
				{
					LegendsHelper.getTarget(player, 5);
				}
			}
		}
	}
}
