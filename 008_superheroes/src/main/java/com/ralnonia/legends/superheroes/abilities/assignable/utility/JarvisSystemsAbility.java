/*
 * Gives the player an ability whose only job is to open the Stark Systems control screen. It
 * carries no duration, cost or cooldown logic of its own. Activation is a single call into
 * StarkSystemsService, made only for a server-side player. Everything else here is the tooltip
 * text shown for the ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class JarvisSystemsAbility extends LegendsAssignableAbility {

    private int duration = 0;
    private int cooldown = 0;

    public JarvisSystemsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type) {
        super(name, mobEffectCategory, categoryType, type, 0);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        // Category and type are joined directly into the string, so their toString output is what
        // appears in the tooltip.
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.AQUA) + "Open your personal Stark Systems command network."));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Name individual suits, deploy your worn armor into Sentry or Donning configuration, control owned armor units, and inspect every option through contextual J.A.R.V.I.S guidance."));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Includes routed remote suit recall, immediate host delivery, House Party, Iron Legion, and safe fleet stand-down protocols."));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.DARK_GRAY) + "Energy Output remains a separate quick-control utility."));

        return description;
    }

    public void onActivate(Player player, Map<Integer, Boolean> abilities) {
        // Only the server instance opens the screen; a client-side activation falls through and
        // does nothing.
        if (player instanceof ServerPlayer serverPlayer) {
            StarkSystemsService.openControlScreen(serverPlayer);
        }
    }

}
