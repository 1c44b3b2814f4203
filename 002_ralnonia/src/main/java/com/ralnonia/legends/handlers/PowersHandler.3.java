package com.ralnonia.legends.handlers;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityForceDrain;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.ISith;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaberDouble;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Static entry points for each power. Each method runs one activation and is called again on every
 * tick that a channelled power stays active. Other players in the caster's guild are skipped, and
 * non-player targets are always eligible.
 */
public class PowersHandler {

    /**
     * Range grows by 2 per rank from a base of 30. For example, rank 3 gives 36.
     */
    public static void forceConfusion(EntityPlayer player, int rank) {
        int range = 30 + rank * 2;
        float damage = 1.0f;
        Entity target = LegendsHelper.getTarget(player, range);
        // With an empty hand the right arm aims; otherwise the left arm aims, because the right
        // hand holds the item.
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    // The guild check applies only to player targets, so the creature branch below
                    // repeats the same hit without it.
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false, 4), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false, 4), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    public static void forceFear(EntityPlayer player, int rank) {
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        int range = 30 + rank * 2;
        float damage = 2.0f;
        // Terror is applied around the caster before the target is looked up, so it happens even
        // when nothing is in range.
        LegendsAbilities.terror(player, 10, 200);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    /**
     * Same as the two-argument version, but the caller supplies the damage and the damage-source
     * value.
     */
    public static void forceFear(EntityPlayer player, int rank, int attack, int durability) {
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        int range = 30 + rank * 2;
        float damage = attack;
        LegendsAbilities.terror(player, 10, 200);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    // Only player targets get the caller's durability value. Creatures below get
                    // the overload without it.
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false, durability), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    public static void forceWound(EntityPlayer player, int rank) {
        // Shorter reach than confusion: base 10 plus 2 per rank. For example, rank 3 gives 16.
        int range = 10 + rank * 2;
        float damage = 5.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_wound, 1.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    // Slowness and bleeding are added only on the server. The hit itself is
                    // applied on both sides.
                    if (!entity.field_70170_p.field_72995_K) {
                        LegendsEffects.addSlowness(entity, 200, 2);
                        LegendsEffects.addBleeding(entity, 20, 0);
                    }
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
                if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addBleeding(entity, 20, 0);
                }
            }
        }
    }

    public static void levitation(EntityPlayer player, int timer) {
        if (!PlayerHelper.isGrounded(player)) {
            // The timer is multiplied by 20 to get ticks. For example, a timer of 3 gives 60
            // ticks. Nothing happens while the player is grounded.
            AbilityHelper.addEffectAndSync(player, Ability.levitation, timer * 20, 0);
        }
    }

    public static void saberThrow(EntityPlayer player, ItemStack itemstack) {
        // A cracked crystal takes precedence over the blade_lens focusing crystal when choosing
        // the swing sound.
        if (LightsaberHelper.containsCrackedCrystal(itemstack)) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
        } else if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
        } else {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
        }
        // Requires the held item to be an ItemLightsaberBase whose thrown entity is an
        // EntityLightsaber; otherwise the casts throw.
        EntityLightsaber lightsaber = (EntityLightsaber)((ItemLightsaberBase) itemstack.func_77973_b()).getThrownLightsaberEntity(player.field_70170_p, (EntityLivingBase)player, itemstack);
        // Spawning and clearing slot 0 happen only on the server. The swing animation below runs
        // on both sides.
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d((Entity)lightsaber);
            // The stack leaves the hand once its entity is in the world, so the saber exists only
            // as the projectile.
            player.func_70062_b(0, (ItemStack)null);
        }
        player.func_71038_i();
    }

    public static void saberThrowDouble(EntityPlayer player, ItemStack itemstack) {
        // A double lightsaber plays one swing sound for each half, chosen independently from its
        // upper and lower stacks.
        if (itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
            ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(itemstack);
            ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(itemstack);
            if (LightsaberHelper.containsCrackedCrystal(upper)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(upper, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
            if (LightsaberHelper.containsCrackedCrystal(lower)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(lower, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
        } else {
            if (LightsaberHelper.containsCrackedCrystal(itemstack)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
        }
        // Here the thrown entity must be an EntityLightsaberDouble, even when the item is not the
        // double lightsaber.
        EntityLightsaberDouble lightsaber = (EntityLightsaberDouble)((ItemLightsaberBase) itemstack.func_77973_b()).getThrownLightsaberEntity(player.field_70170_p, (EntityLivingBase)player, itemstack);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d((Entity)lightsaber);
            player.func_70062_b(0, (ItemStack)null);
        }
        player.func_71038_i();
    }

    public static void forceLift(EntityPlayer player, int duration) {
        // Duration is multiplied by 5, not 20. For example, a duration of 4 gives 20 ticks.
        AbilityHelper.addEffectAndSync(player, Ability.forceLift, duration * 5, 0);
    }

    public static void dualWielding(EntityPlayer player) {
        ItemStack item = LegendsHelper.getDualWieldingItem(player);
        // Toggles only while holding an item, owning a dual-wield item and not in combat.
        // Otherwise any active dual wielding is forced off.
        if (player.func_71045_bC() != null && item != null && !PlayerHelper.isUsingCombat(player)) {
            PlayerHelper.setDualWielding(player, !PlayerHelper.isDualWielding(player));
        } else if (PlayerHelper.isDualWielding(player)) {
            PlayerHelper.setDualWielding(player, false);
        }
    }

    public static void forceThrow(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.forceThrow, duration * 20, 0);
    }

    public static void forceDeflect(EntityPlayer player, int duration) {
        // Sound plays on every tenth tick of the player's counter, not on every call.
        if (LegendsHelper.getTicks(player) % 10 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_deflection, 1.0f, 1.0f);
        }
        PowersHandler.aimingBothArms(player, duration, 0);
        AbilityHelper.addEffectAndSync(player, Ability.forceDeflection, duration * 20, 0);
    }

    public static void forceLeap(EntityPlayer player, int duration) {
        // Acts only while airborne. Fire is put out before the leap.
        if (!PlayerHelper.isGrounded(player)) {
            player.func_70066_B();
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_leap, 1.0f, 1.0f);
            PowersHandler.leap(player, 5, 5);
        }
    }

    public static void forceChoke(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.forceChoke, duration * 20, 0);
    }

    public static void forceStun(EntityPlayer player, int rank) {
        // Base 17 plus 2 per rank. For example, rank 2 gives 21.
        int range = 17 + rank * 2;
        // Zero damage, yet the hit is still applied so that the force damage source reaches the
        // target.
        float damage = 0.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_stun, 1.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 2, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 2, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
            }
        }
    }

    public static void forceSlow(EntityPlayer player, int rank) {
        int range = 17 + rank * 2;
        float damage = 0.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    if (!entity.field_70170_p.field_72995_K) {
                        LegendsEffects.addSlowness(entity, 200, 2);
                        LegendsEffects.addNausea(entity, 200, 10);
                    }
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            }
        }
    }

    public static void forceLightning(EntityPlayer player, int duration, int rank) {
        // Fixed range of 10 regardless of rank. Damage is 2 plus rank; for example, rank 3 gives
        // 5.
        int range = 10;
        int damage = 2 + rank;
        PowersHandler.aimingBothArms(player, 1, 0);
        // Sound plays every fifth tick so that a channelled cast does not stack it every tick.
        if (LegendsHelper.getTicks(player) % 5 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_lightning, 0.5f, 1.0f);
        }
        // The visual bolt is spawned only on the server, about 1.52 blocks above the feet and
        // facing the player's yaw and pitch.
        if (!player.field_70170_p.field_72995_K) {
            EntityForceLightning lightning = new EntityForceLightning(player.field_70170_p, (EntityLivingBase)player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5199999809265137, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d((Entity)lightning);
        }
        // The bolt entity is only visual. Damage comes from this direct target lookup.
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target)) {
            EntityLivingBase entity = target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage((Entity)entity, (Entity)player, 5, true), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                    LegendsEffects.addSlowness(entity, 100, 2);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeLightningDamage((Entity)entity, (Entity)player, 5, true), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                LegendsEffects.addSlowness(entity, 100, 2);
            }
        }
    }

    public static void forceDrain(EntityPlayer player, int duration, int rank) {
        int range = 10;
        // Fixed damage of 5 and range of 10. The rank is not used.
        int damage = 5;
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (LegendsHelper.getTicks(player) % 5 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_drain, 0.5f, 1.0f);
        }
        if (!player.field_70170_p.field_72995_K) {
            EntityForceDrain lightning = new EntityForceDrain(player.field_70170_p, (EntityLivingBase)player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5199999809265137, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d((Entity)lightning);
        }
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target)) {
            EntityLivingBase entity = target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)target, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                    LegendsEffects.addSlowness(entity, 50, 10);
                    // Armor is repaired only when draining a player. The flag is true on every
                    // tenth tick.
                    DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 10 == 0);
                }
            } else if (!(entity instanceof EntityPlayer)) {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)target, (Entity)player, 5, false), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                LegendsEffects.addSlowness(entity, 50, 10);
                // A nearly drained creature yields soul essence; Sith characters get it multiplied by their tier
                if (entity.func_110143_aJ() < 1.0f) {
                    // Essence is granted at most once per 20 ticks while the creature stays below
                    // 1 health.
                    if (LegendsHelper.getTicks(player) % 20 == 0) {
                        if (entity instanceof IExtraEssence) {
                            IExtraEssence living = (IExtraEssence)entity;
                            if (PlayerHelper.canCollectSouls(player)) {
                                if (AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss) {
                                    // Sith characters multiply the creature's extra essence by
                                    // their tier. For example, tier 3 with an extra amount of 4
                                    // gives 12.
                                    AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISith ? LegendsHelper.getCharacter(player).getTier() * living.extraEssenceAmount() : living.extraEssenceAmount());
                                }
                            }
                        } else if (PlayerHelper.canCollectSouls(player) && (AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss)) {
                            // A creature without extra essence gives 1, or the Sith tier. For
                            // example, tier 2 gives 2.
                            AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISith ? LegendsHelper.getCharacter(player).getTier() : 1);
                        }
                    }
                }
            }
            // The caster heals 0.5 for any target that can be touched, including a same-guild
            // player who took no damage.
            player.func_70691_i(0.5f);
        }
    }

    public static void forceWave(EntityPlayer player, int rank) {
        // Radius is 5 plus 2 per rank, and damage is 10 plus rank. For example, rank 5 gives
        // radius 15 and damage 15.
        int range = 5 + rank * 2;
        float damage = 10.0f + (float)rank;
        PowersHandler.aimingBothArms(player, 1, 1);
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_wave, 1.0f, 1.0f);
        // The destruction box spans the radius horizontally, with a height of radius / 5 using
        // integer division. For example, radius 15 gives height 3 and radius 7 gives 1.
        PowersHandler.shockWaveDestruction(player, - range, 0, - range, range, range / 5, range);
        // The box grows from the caster's own bounding box, and the caster is excluded from the
        // list.
        List list = player.field_70170_p.func_72839_b((Entity)player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
        for (int i = 0; i < list.size(); ++i) {
            Entity entity = (Entity)list.get(i);
            // A target must be living, touchable and allowed by the area-of-effect check before
            // any guild test.
            if (!(entity instanceof EntityLivingBase) || !PlayerHelper.canBeTouched(player, (EntityLivingBase)entity) || !LegendsHelper.canAOEHit(player, entity)) continue;
            if (entity instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer)entity;
                if (GuildHelper.isInSameGuild(player, target)) continue;
                // Player targets get an extra sonic value of 119 plus 2 per rank. For example,
                // rank 5 gives 129. Creatures get the overload without it.
                entity.func_70097_a(LegendsDamageSource.causeSonicDamage((Entity)target, (Entity)player, 10, false, 119 + rank * 2), DamageHelper.getProperDamage((EntityLivingBase)entity, player, damage, true, true));
                DamageHelper.knockback(entity, (Entity)player, 3.0);
                continue;
            }
            if (entity instanceof EntityPlayer) continue;
            entity.func_70097_a(LegendsDamageSource.causeSonicDamage(entity, (Entity)player, 10, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, damage, true, true));
            DamageHelper.knockback(entity, (Entity)player, 3.0);
        }
    }

}
