/*
 * Runs a short close-range flurry tracked in MULTISTRIKE. start loads duration * 20, and timers
 * counts it down by one at the end of every player tick until it reaches 0. onAbilities damages
 * and slows each eligible living thing in a box widened by 2 on each axis, on every player update
 * while the count is above 0. The count is the only state these methods share, so the flurry stops
 * on its own once the countdown runs out.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.status.StatusAbility;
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
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityMultiStrike extends TimedAbility {
    public AbilityMultiStrike(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityMultiStrike(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Strike your target multiple times in rapid succession, increasing your damage output while stunning opponents for 5 seconds.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // Any start while the count is below duration * 20 resets it to the full length. For
        // example, duration 3 sets 60 ticks, which is three seconds at 20 ticks per second.
        if (LegendsProperties.MULTISTRIKE.get(player) != duration * 20)
            LegendsProperties.MULTISTRIKE.set(player, duration * 20);
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;

            // The countdown runs on both sides, since there is no side check, one step per END
            // tick: 60 reaches 0 after 60 ticks. The clamp keeps a negative value from lingering.
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.MULTISTRIKE.get(player) > 0)
                    LegendsProperties.MULTISTRIKE.incrWithoutNotify(player, -1);
                LegendsProperties.MULTISTRIKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Hits are not spaced out on a cadence. A target that stays inside the 2-block box is
            // hit on every update while the count is above 0.
            if (LegendsProperties.MULTISTRIKE.get(player) > 0) {
                List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
                for (int i = 0; i < list.size(); i++) {
                    Entity entity1 = (Entity) list.get(i);
                    if (entity1 instanceof EntityLivingBase) {
                        EntityLivingBase entity = (EntityLivingBase) entity1;
                        if (PlayerHelper.canBeTouched(player, entity)) {
                            // Player targets must be outside the caster's guild and alliances and
                            // pass canAOEHit. Their damage comes from getProperDamage with a fixed
                            // 2.0F and true.
                            if (entity instanceof EntityPlayer) {
                                EntityPlayer target = (EntityPlayer) entity;
                                if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                                    if (LegendsHelper.canAOEHit(player, entity)) {
                                        DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(entity, player, 5),
                                                DamageHelper.getProperDamage(entity, player, 2.0F, true, false));
                                        LegendsEffects.addSlowness(entity, 100, 10);
                                    }
                                }
                            } else if (!(entity instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity)) {
                                    // Non-players get StatusAbility.strength.getAmplifier(player)
                                    // + 2 with false instead. For example, amplifier 1 gives 3.
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeCombatDamage(entity, player, 5),
                                            DamageHelper.getProperDamage(entity, player, StatusAbility.strength.getAmplifier(player) + 2, false, false));
                                    LegendsEffects.addSlowness(entity, 100, 10);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
