package com.ralnonia.legends.blocks.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.screen.nexus.NexusCharacterSelect;
import com.ralnonia.legends.client.gui.screen.nexus.NexusImageButton;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusScreen;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.NexusTier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

/**
 * A machine's menu on the client shows the slots its block entity serves on the server; what is put in through the
 * menu is worked there. The Nexus's screen crafts a suit through its button.
 */
class MachineMenuTest {

    @Test
    void theReplicatorMakesACoreOfWhatItsMenuTookAndTheNexusCraftsASuitThroughItsScreen() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /give @s legendsmod:ultramorphic_replicator
                use 2 -61 3
                /give @s legendsmod:nexus
                use -2 -61 3
                /give @s minecraft:f_151049_
                /give @s legendsmod:wisp_essence
                /give @s minecraft:f_42593_
                use 2 -60 3
                """);
        AbstractContainerMenu menu = player.f_36096_;
        AbstractContainerMenu shown = Minecraft.m_91087_().f_91074_.f_36096_;
        assertEquals(40, shown.f_38839_.size(), "the player's 36 slots and the replicator's 4");
        // the player shift-clicks the three inputs (hotbar slots, after the 27 of the inventory) into the machine
        for (int slot = 27; slot < 30; slot++) {
            menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
        }
        StartedProgram.console("tick 200");
        assertEquals(LegendsItems.NEXUS_CORE_BASIC.get(), shown.f_38839_.get(39).m_7993_().m_41720_());
        assertTrue(shown.f_38839_.get(36).m_7993_().m_41619_(), "the inputs were used up");
        // the core is taken out into the first hotbar slot, and put into the Nexus, which then opens on its suits
        menu.m_150399_(39, 0, ClickType.PICKUP, player);
        menu.m_150399_(27, 0, ClickType.PICKUP, player);
        StartedProgram.console("""
                use -2 -60 3
                use -2 -60 3
                /give @s legendsmod:fabric_black 17
                /give @s legendsmod:stained_leather_black 8
                /give @s legendsmod:fabric_light_gray 9
                /give @s legendsmod:stained_leather_yellow 3
                /give @s legends_superheroes:bat_belt
                /give @s legends_superheroes:wayne_tech 10
                """);
        NexusScreen screen = assertInstanceOf(NexusScreen.class, Minecraft.m_91087_().f_91080_);
        NexusMenu nexusMenu = assertInstanceOf(NexusMenu.class, Minecraft.m_91087_().f_91074_.f_36096_);
        assertTrue(nexusMenu.hasAccess());
        assertEquals(NexusTier.BASIC, nexusMenu.blockEntity.getTier());

        // the player looks Batman up, clicks its row, and after the frame draws, clicks Craft
        for (var child : screen.m_6702_()) {
            if (child instanceof EditBox search) {
                search.m_94144_("Batman");
            }
        }
        NexusCharacterSelect list = (NexusCharacterSelect) screen.m_6702_().stream().filter(NexusCharacterSelect.class::isInstance)
                .filter(child -> ((AbstractWidget) child).f_93624_).findFirst().orElseThrow();
        assertTrue(screen.m_6375_(list.m_252754_() + 10, list.m_252907_() + 8, 0));
        StartedProgram.console("tick");
        // of the two image buttons shown on the suit page, Craft is the upper one, above INFO
        AbstractWidget craft = screen.m_6702_().stream().filter(child -> child instanceof NexusImageButton button && button.f_93624_)
                .map(AbstractWidget.class::cast).min(Comparator.comparingInt(AbstractWidget::m_252907_)).orElseThrow();
        assertTrue(craft.f_93623_, "the screen lets the player craft");
        assertTrue(screen.m_6375_(craft.m_252754_() + craft.m_5711_() / 2.0, craft.m_252907_() + craft.m_93694_() / 2.0, 0));
        StartedProgram.console("tick");
        assertEquals("legends_superheroes:batman", LegendsSuit.getSuit(player).getRegistryName().toString());
    }
}
