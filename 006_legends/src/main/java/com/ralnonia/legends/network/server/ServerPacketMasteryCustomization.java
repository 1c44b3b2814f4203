/*
 * Lets a player change mastery customization for the suit they wear: buy or toggle a character
 * expression, or select a team synergy. The action enum and selection id are written and read in
 * the same order. Handling needs both a worn suit and mastery data; expressions are checked
 * against the suit's configured expressions, while synergies are looked up among the suit's
 * configured synergies and must be unlocked. Selecting a synergy first removes the old selection's
 * effect, then either clears the selection or applies the new one.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerPacketMasteryCustomization {

    private final Action action;
    private final ResourceLocation selectionId;

    public ServerPacketMasteryCustomization(Action action, ResourceLocation selectionId) {
        this.action = action;
        this.selectionId = selectionId;
    }

    public ServerPacketMasteryCustomization(FriendlyByteBuf buf) {
        this.action = buf.m_130066_(Action.class);
        this.selectionId = buf.m_130281_();
    }

    public static void toBytes(ServerPacketMasteryCustomization message, FriendlyByteBuf buf) {
        buf.m_130068_(message.action);
        buf.m_130085_(message.selectionId);
    }

    public static void handle(ServerPacketMasteryCustomization message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            LegendsSuit suit = LegendsSuit.getSuit(player);
            MasteryData mastery = MasteryUtil.getPlayerMasteryData(player);
            if (suit == null || mastery == null) return;

            if (message.action == Action.EXPRESSION) {
                CharacterExpression expression = CharacterExpression.get(message.selectionId);
                // A null lookup and an expression the suit does not offer get the same message, so
                // unknown ids and expressions of other characters are refused alike.
                if (expression == null || !suit.getConfiguredExpressions(player, mastery).contains(expression)) {
                    player.m_213846_(Component.m_237113_("That expression is not available for this character.").m_130940_(ChatFormatting.RED));
                    return;
                }
                // A false result from purchaseOrToggleExpression is reported as missing Legends
                // Tokens; a true result sends no message.
                if (!mastery.purchaseOrToggleExpression(expression)) {
                    player.m_213846_(Component.m_237113_("You do not have enough Legends Tokens.").m_130940_(ChatFormatting.RED));
                }
                return;
            }

            // Any action other than EXPRESSION, that is TEAM_SYNERGY, arrives here; the first
            // configured synergy whose id equals the selection is used.
            TeamSynergy selected = suit.getConfiguredTeamSynergies(player, mastery).stream()
                    .filter(synergy -> message.selectionId.equals(synergy.id()))
                    .findFirst()
                    .orElse(null);

            if (selected == null || !selected.isUnlocked(mastery)) {
                player.m_213846_(Component.m_237113_("That Team Synergy is not unlocked for this character.").m_130940_(ChatFormatting.RED));
                return;
            }

            // The previous synergy is resolved through the mob effect registry: assignable
            // abilities go through LegendsAbilities.removeAbility, other LegendsAbility effects
            // are removed from the player directly, and ids resolving to neither are left as they
            // are.
            ResourceLocation oldId = mastery.getSelectedTeamSynergyId().orElse(null);
            if (oldId != null) {
                MobEffect oldEffect = ForgeRegistries.MOB_EFFECTS.getValue(oldId);
                if (oldEffect instanceof LegendsAssignableAbility assignable) {
                    LegendsAbilities.removeAbility(player, assignable);
                } else if (oldEffect instanceof LegendsAbility) {
                    player.m_21195_(oldEffect);
                }
            }

            // Sending the already selected id works as a toggle: with synergy A selected, A again
            // clears the selection, while B replaces it and applies B. The removal above runs in
            // both cases, so the old effect is taken off before either branch.
            if (message.selectionId.equals(oldId)) {
                mastery.setSelectedTeamSynergy(null);
            } else {
                mastery.setSelectedTeamSynergy(message.selectionId);
                suit.applySelectedTeamSynergy(player);
            }
        });
        context.setPacketHandled(true);
    }

    public enum Action {
        EXPRESSION,
        TEAM_SYNERGY
    }
}
