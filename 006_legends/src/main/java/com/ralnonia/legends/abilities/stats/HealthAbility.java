/*
 * A passive stat effect that raises health to a dossier value of 500 plus 5 per level. Two
 * overridden hooks share a per-player capability flag. m_6386_ clamps a value above the m_21233_
 * limit and, for a player who is not a character, records it and clears the flag. When the flag is
 * clear, m_6385_ either restores the recorded value or applies INITIATED, then sets the flag so
 * that step runs once until m_6386_ clears it again. Entities that are not players are only
 * clamped.
 */
package com.ralnonia.legends.abilities.stats;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

public class HealthAbility extends LegendsPassiveAbility {

    /**
     * Together with the per-level step these give getDossierHealth(level) = 500 + 5 * level.
     */
    public static final int DOSSIER_BASE_HEALTH = 500;
    public static final int HEALTH_PER_PASSIVE_LEVEL = 5;

    protected final double multiplier;

    public HealthAbility(String name, MobEffectCategory category, double multiplier) {
        super(name, category);
        this.multiplier = multiplier;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(entity, pAttributeMap, pAmplifier);

        if (entity instanceof Player) {
            // Character players skip this block entirely, so their flag and stored value are left
            // as they were.
            if (!ArmorHelper.isPlayerACharacter((Player) entity)
                    && entity.m_21223_() > entity.m_21233_()) {
                ((Player) entity).getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // Clearing the flag lets the next m_6385_ call act again.
                    cap.setHealthChanged(false);
                    // Remember the health above the new maximum before clamping it.
                    cap.setTransitionedHealth(((Player) entity).m_21223_());
                });
                // Clamp happens after the value is stored, otherwise the stored amount would
                // already be the lowered one.
                entity.m_21153_(entity.m_21233_());
            }
        } else {
            // Other entities get the clamp alone, with no capability state.
            if (entity.m_21223_() > entity.m_21233_())
                entity.m_21153_(entity.m_21233_());
        }
    }
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(entity, pAttributeMap, pAmplifier);

        if (entity instanceof Player) {
            ((Player) entity).getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // Runs only once per cleared flag; later calls are no-ops until m_6386_ resets it.
                if (!cap.hasHealthChanged()) {
                    // Restoring requires a character player whose chest item passes m_41782_ and
                    // whose m_41784_ compound holds a "lastHealth" value above 20; any other
                    // player gets INITIATED.
                    if (ArmorHelper.isPlayerACharacter((Player) entity) && ArmorHelper.getArmor((Player) entity, EquipmentSlot.CHEST).m_41782_() &&
                            ArmorHelper.getArmor((Player) entity, EquipmentSlot.CHEST).m_41784_().m_128441_("lastHealth") &&
                            ArmorHelper.getArmor((Player) entity, EquipmentSlot.CHEST).m_41784_().m_128457_("lastHealth") > 20.0F) {

                        // Restore the health remembered when the modifiers were removed.
                        if (cap.getTransitionedHealth() > 0.0F)
                            entity.m_21153_(cap.getTransitionedHealth());

                    } else {
                        LegendsAbilities.addEffect(entity, LegendsAbilities.INITIATED.get(), 20, 1);
                    }

                    // Set in both branches, including when the stored value was 0 and nothing was
                    // restored.
                    cap.setHealthChanged(true);
                }
            });
        }
    }

    /**
     * Amplifier is zero-based, so amplifier 0 uses level 1: 505 - 20 = 485, and amplifier 2 gives
     * 515 - 20 = 495.
     */
    @Override
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        // Player base health is 20; the modifier adds the rest of the dossier health for this level.
        return getDossierHealth(pAmplifier + 1) - 20.0D;
    }

    public static int getDossierHealth(int level) {
        return DOSSIER_BASE_HEALTH + HEALTH_PER_PASSIVE_LEVEL * level;
    }

    /**
     * Four tooltip lines: gray name, blue "Stat" category, a blank spacer, then the description.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + "Stat"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The amount of damage you can take before death. Is measured in health points."));
        return list;
    }
}
