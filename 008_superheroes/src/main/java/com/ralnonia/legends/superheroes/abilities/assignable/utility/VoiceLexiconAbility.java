/*
 * Opens a language interface on the activating player's screen. When run on the server, activation
 * sends an open-screen packet to that player; the tooltip describes transmission and reception
 * modes. No duration, cost or cooldown is registered here.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenVoiceLexiconScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class VoiceLexiconAbility extends LegendsAssignableAbility {
    public VoiceLexiconAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, mobEffectCategory, abilityCategory, abilityType, 0);
    }

    /**
     * Tooltip lines: the effect's display name, followed by fixed text for the two translation
     * modes.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Open your suit or Willpower Ring's universal language interface."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Transmission: " + ChatFormatting.GRAY + "Translate what you type before it reaches chat."));
        list.add(Component.m_237113_(ChatFormatting.DARK_AQUA + "Reception: " + ChatFormatting.GRAY + "Auto-detect and translate incoming player chat locally."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Only a server-side player is sent the packet. On the client this call does nothing, so
        // the screen opens once, when the server's packet arrives.
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketOpenVoiceLexiconScreen(), serverPlayer);
        }
    }

}
