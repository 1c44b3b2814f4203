/*
 * Makes its holder invisible for 140 ticks and adds 5 to the damage they deal while the ability is
 * active. onActivate starts the run, applies the first invisibility, broadcasts a visual-effect
 * packet and plays a sound. update then keeps invisibility topped up, onHurt adds the bonus, and
 * resetTicks strips invisibility when the ability is reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AlienCloakAbility extends LegendsAssignableAbility {

    private int duration = 7 * 20;
    private ResourceLocation cloakFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_alien_cloak");
    /**
     * 740 ticks measured from activation: the 140-tick duration plus 600 ticks.
     */
    private int cooldown = duration + 30 * 20;

    public AlienCloakAbility(String name, MobEffectCategory category, AbilityCategory playerAbilityType, AbilityType abilityType) {
        super(name, category, playerAbilityType, abilityType, 0);
    }

    public List<Component> getDescription() {
        return List.of(Component.m_237113_(ChatFormatting.GRAY + "Deploy an adaptive alien cloak for 7 seconds. Attacking and using abilities will not break it, and attacks deal +5 damage."));
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            // The initial invisibility lasts the whole duration at level 10; update still renews
            // it each tick.
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, duration, 10);
            // The entity id and the cloakFx resource tell receivers what to play and on whom; the
            // last argument is 0.
            ClientPacketPlayEntityEffect packet = new ClientPacketPlayEntityEffect(player.m_19879_(), cloakFx, 0);
            // A ServerPlayer also receives the packet itself; any other Player only reaches the
            // entities tracking it.
            if (player instanceof ServerPlayer serverPlayer) {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, serverPlayer);
            } else {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, player);
            }
        }
        // Outside the side check, so the sound plays on both sides, at volume 0.65 and pitch 1.7.
        player.m_5496_(SoundEvents.f_11739_, 0.65f, 1.7f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // The renewed effect lasts only 5 ticks, so invisibility lapses within 5 ticks after
            // the ability stops being active.
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                // Keep refreshing invisibility while the ability is active so attacking or using abilities does not break it.
                LegendsAbilities.addEffect(player, MobEffects.f_19609_, 5, 10);
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Deal +5 damage when the player is attacking while the ability is active.
        if (event.getSource().m_7639_() instanceof Player attacker && this.isActive(attacker)) {
            // The bonus is flat, so a hit of 3 becomes 8. It depends on the attacker's state, not
            // on who is hurt.
            event.setAmount(event.getAmount() + 5.0f);
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean active) {
        super.resetTicks(livingEntity, active);
        // Removes invisibility on every reset, so the long initial effect cannot outlast the
        // ability.
        livingEntity.m_21195_(MobEffects.f_19609_);
    }
}
