package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.mobs.EntityMark7Pod;
import com.ralnonia.legends.entities.projectiles.EntityFlare;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityMicroProjectile;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityUnibeam;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.characters.ironman.Mark5;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import com.ralnonia.superheroes.management.jarvis.Jarvis;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;

/**
 * Static entry points that turn suit gadgets and powers into ability effects, spawned entities and
 * sounds. Projectile spawns and their sounds run only where field_72995_K is false.
 */
public class PowersHandler {

    /**
     * The flag works in reverse. true removes tracking and false adds it, unlike smokeAura below.
     */
    public static void tracking(EntityPlayer player, Boolean flag) {
        if (flag) {
            AbilityHelper.removeEffectAndSync(player, Ability.tracking);
        } else {
            // The effect runs for 1000000 and stays until a call with true removes it.
            AbilityHelper.addEffectAndSync(player, Ability.tracking, 1000000, 0);
        }
    }

    /**
     * Does nothing for a null player or one without a tagged chest. gadget must be non-null
     * because equals is called on it, and an unknown name does nothing. Gadgets that also test
     * duration fire only when it is 1. ShoulderGun and the three lasers fire for any duration.
     * Most branches drop both cloak effects, so using a weapon ends invisibility.
     */
    public static void ironManArsenal(EntityPlayer player, String gadget, int duration) {
        if (player != null) {
            if (PlayerHelper.hasTaggedChest(player)) {
                if (gadget.equals("ShoulderGun")) {
                    shoulderGun(player, 1);
                    AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                    AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);

                } else if (gadget.equals("Rocket") && duration == 1) {
                    // Weapons that use the arms fire only while func_71045_bC() is null. Otherwise
                    // nothing happens, with no message.
                    if (player.func_71045_bC() == null) {
                        aimingRightArm(player, 1, 0);
                        rocket(player, 10);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Missile") && duration == 1) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        rocket2(player, 10);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Missile2") && duration == 1) {
                    if (player.func_71045_bC() == null) {
                        // Both arms aim, and a rocket and a missile are launched together at
                        // damage 12, against 10 for the single-arm versions.
                        aimingBothArms(player, 1, 0);
                        rocket(player, 12);
                        rocket2(player, 12);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Flare") && duration == 1) {
                    // Flare calls cloak instead of clearing the cloak effects like the other
                    // gadgets.
                    flares(player, 5);
                    cloak(player, 0);
                } else if (gadget.equals("Laser")) {
                    if (player.func_71045_bC() == null) {
                        aimingBothArms(player, 1, 0);
                        laser(player, 10);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Laser2")) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        triLaser(player, 10);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Laser3")) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        triLaser(player, 13);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    }
                } else if (gadget.equals("Pod") && duration == 1) {
                    // Deploying the pod needs func_77960_j() to be 0 on all four armor pieces.
                    // Otherwise the suit stays on and Jarvis reports the error. The cloak effects
                    // are cleared on both paths.
                    if (player.func_82169_q(0).func_77960_j() == 0 && player.func_82169_q(1).func_77960_j() == 0 && player.func_82169_q(2).func_77960_j() == 0 && player.func_82169_q(3).func_77960_j() == 0) {
                        PlayerHelper.removeSuit(player);
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.podBracelets));
                        player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
                    } else {
                        Jarvis.sendErrorMessage(player, "Repair suit before deployment.");
                        player.field_70170_p.func_72956_a(player, "sum:jarvispoderror", 2, 1);
                    }
                    AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                    AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);

                } else if (gadget.equals("Donning") && duration == 1) {
                    // The else branch also runs whenever field_72995_K is true, not only when the
                    // detachMarks rule is off.
                    if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(SuperHeroesGameRules.detachMarks)) {
                        PlayerHelper.detachArmor(player);
                        AbilityHelper.removeEffectAndSync(player, Ability.cloak);
                        AbilityHelper.removeEffectAndSync(player, Ability.limitedCloak);
                    } else {
                        Jarvis.sendErrorMessage(player, "Feature disabled.");
                    }
                } else if (gadget.equals("ColorSwitch") && duration == 1) {
                    // Toggles markAlt on or off.
                    if (!AbilityHelper.isAbilityActive(player, Ability.markAlt))
                        AbilityHelper.addEffect(player, Ability.markAlt.id, 1000000, 0);
                    else
                        AbilityHelper.removeEffect(player, Ability.markAlt);

                    // Both cloak effects are then added for 5, so a colour switch briefly hides
                    // the wearer.
                    AbilityHelper.addEffectAndSync(player, Ability.limitedCloak, 5, 0);
                    AbilityHelper.addEffectAndSync(player, Ability.cloak, 5, 0);
                } else if (gadget.equals("RepulsorShield") && duration == 1) {
                    // RepulsorShield leaves the cloak effects as they are.
                    forcefield(player, 4);
                }
            }
        }
    }

    public static void shoulderGun(EntityPlayer player, int duration) {
        // duration is multiplied by 20, so the ShoulderGun call with 1 passes 20.
        AbilityHelper.addEffectAndSync(player, Ability.shoulderGuns, duration * 20, 0);
    }

    /**
     * Fires a damaging EntityRepulsor2 and a second EntityRepulsor with 0 damage and 0 durability,
     * both from 1.5 above the player's position. If func_71045_bC() is not null, only the blockage
     * error is sent.
     */
    public static void secondaryRepulsor(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown, boolean special) {
        if (player.func_71045_bC() == null) {
            aimingBothArms(player, 1, 0);
            if (!player.field_70170_p.field_72995_K) {

                // The blast sound plays only for cooldown above 9. 10 plays it and 9 is silent.
                if (cooldown > 9) {
                    player.field_70170_p.func_72956_a(player, "sum:repulsorblast", 2, 1);
                }
                EntityRepulsor2 entity = new EntityRepulsor2(player.field_70170_p, player, damage, durability, knockback, special);
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(entity);
                EntityRepulsor entity2 = new EntityRepulsor(player.field_70170_p, player, 0.0F, 0, knockback, special);
                entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(entity2);

            }
        } else {
            Jarvis.sendErrorMessage(player, Jarvis.errorBlockage);
        }

    }

    public static void unibeam(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown) {
        if (!player.field_70170_p.field_72995_K) {

            // Same sound threshold as the repulsor: cooldown must be above 9.
            if (cooldown > 9) {
                player.field_70170_p.func_72956_a(player, "sum:unibeamblast", 2, 1);
            }
            EntityUnibeam entity = new EntityUnibeam(player.field_70170_p, player, damage, durability, knockback);
            entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity);

        }

    }

    public static void rocket2(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityRocket entity = new EntityRocket(player.field_70170_p, player, damage);
            // Offsets the rocket 0.3 sideways along x or z, depending on direction 0 to 3. Any
            // other value skips positioning, but the rocket is still spawned.
            if (LegendsHelper.getDirectionLooking(player) == 0) {
                entity.func_70080_a(player.field_70165_t + .3F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 1) {
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + .3F, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 2) {
                entity.func_70080_a(player.field_70165_t - .3F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 3) {
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - .3F, player.field_70177_z, player.field_70125_A);
            }

            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }

    }

    /**
     * Spawns one flare without setting its position.
     */
    public static void flare(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityFlare entity = new EntityFlare(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "fireworks.launch", 2, 1);
        }

    }

    /**
     * Five flares at 1.5 above the player: one at the centre and one a block away along +x, +z, -x
     * and -z. Only one launch sound plays.
     */
    public static void flares(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityFlare entity = new EntityFlare(player.field_70170_p, player, damage);
            entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity);
            EntityFlare entity2 = new EntityFlare(player.field_70170_p, player, damage);
            entity2.func_70080_a(player.field_70165_t + 1, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity2);
            EntityFlare entity3 = new EntityFlare(player.field_70170_p, player, damage);
            entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + 1, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity3);
            EntityFlare entity4 = new EntityFlare(player.field_70170_p, player, damage);
            entity4.func_70080_a(player.field_70165_t - 1, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity4);
            EntityFlare entity5 = new EntityFlare(player.field_70170_p, player, damage);
            entity5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - 1, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity5);
            player.field_70170_p.func_72956_a(player, "fireworks.launch", 2, 1);
        }

    }

    public static void laser(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityLaser entity = new EntityLaser(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);

            // The laser sounds are quieter than the tri-laser ones: 0.5 and 1 here, against 3 and
            // 3.
            player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5f, 1);
            player.field_70170_p.func_72956_a(player, "fire.fire", 1f, 1);
        }

    }

    public static void triLaser(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityTriLaser entity = new EntityTriLaser(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);

            player.field_70170_p.func_72956_a(player, "sum:laservision", 3f, 1);
            player.field_70170_p.func_72956_a(player, "fire.fire", 3f, 1);
        }

    }

    public static void repulsorBeam(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown) {
        // The beam pairs a repulsor with 0 damage and the damaging secondary shot, both with
        // special set to true.
        repulsor(player, 0, 0, knockback, cooldown, true);
        secondaryRepulsor(player, damage, durability, knockback, cooldown, true);
    }

    public static void strikerMissile(EntityPlayer player, int damage, int durability) {
        if (!player.field_70170_p.field_72995_K) {
            aimingRightArm(player, 1, 0);
            EntityMissile entity = new EntityMissile(player.field_70170_p, player, damage, durability);
            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }

    }

    /**
     * Opening equips the Mark5 pieces. Closing stores values through setFloatVariables2 and moves
     * mark5Stage to 68. Both paths first set the stage to 1 and show the helmet at stage 1.
     */
    public static void mark5Case(EntityPlayer player, boolean opening) {
        AbilityHelper.addEffect(player, Ability.mark5Stage.id, 1000000, 1);
        toggleHelmet(player, true);
        helmetStage(player, 1);

        player.field_70170_p.func_72956_a(player, "sum:mark5suitup", 2.5f, 1);
        if (!opening) {
            // The second stored value is func_77960_j() of func_82169_q(2). The others pass their
            // current values through unchanged.
            PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), player.func_82169_q(2).func_77960_j(), PlayerHelper.getBlasterCooldown(player), PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
            AbilityHelper.addEffectAndSync(player, Ability.mark5Stage, 1000000, 68);
        } else {
            // Equips only when slots 4 to 1 are all empty and only where field_72995_K is false.
            // Otherwise opening changes no equipment.
            if (player.func_71124_b(4) == null && player.func_71124_b(3) == null && player.func_71124_b(2) == null && player.func_71124_b(1) == null && !player.field_70170_p.field_72995_K) {
                player.func_70062_b(4, new ItemStack(Mark5.ironManHelmet));
                player.func_70062_b(3, new ItemStack(Mark5.ironManChest));
                player.func_70062_b(2, new ItemStack(Mark5.ironManLegs));
                player.func_70062_b(1, new ItemStack(Mark5.ironManBoots));
                //Setting previous damage
                player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                // A fresh stack starts at 0, so a stored getMark5Damage of 40 gives 0 + 40 = 40.
                player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + PlayerHelper.getMark5Damage(player), player);


            }
        }
    }

    public static void arsenalBarrage(EntityPlayer player, int duration) {
        // Fires the flare burst right away, then starts the barrage effect for duration times 20.
        flares(player, 5);
        AbilityHelper.addEffectAndSync(player, Ability.arsenalBarrage, duration * 20, 0);
    }

    public static void microProjectiles(EntityPlayer player, int duration) {
            AbilityHelper.addEffectAndSync(player, Ability.microProjectiles, duration * 20, 0);
    }

    /**
     * Fires a volley of five micro projectiles at damage 10: one at the centre and ones 0.4 along
     * ±x (true) and ±z (false). Only one missile sound plays.
     */
    public static void microProjectiles(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            EntityMicroProjectile entity1 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity1);
            EntityMicroProjectile entity2 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity2);
            EntityMicroProjectile entity3 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity3.func_70080_a(player.field_70165_t - .4F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity3);
            EntityMicroProjectile entity4 = new EntityMicroProjectile(player.field_70170_p, player, 10, false);
            entity4.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + .4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity4);
            EntityMicroProjectile entity5 = new EntityMicroProjectile(player.field_70170_p, player, 10, false);
            entity5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - .4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity5);


            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }


    }

    public static void centralUnibeam(EntityPlayer player, int duration) {
            AbilityHelper.addEffectAndSync(player, Ability.centralUnibeam, duration * 20, 0);
    }

    /**
     * The pod is put 10 above the player and 25 to 34 blocks away along one of the four axis
     * directions. nextInt(10) gives 0 to 9.
     */
    public static void mark7Pod(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.mark7Pod, duration * 20, 0);
        EntityMark7Pod entity = new EntityMark7Pod(player.field_70170_p);
        player.func_70040_Z();
        // Setup before spawning: full health from func_110138_aP(), both targets cleared, and the
        // player's func_110124_au() string stored on the pod.
        entity.func_70903_f(true);
        entity.func_70606_j(entity.func_110138_aP());
        entity.func_70778_a(null);
        entity.func_70624_b(null);
        entity.func_152115_b(player.func_110124_au().toString());

        // Spawn the pod above the player, off to a random side
        int pos = 1 + (int) (Math.random() * 4);
        if (pos == 1)
            entity.func_70012_b(player.field_70165_t + player.field_70170_p.field_73012_v.nextInt(10) + 25, player.field_70163_u + 10, player.field_70161_v, player.field_70177_z, 0);
        else if (pos == 2)
            entity.func_70012_b(player.field_70165_t - player.field_70170_p.field_73012_v.nextInt(10) - 25, player.field_70163_u + 10, player.field_70161_v, player.field_70177_z, 0);
        else if (pos == 3)
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + 10, player.field_70161_v + player.field_70170_p.field_73012_v.nextInt(10) + 25, player.field_70177_z, 0);
        else if (pos == 4)
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + 10, player.field_70161_v - player.field_70170_p.field_73012_v.nextInt(10) - 25, player.field_70177_z, 0);


        player.field_70170_p.func_72838_d(entity);
        player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
    }

    public static void fireball(EntityPlayer player) {
        Vec3 look = player.func_70040_Z();
        // The fireball starts 5 blocks along the look vector from 1.5 above the player. For
        // example, looking along +x puts it 5 blocks ahead.
        EntityLargeFireball fireball = new EntityLargeFireball(player.field_70170_p, player, 1, 1, 1);
        fireball.func_70107_b(player.field_70165_t + look.field_72450_a * 5D,
                player.field_70163_u + 1.5D + look.field_72448_b * 5D,
                player.field_70161_v + look.field_72449_c * 5D);
        // These assignments come after construction, so the fireball's push is half the look
        // vector, whatever the 1, 1, 1 arguments gave. Looking along +x gives 0.5 in x.
        fireball.field_70232_b = look.field_72450_a * 0.5D;
        fireball.field_70233_c = look.field_72448_b * 0.5D;
        fireball.field_70230_d = look.field_72449_c * 0.5D;
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(fireball);
            // The pitch is 1.6 divided by a value in [0.8, 1.2), so it lies above 1.33 and up to
            // 2.0. A nextFloat of 0.5 gives 1.6.
            player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            player.field_70170_p.func_72956_a(player, "fire.fire", 2, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }


    /**
     * Unlike tracking, true adds the aura and false removes it.
     */
    public static void smokeAura(EntityPlayer player, Boolean flag) {
        if (flag) {
            AbilityHelper.addEffectAndSync(player, Ability.smokeAura, 1000000, 0);
        } else {
            AbilityHelper.removeEffectAndSync(player, Ability.smokeAura);
        }
    }
}
