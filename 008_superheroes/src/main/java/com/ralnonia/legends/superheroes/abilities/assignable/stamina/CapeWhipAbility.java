/*
 * Implements a short area cape swing. Activation stores damage and cooldown, with the
 * ENHANCED_CAPE perk raising damage and cutting cooldown, and plays the cyclone animation. Each
 * tick of a narrow window while the ability is active, update damages, knocks back and debuffs
 * every qualifying living entity around the player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CapeWhipAbility extends LegendsAssignableAbility {
    /**
     * The active length of 15 ticks equals the upper bound of the hit window in update, so hits
     * can land until the ability ends.
     */
    private int duration = 15;
    private int damage = 15;
    /**
     * The stored cooldown is 75, and the tooltip subtracts the duration to show 60.
     */
    private int cooldown = duration + 60;
    private float range = 6.0f;

    public CapeWhipAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The tooltip shows the base 15 even for perk holders, who are stored 25.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Whip your cape in an aoe, dealing damage and knocking back all enemies around you. While deflecting projectiles."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity living) {
        return LegendsSounds.SWING;
    }



    @Override
    public void onActivate(Player player, Map<Integer, Boolean> mode) {
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ENHANCED_CAPE.get())) {
            // With the perk, stored damage is 15 + 10 = 25 and the cooldown is 75 - 20 = 55.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage + 10, cooldown - 20, range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage, cooldown, range);
        }
        AnimationHelper.playAnimation(player,  SuperHeroesAnimations.CAPE_CYCLONE);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Hits run only on ticks 5 through 15 inclusive, an 11-tick window, and each tick tries to
        // hit every entity in range again.
        if (event.getEntity() instanceof Player entity && (this.isActive(entity) &&
                this.getCurrentTick(entity) <= 15 && this.getCurrentTick(entity) >= 5)) {
                // The box is grown by the range field directly, not by the per-player stored
                // range.
                for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(range))) {
                    if (entity.m_142582_(living) && living != entity && !entity.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        // Knockback and debuffs follow only when the hurt call accepts the damage.
                        if (living.m_6469_(entity.m_9236_().m_269111_().m_269075_(entity), this.getDamage(entity))) {
                            // Players are pushed with strength 5.0, other entities with 1.5.
                            if (living instanceof Player) {
                                DamageHelper.knockback(living, entity, 5.0f);
                            } else {
                                DamageHelper.knockback(living, entity, 1.5f);
                            }
                            if (!living.m_9236_().f_46443_) {
                                // The perk raises the f_19597_ effect's level from 1 to 6, for 40
                                // ticks either way.
                                if (MasteryUtil.getPlayerCharacterPerks(entity).contains(RegisterSuperheroesPerks.ENHANCED_CAPE.get())) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                } else {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 1);
                                }
                                // GROUNDED is applied for 60 ticks regardless of the perk.
                                LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 60, 1);
                            }
                        }
                    }
                }

        }
    }

}
