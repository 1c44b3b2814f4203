/*
 * Turns the worn suit into a separate sentry entity. Activation is refused while the EMP effect is
 * present. Otherwise it starts the ability's timer, cost and cooldown, spawns an IronManSentry
 * built from the current suit at the player's position, and empties the four armor slots. For a
 * server player it then passes that sentry to StarkSystemsService.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SentryModeAbility extends LegendsAssignableAbility {
    /**
     * Field initialisers run in declaration order, so cooldown is computed from duration's value
     * of 20 and comes out at 100.
     */
    private int duration = 20,
            cooldown = 5*duration;

    public SentryModeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType,0);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {
        // The EMP check returns before setAbility is reached, so a blocked attempt charges no cost
        // and starts no cooldown.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer sp) {
                sp.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            // The spoken warning plays only when the character's suit is an IronMan, while the
            // chat message above goes to any ServerPlayer.
            if(ArmorHelper.getCharacter(player).getSuit() instanceof IronMan){
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1.0f);
            }
            return;
        }

        LegendsAbilities.setAbility(player, this, duration,getDefaultCost(), 0, cooldown, 0);
        sentrySuit(player);
    }

    private void sentrySuit(Player player){
        // The sentry is built from the suit the player wears right now. This must happen before
        // the armor slots are cleared below, while the suit is still equipped.
        IronManSentry sentry = new IronManSentry(player.m_9236_(), LegendsSuit.getSuit(player), player);

        // The sentry is placed at the player's m_20182_ position before it is added to the
        // player's level.
        sentry.m_146884_(player.m_20182_());
        player.m_9236_().m_7967_(sentry);

        /* the player's suit is taken off and floats around as a sentry entity */

        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);

        if (player instanceof ServerPlayer sp) {
            // Only a ServerPlayer reaches this call, and it receives the sentry that was just
            // spawned.
            StarkSystemsService.onArmorExitedDuringHouseParty(sp, sentry);
        }
    }
}
