/*
 * Implements a stamina ability that lunges the player forward and damages nearby living entities,
 * with damage raised when m_46462_ is true and raised further on moon phase 0. onActivate plays
 * the LUNAR_STRIKE animation and registers duration, cost, damage, cooldown and range through
 * LegendsAbilities.setAbility. update then acts only while isActive holds and drives every step
 * from getCurrentTick. Movement and hits both happen only in the first half of the duration and
 * only while the player's movement is not impaired. A hit that lands adds knockback and, when the
 * target's f_46443_ is false, the GROUNDED effect.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LunarStrikeAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private int duration = 30;
    private int damage = 20;
    /**
     * Stored as duration plus 40, 70 in all; the description subtracts duration, so it lists 40.
     */
    private int cooldown = duration + 40;
    private float range = 2F;

    public LunarStrikeAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Harnessing the mystical energy of the night, your strikes grow stronger as darkness falls, " +
                "reaching its peak under a full moon. Swiftly kick your target, following it with another crippling leg strike."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.LUNAR_STRIKE.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LUNAR_STRIKE);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity instanceof Player player && this.isActive(player)) {
            // This swing sound plays once, at tick 10 in the middle of the lunge, in addition to
            // the cast sound.
            if (this.getCurrentTick(player) == 10)
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8F, 1F);
            Vec3 look = player.m_20154_();
            // The larger push of 0.26 is used only when both m_20142_ and m_20096_ are false;
            // otherwise the push is 0.18.
            double forwardScale = (!player.m_20142_() && !player.m_20096_()) ? 0.26F : 0.18F;

            if (!EntityHelper.isMovementImpaired(player)) {
                // m_6135_ is called only on ticks up to 2 and only while m_20096_ holds, so a cast
                // made in the air skips it.
                if (this.getCurrentTick(player) <= 2 && player.m_20096_())
                    player.m_6135_();

                // Ticks 3 to 15 form the lunge, since half of the 30 duration is 15; integer
                // division rounds an odd duration down.
                if (this.getCurrentTick(player) <= (this.duration / 2) && this.getCurrentTick(player) > 2) {
                    // Adds forwardScale times look to the first and third motion components on
                    // each lunge tick and sets the middle component to 0.
                    player.m_20334_(player.m_20184_().f_82479_ + (forwardScale * look.f_82479_), 0, player.m_20184_().f_82481_ + (forwardScale * look.f_82481_));
                    // Candidates must lie inside the box inflated by the range field, not
                    // getRange(player), and must pass m_142582_. Each lunge tick scans again, so
                    // one target can be hit on several ticks.
                    for (LivingEntity entity : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), player::m_142582_)) {
                        if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_()) && this.getCurrentTick(player) <= 20) {
                            boolean midnight = player.m_9236_().m_46462_();
                            // Moon phase 0 is the full moon
                            boolean fullMoon = midnight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                            // If getDamage returns the registered 20, a hit deals 30 on phase 0
                            // while m_46462_ holds, 25 on other phases while it holds, and 20
                            // otherwise; the float sum is truncated to int.
                            int amplifier = (int) (fullMoon ? this.getDamage(player) + 10F : midnight ? this.getDamage(player) + 5F : this.getDamage(player));
                            // Knockback and GROUNDED are applied only when m_6469_ returns true,
                            // so a hit that is refused adds neither.
                            if (entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), amplifier)) {
                                DamageHelper.knockback(entity, player, 0.4F);
                                // The effect is added only where f_46443_ is false, lasting 40
                                // with amplifier 10.
                                if (!entity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
