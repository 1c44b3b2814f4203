/*
 * Passive that mirrors VIBRATE_EFFECT to clients tracking its holder: a removal packet when the
 * effect is removed, a fixed 1200-tick update when it is added, and the stored instance when
 * tracking starts. Unlike the other passives in this package, it shows its HUD icon, and it
 * implements IVoidMoves.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Adds IVoidMoves to LegendsPassiveAbility without declaring any members of its own for that
 * interface.
 */
public class VibrateEffectAbility extends LegendsPassiveAbility implements IVoidMoves {
    public VibrateEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        // Returns true, so this passive's icon is drawn on the HUD.
        return true;
    }

    @Override
    public void m_6386_(LivingEntity living, AttributeMap map, int amplifier) {
        super.m_6386_(living, map, amplifier);
        // Runs after the superclass removal logic and targets only clients tracking the entity via
        // TRACKING_ENTITY.
        PacketDistributor.TRACKING_ENTITY.with(() -> living).send(new ClientboundRemoveMobEffectPacket(living.m_19879_(), SuperHeroesAbilities.VIBRATE_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity living, AttributeMap map, int amplifier) {
        super.m_6385_(living, map, amplifier);
        // Clients receive a new 1200-tick instance with the given amplifier and all flags false,
        // whatever the real instance holds.
        PacketDistributor.TRACKING_ENTITY.with(() -> living).send(new ClientboundUpdateMobEffectPacket(living.m_19879_(), new MobEffectInstance(this, 1200, amplifier,
                false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if(EntityHelper.hasAbility(target, this)){
            // The current instance is read from m_21221_ only after hasAbility confirms the target
            // holds this effect.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.VIBRATE_EFFECT.get())));
        }
    }
}
