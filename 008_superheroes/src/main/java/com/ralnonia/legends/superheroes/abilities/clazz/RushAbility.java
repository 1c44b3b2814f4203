/*
 * Rush ability. onActivate plays the rush animation and then registers duration, cost, damage,
 * cooldown and range. While the ability is active, update works by tick count. It calls m_6135_ on
 * the first ticks and pushes the player along m_20154_() while damping the middle velocity
 * component. Until tick 35 it damages nearby entities; each successful hit applies knockback and
 * two effects.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RushAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private int duration = 40;
    private int damage = 5;
    /**
     * Fixed at 40 + 100 = 140 when built, so getDescription shows 140 - 40 = 100.
     */
    private int cooldown = duration + 100;
    private float range = 2.5F;

    public RushAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rush towards an opponent, knocking them back."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.RUSH.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RUSH);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.RUSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity livingEntity =  event.getEntity();

        if (livingEntity instanceof Player player && isActive(player)) {
            Vec3 velocity = player.m_20154_();
            // A constant 0.6, with no dependence on m_20096_().
            double velocityMultiplier = 0.6F;

            int currentTick = getCurrentTick(player);

            // Inclusive check, so m_6135_ is called on every tick up to and including 5.
            if(currentTick <= 5) {
                player.m_6135_();
            }

            // On ticks below 30, unless movement is impaired, the first and third components gain
            // 0.6 times m_20154_() and the middle component is divided by 5 (0.5 becomes 0.1).
            // Ticks 30 to 39 leave velocity alone.
            if (currentTick < 30 && !EntityHelper.isMovementImpaired(player)) {
                player.m_20334_(player.m_20184_().f_82479_ + velocity.f_82479_ * velocityMultiplier,
                        player.m_20184_().f_82480_ / 5,
                        player.m_20184_().f_82481_ + velocity.f_82481_ * velocityMultiplier);
            }

            // The entity search runs on every active tick. Only the currentTick < 35 term in the
            // filter below stops hits from tick 35 onwards.
            List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
            for (LivingEntity livingHostile : nearbyEntities) {
                if (player.m_142582_(livingHostile) &&
                        livingHostile != player && !player.m_7307_(livingHostile) &&
                        !(livingHostile instanceof ArmorStand && ((ArmorStand) livingHostile).m_31677_()) && currentTick<35) {

                    // The damage source comes from m_269111_().m_269075_(player), with the amount
                    // getDamage(player), 5 by default. Knockback and effects follow only when
                    // m_6469_ returns true, and the same target can be hit on several ticks.
                    if(livingHostile.m_6469_(player.m_9236_().m_269111_().m_269075_(player), getDamage(player))) {
                        DamageHelper.knockback(livingHostile, player, 1.5F);

                        if (!livingHostile.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingHostile, MobEffects.f_19597_, 40, 2);
                            // GROUNDED is a holder read with get() and cast to MobEffect. It gets
                            // arguments 40 and 10, alongside f_19597_ with 40 and 2.
                            LegendsAbilities.addEffect(livingHostile, (MobEffect) LegendsAbilities.GROUNDED.get(), 40, 10);
                        }
                    }
                }
            }
        }
    }
}
