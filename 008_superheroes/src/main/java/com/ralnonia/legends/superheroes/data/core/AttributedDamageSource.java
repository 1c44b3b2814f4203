/*
 * A DamageSource subclass whose m_6157_ override, when m_7639_ returns an entity, builds a
 * Component from the key "death.attack.<m_19385_()>.player" with the victim's and that entity's
 * m_5446_ values; otherwise it falls back to the inherited DamageSource result.
 */
package com.ralnonia.legends.superheroes.data.core;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

class AttributedDamageSource extends DamageSource {
    AttributedDamageSource(Holder<DamageType> damageType, Entity direct, Entity attacker) {
        super(damageType, direct, attacker);
    }

    @Override
    public Component m_6157_(LivingEntity victim) {
        var attacker = this.m_7639_();
        // With no attacker there is nothing to supply as the key's second argument, so the
        // superclass result is used.
        if (attacker == null) return super.m_6157_(victim);
        return Component.m_237110_(
                "death.attack." + this.m_19385_() + ".player",
                victim.m_5446_(),
                attacker.m_5446_()
        );
    }
}
