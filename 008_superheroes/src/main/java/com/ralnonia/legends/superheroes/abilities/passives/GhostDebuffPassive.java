/*
 * Makes an entity carrying this effect take 25% more hurt damage. On each hit it drains 5 mana
 * from a player who has at least 5, and with 20% odds it adds two short vanilla effects. The
 * remaining overrides mirror the effect to tracking clients, and shouldRenderIcon returns true.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class GhostDebuffPassive extends LegendsPassiveAbility {
    private final Map<LivingEntity, Boolean> soundPlayedMap = new HashMap<>();

    public GhostDebuffPassive(String name, MobEffectCategory categoryType) {
        super(name, categoryType);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity().m_21023_(this)) {
            event.setAmount(event.getAmount() * 1.25f);
            if (event.getEntity() instanceof Player player) {
                // A player with 1 to 4 mana loses none, since only a full 5 is ever taken.
                if (AttributeHelper.getMana(player) >= 5) {
                    AttributeHelper.consumeMana(player, 5);
                }
            }
            // About one hit in five, whenever the random float is at most 0.20, adds effects
            // lasting 40 ticks at amplifiers 10 and 5.
            if (event.getEntity().m_217043_().m_188501_() <= 0.20F) {
                LegendsAbilities.addEffect(event.getEntity(), MobEffects.f_19610_, 40, 10);
                LegendsAbilities.addEffect(event.getEntity(), MobEffects.f_19597_, 40, 5);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(pLivingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.GHOST_DEBUFF.get()));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(pLivingEntity, attributeMap, amplifier);
        // Clients receive a 1200-tick instance with its three flags off, whatever duration the
        // entity's own instance has left.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 24 * 50, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The packet reaches every player tracking target, not only the new tracker.
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target)
                    .send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.GHOST_DEBUFF.get())));
        }
    }
}
