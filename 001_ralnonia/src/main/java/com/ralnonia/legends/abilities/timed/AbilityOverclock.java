/*
 * Drives a speed state stored in OVERCLOCK. start loads duration * 20, and timers counts it down
 * by one per player tick. While the value is above zero, onAbilities pushes a grounded, moving
 * player forward, clears SPEEDSTER_CHARGE in the last 10 ticks, and rams living things near a
 * fast-moving player. A running overclock cannot be lengthened: start ignores a new duration until
 * the count has reached zero.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityOverclock extends TimedAbility {
    public AbilityOverclock(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityOverclock(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "When overclocking, push your body to its limits, moving faster than normal. While in this state, you are invulnerable to all forms of damage when running as you blitz opponents. Able to ram opponents for 2 damage per hit.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // Only a value of 0 or less is replaced. For example, duration 10 loads 200, and a start
        // made while 150 remain leaves 150 in place.
        if (LegendsProperties.OVERCLOCK.get(player) <= 0)
            LegendsProperties.OVERCLOCK.set(player, duration * 20);
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;

            // The countdown has no side check and drops by one each END tick. The clamp then pulls
            // any negative value back to 0.
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.OVERCLOCK.get(player) > 0)
                    LegendsProperties.OVERCLOCK.incrWithoutNotify(player, -1);

                LegendsProperties.OVERCLOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (LegendsProperties.OVERCLOCK.get(player) > 0) {
                // The push needs field_70122_E true and field_70701_bs above 0.1F. The player must
                // also not be blocked from moving, sitting, lying or in an animation.
                if (player.field_70122_E) {
                    if (player.field_70701_bs > 0.1F && !PlayerHelper.cantMove(player) && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player) && !PlayerHelper.isInAnimation(player)) {
                        // push the player forward along their facing direction
                        float yawRad = player.field_70177_z * 0.017453292F;
                        player.field_70159_w -= MathHelper.func_76126_a(yawRad) * 1.5D;
                        player.field_70179_y += MathHelper.func_76134_b(yawRad) * 1.5D;
                    }
                }

                // In the last 10 ticks, and only where field_72995_K is false, SPEEDSTER_CHARGE is
                // zeroed. The set is skipped when the charge is already 0.
                if (LegendsProperties.OVERCLOCK.get(player) <= 10) {
                    if (!player.field_70170_p.field_72995_K)
                        if (LegendsProperties.SPEEDSTER_CHARGE.get(player) != 0)
                            LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
                }

                // Ramming needs a moving player with speed level 20 or more, no slowness, freedom
                // to move, field_70154_o null and PlayerHelper.isSolid true. The box is widened by
                // 3, 2 and 3, so it reaches less far on the middle axis.
                if (PlayerHelper.isMoving(player) && PlayerHelper.getSpeedLevel(player) >= 20 && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)
                        && player.field_70154_o == null) {
                    if (PlayerHelper.isSolid(player)) {
                        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 2.0, 3.0));
                        for (int i = 0; i < list.size(); i++) {
                            Entity entity1 = (Entity) list.get(i);
                            // EntityLightningTrail instances are left out even though they are
                            // EntityLivingBase. Targets must also be touchable and in the same
                            // world.
                            if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityLightningTrail)) {
                                EntityLivingBase entity = (EntityLivingBase) entity1;
                                if (PlayerHelper.canBeTouched(player, entity) && LegendsHelper.isInSameWorld(player, entity)) {
                                    if (entity instanceof EntityPlayer) {
                                        EntityPlayer target = (EntityPlayer) entity;
                                        // Player targets in the caster's guild or alliance are
                                        // skipped. A hit uses getProperDamage with 2.0F and true,
                                        // then applies slowness (100, 6) and knockback 0.5. It
                                        // repeats on each update while the target stays in the
                                        // box.
                                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                                            if (LegendsHelper.canAOEHit(player, entity)) {
                                                DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(entity, player, 5),
                                                        DamageHelper.getProperDamage(entity, player, 2.0F, true, false));
                                                LegendsEffects.addSlowness(entity, 100, 6);
                                                DamageHelper.knockback(entity, player, 0.5D);

                                                // When isWearingBlackFlash is true and the target is
                                                // a speedster, a second hit of interdimensional
                                                // damage at a flat 10.0F follows, and slowness (100,
                                                // 100) is added after the (100, 6) one.
                                                if (SuitCheckerHelper.isWearingBlackFlash(player) && LegendsHelper.isSpeedster(entity)) {
                                                    DamageHelper.attack(target, player, LegendsDamageSource.causeInterdimentionalDamage(entity, player, 5, false),
                                                            10.0F);
                                                    LegendsEffects.addSlowness(entity, 100, 100);
                                                }
                                            }
                                        }
                                    } else if (!(entity instanceof EntityPlayer)) {
                                        if (LegendsHelper.canAOEHit(player, entity)) {
                                            // Non-players get the same hit, but with false as the
                                            // fourth getProperDamage argument, plus the same
                                            // suit-and-speedster extra.
                                            DamageHelper.attack(entity, player, LegendsDamageSource.causeCombatDamage(entity, player, 5),
                                                    DamageHelper.getProperDamage(entity, player, 2.0F, false, false));
                                            LegendsEffects.addSlowness(entity, 100, 6);
                                            DamageHelper.knockback(entity, player, 0.5D);
                                            if (SuitCheckerHelper.isWearingBlackFlash(player) && LegendsHelper.isSpeedster(entity)) {
                                                DamageHelper.attack(entity, player, LegendsDamageSource.causeInterdimentionalDamage(entity, player, 5, false),
                                                        10.0F);
                                                LegendsEffects.addSlowness(entity, 100, 100);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
