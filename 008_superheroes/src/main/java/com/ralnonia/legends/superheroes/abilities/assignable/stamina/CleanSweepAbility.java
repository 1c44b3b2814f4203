/*
 * Implements a staff sweep that can only start and keep hitting while a bo staff is in the main
 * hand. onActivate checks the held item, plays the sweep animation and stores the ability values
 * for the player. During a fixed tick window, update damages every eligible living entity in a
 * wide box around the player, applies an effect to each one hit, and gives each hit a 50% roll to
 * knock the target prone. Damage is the stored ability damage alone, with no melee damage added.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CleanSweepAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private int duration = 40;
    private int damage = 10;
    /**
     * Cooldown includes the duration: 40 + 200 = 240 ticks, shown in the description as 240 - 40 =
     * 200 ticks.
     */
    private int cooldown = duration + 200;
    /**
     * Used as the box growth on each axis, so the search reaches 9 blocks beyond the player's box
     * in x, y and z.
     */
    private float range = 9f;

    public CleanSweepAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, category, abilityType, defaultCost);
    }


    @Override
    public List<Component> getDescription() {

        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_( " "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Use your staff's extended reach to trip your opponent, dealing great damage. " +
                "Every hit has a 50% to knock them prone for 2 seconds."));

       return description;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.CLEAN_SWEEP.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> tokens) {
        // An empty main hand or any other item refuses activation; only a server player is told
        // why.
        if(!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == SuperHeroesItems.BO_STAFF.get()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLEAN_SWEEP);
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        } else {
            if(player instanceof ServerPlayer serverPlayer){
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);


        if (event.getEntity() instanceof Player player) {

            // The staff is checked again every tick, so switching items mid-sweep stops further
            // hits while the ability itself stays active.
            if (isActive(player) && !player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == SuperHeroesItems.BO_STAFF.get()) {

                player.m_6210_();

                // The hit window is ticks 6 to 34 inclusive, 29 ticks, with a fresh search each
                // tick.
                if (getCurrentTick(player) > 5 && getCurrentTick(player) < 35) {

                    List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));

                    for (LivingEntity e : entities) {
                        if (!player.m_142582_(e) || e == player || player.m_7307_(e) || (e instanceof ArmorStand armorStand && armorStand.m_31677_()))
                            continue;

                        // Effects and the prone roll run only if the hurt call reports success.
                        if (e.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), e, player, 40, false, true), getDamage(player))) {

                            // The hit sound is played at the attacker, not at the target.
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1);
                            if (!e.m_9236_().f_46443_) {
                                // Each successful hit applies this effect for 40 ticks at
                                // amplifier 10, server-side only.
                                LegendsAbilities.addEffect(e, MobEffects.f_19597_, 40, 10);
                            }

                            // The roll is 0 to 9, so rand < 5 passes on 5 of 10 values, the 50%
                            // chance in the description.
                            int rand = player.m_9236_().f_46441_.m_188503_(10);

                            // roll to knock the target prone
                            if (rand < 5) {
                                // The two prone-related effects last 40 ticks, matching the 2
                                // seconds in the description, and are added only on the server.
                                if (!e.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(e, MobEffects.f_19610_, 40, 1);
                                    LegendsAbilities.addEffect(e, LegendsAbilities.PRONE.get(), 40, 10);
                                }
                                // Only player targets that are on the ground get the extra
                                // movement call and the prone animation; other targets receive
                                // just the effects.
                                if (e instanceof Player player1 && player1.m_20096_()) {
                                    player1.m_6135_();
                                    AnimationHelper.playAnimation(player1, LegendsAnimations.PRONE);
                                }
                            }
                        }

                    }

                }

            }

        }
    }
}
