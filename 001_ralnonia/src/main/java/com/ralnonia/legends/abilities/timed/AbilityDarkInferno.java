/*
 * Runs a delayed fireball cast on two independent per-player countdowns: a normal one and a crit
 * one. start writes the countdown, and timers lowers each counter by one at the END phase of every
 * player tick and clamps it at 0. onAbilities watches both counters on every living update and
 * spawns an EntityDarkInferno at the moment a counter reads exactly 40. The shot therefore comes a
 * fixed number of ticks after the cast, not at once. Because the two counters are separate, a
 * normal cast and a crit cast can each fire their own shot.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityDarkInferno;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityDarkInferno extends TimedAbility {

    public AbilityDarkInferno(String n, String d) {
        super(n, d);
    }
    public AbilityDarkInferno(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "A variation of Hellfire, Dracula launches a torrent of magical power. " +
                "Deals 12 damage upon contact up close, with damage decreasing at a distance. " +
                "Staggers opponent for 3 seconds on impact.";
    }

    /**
     * This overload adds the isCrit flag and passes only p and c to the parent start. The flag
     * picks the counter, the start value, the slowness length (100 or 60) and the animation length
     * (200F or 100F).
     */
    public void start(EntityPlayer p, int c, boolean isCrit) {
        super.start(p, c);
        if (isCrit) {
            // Only the crit path can pass LegendsAchievements.draculaCastlevania to func_71029_a,
            // and only when SuitCheckerHelper reports the Castlevania suit.
            if (SuitCheckerHelper.isWearingDraculaCastlevania(p)) {
                p.func_71029_a(LegendsAchievements.draculaCastlevania);
            }
            // The crit counter starts at 70 + c*20. For c = 3 that is 130, so the shot comes after
            // 90 decrements. For any c of 0 or more the value starts above 40, so the shot can
            // happen.
            if (LegendsProperties.DARK_INFERNO_CRIT.get(p) != 70 + (c * 20)) {
                LegendsProperties.DARK_INFERNO_CRIT.set(p, 70+(c*20));
            }
            if (!p.field_70170_p.field_72995_K) {
                p.field_70170_p.func_72956_a(p, "horror:dracula_crit", 4.0F, 1.0F);
            }
            LegendsEffects.addSlowness(p, 100, 100);
            PlayerHelper.setAnimationTicks(p, 0F, 200F, 2F);
        }
        else {
            // The normal counter starts at c*20. For c = 3 that is 60, so the shot comes after 20
            // decrements. For c = 1 it starts at 20, already below 40, so the equality test in
            // onAbilities cannot match for that cast.
            if (LegendsProperties.DARK_INFERNO.get(p) != c * 20) {
                LegendsProperties.DARK_INFERNO.set(p, c*20);
            }
            LegendsEffects.addSlowness(p, 60, 100);
            PlayerHelper.setAnimationTicks(p, 0F, 100F, 2F);
        }
    }

    /**
     * Each counter drops by exactly one per player tick, at the END phase only. The clamp keeps
     * the floor at 0 even if a negative value was stored.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.player;
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.DARK_INFERNO.get(p) > 0) {
                    LegendsProperties.DARK_INFERNO.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DARK_INFERNO.clampWithoutNotify(p, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DARK_INFERNO_CRIT.get(p) > 0) {
                    LegendsProperties.DARK_INFERNO_CRIT.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DARK_INFERNO_CRIT.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;

            if (LegendsProperties.DARK_INFERNO.get(p) > 0) {
                // An equality test, not a range, ties the shot to one point in the countdown. The
                // field_72995_K test keeps the sound and the spawn on the side where that flag is
                // false.
                if (LegendsProperties.DARK_INFERNO.get(p) == 40 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a(p, "legends:large_fireball", 1.0F, 1F);
                    // The normal shot passes 10F to the EntityDarkInferno constructor. The crit
                    // shot below passes 50F, and the two are otherwise identical.
                    EntityDarkInferno fireball = new EntityDarkInferno(p.field_70170_p, p, 10F);
                    // The projectile is placed at the player's coordinates, raised 1.52 on the
                    // second coordinate, and takes the player's field_70177_z and field_70125_A
                    // angles.
                    fireball.func_70080_a(p.field_70165_t,
                            p.field_70163_u+1.52F,
                            p.field_70161_v,
                            p.field_70177_z,
                            p.field_70125_A);
                    p.field_70170_p.func_72838_d(fireball);
                }
            }

            if (LegendsProperties.DARK_INFERNO_CRIT.get(p) > 0) {
                if (LegendsProperties.DARK_INFERNO_CRIT.get(p) == 40 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a(p, "legends:large_fireball", 1.0F, 1F);
                    EntityDarkInferno fireball = new EntityDarkInferno(p.field_70170_p, p, 50F);
                    fireball.func_70080_a(p.field_70165_t,
                            p.field_70163_u+1.52F,
                            p.field_70161_v,
                            p.field_70177_z,
                            p.field_70125_A);
                    p.field_70170_p.func_72838_d(fireball);
                }
            }
        }
    }
}
