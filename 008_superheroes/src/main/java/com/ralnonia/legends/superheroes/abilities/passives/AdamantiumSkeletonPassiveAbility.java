/*
 * Lowers damage that a player with this passive takes from physical sources or
 * DamageTypes.f_268534_ by 15%, and for physical hits alone may strike back at the attacker for 5
 * damage. onHurt resolves the attacker from the source's m_7639_ entity first, then m_7640_,
 * skipping the player itself.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AdamantiumSkeletonPassiveAbility extends LegendsPassiveAbility {
    public AdamantiumSkeletonPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +
                ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "All Physical and Projectile attacks against you will be reduced by 15%" +
        ", with a 30% chance to cause 5 Recoil damage if physical."));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(event.getEntity() instanceof Player player) {
            if(player.m_21023_(this)) {
                // The reduction runs for either a physical source or the f_268534_ type; the
                // recoil below runs only for physical ones.
                if(LegendsDamageSource.isPhysical(event.getSource()) || event.getSource().m_276093_(DamageTypes.f_268534_)) {
                    // The reduction is set before the recoil roll and stands even if no attacker
                    // is found: 10.0 becomes 8.5.
                    event.setAmount((event.getAmount() * 0.85F));

                    if(LegendsDamageSource.isPhysical(event.getSource())) {
                        // Only rolls below 3 trigger recoil, and only for physical damage.
                        if(player.m_9236_().f_46441_.m_188503_(10) < 3) {
                            // The m_7639_ entity wins over the m_7640_ entity, and either must be
                            // a LivingEntity other than the player.
                            LivingEntity attacker = null;
                            Entity source = event.getSource().m_7639_();
                            if (source instanceof LivingEntity living && living != player) {
                                attacker = living;
                            } else {
                                Entity direct = event.getSource().m_7640_();
                                if (direct instanceof LivingEntity living && living != player) {
                                    attacker = living;
                                }
                            }

                            // Without a living attacker the method returns early, after the
                            // reduced amount has already been set.
                            if(attacker == null) {
                                return;
                            }

                            // Recoil is a fixed 5.0F from the player's m_269374_ damage source,
                            // not scaled by incoming damage; the swing and sound play whether or
                            // not m_6469_ succeeds.
                            attacker.m_6469_(player.m_269291_().m_269374_(player), 5.0F);
                            player.m_6674_(InteractionHand.MAIN_HAND);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0F, 1.0F);
                        }
                    }
                }
            }
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
