package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Passive of the Power Cosmic: while its holder holds the use key, energy damage is absorbed
 * instead of taken. The client reports holding and letting go; the server keeps who is holding.
 */
public class EnergyAbsorptionPassiveAbility extends TooltipPassiveAbility {
    public static final TagKey<DamageType> ABSORBABLE = LegendsDamageTags.ENERGY;
    private static final Set<UUID> HOLDING = new HashSet<>();
    private static boolean wasHolding;

    public EnergyAbsorptionPassiveAbility(String name, MobEffectCategory category) {
        super(name, category, "Hold use to absorb incoming energy attacks.");
    }

    public static void handleHold(Player player, boolean holding) {
        if (holding) {
            HOLDING.add(player.m_20148_());
        } else {
            HOLDING.remove(player.m_20148_());
        }
    }

    /**
     * Client tick: tells the server when the use key starts or stops being held by a holder.
     */
    public static void tickInput() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        boolean holding = player != null && EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_ABSORPTION.get())
                && Minecraft.m_91087_().f_91066_.f_92095_.m_90857_();
        if (holding != wasHolding) {
            wasHolding = holding;
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(holding
                    ? ServerPacketSyncRightClick.SURFER_ABSORB_START : ServerPacketSyncRightClick.SURFER_ABSORB_STOP));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (HOLDING.contains(event.getEntity().m_20148_()) && event.getSource().m_269533_(ABSORBABLE)) {
            event.setCanceled(true);
        }
    }
}
