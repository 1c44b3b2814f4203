package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityFireStorm;
import com.ralnonia.legends.entities.projectiles.EntityFireVortex;
import com.ralnonia.legends.entities.projectiles.EntityFireball;
import com.ralnonia.legends.entities.projectiles.EntityFlamethrower;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.entities.projectiles.EntityIceBlast;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityPyroKing;
import com.ralnonia.legends.entities.projectiles.EntityScorchedEarth;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILeap;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.legacy.LegacyWeaponX;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.input.Keyboard;

/**
 * Forge handler for the living-update tick, which fires on both the logical client and the logical
 * server. Each step either checks the world's remote flag or is meant to run on both sides. Steps
 * that read the keyboard or the Minecraft client instance must keep the remote check first in
 * their condition, so those client-only classes are never reached on a dedicated server.
 */
public class LegendsCommonEventHandler {

	// Applies the per-tick ability, power, movement and status logic for players and living entities.
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {
		// Read once per tick. The ramming, phasing and freezing steps all test these rules.
		GameRules gameRule = event.entity.field_70170_p.func_82736_K();

		// Everything down to the EntityLivingBase block applies only to players. That later block
		// runs for every living entity, so a player goes through both each tick.
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)event.entity;
			// Only the mauler step reads this. Null selects the claw path instead of the
			// lightsaber path.
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);

			// Creative players are cleared of these three effects every tick, so the effects can
			// never persist on them.
			if (player.field_71075_bZ.field_75098_d) {
				if (player.func_70644_a(LegendsEffects.smokeScreen)) {
					player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
				}
				if (player.func_70644_a(LegendsEffects.emp)) {
					player.func_82170_o(LegendsEffects.emp.field_76415_H);
				}
				if (player.func_70644_a(LegendsEffects.blindingLight)) {
					player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
				}
			}

			// While REMOVE_EFFECTS is positive, the tracked effect list is emptied and each listed
			// effect is stripped every tick, not just once.
			if (LegendsProperties.REMOVE_EFFECTS.get(player) > 0) {
				LegendsEntityProperties props = LegendsEntityProperties.getData(player);
				props.activeEffects.clear();
				player.func_82170_o(LegendsEffects.slowness.field_76415_H);
				player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
				player.func_82170_o(LegendsEffects.emp.field_76415_H);
				player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
				player.func_82170_o(LegendsEffects.hypnosis.field_76415_H);
				player.func_82170_o(LegendsEffects.webCocoon.field_76415_H);
				player.func_82170_o(LegendsEffects.werewolfVenom.field_76415_H);
			}
			// The strength bonus is an attack-damage modifier under a fixed UUID. It is removed
			// first every tick and re-added only while the ability is active. Vanilla refuses to
			// apply a second modifier with a UUID already present. Without the removal, the bonus
			// would also outlive the ability.
			IAttributeInstance strengthAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111264_e);

			if (strengthAttribute != null) {
				// This UUID must stay stable and distinct from the other modifier UUIDs here. The
				// lookup and removal depend on it.
				UUID uuid = UUID.fromString("474db953-9949-4b7b-b519-0881e45fbd5d");
				// This first modifier only supplies the UUID for removal; vanilla matches
				// modifiers by id, so the amount does not matter. Operation 0 adds the amount
				// directly. Marking it unsaved keeps it out of saved entity data, so after a
				// reload it exists only if this tick re-adds it.
				AttributeModifier modifier = new AttributeModifier(uuid, "Strength", (double)1.0D, 0).func_111168_a(false);

				if (strengthAttribute.func_111127_a(uuid) != null) {
					strengthAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.strength)) {
					// The amplifier is added to attack damage as is: amplifier 3 adds 3.0.
					modifier = new AttributeModifier(uuid, "Strength", (double)StatHelper.getEffect(event.entityLiving, Stat.strength).amplifier, 0).func_111168_a(false);
					strengthAttribute.func_111121_a(modifier);
				}
			}
			IAttributeInstance speedAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111263_d);

			if (speedAttribute != null) {
				UUID uuid = UUID.fromString("35fb105f-b1c2-4e6c-9222-b371b51a28ab");
				// Operation 2 multiplies the final speed by (1 + amount). Example: speed amplifier
				// 5 gives 0.2 × 5 = 1.0, which doubles movement speed. Same remove-then-reapply
				// rule as strength.
				AttributeModifier modifier = new AttributeModifier(uuid, "Speed Boost", (double)0.20000000298023224D, 2).func_111168_a(false);

				if (speedAttribute.func_111127_a(uuid) != null) {
					speedAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.speed)) {
					modifier = new AttributeModifier(uuid, "Speed Boost", (double)0.20000000298023224D * StatHelper.getEffect(event.entityLiving, Stat.speed).amplifier, 2).func_111168_a(false);
					speedAttribute.func_111121_a(modifier);
				}
			}
			// Speed amplifier 14 or more grants step assist. Amplifier 24 or more also allows
			// running across water.
			if (StatHelper.isAbilityActive(player, Stat.speed) && StatHelper.getEffect(player, Stat.speed).amplifier >= 14) {
				int x = (int)Math.floor(player.field_70165_t);
				int y = (int)(player.field_70163_u - player.func_70033_W());
				int z = (int)Math.floor(player.field_70161_v);

				// Skipped when step assist is already active, so an existing level is left
				// untouched by this step.
				if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
					LegendsAbilities.stepAssist(player, 1);
				}
				// The block below the feet is only read once it is known to be loaded. Running on
				// water needs water there, sprinting forward, not sneaking, and not already being
				// in water.
				if (StatHelper.getEffect(player, Stat.speed).amplifier >= 24 && 
						player.field_70170_p.func_72899_e(x, y - 1, z) && player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h) {
					if (!player.func_70093_af() && player.func_70051_ag() && player.field_70701_bs > 0.0F && !player.func_70090_H()) { 
						// Vertical speed is zeroed and the player is marked on ground each tick,
						// so gravity never pulls them into the water while the run lasts.
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
						player.field_70181_x = 0.0D;
						player.field_70122_E = true;

						if (player.field_70701_bs >= 0.1F && !player.func_70090_H()) {
							for (int i = 0; i < 10; i++) {
								player.field_70170_p.func_72869_a("splash", player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, 0.0D, 0.0D, 0.0D);
							}
						}
					}
				}
			}
			// Multi-jump: each space press while airborne adds another upward push. The number of
			// presses per airtime is capped at jump amplifier + 1. Pouncing and movement locks
			// disable it.
			if (StatHelper.isAbilityActive(player, Stat.jump) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0) {
				// The remote-world check has to stay the first operand: the && short-circuit is
				// all that keeps Keyboard and the Minecraft instance away from the server. Key 57
				// is the LWJGL space key. Input is ignored while chat or any screen is open, and
				// during vanilla capability flight.
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && 
						!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && 
						!player.field_71075_bZ.field_75100_b && (!StatHelper.isAbilityActive(player, Stat.hasJumped) || 
								(StatHelper.isAbilityActive(player, Stat.hasJumped) && StatHelper.getEffect(player, Stat.hasJumped).amplifier < 
								StatHelper.getEffect(player, Stat.jump).amplifier + 1))) {
					int amplifier = 0;

					if (StatHelper.isAbilityActive(player, Stat.hasJumped)) {
						// The first press starts the hasJumped counter at 0. Later presses raise
						// the stored amplifier before the effect is re-added.
						amplifier = ++StatHelper.getEffect(player, Stat.hasJumped).amplifier;
					}
					// The very long duration keeps the counter alive for the whole airtime.
					// Landing is what removes it.
					StatHelper.addEffect(player, Stat.hasJumped, 1000000, amplifier);
					// The push is 0.03 on land, or 0.01 in water, plus (jump amplifier + 1) × 0.1
					// divided by a term that grows with the counter. Each extra press therefore
					// lifts less than the one before.
					player.func_70024_g(0.0D, (player.func_70090_H() ? 0.01D : 0.03D) + (double)((StatHelper.getEffect(player, Stat.jump).amplifier + 1) * 0.1F) / (2 + ++StatHelper.getEffect(player, Stat.hasJumped).amplifier), 0.0D);
				}
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.hasJumped)) {
					StatHelper.removeEffect(player, Stat.hasJumped);
				}
				// Acrobatics is dropped while jump is active, so the acrobatics block below never
				// runs in the same tick as this one.
				if (StatHelper.isAbilityActive(player, Stat.acrobatics)) {
					StatHelper.removeEffect(player, Stat.acrobatics);
				}
			}
			// Same multi-jump rule as above, capped by the acrobatics amplifier. This block adds
			// wall grabbing and a single double jump.
			if (StatHelper.isAbilityActive(player, Stat.acrobatics) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && 
						!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && 
						!player.field_71075_bZ.field_75100_b && (!StatHelper.isAbilityActive(player, Stat.hasJumped) || 
								(StatHelper.isAbilityActive(player, Stat.hasJumped) && StatHelper.getEffect(player, Stat.hasJumped).amplifier < 
								StatHelper.getEffect(player, Stat.acrobatics).amplifier + 1))) {
					int amplifier = 0;

					if (StatHelper.isAbilityActive(player, Stat.hasJumped)) {
						amplifier = ++StatHelper.getEffect(player, Stat.hasJumped).amplifier;
					}
					StatHelper.addEffect(player, Stat.hasJumped, 1000000, amplifier);
					player.func_70024_g(0.0D, (player.func_70090_H() ? 0.01D : 0.03D) + (double)((StatHelper.getEffect(player, Stat.acrobatics).amplifier + 1) * 0.1F) / (2 + ++StatHelper.getEffect(player, Stat.hasJumped).amplifier), 0.0D);
				}
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.hasJumped)) {
					StatHelper.removeEffect(player, Stat.hasJumped);
				}
				if (player.field_70170_p.field_72995_K && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
					if (player.field_70123_F) {
						// The 100-tick climbing effect is refreshed on the same 100-tick cycle as
						// its duration, so it stays up while the player keeps touching walls.
						if (LegendsHelper.getTicks(player) % 100 == 0) {
							StatHelper.addEffect(player, Stat.climbing, 100, 0);
						}
						if (player.func_70093_af() && StatHelper.isAbilityActive(player, Stat.climbing)) {
							// Multiplying by zero stops vertical motion, so a sneaking player
							// hangs on the wall.
							player.field_70181_x *= 0.0D;
						}
						// Each isPressed call consumes one queued press of the jump key. A press
						// already taken by an earlier check in this tick is not seen by later
						// ones, so moving these checks around changes which ability gets the
						// press.
						if (player.func_70093_af() && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && 
								StatHelper.isAbilityActive(player, Stat.climbing)) {
							player.func_70024_g(0.0D, 0.5D, 0.0D);
						}
					}
					// One 0.8 boost, available once vertical speed falls below 0.07, which is near
					// or past the top of the jump. The doubleJump effect blocks a second boost
					// until landing. Not available in water.
					if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && player.field_70181_x < 0.07D && 
							!StatHelper.isAbilityActive(player, Stat.doubleJump) && !player.func_70090_H()) {
						player.func_70024_g(0.0D, 0.8D, 0.0D);
						StatHelper.addEffect(player, Stat.doubleJump, 1000000, 0);
					}
					// Landing clears doubleJump, so the next airtime gets a fresh boost.
					if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.doubleJump)) {
						StatHelper.removeEffect(player, Stat.doubleJump);
					}
				}
			}
			// Applies when the active character or an active legacy class implements ILeap.
			// Slowness, movement locks, pouncing and ramming all block it, and so does being in
			// water.
			if (player.field_70170_p.field_72995_K && !player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0 && !PlayerHelper.isRamming(player) && 
					(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILeap || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILeap)) {
				// The character takes priority when both implement ILeap. The outer condition
				// guarantees that at least one cast is valid.
				ILeap leaper = LegendsHelper.getCharacter(player) instanceof ILeap ? (ILeap)LegendsHelper.getCharacter(player) : (ILeap)LegacyHelper.getLegacyClass(player);

				if (leaper.canLeap(player)) {
					// Airborne drift of 0.1 per tick along the facing, only while moving forward.
					// It is blocked by grounding, sitting, lying, an active LEAP or an active
					// BODY_SLAM.
					if (!player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player) && 
							player.field_70701_bs > 0.1F && !PlayerHelper.cantMove(player) && 
							!LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player) && 
							LegendsProperties.LEAP.get(player) <= 0 && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player) && 
							LegendsProperties.BODY_SLAM.get(player) <= 0) {
						// 0.017453292 is π / 180, which turns yaw degrees into radians.
						// Minecraft's forward vector on X and Z is (−sin yaw, cos yaw), so X is
						// decreased and Z increased. Every forward push in this method follows
						// this pattern. Example: yaw 0 pushes toward +Z, yaw 90 toward −X.
						float yaw = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
						player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
					}
					if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && player.field_70181_x < 0.07D && 
							!StatHelper.isAbilityActive(player, Stat.doubleJump)) {
						// These three suit checks get a 2.8 boost. Every other leaper gets 1.8.
						if (SuitCheckerHelper.isWearingHulk(player) || SuitCheckerHelper.isWearingRedHulk(player) || SuitCheckerHelper.isWearingAbomination(player)) {
							player.func_70024_g(0.0D, 2.8D, 0.0D);
						} else {
							player.func_70024_g(0.0D, 1.8D, 0.0D);
						}
						StatHelper.addEffect(player, Stat.doubleJump, 1000000, 0);
					}
				}
				// Landing clears the leap double jump, even on ticks where canLeap is false.
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.doubleJump)) {
					StatHelper.removeEffect(player, Stat.doubleJump);
				}
			}
			// Knockback resistance modifier with its own fixed UUID. It follows the same
			// remove-then-reapply rule as strength.
			IAttributeInstance fortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);

			if (fortitudeAttribute != null) {
				UUID uuid = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
				AttributeModifier modifier = new AttributeModifier(uuid, "Fortitude", (double)1.0E-69D, 2).func_111168_a(false);

				if (fortitudeAttribute.func_111127_a(uuid) != null) {
					fortitudeAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.fortitude)) {
					modifier = new AttributeModifier(uuid, "Fortitude", (double)1.0E-69D * StatHelper.getEffect(event.entityLiving, Stat.fortitude).amplifier, 2).func_111168_a(false);
					fortitudeAttribute.func_111121_a(modifier);
				}
			}
			// Fortitude heals (amplifier + 1) × 0.01 per tick below max health. Example: amplifier
			// 4 heals 0.05 per tick, which is 1 health every 20 ticks.
			if (StatHelper.isAbilityActive(player, Stat.fortitude) && player.func_110143_aJ() < player.func_110138_aP()) {
				player.func_70691_i((float)((StatHelper.getEffect(player, Stat.fortitude).amplifier + 1) * 0.01));
			}
			{
				IAttributeInstance repeatedFortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);

				if (repeatedFortitudeAttribute != null) {
					UUID uuid = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
					AttributeModifier modifier = new AttributeModifier(uuid, "Fortitude", (double)1.0E-69D, 2).func_111168_a(false);

					if (repeatedFortitudeAttribute.func_111127_a(uuid) != null) {
						repeatedFortitudeAttribute.func_111124_b(modifier);
					}
					if (StatHelper.isAbilityActive(player, Stat.fortitude)) {
						modifier = new AttributeModifier(uuid, "Fortitude", (double)1.0E-69D * StatHelper.getEffect(event.entityLiving, Stat.fortitude).amplifier, 2).func_111168_a(false);
						repeatedFortitudeAttribute.func_111121_a(modifier);
					}
				}
			}
			// Nausea is removed only when its amplifier is below the defense amplifier + 1.
			// Example: defense 1 removes nausea at amplifiers 0 and 1 but leaves 2.
			if (StatHelper.isAbilityActive(player, Stat.mentalDefense)) {
				if (player.func_70644_a(Potion.field_76431_k) && player.func_70660_b(Potion.field_76431_k).func_76458_c() < 
						StatHelper.getEffect(player, Stat.mentalDefense).amplifier + 1) {
					player.func_82170_o(Potion.field_76431_k.field_76415_H);
				}
			}
			// Healing uses the same per-tick formula as fortitude. Armor repair runs only on the
			// server, at level amplifier + 1, with the flag true on every 200th tick.
			if (StatHelper.isAbilityActive(player, Stat.regeneration)) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i((float)((StatHelper.getEffect(player, Stat.regeneration).amplifier + 1) * 0.01));
				}
				if (!player.field_70170_p.field_72995_K) {
					DamageHelper.repairArmorOvertime(player, StatHelper.getEffect(player, Stat.regeneration).amplifier + 1, LegendsHelper.getTicks(player) % 200 == 0, LegacyHelper.isActive(player));
				}
			}
			// The player is put out every tick rather than being kept from catching fire.
			if (StatHelper.isAbilityActive(player, Stat.fireResistance)) {
				player.func_70066_B();
			}
			// 300 is the vanilla full air supply. Refilling it each tick while submerged keeps the
			// air bar from ever dropping.
			if (StatHelper.isAbilityActive(player, Stat.waterBreathing) && player.func_70089_S() && 
					player.func_70055_a(Material.field_151586_h)) {
				player.func_70050_g(300);
			}
			if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.breathControl) && player.func_70089_S() && 
					player.func_70055_a(Material.field_151586_h)) {
				player.func_70050_g(300);
			}
			// Server-side only. Below brightness 0.04 a 250-tick night vision is applied each
			// tick. Otherwise night vision is removed outright, including any that came from
			// another source this tick.
			if (StatHelper.isAbilityActive(player, Stat.enhancedVision) && !player.field_70170_p.field_72995_K) {
				boolean isDark;
				isDark = (float)player.func_70013_c(1.0F) < 0.04F;

				if (isDark) {
					player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 250, -1));
				}
				else if (!isDark) {
					player.func_82170_o(Potion.field_76439_r.field_76415_H);
				}
			}
			// The outer test decides visibility. The player ends up invisible through the else
			// branch in any of these cases: already invisible, cloaking without an exempting
			// state, shadow form at zero transparency, or phase sinking. Otherwise visibility is
			// restored. The inner test only skips calls that would not change the flag.
			if (!PlayerHelper.isInvisible(player) && (!PlayerHelper.isCloaking(player) || MorphHelper.isSymbiote(player) || LegacyHelper.isActive(player) || player.func_70090_H() || 
					(!SuitCheckerHelper.isWearingIronSpider(player) || PlayerHelper.getIronSpiderModel(player) != 142) && LegendsProperties.SHAPESHIFT.get(player)) && 
					(LegendsProperties.SHADOW_FORM.get(player) <= 0 || !(LegendsProperties.TRANSPARENCY.get(player) <= 0.0F)) && 
					LegendsProperties.PHASE_SINK.get(player) <= 0) {
				if (!PlayerHelper.isInvisible(player) && !PlayerHelper.isCloaking(player) && 
						LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.PHASE_SINK.get(player) <= 0 || player.func_82150_aj()) {
					player.func_82142_c(false);
				}
			}
			else {
				// Reached for invisible, cloaked, shadow-form or phase-sinking players. The flag
				// is reasserted every tick.
				player.func_82142_c(true);
			}
			// Slowed players get step assist level 1 if they have none, so they can still climb
			// single blocks.
			if (LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				LegendsAbilities.stepAssist(player, 1);
			}
			// Players inside the terror radius box around the caster can be scared. Nothing
			// happens while the caster has INTREPID running.
			if (PlayerHelper.hasTerror(player) && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IGroundCharacter || !LegendsMathHelper.underBlockCheckerFlight(player)) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)LegendsHelper.getTerrorRadius(player).field_72450_a, 
						(double)LegendsHelper.getTerrorRadius(player).field_72448_b, (double)LegendsHelper.getTerrorRadius(player).field_72449_c));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityPlayer) {
						if (LegendsProperties.INTREPID.get(player) <= 0) {
							EntityPlayer victim = (EntityPlayer)entity;

							// A victim with COMPOSURE is immune to both checks below.
							if (!LegendsProperties.COMPOSURE.get(victim)) {
								if (PlayerHelper.canBeTouched(victim, player) && !GuildHelper.isInSameGuild(player, victim) && 
										!GuildHelper.isAllied(player, victim)) {
									PowersHandler.scared(victim, 2);

									if (victim.field_70163_u > player.field_70163_u) {
										PlayerHelper.setGroundedClient(victim, 2);
									}
								}
								// This second check uses realm and alignment instead of
								// touchability. It still spares guild members and allies.
								if (PlayerHelper.isInSameRealm(player, victim) && 
										!LegendsHelper.hasSameAlignment(player, victim) && !GuildHelper.isInSameGuild(player, victim) && !GuildHelper.isAllied(player, victim)) {
									PowersHandler.scared(victim, 2);
								}
							}
						}
					}
				}
			}
			// Armor is repaired every tick at the recovery amplifier.
			if (StatHelper.isAbilityActive(player, Stat.recovery)) {
				DamageHelper.repairArmor(player, StatHelper.getEffect(player, Stat.recovery).amplifier);
			}
			// A character class that climbs takes priority over a legacy class, and only one
			// climber is handled per tick. Every state that forbids climbing resets both climbing
			// counters with setWithoutNotify.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWallClimber) {
				IWallClimber climber = (IWallClimber)LegendsHelper.getCharacter(player);
				int x = MathHelper.func_76128_c(player.field_70165_t);
				int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
				int z = MathHelper.func_76128_c(player.field_70161_v);

				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && !MorphHelper.isVampireBeast(player) && 
						!LegendsProperties.DRAKYULA_WINGS.get(player) && LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && !PlayerHelper.isFlying(player) && 
						(!LegendsProperties.TRANSFORMED.get(player) || LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.isWerewolf(player)) && !LegendsProperties.SIZE_CHANGED.get(player)) {
					// Passive climbers climb without toggling. Others need isClimbing.
					if (climber.isPassive(player) || climber.isClimbing(player)) {
						// Holding space on a climbable surface sets vertical speed to 0.4, or 0.6
						// for the two checks below. Sneaking overrides this with 0 so the player
						// hangs in place.
						if (PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu()) {
							if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
								player.field_70181_x = 0.4D;
							} else {
								player.field_70181_x = 0.6D;
							}
							if (player.func_70093_af()) {
								player.field_70181_x = 0.0D;
							}
						}
						// Climbers at amplifier 2 can cling to a solid block at head height while
						// sneaking. For symbiote and vampire-beast morphs the checked block is one
						// higher. Capability flight and water rule this out.
						if (climber.getClimbingAmplifier(player) == 2 && player.field_70170_p.func_147439_a(x, y + (!MorphHelper.isSymbiote(player) && !MorphHelper.isVampireBeast(player) ? 0 : 1), z).func_149688_o().func_76220_a() && 
								player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !player.func_70090_H()) {
							// While touching a wall, yaw is snapped to a cardinal angle taken from
							// getDirectionLooking. The creeping push below then follows that
							// angle.
							if (player.field_70123_F) {
								if (LegendsHelper.getDirectionLooking(player) == 3) {
									player.field_70177_z = 90.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 1) {
									player.field_70177_z = 270.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 2) {
									player.field_70177_z = 0.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 0) {
									player.field_70177_z = 180.0F;
								}
							}
							// A constant upward speed replaces gravity while clinging, so the
							// player does not slide off.
							player.field_70181_x = 0.1D;

							// Creeping along the surface is a tenth of the leap drift, 0.01 per
							// tick.
							if (player.field_70701_bs >= 0.1F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.01D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.01D;
							}
						}
					}
				} else {
					LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
					LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
				}
			}
			else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWallClimber) {
				IWallClimber climber = (IWallClimber)LegacyHelper.getLegacyClass(player);
				int x = MathHelper.func_76128_c(player.field_70165_t);
				int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
				int z = MathHelper.func_76128_c(player.field_70161_v);

				// Unlike the character path, a legacy climber cannot climb while transformed,
				// whether or not it is a werewolf.
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && !MorphHelper.isVampireBeast(player) && 
						!LegendsProperties.DRAKYULA_WINGS.get(player) && LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && !PlayerHelper.isFlying(player) && 
						!LegendsProperties.TRANSFORMED.get(player) && !LegendsProperties.SIZE_CHANGED.get(player)) {
					if (climber.isPassive(player) || climber.isClimbing(player)) {
						if (PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu()) {
							if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
								player.field_70181_x = 0.4D;
							} else {
								player.field_70181_x = 0.6D;
							}
							if (player.func_70093_af()) {
								player.field_70181_x = 0.0D;
							}
						}
						if (climber.getClimbingAmplifier(player) == 2 && player.field_70170_p.func_147439_a(x, y + (!MorphHelper.isSymbiote(player) && !MorphHelper.isVampireBeast(player) ? 0 : 1), z).func_149688_o().func_76220_a() && 
								player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !player.func_70090_H()) {
							if (player.field_70123_F) {
								if (LegendsHelper.getDirectionLooking(player) == 3) {
									player.field_70177_z = 90.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 1) {
									player.field_70177_z = 270.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 2) {
									player.field_70177_z = 0.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 0) {
									player.field_70177_z = 180.0F;
								}
							}
							player.field_70181_x = 0.1D;

							if (player.field_70701_bs >= 0.1F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.01D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.01D;
							}
						}
					}
				} else {
					LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
					LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
				}
			}
			else {
				LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
				LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
			}
			// Hover flight for players who have flight and are airborne, or have BIFROST active.
			// It is skipped during vanilla capability flight, so the two flight systems never
			// stack.
			if (PlayerHelper.hasFlight(player) && (!PlayerHelper.isGrounded(player) || LegendsProperties.BIFROST.get(player) > 0) && 
					!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu() && 
						(!player.field_70122_E || PlayerHelper.isIntangible(player))) {
					// Holding space adds 0.105 while rising and 0.117 while falling, so a fall is
					// checked harder than a climb is sped up.
					if (player.field_70181_x > 0.0D) {
						player.field_70181_x += 0.10499999910593033D;
					} else {
						player.field_70181_x += 0.11699999910593033D;
					}
				}
				// Without sneaking, downward speed is zeroed so the player hovers. DIVE_BOMB and
				// ladders also let the player descend.
				if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af() && 
						LegendsProperties.DIVE_BOMB.get(player) <= 0 && !player.func_70617_f_()) {
					player.field_70181_x = 0.0D;
				}
				if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
					// Thrust factor by flight amplifier: 0–1 gives 0.06, 2 gives 0.08, then 0.01
					// more per level up to 0.17 at 10 and above. Sprinting adds 0.01, so amplifier
					// 5 while sprinting uses 0.13. Flight1 to flight5 share this table and the
					// first active one wins. A negative amplifier matches no branch and adds no
					// thrust.
					if (player.field_70701_bs >= 0.1F && LegendsMathHelper.isBlockUnderneath(player, 1) && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0) {
						if (StatHelper.isAbilityActive(player, Stat.flight1)) {
							if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight1).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight1).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight1).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight1).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight1).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight1).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight1).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight1).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight1).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight2)) {
							if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight2).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight2).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight2).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight2).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight2).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight2).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight2).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight2).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight2).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight3)) {
							if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight3).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight3).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight3).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight3).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight3).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight3).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight3).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight3).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight3).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight4)) {
							if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight4).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight4).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight4).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight4).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight4).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight4).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight4).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight4).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight4).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight5)) {
							if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight5).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight5).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight5).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight5).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight5).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight5).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight5).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight5).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight5).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
					}
					else if (player.field_70701_bs < 0.1F) {
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
					}
				}
			}
			// TheCreeper gets limited flight level 3. Everyone else gets level 1.
			if (StatHelper.isAbilityActive(player, Stat.limitedFlight)) {
				if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper) {
					LegendsAbilities.flightLegacy(player, 3);
				} else {
					LegendsAbilities.flightLegacy(player, 1);
				}
			}
			// Step height is carryTimer-free: it is stepAssist amplifier + 1 blocks, so amplifier
			// 1 gives 2.0. Without step assist it is forced back to the vanilla 0.5 every tick,
			// which overwrites any step height set elsewhere.
			if (StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				player.field_70138_W = (float)(StatHelper.getEffect(player, Stat.stepAssist).amplifier + 1.0F);
			}
			else if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				player.field_70138_W = 0.5F;
			}
			// Healing works only with an empty hand, on a target within 2 blocks. Both healer and
			// target are slowed while it runs.
			if (LegendsProperties.HEALING.get(player) > 0) {
				// Swinging while HEALING is active triggers assist, whatever is targeted.
				if (player.field_82175_bq) {
					PowersHandler.assist(player, 0);
				}

				if (player.func_71045_bC() == null) {
					if (LegendsHelper.getTarget(player, 2.0D) instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)LegendsHelper.getTarget(player, 2.0D);

						// Only same-guild players are healed. Their armor repair flag fires every
						// 40th tick for the healer and every 20th for the target.
						if (GuildHelper.isInSameGuild(player, targetPlayer) && targetPlayer.func_70032_d(player) <= 2.0F) {
							DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 40 == 0, false);
							DamageHelper.repairArmorOvertime(targetPlayer, 1, LegendsHelper.getTicks(player) % 20 == 0, false);
							LegendsEffects.addSlowness(player, 20, 100);
							LegendsEffects.addSlowness(targetPlayer, 20, 100);
						}
					}
					else if (LegendsHelper.getTarget(player, 2.0D) instanceof EntityLivingBase && !(LegendsHelper.getTarget(player, 2.0D) instanceof EntityPlayer)) {
						EntityLivingBase entity = LegendsHelper.getTarget(player, 2.0D);

						// Non-player targets gain 1 health per tick unless they are ICantAssist.
						if (!(entity instanceof ICantAssist) && entity.func_70032_d(player) <= 2.0F) {
							entity.func_70691_i(1.0F);
							LegendsEffects.addSlowness(player, 20, 100);
							LegendsEffects.addSlowness(entity, 20, 100);
						}
					}
				}
			}
			// Dash pushes 0.5 per tick along the facing, only on the ground, and grants step
			// assist 1 so blocks do not stop it.
			if (StatHelper.isAbilityActive(player, Stat.dash) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H()) {
				if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
					LegendsAbilities.stepAssist(player, 1);
				}
				if (player.field_70122_E) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.5D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.5D;
				}
			}
			// While LEAP is active, each airborne tick pushes LEAP_AMPLIFIER × 0.2 forward and 0.2
			// + LEAP_AMPLIFIER × 0.2 up. Example: amplifier 2 gives 0.4 forward and 0.6 up per
			// tick.
			if (LegendsProperties.LEAP.get(player) > 0) {
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * (LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D);
					player.field_70179_y += MathHelper.func_76134_b(yaw) * (LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D);
					player.func_70024_g(0.0D, 0.2D + LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D, 0.0D);
					player.func_70066_B();
				}
				// Fall damage protection is renewed on every LEAP tick, including grounded ones.
				PowersHandler.noFallDamage(player, 5);

				// Player movement is driven by the client, so velocity changed on the server for a
				// player is lost unless it is sent. The velocity packet pushes this tick's motion
				// to the owning client.
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP playerMP = (EntityPlayerMP)player;
					playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
				}
			}
			// Dividing horizontal speed by 15 each tick almost stops a blocking player.
			if (PlayerHelper.isBlocking(player)) {
				player.field_70159_w /= 15.0D;
				player.field_70179_y /= 15.0D;
			}
			// Rolling with acrobatics in the air adds 0.05 per tick. Rolling on the ground adds
			// 0.3. A roll also puts out fire.
			if (PlayerHelper.isRolling(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (StatHelper.isAbilityActive(player, Stat.acrobatics) && !player.field_70122_E && !player.func_70090_H()) {
					double speed = 0.05D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
				}
				else if (player.field_70122_E) {
					double speed = 0.3D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
				}
				player.func_70066_B();
			}
			// A dodge adds 0.05 per tick out of water, plus 0.1 up for players with flight. It
			// also puts out fire.
			if (PlayerHelper.isDodging(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (!player.func_70090_H()) {
					double speed = 0.05D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
					if (PlayerHelper.hasFlight(player)) {
						player.func_70024_g(0.0D, 0.1D, 0.0D);
					}
				}
				player.func_70066_B();
			}
			// While lunging on the ground, every living entity in a 2-block expansion of the box
			// and in the same world takes 5 blunt damage each tick.
			if (PlayerHelper.isLunging(player) && player.field_70122_E) {
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;

				PlayerHelper.swingFist(player);

				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						EntityLivingBase living = (EntityLivingBase)entity;
						DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 5.0F);
					}
				}
			}
			// Ramming requires the ground and free movement. Blocks are broken only by the
			// shield-carrying suit below, but entity damage applies to every rammer.
			if (PlayerHelper.isRamming(player) && player.field_70122_E && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
				// Rounds yaw to the nearest quarter turn, and & 3 keeps the index in 0–3 for
				// negative or large yaws. Example: yaw 100 gives floor(100 × 4 / 360 + 0.5) =
				// floor(1.61) = 1. Yaw −90 gives floor(−0.5) = −1, and −1 & 3 = 3.
				int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.15D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.15D;

				// The nonDestructiveMode rule turns off block breaking only. Damage and knockback
				// below still apply.
				if (!gameRule.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
					if (SuitCheckerHelper.isWearingCaptainAmerica(player) && player.func_71045_bC() != null && 
							(player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capShield || 
							player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.nomadShield)) {
						// The explosion sound and particle sync fire only on the tick RAMMING
						// reads 19.
						if (!player.field_70170_p.field_72995_K && LegendsProperties.RAMMING.get(player) == 19) {
							// The value is written only when it differs, so later ticks do not
							// rewrite it.
							if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1) {
								LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
							}
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
						if (!player.field_70170_p.field_72995_K) {
							// Only blocks with hardness up to 1.5 are removed: at body and head
							// height, plus the pair picked by direction.
							float hardness = 1.5F;

							if (player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v) <= hardness) {
								player.field_70170_p.func_147468_f((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
							}
							if (player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u + 1, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u + 1, (int)player.field_70161_v) <= hardness) {
								player.field_70170_p.func_147468_f((int)player.field_70165_t, (int)player.field_70163_u + 1, (int)player.field_70161_v);
							}
							if (direction == 0) {
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v + 1).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v + 1) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v + 1);
								}
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v + 1).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v + 1) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v + 1);
								}
							} else if (direction == 1) {
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 2, (int)player.field_70163_u, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 2, (int)player.field_70163_u, (int)player.field_70161_v) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 2, (int)player.field_70163_u, (int)player.field_70161_v);
								}
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 2, (int)player.field_70163_u + 1, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 2, (int)player.field_70163_u + 1, (int)player.field_70161_v) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 2, (int)player.field_70163_u + 1, (int)player.field_70161_v);
								}
							} else if (direction == 2) {
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v - 1).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v - 1) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 1, (int)player.field_70163_u, (int)player.field_70161_v - 1);
								}
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v - 1).func_149712_f(player.field_70170_p, (int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v - 1) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t - 1, (int)player.field_70163_u + 1, (int)player.field_70161_v - 1);
								}
							} else if (direction == 3) {
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t + 1, (int)player.field_70163_u, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t + 1, (int)player.field_70163_u, (int)player.field_70161_v) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t + 1, (int)player.field_70163_u, (int)player.field_70161_v);
								}
								if (player.field_70170_p.func_147439_a((int)player.field_70165_t + 1, (int)player.field_70163_u + 1, (int)player.field_70161_v).func_149712_f(player.field_70170_p, (int)player.field_70165_t + 1, (int)player.field_70163_u + 1, (int)player.field_70161_v) <= hardness) {
									player.field_70170_p.func_147468_f((int)player.field_70165_t + 1, (int)player.field_70163_u + 1, (int)player.field_70161_v);
								}
							}
						}
					}
				}
				// Entities within 2 blocks in the same world take 5 blunt damage, or 1 for the
				// turtle suit, and are knocked back 0.5.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						EntityLivingBase living = (EntityLivingBase)entity;
						DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), (SuitCheckerHelper.isWearingTurtle(player) ? 1.0F : 5.0F));
						DamageHelper.knockback(entity, player, 0.5D);
					}
				}
			}
			// Diving adds 0.03 per tick along the facing. It also adds a downward push of 1 when
			// the flight check passes, and puts out fire.
			if (PlayerHelper.isDiving(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (!player.func_70090_H()) {
					double speed = 0.03D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
					if (LegendsMathHelper.underBlockCheckerFlight(player)) {
						player.func_70024_g(0.0D, -1.0D, 0.0D);
					}
				}
				player.func_70066_B();
			}
			// The bite hits the target within 2 blocks each tick for 2 bleeding damage. Guild
			// members and allies are spared.
			if (LegendsProperties.BITE.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 2.0D);

				if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 2.0F);
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 2.0F);
					}
				}
			}
			// Every path that is not actively phasing clears noClip. This covers phasing ending,
			// the player losing the ability and entering an arena. The flag must never stay set
			// after phasing, or the player would fall through the world.
			if (PlayerHelper.canPhase(player)) {
				if (!LegendsZones.isInArena(player)) {
					// noClip is never given inside an arena.
					if (PlayerHelper.isPhasing(player) && !PlayerHelper.isIntangible(player)) {
						int x = (int)Math.floor(player.field_70165_t);
						int y = (int)(player.field_70163_u - player.func_70033_W());
						int z = (int)Math.floor(player.field_70161_v);

						// noClip needs a loaded, non-air block under the feet, the player pushing
						// into a wall, the noClipping rule on, and no speed force zone. Vertical
						// speed is zeroed so the player does not sink while passing through.
						if (player.field_70170_p.func_72899_e(x, y - 1, z) && 
								player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a && player.field_70123_F && 
								gameRule.func_82766_b(LegendsGameRules.noClipping) && !LegendsZones.isInSpeedForce(player)) {
							player.field_70181_x = 0.0D;
							player.field_70145_X = true;
						} else if (player.field_70145_X) {
							player.field_70145_X = false;
						}
					}
					else if (PlayerHelper.isIntangible(player)) {
						if (!LegendsZones.isInSpeedForce(player)) {
							player.field_70145_X = true;
						}
						// Intangible players below y 5 are pushed up 0.5 per tick, so noClip
						// cannot carry them into the void.
						if (player.field_70163_u < 5.0D) {
							player.field_70181_x += 0.5D;
						}
					}
					else if (player.field_70145_X) {
						player.field_70145_X = false;
					}
				} else if (player.field_70145_X) {
					player.field_70145_X = false;
				}
			} else if (player.field_70145_X) {
				player.field_70145_X = false;
			}
			// Non-solid players are made immune to bleeding every tick.
			if (!PlayerHelper.isSolid(player)) {
				LegendsImmunities.bleeding(player);
			}
			// This runs after the enhanced-vision step, so its effect is re-added even if that
			// step just removed night vision. A duration over 200 ticks avoids the vanilla
			// fade-out flicker, and re-applying each tick keeps it above that. An EMP turns the
			// property off for tech users, but the effect is still granted this tick.
			if (LegendsProperties.NIGHT_VISION.get(player)) {
				if (PlayerHelper.isTechUser(player) && player.func_70644_a(LegendsEffects.emp)) {
					LegendsProperties.NIGHT_VISION.set(player, false);
				}
				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 210, 0));
			}
			if (StatHelper.isAbilityActive(player, Stat.extinguish)) {
				LegendsHelper.extinguishFire(player, -StatHelper.getEffect(player, Stat.extinguish).amplifier, 0, -StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier);
			}
			// A pounce adds 0.05 forward per tick out of water. It hits everything in a 2-block
			// box, which extends 2 up in true form.
			if (LegendsProperties.POUNCE.get(player) > 0 && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H()) {
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.05D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.05D;
				// The jump fires on one tick only, when POUNCE reads 19: 1.5 in true form,
				// otherwise 0.7.
				if (LegendsProperties.POUNCE.get(player) == 19) {
					if (MorphHelper.isDraculaTrueForm(player)) {
						player.func_70024_g(0.0D, 1.5D, 0.0D);
					} else {
						player.func_70024_g(0.0D, 0.7F, 0.0D);
					}
				}
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, (MorphHelper.isDraculaTrueForm(player) ? 2.0D : 1.0D), 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, living)) {
							if (living instanceof EntityPlayer) {
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living) && 
										LegendsHelper.canAOEHit(player, living)) {
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 
											(LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1.0F : 2.0F));
									// Vampires outside true form deal 1 and slow at level 1.
									// Everyone else deals 2 and slows at level 100.
									LegendsEffects.addSlowness(living, 40, (LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1 : 100));
								}
							}
							else if (!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 
										(LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1.0F : 2.0F));
								LegendsEffects.addSlowness(living, 40, (LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1 : 100));
							}
						}
					}
				}
			}
			// Wall running adds 0.2 upward per tick. Any form of phasing turns it off.
			if (PlayerHelper.isWallRunning(player) && !PlayerHelper.isPhasing(player) && !PlayerHelper.isIntangible(player) && LegendsProperties.TIMED_PHASING.get(player) <= 0 && 
					LegendsProperties.PHASE_SINK.get(player) <= 0) {
				player.field_70181_x += 0.20000000298023224D;
			}
			// Every 10 ticks while standing still on the ground with FORCEFIELD active, a
			// forcefield of size 2 is placed at the player.
			if (LegendsProperties.FORCEFIELD.get(player) > 0 && player.field_70122_E && !LegendsHelper.isMoving(player) && LegendsHelper.getTicks(player) % 10 == 0) {
				EntityForcefield entity = new EntityForcefield(player.field_70170_p, player, 2.0F);

				// Spawned only on the server. The instance built on the client is never added.
				if (!player.field_70170_p.field_72995_K) {
					entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
				player.field_70170_p.func_72956_a(player, "minecraft:portal.portal", 5.0F, 1.0F);
			}
			// The legacy class wins over the character when both implement ILightning. If neither
			// does, nothing happens. The next two blocks follow the same rule.
			if (LegendsProperties.SHOCK.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			if (LegendsProperties.LIGHTNING_BLAST.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			// CHARGE heals 0.01 per tick below max health and repairs armor, with the flag true
			// every 10th tick.
			if (LegendsProperties.CHARGE.get(player) > 0) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i(0.01F);
				}
				DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 10 == 0, LegacyHelper.isActive(player));
			}
			if (LegendsProperties.FLAMETHROWER.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (!player.field_70170_p.field_72995_K) {
					if (LegendsHelper.getTicks(player) % 2 == 0) {
						// The pitch is 1.6 divided by a random value from 0.8 to 1.2, so it lies
						// between about 1.33 and 2.0. The sound plays every other tick, while the
						// flame spawns every tick.
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
					EntityFlamethrower flamethrower = new EntityFlamethrower(player.field_70170_p, player);
					flamethrower.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(flamethrower);
				}
			}
			if (LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
				// All four flames are built every tick but spawned only on even ticks. They sit
				// one block out on +X, +Z, −X and −Z and share the player's yaw and pitch.
				EntityFlamethrower eastFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower southFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower westFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower northFlame = new EntityFlamethrower(player.field_70170_p, player);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					eastFlame.func_70080_a(player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(eastFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					southFlame.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(southFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					westFlame.func_70080_a(player.field_70165_t - 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(westFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					northFlame.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v - 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(northFlame);
				}
			}
			if (LegendsProperties.OVERCHARGE.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 5 == 0) {
					// Every 5 ticks, two arcs with no target are spawned on the server.
					for (int i = 0; i < 2; i++) {
						if (!player.field_70170_p.field_72995_K) {
							EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
				}
				// Every 10 ticks, each living entity in a 4-block expansion takes 1 lightning
				// damage. An arc aimed at it is spawned on the server.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0) {
							if (living instanceof EntityPlayer) {
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
									DamageHelper.attack((EntityPlayer)living, player, LegendsDamageSource.causeLightningDamage(living, player, 5, false), 1.0F);
									if (!player.field_70170_p.field_72995_K) {
										// Pitch varies randomly between 0.9 and 1.1.
										player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1F, (float)(0.9F + Math.random() * 0.2D));
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, living);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(living instanceof EntityPlayer)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeLightningDamage(living, player, 5, false), 1.0F);
								if (!player.field_70170_p.field_72995_K) {
									player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1F, (float)(0.9F + Math.random() * 0.2D));
									EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, living);
									lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(lightning);
								}
							}
						}
					}
				}
			}
			// A twirl acts on the toss target only if it can be touched and lifted.
			if (LegendsProperties.TWIRL.get(player) > 0) {
				EntityLivingBase target = PlayerHelper.getTossTarget(player);

				if (target != null && PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					// The heavy hit lands once, on the tick TWIRL reads 15.
					if (LegendsProperties.TWIRL.get(player) == 15) {
						target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10.0F);
					}
					// Just after the hit, the target is lifted 0.5. Players are knocked back 0.5
					// and others 1.0.
					if (LegendsProperties.TWIRL.get(player) < 15 && LegendsProperties.TWIRL.get(player) > 13) {
						if (target instanceof EntityPlayer) {
							target.func_70024_g(0.0D, 0.5D, 0.0D);
							DamageHelper.knockback(target, player, 0.5D);
						} else {
							target.func_70024_g(0.0D, 0.5D, 0.0D);
							DamageHelper.knockback(target, player, 1.0D);
						}
					}
				}
			}
			// The target within 3 blocks takes 10 blunt damage on every tick the kick is active.
			// Guild members and allies are spared.
			if (LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 3.0D);

				if (entity instanceof EntityLivingBase) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBluntForceDamage(targetPlayer, player, 5, false), 10.0F);
							// The sound plays only on tick 9, so it is heard once per kick.
							if (LegendsProperties.ROUNDHOUSE_KICK.get(player) == 9) {
								LegendsHelper.playKickSound(player, 1.0F, 1.0F);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10.0F);
						if (LegendsProperties.ROUNDHOUSE_KICK.get(player) == 9) {
							LegendsHelper.playKickSound(player, 1.0F, 1.0F);
						}
					}
				}
			}
			// Only tick 9 hits, within a box 2 wide and 1 high. The kick sound plays once per
			// entity struck.
			if (LegendsProperties.SWEEP_KICK.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 1.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								if (LegendsProperties.SWEEP_KICK.get(player) == 9) {
									LegendsHelper.playKickSound(player, 0.7F, 1.0F);
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
									LegendsEffects.addSlowness(living, 40, 100);
								}
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							if (LegendsProperties.SWEEP_KICK.get(player) == 9) {
								LegendsHelper.playKickSound(player, 0.7F, 1.0F);
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
								LegendsEffects.addSlowness(living, 40, 100);
							}
						}
					}
				}
			}
			// Above 10 the player closes in along the facing, twice as fast in the ant suit. On 10
			// the kick lands, and from then on targets are pushed away every tick.
			if (LegendsProperties.PUNT.get(player) > 0) {
				if (LegendsProperties.PUNT.get(player) > 10) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * (SuitCheckerHelper.isWearingAntMan(player) ? 0.2D : 0.1D);
					player.field_70179_y += MathHelper.func_76134_b(yaw) * (SuitCheckerHelper.isWearingAntMan(player) ? 0.2D : 0.1D);
				}
				if (LegendsProperties.PUNT.get(player) == 10) {
					PlayerHelper.setAnimationTicks(player, 0.0F, 5.0F, 2.0F);
					LegendsEffects.addSlowness(player, 20, 100);
				}
				// Players of size 10 or more use a box of 4, 6 and 4. Others use 2, 4 and 2.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((PlayerHelper.getSize(player) >= 10.0F ? 4.0D : 2.0D), (PlayerHelper.getSize(player) >= 10.0F ? 6.0D : 4.0D), (PlayerHelper.getSize(player) >= 10.0F ? 4.0D : 2.0D)));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								if (LegendsProperties.PUNT.get(player) == 10) {
									LegendsHelper.playKickSound(player, 0.7F, 1.0F);
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
									living.func_70024_g(0.0D, 1.0D, 0.0D);
									PowersHandler.staggeredSync(living, 5);
								}
								// Knockback of 1.0 repeats on every tick from 10 down, not just
								// once.
								if (LegendsProperties.PUNT.get(player) <= 10) {
									DamageHelper.knockback(living, player, 1.0D);
								}
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							if (LegendsProperties.PUNT.get(player) == 10) {
								LegendsHelper.playKickSound(player, 0.7F, 1.0F);
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
								living.func_70024_g(0.0D, 1.0D, 0.0D);
							}
							if (LegendsProperties.PUNT.get(player) <= 10) {
								DamageHelper.knockback(living, player, 1.0D);
							}
						}
					}
				}
			}
			// When MOUNT_TIMER reaches 1, the player dismounts unless riding a same-guild player.
			if (LegendsProperties.MOUNT_TIMER.get(player) == 1) {
				if (player.field_70154_o != null) {
					if (player.field_70154_o instanceof EntityPlayer) {
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer)player.field_70154_o)) {
							player.func_70078_a((Entity)null);
						}
					} else {
						player.func_70078_a((Entity)null);
					}
				}
			}
			// A player riding this player is thrown off at once if this player is in creative
			// mode. A same-guild rider is thrown off when this player swings while sneaking.
			if (player.field_70153_n != null && player.field_70153_n instanceof EntityPlayer) {
				if (player.field_71075_bZ.field_75098_d) {
					player.field_70153_n.func_70078_a((Entity)null);
				}
				if (GuildHelper.isInSameGuild(player, (EntityPlayer)player.field_70153_n) && player.field_82175_bq && player.func_70093_af()) {
					player.field_70153_n.func_70078_a((Entity)null);
				}
			}
			// The fist swings on every BACKFLIP tick. The flip itself happens only on tick 9.
			if (LegendsProperties.BACKFLIP.get(player) > 0) {
				PlayerHelper.swingFist(player);

				if (LegendsProperties.BACKFLIP.get(player) == 9) {
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:kickbackflip", 0.1F, 1.0F);
					}
					player.func_70024_g(0.0D, 0.800000011920929D, 0.0D);
					float yaw = player.field_70177_z * 0.017453292F;
					// The signs are the reverse of the forward pushes, so the player is sent 0.5
					// backward along their facing.
					player.field_70159_w += MathHelper.func_76126_a(yaw) * 0.5D;
					player.field_70179_y -= MathHelper.func_76134_b(yaw) * 0.5D;
				}
			}
			// The stab works in a window while STAB is above 10, with the strike on tick 15. The
			// claw check, by suit or by LegacyWeaponX, appears four times here and the copies must
			// stay in sync.
			if (LegendsProperties.STAB.get(player) > 0) {
				if (LegendsProperties.STAB.get(player) == 15 && !player.field_70170_p.field_72995_K && 
						(SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX)) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2.0F, 1.0F);
				}
				if (LegendsProperties.STAB.get(player) > 10) {
					Entity entity = LegendsHelper.getTarget(player, 3.0D);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						if (player.field_70122_E && player.func_70032_d(entity) > 2.0F && 
								(SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX)) {
							float yaw = player.field_70177_z * 0.017453292F;
							player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
							player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
						}
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								LegendsEffects.addSlowness(targetPlayer, 20, 100);
								if (SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX) {
									PowersHandler.staggeredSync(targetPlayer, 5);
								}
								LegendsEffects.addSlowness(player, 20, 100);
								// Horizontal speed is zeroed and 10 is taken from vertical speed
								// each tick, which pins the target to the ground during the stab
								// window.
								targetPlayer.field_70159_w = 0.0D;
								targetPlayer.field_70179_y = 0.0D;
								targetPlayer.field_70181_x -= 10.0D;
								if (LegendsProperties.STAB.get(player) == 15) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 10.0F);
									LegendsHelper.playKnifeStabSound(player, 1.0F, 1.0F);
									// Claw users stagger the target instead of making it bleed.
									if (!SuitCheckerHelper.isWearingWolverine(player) && (!LegacyHelper.isActive(player) || !(LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX))) {
										LegendsEffects.addBleeding(targetPlayer, 40, 1);
									}
								}
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
							LegendsEffects.addSlowness(player, 20, 100);
							entity.field_70159_w = 0.0D;
							entity.field_70179_y = 0.0D;
							entity.field_70181_x -= 10.0D;
							if (LegendsProperties.STAB.get(player) == 15) {
								DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 10.0F);
								LegendsHelper.playKnifeStabSound(player, 1.0F, 1.0F);
								if (!SuitCheckerHelper.isWearingWolverine(player) && (!LegacyHelper.isActive(player) || !(LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX))) {
									LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
								}
							}
						}
					}
				}
			}
			if (LegendsProperties.FLARE_UP.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeBurnDamage(living, player, 5, false), 1.0F);
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							DamageHelper.attack(living, player, LegendsDamageSource.causeBurnDamage(living, player, 5, false), 1.0F);
						}
					}
				}
			}
			// MAULER strikes while the value is above 2. The claw sound plays on 5 only with no
			// lightsaber. The lightsaber swing sound plays on 9.
			if (LegendsProperties.MAULER.get(player) > 0) {
				if (LegendsProperties.MAULER.get(player) == 5 && !player.field_70170_p.field_72995_K && lightsaber == null) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2.0F, 1.0F);
				}
				if (lightsaber != null) {
					if (LegendsProperties.MAULER.get(player) == 9) {
						LegendsHelper.playProperLightsaberSwingSound(player, lightsaber, 1.0F, 1.0F);
					}
					// A lightsaber deals 12 only while its blade is active. An inactive blade does
					// nothing, and the claw path is not used instead.
					if (LegendsProperties.MAULER.get(player) > 2 && ItemLightsaberBase.isActive(lightsaber)) {
						Entity entity = LegendsHelper.getTarget(player, 3.0D);

						if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
							// Targets more than 2 blocks away are closed in on at 0.11 per tick,
							// only while on the ground.
							if (player.field_70122_E && player.func_70032_d(entity) > 2.0F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
							}
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeLightsaberDamage(targetPlayer, player, 5, false), 12.0F);
									LegendsEffects.addSlowness(targetPlayer, 20, 100);
									targetPlayer.field_70159_w = 0.0D;
									targetPlayer.field_70179_y = 0.0D;
									targetPlayer.field_70181_x -= 10.0D;
								}
							}
							else if (!(entity instanceof EntityPlayer)) {
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 12.0F);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
								entity.field_70159_w = 0.0D;
								entity.field_70179_y = 0.0D;
								entity.field_70181_x -= 10.0D;
							}
						}
					}
				}
				else if (LegendsProperties.MAULER.get(player) > 2) {
					Entity entity = LegendsHelper.getTarget(player, 3.0D);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						if (player.field_70122_E && player.func_70032_d(entity) > 2.0F) {
							float yaw = player.field_70177_z * 0.017453292F;
							player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
							player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
						}
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 10.0F);
								LegendsEffects.addSlowness(targetPlayer, 20, 100);
								LegendsEffects.addBleeding(targetPlayer, 40, 1);
								targetPlayer.field_70159_w = 0.0D;
								targetPlayer.field_70179_y = 0.0D;
								targetPlayer.field_70181_x -= 10.0D;
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 10.0F);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
							LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
							entity.field_70159_w = 0.0D;
							entity.field_70179_y = 0.0D;
							entity.field_70181_x -= 10.0D;
						}
					}
				}
			}
			// Above 5980, obsession runs every tick.
			if (LegendsProperties.OBSESSION_TIMER.get(player) > 5980) {
				PowersHandler.obsession(player);
			}
			// On tick 10, the obsession name is cleared if one is set.
			if (LegendsProperties.OBSESSION_TIMER.get(player) == 10 && PlayerHelper.hasObsession(player)) {
				LegendsProperties.OBSESSION_NAME.set(player, "");
			}
			// Hypnosis reaches 25 blocks and skips INonLiving targets.
			if (LegendsProperties.HYPNOSIS.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 25.0D);

				// Players with mental defense are not hypnotised but are still staggered, unless
				// the Drakyula check applies. Non-players get the effect only on the server, and
				// EntityJedi and EntitySith never get it.
				if (entity instanceof EntityLivingBase && !(entity instanceof INonLiving)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							if (!StatHelper.isAbilityActive(targetPlayer, Stat.mentalDefense)) {
								targetPlayer.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
							}
							if (!PlayerHelper.isDrakyula(targetPlayer)) {
								PowersHandler.staggeredSync(targetPlayer, 5);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityJedi) && !(entity instanceof EntitySith) && !entity.field_70170_p.field_72995_K) {
						((EntityLivingBase)entity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
					}
				}
			}
			// Each tick in the window deals 6 piercing damage and adds bleeding. The claw sound
			// plays only on tick 9.
			if (LegendsProperties.SLASH.get(player) > 0) {
				if (LegendsProperties.SLASH.get(player) == 9 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.1F);
				}
				Entity entity = LegendsHelper.getTarget(player, 3.0D);

				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 6.0F);
							LegendsEffects.addBleeding((EntityPlayer)entity, 40, 1);
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 6.0F);
						LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
					}
				}
			}
			// On the last tick of PICKUP, the picked-up entity is dismounted.
			if (LegendsProperties.PICKUP.get(player) == 1 && PlayerHelper.getPickupTarget(player) != null) {
				PlayerHelper.getPickupTarget(player).func_70078_a((Entity)null);
			}
			// −1 means no pickup target. It is written only when it differs.
			if (LegendsProperties.PICKUP.get(player) <= 0 && LegendsProperties.PICKUP_TARGET.get(player) != -1) {
				LegendsProperties.PICKUP_TARGET.set(player, -1);
			}
			// Swinging while carryTimer runs drops a living rider.
			if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase && StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_82175_bq) {
				player.field_70153_n.func_70078_a(null);
			}
			// The swing drops carryTimer before the check below, so a swing both throws the
			// carried entity and clears the carried reference in the same tick. The reference is
			// also cleared whenever carryTimer has expired on its own.
			if (PlayerHelper.getCarriedTarget(player) != null) {
				if (player.field_82175_bq) {
					if (StatHelper.isAbilityActive(player, Stat.carryTimer)) {
						StatHelper.removeEffectAndSync(player, Stat.carryTimer);
					}
					if (PlayerHelper.getCarriedTarget(player) instanceof EntityPlayer) {
						PlayerHelper.getCarriedTarget(player).func_70024_g(0.0D, 0.1D, 0.0D);
						DamageHelper.knockback(PlayerHelper.getCarriedTarget(player), player, -1.0D);
					} else {
						PlayerHelper.getCarriedTarget(player).func_70024_g(0.0D, 0.1D, 0.0D);
						DamageHelper.knockback(PlayerHelper.getCarriedTarget(player), player, -1.0D);
					}
				}

				if (!StatHelper.isAbilityActive(player, Stat.carryTimer)) {
					PowersHandler.setCarriedEntity(player, null);
				}
			}
			// Every 5 ticks the fist swings once for each hittable living entity within 2 blocks.
			// It deals no damage here.
			if (LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						if (LegendsHelper.getTicks(player) % 5 == 0 && LegendsHelper.canAOEHit(player, entity)) {
							PlayerHelper.swingFist(player);
						}
					}
				}
			}
			if (LegendsProperties.LIGHTNING_CLASH.get(player) > 0) {
				// The strike and thunder come once, on tick 39. The strike entity is spawned on
				// both sides, the sound only on the server.
				if (LegendsProperties.LIGHTNING_CLASH.get(player) == 39) {
					EntityLightningStrike entity = new EntityLightningStrike(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, 0.0F, 0.0F);
					player.field_70170_p.func_72838_d(entity);

					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
					}
				}
				// Above 30 the player charges forward at 0.1 per tick on the ground. From 22 down,
				// lightning fires every tick using the same legacy-first rule as SHOCK.
				if (LegendsProperties.LIGHTNING_CLASH.get(player) > 30) {
					if (player.field_70122_E) {
						float yaw = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
						player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
					}
				}
				else if (LegendsProperties.LIGHTNING_CLASH.get(player) == 22) {
					LegendsEffects.addSlowness(player, 40, 100);
				}
				if (LegendsProperties.LIGHTNING_CLASH.get(player) <= 22) {
					if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
						PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
					} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
						PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
					}
				}
			}
			// Evanesce adds 0.2 forward per tick on the ground.
			if (LegendsProperties.EVANESCE.get(player) > 0) {
				if (player.field_70122_E) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2D;
				}
			}
			// Touching entities within 1 block take lightning damage from getProperDamage with
			// base 1. The player flag is true for player targets.
			if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeLightningDamage(targetPlayer, player, 5, false), DamageHelper.getProperDamage(targetPlayer, player, 1.0F, true, true));
							}
						}
						else {
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeLightningDamage(entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, 1.0F, false, true));
						}
					}
				}
			}
			// Healing 20 per tick below max health refills the player almost at once. Armor repair
			// runs on the server, with the flag true every 20th tick.
			if (LegendsProperties.TRIUMPH.get(player) > 0) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i(20.0F);
				}
				if (!player.field_70170_p.field_72995_K) {
					DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 20 == 0, LegacyHelper.isActive(player));
				}
			}
			if (LegendsProperties.FIREBALL.get(player) == 15 && !player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
				EntityFireball entity = new EntityFireball(player.field_70170_p, player, 10.0F);
				// The fireball leaves at 1.4 above the feet, with the player's yaw and pitch.
				entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(entity);
			}
			// A fireball is built every tick but only spawned, with both sounds, every 5th tick.
			if (LegendsProperties.FIRE_BARRAGE.get(player) > 0 && !player.field_70170_p.field_72995_K) {
				PlayerHelper.swingFist(player);
				EntityFireball fireball = new EntityFireball(player.field_70170_p, player, 5.0F);
				fireball.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);

				if (LegendsHelper.getTicks(player) % 5 == 0) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(fireball);
				}
			}
			// Breath attacks fire every 5 ticks while active.
			if (LegendsProperties.ASH_BREATH.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 5 == 0) {
					PowersHandler.ashBreath(player);
				}
			}
			if (LegendsProperties.FIRE_BREATH.get(player) > 0) {
				LegendsHelper.getTarget(player, 25.0D);

				if (LegendsHelper.getTicks(player) % 5 == 0) {
					PowersHandler.fireBreath(player);
				}
			}
			if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				// The blast is spawned once, on tick 15, at 1.6 above the feet. Fire bomb and heat
				// wave below use the same timing.
				if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityFireBlast entity = new EntityFireBlast(player.field_70170_p, player, true);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			if (LegendsProperties.FIRE_BOMB.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsProperties.FIRE_BOMB.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityFireBomb entity = new EntityFireBomb(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			// Fire vortex acts in its last 5 ticks: it spawns on tick 5, then burns a visible
			// target within 50 blocks every tick.
			if (LegendsProperties.FIRE_VORTEX.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

				// Players take base 81 burn damage and are staggered. Other entities are slowed
				// for 100 ticks instead, unless they share the caster's alignment.
				if (LegendsProperties.FIRE_VORTEX.get(player) <= 5) {
					if (LegendsProperties.FIRE_VORTEX.get(player) == 5 && !player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						EntityFireVortex entity = new EntityFireVortex(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
					// EntityStand targets and targets out of sight are skipped.
					if (target != null && target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
						if (target instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target)) {
								PowersHandler.burning(target, player, 5);
								DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, false), 
										(DamageHelper.getProperDamage(target, player, 81.0F, true, false)));
								PowersHandler.staggeredSync(target, 5);
							}
						}
						else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, target)) {
							PowersHandler.burning(target, player, 5);
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, false), (DamageHelper.getProperDamage(target, player, 81.0F, false, false)));
							LegendsEffects.addSlowness(target, 100, 100);
						}
					}
				}
			}
			if (LegendsProperties.HEAT_WAVE.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsProperties.HEAT_WAVE.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityHeatWave entity = new EntityHeatWave(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			if (LegendsProperties.PYRO_KING.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (!player.field_70170_p.field_72995_K) {
					EntityPyroKing entity = new EntityPyroKing(player.field_70170_p, player);
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					// The heat sound plays every tick, but the projectile is spawned only every
					// other tick.
					if (LegendsHelper.getTicks(player) % 2 == 0) {
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// Touching entities within 1 block are set burning at level 2 every tick.
			if (LegendsProperties.FIRE_AURA.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								PowersHandler.burning(targetPlayer, player, 2);
							}
						}
						else {
							PowersHandler.burning((EntityLivingBase)entity, player, 2);
						}
					}
				}
			}
			// Fire pillar reaches everything in a 10-block box around the player.
			if (LegendsProperties.FIRE_PILLAR.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

				// Tick 20 starts the animation and sound. Tick 16 deals base 5 burn damage and
				// sets burning level 3. From 16 down, particles rise from each target.
				if (LegendsProperties.FIRE_PILLAR.get(player) == 20) {
					PlayerHelper.setAnimationTicks(player, 0.0F, 12.0F, 3.0F);
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:large_fireball", 2.0F, 1.0F);
					}
				}

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (LegendsProperties.FIRE_PILLAR.get(player) == 16) {
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBurnDamage(targetPlayer, player, 5, false), 
											(DamageHelper.getProperDamage(targetPlayer, player, 5.0F, true, true)));
									PowersHandler.burning(targetPlayer, player, 3);
								}
							}
							else {
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBurnDamage((EntityLivingBase)entity, player, 5, false), 
										(DamageHelper.getProperDamage((EntityLivingBase)entity, player, 5.0F, true, true)));
								PowersHandler.burning((EntityLivingBase)entity, player, 3);
							}
						}
						if (LegendsProperties.FIRE_PILLAR.get(player) <= 16) {
							for (int k = 0; k < 5; k++) {
								float spread = 0.01F;
								// A spread of 0.01 turns these values into small drifts: X and Z
								// within ±0.01, Y from −0.01 up to 0.29.
								double motionX = entity.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
								double motionY = entity.field_70170_p.field_73012_v.nextFloat() * 30.0F - 1.0F;
								double motionZ = entity.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
								Side side = FMLCommonHandler.instance().getSide();

								// Particles spawn only on the client. Their color follows the
								// caster's fire color, and the default flame is used for any other
								// type.
								if (side.isClient()) {
									if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) + 
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) +
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) +
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else {
										LegendsParticles.spawnParticle(LegendsParticleType.FLAME, entity.field_70165_t, entity.field_70163_u +
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) + 
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									}
								}
							}
						}
					}
				}
			}
			if (LegendsProperties.FIRE_TORNADO.get(player) > 0) {
				if (LegendsProperties.FIRE_TORNADO.get(player) == 15) {
					EntityFireStorm entity = new EntityFireStorm(player.field_70170_p, player, 5);
					
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:large_fireball", 2.0F, 1.0F);
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						// Pitch 0 keeps the storm level, whatever the player is looking at.
						entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// Roar reaches a 10-block box, or 50, 100 and 50 for the Kiryu suit check.
			if (LegendsProperties.ROAR_ATTACK.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((SuitCheckerHelper.isWearingKiryu(player) ? 50.0D : 10.0D), (SuitCheckerHelper.isWearingKiryu(player) ? 100.0D: 10.0D), (SuitCheckerHelper.isWearingKiryu(player) ? 50.0D : 10.0D)));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						// On tick 10, targets get 100 ticks of timid, synced to clients. Guild
						// members and allies are spared.
						if (LegendsProperties.ROAR_ATTACK.get(player) == 10) {
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									StatHelper.addEffectAndSync(targetPlayer, Stat.timid, 100, 0);
								}
							}
							else {
								StatHelper.addEffectAndSync((EntityLivingBase)entity, Stat.timid, 100, 0);
							}
						}
					}
				}
			}
			if (LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

				PowersHandler.telekineticLift(player, 100, target);
			}
			// While the lift runs, the target is pulled toward a point in front of the player each
			// tick. The force-lift sound plays every 4 ticks.
			if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 4 == 0) {
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
				}
				EntityLivingBase target = PlayerHelper.getTelekineticLiftTarget(player);

				if (PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					if (target instanceof EntityPlayer) {
						// Creative players are never lifted. Throw and blood abilities suspend the
						// pull while they run.
						if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && LegendsProperties.TELEKINETIC_THROW.get(player) <= 0 && LegendsProperties.BLOOD_THROW.get(player) <= 0 && 
								LegendsProperties.BLOOD_STRANGLE_TARGET.get(player) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(player) <= 0) {
							Vec3 look = player.func_70040_Z();
							double dX = player.field_70165_t + (look.field_72450_a * 3.0D) - target.field_70165_t;
							// In this branch the target is always a player, so the goal point sits
							// one block higher. The goal is 3 blocks ahead along the look vector
							// horizontally and 5 along it vertically.
							double dY = player.field_70163_u + (look.field_72448_b * 5.0D) - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
							double dZ = player.field_70161_v + (look.field_72449_c * 3.0D) - target.field_70161_v;
							// The offset is normalised, then scaled to 0.5 horizontally and 0.1
							// vertically. Example: an offset of (3, 0, 4) gives dist 5 and motion
							// (0.3, 0, 0.4). Pull speed does not depend on how far away the target
							// is.
							double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
							target.field_70159_w = ((dX / dist) * 0.5D);
							target.field_70181_x = ((dY / dist) * 0.1D);
							target.field_70179_y = ((dZ / dist) * 0.5D);
							// Fall distance is reset each tick, so the target takes no fall damage
							// when released.
							target.field_70143_R = 0.0F;
						}
					} else {
						if (LegendsProperties.TELEKINETIC_THROW.get(player) <= 0 && LegendsProperties.BLOOD_THROW.get(player) <= 0 && 
								LegendsProperties.BLOOD_STRANGLE_TARGET.get(player) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(player) <= 0) {
							Vec3 look = player.func_70040_Z();
							double dX = player.field_70165_t + (look.field_72450_a * 3.0D) - target.field_70165_t;
							double dY = player.field_70163_u + (look.field_72448_b * 5.0D) - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
							double dZ = player.field_70161_v + (look.field_72449_c * 3.0D) - target.field_70161_v;
							double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
							target.field_70159_w = ((dX / dist) * 0.5D);
							target.field_70181_x = ((dY / dist) * 0.1D);
							target.field_70179_y = ((dZ / dist) * 0.5D);
							target.field_70143_R = 0.0F;
						}
					}
				}
			}
			if (LegendsProperties.TELEKINETIC_THROW.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

				if (PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					if (target instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)target;

						if (!targetPlayer.field_71075_bZ.field_75098_d) {
							Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
							VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 25.0D);
							Vec3 offset = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.20000000298023224D);
							// The difference between the offsets at 0.2 and at 0 is a small step
							// along that axis. It is added to the target's motion each tick the
							// throw runs.
							target.field_70159_w += offset.field_72450_a - src.field_72450_a;
							target.field_70181_x += offset.field_72448_b - src.field_72448_b;
							target.field_70179_y += offset.field_72449_c - src.field_72449_c;
						}
					} else {
						Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
						VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 25.0D);
						Vec3 offset = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.20000000298023224D);
						target.field_70159_w += offset.field_72450_a - src.field_72450_a;
						target.field_70181_x += offset.field_72448_b - src.field_72448_b;
						target.field_70179_y += offset.field_72449_c - src.field_72449_c;
					}
				}
			}
			// Telekinetic flight is off while morphed, bat swarming, teleporting, in shadow form,
			// swinging, gliding or in capability flight.
			if (LegendsProperties.TELEKINETIC_FLIGHT.get(player) > 0 && !MorphHelper.isMorphed(player) && LegendsProperties.BAT_SWARMING.get(player) <= 0 && LegendsProperties.DRACULA_TELEPORT.get(player) <= 0 && 
					LegendsProperties.SHADOW_FORM.get(player) <= 0 && !PlayerHelper.isGrounded(player) && 
					!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu() && 
						(LegendsMathHelper.underBlockCheckerFlight(player) || player.func_70090_H()) && (!player.field_70122_E || PlayerHelper.isIntangible(player))) {
					// Holding space sets, rather than adds, an upward speed of 0.903. It needs the
					// flight check or water.
					player.field_70181_x = 0.9029999991059303D;
				}
				// While descending, sprinting stops the fall and otherwise it is slowed by a
				// third. Example: falling at −0.3 becomes −0.2.
				if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
					if (player.func_70051_ag()) {
						player.field_70181_x = 0.0D;
					} else {
						player.field_70181_x /= 1.5D;
					}
				}
				if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
					if (player.field_70701_bs >= 0.1F) {
						if (LegendsMathHelper.isBlockUnderneath(player, 1) && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0) {
							// Forward thrust is 0.04, or 0.14 while sprinting. Backward or idle
							// input gets 0.02.
							player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.04F + (player.func_70051_ag() ? 0.1F : 0.0F));
						}
					} else if (player.field_70701_bs < 0.1F) {
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.02F);
					}
				}
			}
			if (LegendsProperties.ICE_BLAST.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				EntityIceBlast eastBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast southBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast westBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast northBlast = new EntityIceBlast(player.field_70170_p, player, true);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					eastBlast.func_70080_a(player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(eastBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					southBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(southBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					westBlast.func_70080_a(player.field_70165_t - 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(westBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					northBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v - 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(northBlast);
				}
			}
			// Scorched earth spawns once, on tick 5, on the server only.
			if (LegendsProperties.SCORCHED_EARTH.get(player) > 0) {
				if (LegendsProperties.SCORCHED_EARTH.get(player) == 5) {
					if (!player.field_70170_p.field_72995_K) {
						EntityScorchedEarth entity = new EntityScorchedEarth(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// A swing cancels scattershot on the server.
			if (!player.field_70170_p.field_72995_K && LegendsProperties.SCATTERSHOT.get(player) > 0) {
				if (player.field_82175_bq) {
					LegendsProperties.SCATTERSHOT.set(player, 0);
				}
			}
			// Shifter dodge gives step assist 2 and 0.2 forward per tick on the ground when not
			// sprinting.
			if (LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
				LegendsAbilities.stepAssist(player, 2);

				float yaw = player.field_70177_z * 0.017453292F;
				if (player.field_70122_E && !player.func_70051_ag()) {
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2D;
				}
				// Ten particles per tick on the client for the visible Martian suit.
				if (SuitCheckerHelper.isWearingMartianManhunter(player) && !PlayerHelper.isInvisible(player)) {
					for (int i = 0; i < 10; i++) {
						float spread = 0.1F;
						double motionX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						// Vertical drift ranges from 0.5 up to the player's height + 0.5, then is
						// scaled by 0.1 and halved.
						double motionY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O + 0.5F;
						double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						if (side.isClient()) {
							LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), 
									player.field_70161_v, motionX * spread, motionY * spread / 2.0D, motionZ * spread);
						}
					}
				}
			}
		}
		// Runs for every living entity, players included, after the player-only steps.
		if (event.entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase)event.entity;

			if (living != null) {
				// Freezing needs the freezing rule and no ice resistance or heat emission.
				// Anything riding something, ice blocks, bosses, kaiju and EntityTimeWraith are
				// exempt.
				if (StatHelper.isAbilityActive(living, Stat.frozen) && !(living instanceof EntityIceBlock) && 
						!StatHelper.isAbilityActive(living, Stat.iceResistance) && !StatHelper.isAbilityActive(living, Stat.heatEmission) && 
						living.field_70154_o == null && !SuitCheckerHelper.isWearingFreddyKrueger(living) && 
						gameRule.func_82766_b(LegendsGameRules.freezing) && !(living instanceof IBoss) && 
						!(living instanceof IKaiju) && !(living instanceof EntityTimeWraith)) {
					living.field_70159_w = 0.0D;
					living.field_70179_y = 0.0D;
					
					// Above y 5 a frozen entity is forced down at 1.5 per tick. At or below that
					// height it keeps its own vertical motion.
					if (living.field_70163_u > 5.0D) {
						living.field_70181_x = -1.5D;
					}
				}
				// An ice block with no rider removes itself, so it lasts only as long as it holds
				// someone.
				if (living instanceof EntityIceBlock) {
					EntityIceBlock iceBlock = (EntityIceBlock)living;

					if (iceBlock.field_70153_n == null) {
						iceBlock.func_70106_y();
					}
				}
			}
			// Ice resistance or heat emission thaws the entity. On the server it also removes the
			// ice block it rides.
			if (event.entity instanceof EntityLivingBase && (StatHelper.isAbilityActive(living, Stat.iceResistance) || StatHelper.isAbilityActive(living, Stat.heatEmission))) {
				StatHelper.removeEffect(living, Stat.frozen);

				if (!living.field_70170_p.field_72995_K && living.field_70154_o instanceof EntityIceBlock) {
					living.field_70154_o.func_70106_y();
				}
			}
			// Bleeding deals 1 per tick with no attacker. Players take it only while solid.
			if (StatHelper.isAbilityActive(living, Stat.bleeding)) {
				if (living instanceof EntityPlayer) {
					if (PlayerHelper.isSolid((EntityPlayer)living)) {
						DamageHelper.attack(living, null, LegendsDamageSource.causeBleedingDamage(living, null, 0, false), 1.0F);
					}
				}
				else {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBleedingDamage(living, null, 0, false), 1.0F);
				}
			}
			// Poison deals 1 per tick. Creative and non-solid players are spared.
			if (living.func_70644_a(LegendsEffects.poison)) {
				if (living instanceof EntityPlayer) {
					if (PlayerHelper.isSolid((EntityPlayer)living) && !((EntityPlayer)living).field_71075_bZ.field_75098_d) {
						DamageHelper.attack(living, null, LegendsDamageSource.causePoisonDamage(living, null, 0, false), 1.0F);
					}
				}
				else {
					DamageHelper.attack(living, null, LegendsDamageSource.causePoisonDamage(living, null, 0, false), 1.0F);
				}
			}
			// Burning deals 1 per tick to any living entity that is alive.
			if (living != null && living.func_70089_S() && StatHelper.isAbilityActive(living, Stat.burning)) {
				if (living instanceof EntityPlayer && LegendsProperties.FIRE_AURA.get((EntityPlayer)living) <= 0) {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBurnDamage(living, null, 0, false), 1.0F);
					for (int i = 0; i < 2; i++) {
						float spread = 0.1F;
						double motionX = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motionY = living.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
						double motionZ = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						// Burning amplifier 1 to 4 picks red, green, blue or soul flame. Any other
						// value uses the default flame. Particles appear on the client only.
						if (side.isClient() && StatHelper.getEffect(living, Stat.burning) != null) {
							if (StatHelper.getEffect(living, Stat.burning).amplifier == 1) {
								LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
												(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 2) {
								LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 3) {
								LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 4) {
								LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else {
								LegendsParticles.spawnParticle(LegendsParticleType.FLAME, living.field_70165_t, living.field_70163_u +
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) +
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							}
						}
					}
				} else {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBurnDamage(living, null, 0, false), 1.0F);
					for (int i = 0; i < 2; i++) {
						float spread = 0.1F;
						double motionX = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motionY = living.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
						double motionZ = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						if (side.isClient() && StatHelper.getEffect(living, Stat.burning) != null) {
							if (StatHelper.getEffect(living, Stat.burning).amplifier == 1) {
								LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
												(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 2) {
								LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 3) {
								LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 4) {
								LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else {
								LegendsParticles.spawnParticle(LegendsParticleType.FLAME, living.field_70165_t, living.field_70163_u +
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) +
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							}
						}
					}
				}
			}
			// A stunned entity loses horizontal motion and is driven hard into the ground every
			// tick.
			if (StatHelper.isAbilityActive(living, Stat.stunned)) {
				living.field_70159_w = 0.0D;
				living.field_70179_y = 0.0D;
				living.field_70181_x -= 10.0D;
				LegendsEffects.addSlowness(living, 10, 100);
			}
			// A staggered entity gets nausea level 3 and slowness level 2, refreshed every tick.
			if (StatHelper.isAbilityActive(living, Stat.staggered)) {
				LegendsEffects.addNausea(living, 100, 3);
				LegendsEffects.addSlowness(living, 10, 2);
			}
			if (event.entity instanceof EntityLivingBase && living.func_70644_a(LegendsEffects.hypnosis)) {
				float speed = 0.1F;

				if (living.field_70170_p.field_73012_v.nextInt(1000) <= 250) {
					living.func_70024_g(speed, 0.0D, 0.0D);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 250 && living.field_70170_p.field_73012_v.nextInt(1000) <= 500) {
					living.func_70024_g(0.0D, 0.0D, speed);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 500 && living.field_70170_p.field_73012_v.nextInt(1000) <= 750) {
					living.func_70024_g(0.0D, 0.0D, -speed);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 750 && living.field_70170_p.field_73012_v.nextInt(1000) <= 1000) {
					living.func_70024_g(-speed, 0.0D, 0.0D);
				}
				if (StatHelper.isAbilityActive(living, Stat.mentalDefense)) {
					if (!living.field_70170_p.field_72995_K) {
						// Mental defense lowers the slowness level by its amplifier. Example:
						// defense 1 gives level 2 instead of 3.
						LegendsEffects.addSlowness(living, 10, 3 - StatHelper.getEffect(living, Stat.mentalDefense).amplifier);
						LegendsEffects.addNausea(living, 100, 6 - -StatHelper.getEffect(living, Stat.mentalDefense).amplifier);
					}
				}
				else {
					if (!living.field_70170_p.field_72995_K) {
						LegendsEffects.addSlowness(living, 10, 3);
						LegendsEffects.addNausea(living, 100, 6);
					}
				}
			}
			// On the last tick of carryTimer, the rider is dropped, so the carry ends with the
			// timer.
			if (StatHelper.isAbilityActive(living, Stat.carryTimer) && StatHelper.getEffect(living, Stat.carryTimer).duration == 1) {
				if (living.field_70153_n != null) {
					living.field_70153_n.func_70078_a((Entity)null);
				}
			}
		}
	}
}
