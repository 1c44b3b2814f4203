/*
 * Calls down lightning on everything around a player. The duration-based start only defers to
 * TimedAbility. The five-argument start does all its work at once, with no timer or property. When
 * field_72995_K is false it can add three EntityLightningBolt at the caster, then adds an
 * EntityLegendsLightningBolt carrying volts, plus a plain EntityLightningBolt, at each living
 * target found in a box widened by cloudRadius.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;

public class AbilityLightningStorm extends TimedAbility {
    public AbilityLightningStorm(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityLightningStorm(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
    }

    /**
     * This overload does not call super.start, so it sets up no timed state. cloudRadius is used
     * for all three axes: radius 5 searches a box 5 wider on every side. volts is used only by
     * EntityLegendsLightningBolt.
     */
    public void start(EntityPlayer player, float cloudRadius, int volts, boolean doFullStrike, boolean knocksDown) {
        if (!player.field_70170_p.field_72995_K) {
            // With doFullStrike, the three bolts land at the caster's own position before any
            // target is checked.
            if (doFullStrike) for (int i = 0; i < 3; i++)
                player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v));

            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(cloudRadius, cloudRadius, cloudRadius));
            for (int i = 0; i < list2.size(); i++) {
                Entity entity = (Entity) list2.get(i);
                if (entity instanceof EntityLivingBase) {
                    // Players are struck only when they are outside the caster's guild and
                    // alliances and canAOEHit allows it.
                    if (entity instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer) entity;
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, player, volts, false));
                                player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v));

                                // Only player targets can be grounded for 5 through knocksDown.
                                if (knocksDown)
                                    PlayerHelper.setGrounded(target, 5);

                                // Player targets are staggered for 5 only while either of the two
                                // suit checks on the caster is true.
                                if (SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorEndgame(player))
                                    stagger.start(target, 5);
                            }
                        }
                    } else if (entity instanceof EntityLiving) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            player.field_70170_p
                                    .func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player, volts, false));
                            player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
                        }
                    }
                }
            }
        }
    }
}
