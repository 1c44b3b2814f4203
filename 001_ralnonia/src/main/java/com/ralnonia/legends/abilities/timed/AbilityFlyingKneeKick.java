/*
 * Drives a short forward rush that hits nearby living entities. start arms the FLYING_KNEE_KICK
 * counter with c, and timers lowers it by one at each player tick END. While it is above 0 and the
 * player can still move, onAbilities pushes the player forward on every living update and lifts
 * them once at a set count. It also scans a box around the player and applies blunt damage and
 * knockback to each eligible target. The same guards (cantMove, slowness, func_70090_H) apply at
 * start and on every update, so gaining slowness mid-rush stops both the push and the hits.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityFlyingKneeKick extends TimedAbility {

    public AbilityFlyingKneeKick(String n, String d) {
        super(n, d);
    }
    public AbilityFlyingKneeKick(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "Rush towards your opponent, kicking them with your knee. " +
                "Deals 10 damage on impact (can hit up to 2x) while knocking them back.";
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        // Casting requires the side where field_72995_K is false, freedom to move, no slowness, no
        // perception effect and a false func_70090_H. The animation starts only when the counter
        // is actually rewritten.
        if (!p.field_70170_p.field_72995_K && !PlayerHelper.cantMove(p) && !LegendsEffects.hasSlowness(p)
                && !p.func_82165_m(LegendsEffects.perception.field_76415_H) && !p.func_70090_H()) {
            if (LegendsProperties.FLYING_KNEE_KICK.get(p) != c) {
                LegendsProperties.FLYING_KNEE_KICK.set(p, c);
                PlayerHelper.setAnimationTicks(p, 0F, 5F, 2F);
            }
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.player;
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.FLYING_KNEE_KICK.get(p) > 0) {
                    LegendsProperties.FLYING_KNEE_KICK.incrWithoutNotify(p, -1);
                }
                LegendsProperties.FLYING_KNEE_KICK.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;
            // Unlike start, this block has no field_72995_K test. The push and the hit scan run
            // wherever this event fires for the player.
            if (LegendsProperties.FLYING_KNEE_KICK.get(p) > 0 && !PlayerHelper.cantMove(p) && !LegendsEffects.hasSlowness(p)
                    && !p.func_70090_H()) {
                // Push the player forward along their yaw
                float yawRad = p.field_70177_z * 0.017453292F;
                // 0.017453292 converts degrees to radians. Each update adds 0.1 times the
                // MathHelper results to the two horizontal motion fields, so speed builds over the
                // whole countdown rather than being set once.
                p.field_70159_w -= MathHelper.func_76126_a(yawRad) * 0.1;
                p.field_70179_y += MathHelper.func_76134_b(yawRad) * 0.1;

                // The lift fires only when the counter reads 19. With c = 20 that is one decrement
                // into the rush, and with any c below 19 there is no lift.
                if (LegendsProperties.FLYING_KNEE_KICK.get(p) == 19) {
                    p.func_70024_g(0.0D, 0.7F, 0.0D);
                }

                // Candidates come from the player's field_70121_D box grown by 1.0 on each axis,
                // and the scan is repeated on every update.
                List entities = p.field_70170_p.func_72839_b(p, p.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

                for (int i = 0; i < entities.size(); i++) {
                    Entity entity = (Entity) entities.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase) entity;
                        // PlayerHelper.canBeTouched decides whether the target can be hit at all.
                        // How often one target is hit across updates is left to
                        // LegendsHelper.canAOEHit.
                        if (PlayerHelper.canBeTouched(p, target)) {
                            if (target instanceof EntityPlayer) {
                                // Players in the same guild or allied with the kicker are skipped.
                                // Other players also need canAOEHit to pass.
                                if (!GuildHelper.isInSameGuild(p, (EntityPlayer) target)
                                        && !GuildHelper.isAllied(p, (EntityPlayer) target)
                                        && LegendsHelper.canAOEHit(p, target)) {
                                    // Each hit deals a fixed 10F of causeBluntForceDamage with 5,
                                    // plus knockback of 0.5, the same for players and other living
                                    // targets.
                                    DamageHelper.attack(target, p, LegendsDamageSource.causeBluntForceDamage(target, p, 5, false), 10F);
                                    DamageHelper.knockback(target, p, 0.5);
                                }
                            }
                            else if (!(target instanceof EntityPlayer)) {
                                // Non-player targets skip the guild checks and need only
                                // canAOEHit.
                                if (LegendsHelper.canAOEHit(p, target)) {
                                    DamageHelper.attack(target, p, LegendsDamageSource.causeBluntForceDamage(target, p, 5, false), 10F);
                                    DamageHelper.knockback(target, p, 0.5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
