/*
 * Asks the server to craft and equip a suit at a Nexus block, sending the suit id, a transmute
 * flag and the Nexus position. handle runs a chain of guards in a set order: sender, block entity,
 * open menu, Nexus state, bare armor slots, suit rules and materials. Only after all pass does it
 * consume materials, clear abilities, equip and possibly mark the armor shiny, use up one core
 * charge, record the craft, hand out rewards and start the Nexus cooldown.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketCraftSuit {
    private ResourceLocation id;
    /**
     * Holds the Nexus block position, not a numeric id.
     */
    private BlockPos blockEntityId;
    private boolean isTransmuting;
    public ServerPacketCraftSuit(LegendsSuit character, boolean isTransmuting, BlockEntity nexus){
        this.id = character.getRegistryName();
        this.isTransmuting = isTransmuting;
        this.blockEntityId = nexus.m_58899_();
    }

    /**
     * Reads id, transmute flag and position in the same order toBytes writes them.
     */
    public ServerPacketCraftSuit(FriendlyByteBuf byteBuf) {
        this.id = byteBuf.m_130281_();
        this.isTransmuting = byteBuf.readBoolean();
        this.blockEntityId = byteBuf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130085_(this.id);
        buffer.writeBoolean(this.isTransmuting);
        buffer.m_130064_(this.blockEntityId);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            BlockEntity blockEntity = player.m_9236_().m_7702_(this.blockEntityId);
            if (!(blockEntity instanceof NexusBlockEntity nexus)) {
                return;
            }
            // The player's open menu must be a NexusMenu bound to this very block entity and still
            // valid for the player, so a position alone is not enough to craft.
            if (!(player.f_36096_ instanceof NexusMenu menu) || menu.blockEntity != nexus || !menu.m_6875_(player)) {
                return;
            }
            // The Nexus must be usable by the player, off cooldown and holding a non-empty core,
            // and the player must be wearing no armor.
            if (!nexus.canUse(player) || nexus.getCooldownTicks() > 0 || nexus.getInstalledCore().m_41619_()
                    || !ArmorHelper.isntWearingArmor(player)) {
                return;
            }

            LegendsSuit character = LegendsSuit.getSuitFromID(this.id);
            // Suit-level rules are checked last, and hasMaterials uses the same transmute flag
            // that picks the recipe consumed below.
            if (character == null
                    || !character.isNexusCraftable()
                    || !CraftingHelper.canCraftAtNexus(nexus.getTier(), character)
                    || !CraftingHelper.canCraftSuit(player, character)
                    || !CraftingHelper.hasMaterials(player, character, this.isTransmuting)) {
                return;
            }

            CraftingHelper.consumeMaterials(player, character.getRecipe(player, this.isTransmuting));
            if (!ArmorHelper.isntWearingArmor(player)) {
                return;
            }

            // The shiny roll happens before equipping, and abilities are cleared before new armor
            // goes on so the old suit's abilities are dropped.
            boolean shiny = CraftingHelper.rollShiny(player, character);
            LegendsAbilities.clearAbilities(player);
            ArmorHelper.equipArmor(player, character);
            if (shiny) {
                // Each worn stack whose item is a LegendsArmorItem is flagged shiny, so the whole
                // equipped set shares one roll.
                for (ItemStack stack : player.m_6168_()) {
                    if (stack.m_41720_() instanceof LegendsArmorItem) {
                        LegendsArmorItem.setShiny(stack, true);
                    }
                }
            }
            ArmorHelper.onEquip(player);
            nexus.consumeCoreUse();
            PlayerHelper.markCrafted(player, character);

            if (character.grantsCraftingRewards()) {
                for (ItemStack reward : character.getCraftingRewards(player)) {
                    if (reward == null || reward.m_41619_()) {
                        continue;
                    }
                    // A copy is inserted so the reward stacks from getCraftingRewards are not
                    // changed; if insertion returns false the copy goes to the fallback call
                    // instead.
                    ItemStack copy = reward.m_41777_();
                    if (!player.m_150109_().m_36054_(copy)) {
                        player.m_36176_(copy, false);
                    }
                }
            }

            // At 20 ticks per second, BASIC waits 6000 ticks (5 minutes) and ADVANCED 1200 ticks
            // (1 minute); other tiers leave the cooldown as it is.
            switch (nexus.getTier()) {
                case BASIC -> nexus.setCooldownTicks(6000);
                case ADVANCED -> nexus.setCooldownTicks(1200);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
