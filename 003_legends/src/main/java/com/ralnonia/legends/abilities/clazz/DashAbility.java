/*
 * Implements a dash. Activation registers the ability with LegendsAbilities and gives the player a
 * forward burst of velocity, and each living tick while active keeps adding forward speed. Damage
 * taken while active is cut by a quarter unless its source carries the bypass tag. The hurt and
 * tick handlers act only on Player entities, and each calls the parent first.
 */
package com.ralnonia.legends.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class DashAbility extends LegendsAssignableAbility {
    private int duration = 15;
    private int damage = 0;
    /**
     * 15 + 40 = 55 ticks. The total counts the active window, and the description subtracts
     * duration to show 40.
     */
    private int cooldown = duration + 40;
    private float range = 0f;

    public DashAbility(String descriptionId, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(descriptionId, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();

        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Dash through attacks, voiding physical and projectile attacks"));

        return components;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            // Sources tagged to bypass reduction keep their full amount. Otherwise the amount is
            // scaled by 0.75, so 8 damage becomes 6.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            event.setAmount(event.getAmount() * 0.75F);
        }
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Registration comes before the push, so it happens even when impaired movement skips the
        // burst.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        if (!EntityHelper.isMovementImpaired(player)) {
            Vec3 forward = player.m_20154_();
            double speedRate = 1.25d;
            // Adds 1.25 times the forward vector to the first and third velocity components and
            // keeps the middle one. A forward vector of (0.6, y, 0.8) adds 0.75 and 1.0.
            player.m_20334_(player.m_20184_().f_82479_ + forward.f_82479_ * speedRate,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + forward.f_82481_ * speedRate);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity caster) {
        // Shares the lunge sound rather than having its own.
        return LegendsSounds.LUNGE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            Vec3 forward = player.m_20154_();
            // Uses the lower 0.75 when either of the two player checks holds, otherwise 0.81. This
            // push is added on every tick of the 15-tick window, on top of the initial 1.25 burst
            // from onActivate.
            double speedRate = player.m_20142_() || player.m_20096_() ? 0.75d : 0.81f;
            if (!EntityHelper.isMovementImpaired(player)) {
                // The velocity is only touched when movement is not impaired, matching the check
                // in onActivate.
                player.m_20334_(player.m_20184_().f_82479_ + forward.f_82479_ * speedRate,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + forward.f_82481_ * speedRate);
            }
        }
    }
}
