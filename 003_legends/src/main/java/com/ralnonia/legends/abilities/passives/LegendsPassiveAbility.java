/*
 * Base class for the passive abilities. It fixes their category to AbilityCategory.PASSIVE and
 * makes both modifier-adding methods return this subclass type, so registration code can chain
 * calls.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class LegendsPassiveAbility extends LegendsAbility {
    public LegendsPassiveAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory, AbilityCategory.PASSIVE);
    }

    @Override
    public LegendsPassiveAbility addAttributeModifier(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        super.addAttributeModifier(pAttribute,pUuid,pAmount,pOperation);
        return this;
    }

    @Override
    public MobEffect m_19472_(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        return addAttributeModifier(pAttribute,pUuid,pAmount,pOperation);
    }
}
