/*
 * Gives the caster a speed boost on cast and, on each tick while active, puts four effects on
 * nearby living entities that pass a set of checks. onActivate registers the ability with its
 * 40-tick duration, cost, damage, 200-tick cooldown and range, then adds the speed boost when the
 * level flag f_46443_ is false. update runs after the parent tick logic, sweeps a box around the
 * caster and re-applies 80-tick effects to each entity that passes. getDescription builds the
 * tooltip lines from the same fields.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GoblinsDreadAbility extends LegendsAssignableAbility {

    private int duration = 40;
    /**
     * Computed once when the object is built, as 40 + 160 = 200, so it includes the active time;
     * changing duration later does not change cooldown.
     */
    private int cooldown = duration + 160;
    /**
     * Only the tooltip reads this field, because getRange returns its own literal 10, so the two
     * values must be changed together.
     */
    private final float range = 10F;
    public GoblinsDreadAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectType, category, type, cost);

    }

    @Override
    public List<Component> getDescription() {
        List<Component> d = new ArrayList<>();
        d.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Category: " + ChatFormatting.BLUE +this.getCategoryType().toString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Type: " + ChatFormatting.BLUE +this.getType().toString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the ability ends: 200 - 40 = 160 ticks.
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Range: " + ChatFormatting.BLUE + range));
        d.add(Component.m_237113_(" "));
        d.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a terrifying sonic scream that slows and disorients enemies. Making them take 5% more damage in the process while giving you 8% Speed Boost."));
        return d;
    }

    @Override
    public double getRange(LivingEntity player) {
        return 10;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.GOBLIN_DREAD;
    }
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
        // Runs the speed boost only when f_46443_ is false, for 80 ticks at amplifier 4, which
        // outlasts the 40-tick active time.
        if(!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, LegendsAbilities.SPEED_BOOST.get(), 80, 4);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // Acts only when f_46443_ is false, the entity is a Player and the ability is active, so
        // matching targets get their effects renewed on every tick of the 40.
        if(!player.m_9236_().f_46443_ && player instanceof  Player p && isActive(player)){
            // Grows the caster's bounding box by 10 on every axis, so the sweep is a cube and not
            // a sphere.
            AABB rangeBox = p.m_20191_().m_82400_(getRange(p));
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, rangeBox)) {
                // A target must pass all five checks: m_142582_, not being the caster, failing
                // m_7307_, not being an ArmorStand for which m_31677_ is true, and the targeting
                // test capped at 10.
                if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity)  && !(entity instanceof ArmorStand st && st.m_31677_()) && p.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(10))) {
                    // Each effect lasts 80 ticks, so an entity caught on the last active tick
                    // keeps it for 80 ticks after the ability ends.
                    LegendsAbilities.addEffect(entity,MobEffects.f_19597_,80,4);
                    LegendsAbilities.addEffect(entity,LegendsAbilities.GROUNDED.get(),80,5);
                    LegendsAbilities.addEffect(entity,MobEffects.f_19604_,80,5);
                    LegendsAbilities.addEffect(entity,SuperHeroesAbilities.GOBLIN_DREAD_MARK.get(),80,1);
                }
            }
        }
    }
}
