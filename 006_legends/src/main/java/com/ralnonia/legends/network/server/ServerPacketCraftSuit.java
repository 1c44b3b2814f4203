/*
 * Asks the server to build a legends suit at a nexus block and put it on the sender, identified by
 * suit registry id, a transmute flag and the nexus position. handle runs on the main thread and
 * silently drops the request unless every guard passes in turn: a NexusBlockEntity is at that
 * position, the sender's open NexusMenu is bound to that same nexus and passes m_6875_, the nexus
 * is usable, off cooldown and holds a core, ArmorHelper.isntWearingArmor holds, and the suit
 * exists, is nexus-craftable, is craftable by this player and its materials are present. Only then
 * are materials taken and the suit equipped.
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
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketCraftSuit {

    private ResourceLocation id;
    private BlockPos blockEntityId;
    private boolean isTransmuting;

    public ServerPacketCraftSuit(LegendsSuit character, boolean isTransmuting, BlockEntity entity) {
        this.id = character.getRegistryName();
        this.isTransmuting = isTransmuting;
        this.blockEntityId = entity.m_58899_();
    }

    public ServerPacketCraftSuit(FriendlyByteBuf buf) {
        this.id = buf.m_130281_();
        this.isTransmuting = buf.readBoolean();
        this.blockEntityId = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130085_(id);
        buf.writeBoolean(isTransmuting);
        buf.m_130064_(blockEntityId);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            BlockEntity be = player.m_9236_().m_7702_(blockEntityId);
            if (!(be instanceof NexusBlockEntity nexus)) return;

            AbstractContainerMenu currentMenu = player.f_36096_;
            // Ties the request to the menu the player has open for this exact nexus, so a position
            // alone does not start crafting at some other nexus.
            if (!(currentMenu instanceof NexusMenu menu) || menu.blockEntity != nexus || !menu.m_6875_(player))
                return;

            if (!nexus.canUse(player) || nexus.getCooldownTicks() > 0 || nexus.getInstalledCore().m_41619_())
                return;
            if (!ArmorHelper.isntWearingArmor(player)) return;

            LegendsSuit suit = LegendsSuit.getSuitFromID(id);
            if (suit == null || !suit.isNexusCraftable()) return;
            if (!CraftingHelper.canCraftSuit(player, suit)) return;
            if (!CraftingHelper.hasMaterials(player, suit, isTransmuting)) return;

            // The armor check is repeated after consumeMaterials; equipping, core use, the crafted
            // mark, rewards and cooldown below all depend on it.
            CraftingHelper.consumeMaterials(player, suit.getRecipe(player, isTransmuting));
            if (ArmorHelper.isntWearingArmor(player)) {
                // Shiny is rolled before abilities are cleared and the suit equipped; on a hit,
                // each LegendsArmorItem among the stacks from player.m_6168_() after equipping is
                // marked shiny.
                boolean shiny = CraftingHelper.rollShiny(player, suit);
                LegendsAbilities.clearAbilities(player);
                ArmorHelper.equipArmor(player, suit);
                if (shiny) {
                    for (ItemStack stack : player.m_6168_()) {
                        if (stack.m_41720_() instanceof LegendsArmorItem) {
                            LegendsArmorItem.setShiny(stack, true);
                        }
                    }
                }
                ArmorHelper.onEquip(player);

                nexus.consumeCoreUse();
                PlayerHelper.markCrafted(player, suit);
                if (suit.grantsCraftingRewards()) {
                    for (ItemStack reward : suit.getCraftingRewards(player)) {
                        if (reward == null || reward.m_41619_()) continue;
                        // Each reward is copied before insertion, and a copy the inventory does
                        // not accept is handed to m_36176_ instead.
                        ItemStack copy = reward.m_41777_();
                        if (!player.m_150109_().m_36054_(copy)) {
                            player.m_36176_(copy, false);
                        }
                    }
                }

                // Cooldown is 6000 ticks for BASIC and 1200 for ADVANCED, five minutes and one
                // minute at 20 ticks per second; any other tier sets no cooldown here.
                switch (nexus.getTier()) {
                    case BASIC -> nexus.setCooldownTicks(6000);
                    case ADVANCED -> nexus.setCooldownTicks(1200);
                }
            }
        });

        ctx.get().setPacketHandled(true);
    }


}
