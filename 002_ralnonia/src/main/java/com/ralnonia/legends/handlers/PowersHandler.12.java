package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityAshBreath;
import com.ralnonia.legends.entities.projectiles.EntityElectricWeb;
import com.ralnonia.legends.entities.projectiles.EntityFireBreath;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteShard;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebCocoon;
import com.ralnonia.legends.entities.projectiles.EntityWebGrenade;
import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.entities.projectiles.EntityWebRecoil;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWebShootPull;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;

/**
 * Static entry points that start each power: they add or remove ability effects, play sounds and
 * spawn projectiles for the given player.
 */
public class PowersHandler
{
	public static void ashBreath(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 3.0F, 0.1F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 5.0F, 1.0F);

		// The sounds play whatever field_72995_K holds; the projectile is spawned only when it is
		// false.
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72838_d(new EntityAshBreath(player.field_70170_p, player));
		}
		return;
	}

	public static void fireBreath(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 1.0F, 0.1F);
		// The divisor lies in [0.8, 1.2), so this pitch falls between about 1.33 and 2.0.
		player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		player.field_70170_p.func_72956_a(player, "fire.fire", 5.0F, 1.0F);

		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72838_d(new EntityFireBreath(player.field_70170_p, player));
		}
		return;
	}

	public static void fireEmbodiment(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			// The 1000000-tick duration keeps the effect on until the false branch removes it. The
			// same sound plays both ways.
			AbilityHelper.addEffectAndSync(player, Ability.fireEmbodiment, 1000000, 0);
			player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.fireEmbodiment);
			player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
		}
	}

	public static void symbioticAwareness(EntityPlayer player, int duration, int amplifier)
	{
		// Nothing is added while ignoreSymbiote is active.
		if (!AbilityHelper.isAbilityActive(player, Ability.ignoreSymbiote))
		{
			// Seconds become ticks at 20 per second, so a duration of 5 gives 100.
			AbilityHelper.addEffectAndSync(player, Ability.symbioticAwareness, duration * 20, amplifier);
		}
	}

	public static void ignoreSymbiote(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			AbilityHelper.addEffectAndSync(player, Ability.ignoreSymbiote, 1000000, 0);
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.ignoreSymbiote);
		}
	}

	public static void armRecoil(EntityPlayer player)
	{
		aimingRightArm(player, 1, 0);
		// Only the first slot changes, to -1.0F. Every other slot is passed its current value, so
		// it keeps it.
		PlayerHelper.setFloatVariables(player, -1.0F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player),
				PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
				PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
		// The divisor lies in [0.8, 1.2), so the pitch varies between about 0.83 and 1.25.
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2.0F,
				1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		int range = 20;
		float damage = 5.0F;
		Entity target = LegendsHelper.getTarget(player, range);
		// The target must pass canBeTouched and canLiftTarget before any hit. Players in the
		// caster's guild take no damage or knockback.
		if ((target != null) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			if ((entity instanceof EntityPlayer))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity))
				{
					entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					DamageHelper.knockback(entity, player, 0.5D);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				DamageHelper.knockback(entity, player, 0.5D);
			}
		}
	}

	public static void armGrab(EntityPlayer player)
	{
		aimingRightArm(player, 1, 0);
		// Same slot update as in armRecoil: only the first value becomes -1.0F.
		PlayerHelper.setFloatVariables(player, -1.0F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player),
				PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
				PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2.0F,
				1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		int range = 20;
		float damage = 2.0F;
		float knockback = 1.0F;
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
		Vec3 dest = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, range);
		Entity target = LegendsHelper.getTarget(player, range);
		// Unlike armRecoil, this also checks the target is an EntityLivingBase before the casts.
		if ((target != null) && ((target instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			// The pull grows with distance: knockback starts at 1.0 and adds half the gap, so a
			// target 10 blocks away gets 1 + 10 / 2 = 6.
			knockback += player.func_70032_d(entity) / 2.0F;
			if ((entity instanceof EntityPlayer))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity))
				{
					entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));

					// Subtracting the offset from src takes away motion along the offset
					// direction. Horizontal uses 0.5 * knockback (3.0 at knockback 6); the
					// vertical part below uses half of that (1.5).
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback);
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback / 2.0F);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback);
				entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
				entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
				vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback / 2.0F);
				entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
			}
		}
	}


	public static void symbioteBite(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.symbioteBite, duration * 20, 0);
	}

	public static void armBlades(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2.0F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 1.0F, 1.0F);
		combat(player, duration);
	}

	public static void tentacleChoke(EntityPlayer player, int duration)
	{
		aimingRightArm(player, duration, 0);
		choke(player, duration);
		Entity targetEntity = LegendsHelper.getTarget(player, 5.0D);
		// Only living targets within 5 blocks are hurt, for a fixed 2.0 damage. Players in the
		// caster's guild are spared.
		if ((targetEntity instanceof EntityLivingBase))
		{
			if ((targetEntity instanceof EntityPlayer))
			{
				EntityPlayer target = (EntityPlayer)targetEntity;
				if (!GuildHelper.isInSameGuild(player, target)) {
					target.func_70097_a(LegendsDamageSource.causeChokeDamage(targetEntity, player, 5), 2.0F);
				}
			}
			else if (!(targetEntity instanceof EntityPlayer))
			{
				targetEntity.func_70097_a(LegendsDamageSource.causeChokeDamage(targetEntity, player, 5), 2.0F);
			}
		}
	}

	public static void entanglement(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:symbiotetentacles", 2.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.entanglement, duration * 20, 0);
	}

	public static void symbioteFlight(EntityPlayer player, int duration)
	{
		MorphHelper.morphInto(player, MorphRegistry.symbiote);
		player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
		AbilityHelper.addEffectAndSync(player, Ability.symbioteFlight, duration * 20, 0);
	}

	public static void areaOfEngagement(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:symbiotetentacles", 2.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.engagement, duration * 20, 0);
	}

	public static void symbioteShard(EntityPlayer player)
	{
		// firedWeb is set for 20 ticks.
		AbilityHelper.addEffectAndSync(player, Ability.firedWeb, 20, 0);
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		// The firedWeb effect and the swing happen on every call; sounds and the shard happen only
		// when field_72995_K is false.
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72956_a(player, "sum:clawsextract", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntitySymbioteShard(player.field_70170_p, player, 4.0F));
		}
	}

	public static void webCocoon(EntityPlayer player)
	{
		AbilityHelper.addEffectAndSync(player, Ability.firedWeb, 20, 0);
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebCocoon(player.field_70170_p, player, 2.0F));
		}
	}

	public static void setCocooned(EntityPlayer player, int duration, int type)
	{
		// The type is passed as the amplifier, so it travels with the effect.
		AbilityHelper.addEffectAndSync(player, Ability.cocooned, duration * 20, type);
	}

	public static void symbioteWebSling(EntityPlayer player)
	{
		// Grounded players get nothing: no swing, no sound, no projectile.
		if (PlayerHelper.isGrounded(player)) {
			return;
		}
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		if ((!player.field_70170_p.field_72995_K) && (!PlayerHelper.isGrounded(player)))
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + soundNum, 1.0F, 1.0F);
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntitySymbioteWebShoot(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webShooting(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.webShooting, duration * 20, 0);
	}

	public static void vampireFangs(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			AbilityHelper.addEffectAndSync(player, Ability.vampireFangs, 1000000, 0);
			player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.vampireFangs);
		}
	}

	public static void vampireBite(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.vampireBite, duration * 20, 0);
	}

	public static void bloodVision(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			AbilityHelper.addEffectAndSync(player, Ability.bloodVision, 1000000, 0);
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.bloodVision);
		}
	}

	public static void bloodLust(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.bloodLust, duration * 20, 0);
	}

	public static void mistForm(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.mistForm, duration * 20, 0);
	}

	public static void transvection(EntityPlayer player, int duration)
	{
		// Ticks are duration * 10 here, half the rate used elsewhere, so a duration of 5 gives 50.
		AbilityHelper.addEffectAndSync(player, Ability.transvection, duration * 10, 0);
	}

	public static void hypnosis(EntityPlayer player, int duration)
	{
		Entity targetEntity = LegendsHelper.getTarget(player, 25.0D);
		if ((targetEntity instanceof EntityLivingBase))
		{
			// Players in the caster's guild are spared. Non-players are affected only when their
			// world's field_72995_K is false; the player branch has no such check.
			if ((targetEntity instanceof EntityPlayer))
			{
				EntityPlayer target = (EntityPlayer)targetEntity;
				if (!GuildHelper.isInSameGuild(player, target)) {
					// The effect always lasts 200 ticks at amplifier 0.
					target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
				}
			}
			else if (!(targetEntity instanceof EntityPlayer) && (!targetEntity.field_70170_p.field_72995_K))
			{
				((EntityLivingBase)targetEntity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
			}
		}
	}

	public static void hypnosisControl(EntityPlayer player, int duration)
	{
		// Ticks are duration * 5, so a duration of 4 gives 20.
		AbilityHelper.addEffectAndSync(player, Ability.hypnosisControl, duration * 5, 0);
	}

	public static void demonicFury(EntityPlayer player, int duration)
	{
		// Fangs are switched on first, with their hiss, before the fury effect is added.
		vampireFangs(player, true);
		AbilityHelper.addEffectAndSync(player, Ability.demonicFury, duration * 20, 0);
	}

	public static void vampireInfection(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			AbilityHelper.addEffectAndSync(player, Ability.vampireInfection, 1000000, 0);
			if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "You suddenly feel different."));
			}
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.vampireInfection);
		}
	}

	public static void pickup(EntityPlayer player, int duration, EntityLivingBase target)
	{
		// A zero duration clears pickup instead of adding a zero-length effect.
		if (duration == 0)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.pickup);
		}
		else {
			// The target's func_145782_y value is carried in the amplifier slot. The target must
			// be non-null here; a zero duration removes the effect and never touches the target.
			AbilityHelper.addEffectAndSync(player, Ability.pickup, duration * 20, target.func_145782_y());
		}
	}

	public static void sunlight(EntityPlayer player, int duration)
	{
		// A zero duration removes isInSunlight rather than adding it.
		if (duration == 0)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.isInSunlight);
		}
		else {
			AbilityHelper.addEffectAndSync(player, Ability.isInSunlight, duration * 20, 0);
		}
	}

	public static void webShooters(EntityPlayer player)
	{
		PlayerHelper.swingFist(player);
		// The fist always swings, but nothing is shot while grounded or while field_72995_K is
		// true.
		if ((!PlayerHelper.isGrounded(player)) && (!player.field_70170_p.field_72995_K))
		{
			// (int)(1 + random * 3) yields 1, 2 or 3, picking one of sum:web1 to sum:web3.
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebShoot(player.field_70170_p, player, 2.0F));
		}
	}

	public static void fireOtherWeb(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffectAndSync(player, Ability.firedWeb, duration * 20, 0);
	}

	public static void webShootersPull(EntityPlayer player)
	{
		// Each web variant sets firedWeb for 1 second (20 ticks) before swinging.
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebShootPull(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webRecoil(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebRecoil(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webNet(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebNet(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webGrenade(EntityPlayer player)
	{
		fireOtherWeb(player, 1);

		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebGrenade(player.field_70170_p, player, 2.0F));
		}
	}

	public static void electricWeb(EntityPlayer player)
	{
		fireOtherWeb(player, 1);

		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityElectricWeb(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webBarrage(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		// Runs only when the tick count is a multiple of 5, so a held barrage fires every fifth
		// tick, while firedWeb is refreshed on every call.
		if (LegendsHelper.getTicks(player) % 5 == 0) {
			PlayerHelper.swingFist(player);
			if (!player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
				player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10.0F, 10));
			}
		}
	}

	public static void spiderSenseAlert(EntityPlayer player, int duration)
	{
		// Uses addEffect with the raw id rather than addEffectAndSync, unlike the other effects in
		// this class.
		AbilityHelper.addEffect(player, Ability.spiderSenseAlert.id, duration * 20, 0);
	}

	public static void spiderSenseAction(EntityPlayer player, int duration)
	{
		AbilityHelper.addEffect(player, Ability.spiderSenseAction.id, duration * 20, 0);
	}

	public static void hideSpiderSenseVisual(EntityPlayer player, boolean flag)
	{
		if (flag)
		{
			AbilityHelper.addEffectAndSync(player, Ability.hideSpiderSenseVisual, 1000000, 0);
		}
		else if (flag == false)
		{
			AbilityHelper.removeEffectAndSync(player, Ability.hideSpiderSenseVisual);
		}
	}

	public static void waldoes(EntityPlayer player, boolean flag)
	{
		// A null player makes this a no-op.
		if (player != null)
		{
			// The Waldoes tag is written only when hasTaggedChest passes; the sound below plays
			// either way.
			if (PlayerHelper.hasTaggedChest(player))
			{
				player.func_82169_q(2).func_77978_p().func_74757_a("Waldoes", flag);
			}
			if (flag)
			{
				player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
			}
			else {
				player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2.0F, 1.0F);
			}
		}
	}
}
