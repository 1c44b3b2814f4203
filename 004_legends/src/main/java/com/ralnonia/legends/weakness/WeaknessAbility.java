/*
 * Holds a weakness's damage filter, trigger chance, cooldown, text and reaction, and checks the
 * numbers once at construction. WeaknessManager reads them through matches, isExposed, the two
 * getters and applyReaction when deciding whether a weakness triggers and what it does. Subclasses
 * override isExposed so a weakness can trigger from the entity's state rather than from damage.
 */
package com.ralnonia.legends.weakness;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WeaknessAbility extends LegendsPassiveAbility {
    private final Predicate<DamageSource> damage;
    private final Consumer<LivingEntity> reaction;
    private final float chance; private final int cooldown; private final String description;

    public WeaknessAbility(String id, Predicate<DamageSource> damage, float chance, int cooldown, String description, Consumer<LivingEntity> reaction) {
        super(id, MobEffectCategory.NEUTRAL);
        // Chance must be a finite value from 0 to 1, and NaN fails isFinite before the range
        // tests. A cooldown of at least 20 ticks is never shorter than the 20-tick guard that
        // WeaknessManager.expose writes before each roll.
        if (!Float.isFinite(chance) || chance < 0 || chance > 1 || cooldown < 20) throw new IllegalArgumentException("Invalid weakness probability or cooldown: " + id);
        this.damage=damage; this.reaction=reaction; this.chance=chance; this.cooldown=cooldown; this.description=description;
    }

    public boolean matches(DamageSource source){return damage.test(source);}
    /**
     * The base weakness is never exposed by state alone, so it triggers only from damage that
     * matches.
     */
    public boolean isExposed(LivingEntity entity){return false;}
    public float getTriggerChance(){return chance;} public int getTriggerCooldown(){return cooldown;}
    public void applyReaction(LivingEntity entity){reaction.accept(entity);}
    public Component getWeaknessDescription(){return Component.m_237113_(description);}

    @Override public List<Component> getDescription() {
        // The first line comes from the inherited m_19482_, followed by this weakness's own text
        // and two fixed lines.
        return List.of(m_19482_(), getWeaknessDescription(),
                Component.m_237113_("Triggers a debuff after exposure. Repeated hits share a cooldown."),
                Component.m_237113_("When matching damage triggers the weakness: +5% damage, or +10% for a hit of at least 40 damage after defenses. Applies once per hit."));
    }
}
