/*
 * Supplies a tooltip for the advanced HUD passive and keeps the effect visible to clients tracking
 * its holder. m_6385_ sends a ClientboundUpdateMobEffectPacket with a fixed 1200-duration
 * instance, m_6386_ sends a removal for ADVANCED_HUD, and startTracking resends the entity's own
 * instance to the trackers.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class AdvancedHudPassiveAbility extends LegendsPassiveAbility {
    public AdvancedHudPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +
                ChatFormatting.BLUE + this.getCategoryType().toString()));
        // The blank line separates the name and category from the description text.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Enhances your HUD with additional information such as" +
                " enemy health bars, weak points, and environmental data."));
        return list;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        // The removal names SuperHeroesAbilities.ADVANCED_HUD rather than this, and reaches every
        // client tracking the entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(),
                SuperHeroesAbilities.ADVANCED_HUD.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // The instance is built fresh with duration 1200 and all three flags false, so clients see
        // that duration whatever the server holds.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // The packet is sent only when EntityHelper.hasAbility passes, and its value comes from
        // the entity's m_21221_ map under ADVANCED_HUD.
        if (EntityHelper.hasAbility(entity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                    entity.m_21221_().get(SuperHeroesAbilities.ADVANCED_HUD.get())));
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
