/*
 * Places a lectern, puts the Book of Legends on it by using the lectern with the book in hand, and
 * uses the lectern again to read it. The client screen must then be the book's own screen, while
 * the server side holds a lectern menu. Pressing the button that shows the take-book key must
 * return the book to the inventory, close the screen and leave the lectern menu.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.LecternMenu;
import net.minecraft.world.item.ItemStack;

/** The Book of Legends on a lectern: the lectern's screen is the book, whose take-book button gives it back. */
class BOLScreenTest {

    @Test
    void aLecternOpensTheBookOnItAndItsTakeBookButtonGivesItBack() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // the hand another test may have left full is emptied, so that it holds what is given
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The first use at -3 -60 -3 sets the book on the lectern standing there; the second use,
        // with the hand now empty, opens it.
        StartedProgram.console("""
                /give @s minecraft:lectern
                use -3 -61 -3
                /give @s legendsmod:book_of_legends
                use -3 -60 -3
                use -3 -60 -3
                """);
        BOLScreen screen = assertInstanceOf(BOLScreen.class, Minecraft.m_91087_().f_91080_);
        assertInstanceOf(LecternMenu.class, player.f_36096_);
        ItemStack book = new ItemStack(LegendsItems.BOOK_OF_LEGENDS.get());
        // The inventory holds no copy of the book before the take, since the only one went onto
        // the lectern.
        assertFalse(player.m_150109_().m_36063_(book), "the book is on the lectern");

        // The button is found by comparing its shown text with the bare key lectern.take_book,
        // then pressed.
        screen.m_6702_().stream().filter(child -> child instanceof Button button && button.m_6035_().getString().equals("lectern.take_book"))
                .map(Button.class::cast).findFirst().orElseThrow().m_5691_();
        assertTrue(player.m_150109_().m_36063_(book));
        assertNull(Minecraft.m_91087_().f_91080_);
        assertFalse(player.f_36096_ instanceof LecternMenu);
    }
}
