/*
 * Draws the rune forge screen from filled rectangles and text alone. It shows an animated tiled
 * magma chamber holding the five forge slot frames, a vertical heat meter with the strike window
 * marked, a row of strike pips, and player slot frames aligned to RuneForgeMenu's slot positions.
 * All shown state is read from the menu's getters on each frame. The single strike button sends
 * RuneForgeMenu.STRIKE_BUTTON_ID and is enabled only while the menu reports a recipe. Status text
 * and colour come from the last strike result and the heat window, and tooltips appear over the
 * strike button and the meter.
 */
package com.ralnonia.legends.client.gui.screen;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Inventory;

public class RuneForgeScreen extends AbstractContainerScreen<RuneForgeMenu> {
    /**
     * Top-left corner of the recipe icon drawn by drawRecipeButton, relative to the panel, and its
     * size in pixels.
     */
    public static final int RECIPE_BUTTON_X = 14;
    public static final int RECIPE_BUTTON_Y = 108;
    public static final int RECIPE_BUTTON_SIZE = 18;

    private static final int PANEL = 0xFF10181B;
    private static final int FRAME = 0xFF274B46;
    private static final int INNER = 0xFF091012;
    private static final int CYAN = 0xFF53D8C5;
    private static final int HOT = 0xFFFF7A32;
    private static final int GOLD = 0xFFFFC45A;

    private Button strikeButton;

    public RuneForgeScreen(RuneForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The panel is 256 by 220, and the background uses these values as the outer rectangle's
        // width and height.
        this.f_97726_ = 256;
        this.f_97727_ = 220;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Label positions are relative to the panel. Placing the f_97730_/f_97731_ label at 47,
        // 125 puts it just above the inventory grid, which starts at y 137.
        this.f_97728_ = 16;
        this.f_97729_ = 10;
        this.f_97730_ = 47;
        this.f_97731_ = 125;

        // The button sits at 175, 91 relative to the panel and measures 55 by 20. Its handler
        // sends STRIKE_BUTTON_ID with the menu's f_38840_, but only when f_96541_ and its f_91072_
        // are both non-null.
        strikeButton = m_142416_(Button.m_253074_(
                Component.m_237115_("gui.legendsmod.rune_forge.strike"),
                button -> {
                    if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, RuneForgeMenu.STRIKE_BUTTON_ID);
                    }
                })
                .m_252987_(f_97735_ + 175, f_97736_ + 91, 55, 20)
                .m_253136_());
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Refreshed on every call, so the button follows the menu's recipe flag.
        strikeButton.f_93623_ = f_97732_.hasRecipe();
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;

        // The outer rectangle is translucent. The panel is inset three pixels on every side and
        // framed by a one-pixel outline.
        graphics.m_280509_(x, y, x + f_97726_, y + f_97727_, 0xEE071012);
        graphics.m_280509_(x + 3, y + 3, x + f_97726_ - 3, y + f_97727_ - 3, PANEL);
        outline(graphics, x + 3, y + 3, f_97726_ - 6, f_97727_ - 6, FRAME);

        // The chamber box spans 57 to 161 by 27 to 107, and the magma is drawn two pixels inside
        // it at 100 by 76.
        graphics.m_280509_(x + 57, y + 27, x + 161, y + 107, INNER);
        outline(graphics, x + 57, y + 27, 104, 80, 0xFF35645C);
        drawMagmaChamber(graphics, x + 59, y + 29, 100, 76);

        // Each frame is drawn one pixel up and left of its menu slot (76, 58 and so on) so that
        // the 18 px frame surrounds the item. Only the first frame, the hammer slot, is
        // highlighted.
        drawForgeSlot(graphics, x + 75, y + 57, true);
        drawForgeSlot(graphics, x + 115, y + 36, false);
        drawForgeSlot(graphics, x + 139, y + 57, false);
        drawForgeSlot(graphics, x + 115, y + 78, false);
        drawForgeSlot(graphics, x + 192, y + 57, false);

        int meterX = x + 24;
        int meterY = y + 36;
        int meterHeight = 68;
        graphics.m_280509_(meterX, meterY, meterX + 14, meterY + meterHeight, INNER);
        outline(graphics, meterX, meterY, 14, meterHeight, FRAME);

        // Heat values are on a 0..1000 scale
        int windowTop = meterY + meterHeight - meterHeight * f_97732_.getStrikeMaxHeat() / 1000;
        int windowBottom = meterY + meterHeight - meterHeight * f_97732_.getStrikeMinHeat() / 1000;
        // Window edges are measured up from the meter's bottom with truncating division. A strike
        // max of 800 gives 68 * 800 / 1000 = 54, so windowTop is meterY + 14. A min of 600 gives
        // 40, so windowBottom is meterY + 28.
        graphics.m_280509_(meterX + 2, windowTop, meterX + 12, windowBottom, 0x887B3F24);
        // Scales heat to the 64 px inner height by max heat. Heat 500 of 1000 gives a 32 px bar
        // rising from two pixels above the meter's bottom. A max heat of 0 draws nothing instead
        // of dividing by zero.
        int fill = f_97732_.getMaxHeat() == 0 ? 0 : f_97732_.getHeat() * (meterHeight - 4) / f_97732_.getMaxHeat();
        // Gold while heat is inside the strike window, otherwise the hot orange.
        int color = f_97732_.isInStrikeWindow() ? GOLD : HOT;
        graphics.m_280509_(meterX + 3, meterY + meterHeight - 2 - fill, meterX + 11, meterY + meterHeight - 2, color);

        // Draws one 12 by 8 pip per required strike, 17 px apart starting at x 175, and lights one
        // cyan for each strike done. With 3 required and 1 done, only the first pip is lit.
        for (int i = 0; i < f_97732_.getRequiredStrikes(); i++) {
            int pipX = x + 175 + i * 17;
            graphics.m_280509_(pipX, y + 35, pipX + 12, y + 43, i < f_97732_.getStrikes() ? CYAN : 0xFF172522);
            outline(graphics, pipX, y + 35, 12, 8, FRAME);
        }

        // These two bars sit in the gap between the chamber's right edge at 161 and the output
        // slot frame at 192.
        graphics.m_280509_(x + 164, y + 64, x + 186, y + 66, 0xFF8F3D1C);
        graphics.m_280509_(x + 182, y + 61, x + 188, y + 69, 0xFFC86424);

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Frames sit one pixel up and left of the menu's slots at 47 + col * 18, 137 + row
                // * 18. The hotbar frames at y 194 likewise match the menu's y 195.
                drawSlot(graphics, x + 46 + col * 18, y + 136 + row * 18, false);
            }
        }
        for (int col = 0; col < 9; col++) {
            drawSlot(graphics, x + 46 + col * 18, y + 194, false);
        }

        drawRecipeButton(graphics, x + RECIPE_BUTTON_X, y + RECIPE_BUTTON_Y);
    }

    private void drawRecipeButton(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x, y, x + RECIPE_BUTTON_SIZE, y + RECIPE_BUTTON_SIZE, 0xFF162522);
        outline(graphics, x, y, RECIPE_BUTTON_SIZE, RECIPE_BUTTON_SIZE, 0xFF35645C);
        graphics.m_280509_(x + 4, y + 4, x + 8, y + 13, 0xFFB7EFE7);
        graphics.m_280509_(x + 10, y + 4, x + 14, y + 13, 0xFFB7EFE7);
        graphics.m_280509_(x + 8, y + 5, x + 10, y + 14, 0xFF071012);
        graphics.m_280509_(x + 5, y + 6, x + 7, y + 7, 0xFF35645C);
        graphics.m_280509_(x + 11, y + 6, x + 13, y + 7, 0xFF35645C);
    }

    private static void drawMagmaChamber(GuiGraphics graphics, int x, int y, int width, int height) {
        // Lays a dark base first, then a 6 by 8 grid of 13 px tiles. Even rows start 5 px left of
        // x, odd rows start at x, and every tile is clipped to the chamber's bounds.
        graphics.m_280509_(x, y, x + width, y + height, 0xFF1A0907);
        int off;
        int colorIndex;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 8; col++) {
                int tileX = x + col * 13 + (row & 1) * 5 - 5;
                int tileY = y + row * 13;
                // Picks one of two shades. Row 0, col 0 gives 0 & 2 = 0, the first shade; row 0,
                // col 1 gives 11 & 2 = 2, the second.
                off = (row * 7 + col * 11) & 2;
                int shade = off == 0 ? 0xFF31130D : 0xFF27100C;
                graphics.m_280509_(
                    Math.max(x, tileX + 1), 
                    tileY + 1,
                    Math.min(x + width, tileX + 12),
                    Math.min(y + height, tileY + 12),
                    shade);
            }
        }
        // Lava glow cycles through three phases, 420 ms each
        off = (int) ((Util.m_137550_() / 420L) % 3L);
        // off is reused here as the phase 0, 1 or 2. Phase 1 changes the streak colour and phase 2
        // the core colour, so each phase shows a different colour pair.
        colorIndex = off == 1 ? 0xFFFF7A24 : 0xFFE94A18;
        int core = off == 2 ? 0xFFFFD15A : 0xFFFF9B32;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 8; col++) {
                int tileX = x + col * 13 + (row & 1) * 5 - 5;
                int tileY = y + row * 13;
                int left = Math.max(x, tileX + 2);
                int right = Math.min(x + width, tileX + 10);
                int bottom = Math.min(y + height, tileY + 10);
                // A tile is skipped if its clipped width is 3 px or less. The first tile of an
                // even row still spans x to x + 5 after clipping, so it is drawn.
                if (right - left > 3 && bottom - tileY > 5) {
                    graphics.m_280509_(left, tileY + 5, right, tileY + 7, colorIndex);
                    // The core strip starts 0 or 2 px in from the left, depending on (row + col) &
                    // 2.
                    graphics.m_280509_(left + ((row + col) & 2), tileY + 6, right - 2, tileY + 7, core);
                }
            }
        }
    }

    private static void drawForgeSlot(GuiGraphics graphics, int x, int y, boolean hammer) {
        // The hammer slot gets a brighter border and a gold outline one pixel outside its 18 px
        // frame.
        graphics.m_280509_(x, y, x + 18, y + 18, hammer ? 0xFF8E481F : 0xFF4A281B);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF0D0B09);
        if (hammer) {
            outline(graphics, x - 1, y - 1, 20, 20, GOLD);
        }
    }

    private void drawSlot(GuiGraphics graphics, int x, int y, boolean matrix) {
        graphics.m_280509_(x, y, x + 18, y + 18, matrix ? 0xFF31534B : 0xFF243632);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF071012);
        if (matrix) {
            outline(graphics, x - 1, y - 1, 20, 20, CYAN);
        }
    }

    /**
     * Draws four one-pixel strips along the top, bottom, left and right edges, inside the given
     * box.
     */
    private static void outline(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        graphics.m_280509_(x, y, x + width, y + 1, color);
        graphics.m_280509_(x, y + height - 1, x + width, y + height, color);
        graphics.m_280509_(x, y, x + 1, y + height, color);
        graphics.m_280509_(x + width - 1, y, x + width, y + height, color);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 0xFFB7EFE7, false);
        // Positions are relative to the panel. The heat label sits above the meter at 24, 36, and
        // the imprints label sits above the pips at 175, 35.
        graphics.m_280614_(f_96547_, Component.m_237115_("gui.legendsmod.rune_forge.heat"), 17, 26, 0xFFD4DDD9, false);
        graphics.m_280614_(f_96547_, Component.m_237115_("gui.legendsmod.rune_forge.imprints"), 174, 24, 0xFFD4DDD9, false);
        graphics.m_280614_(f_96547_, getStatus(), 58, 112, getStatusColor(), false);
        graphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 0xFF8EAAA4, false);
    }

    private Component getStatus() {
        // A result of 4 is checked before the recipe flag, so the failure message shows even when
        // no recipe is present. After that, results 1, 2 and 3 pick their own messages, and any
        // other value shows strike or heating depending on the heat window.
        if (f_97732_.getLastStrikeResult() == 4) {
            return Component.m_237115_("gui.legendsmod.rune_forge.status.failed");
        }
        if (!f_97732_.hasRecipe()) {
            return Component.m_237115_("gui.legendsmod.rune_forge.status.awaiting");
        }
        MutableComponent component;
        switch (f_97732_.getLastStrikeResult()) {
            case 1 -> component = Component.m_237115_("gui.legendsmod.rune_forge.status.good");
            case 2 -> component = Component.m_237115_("gui.legendsmod.rune_forge.status.cold");
            case 3 -> component = Component.m_237115_("gui.legendsmod.rune_forge.status.hot");
            default -> component = f_97732_.isInStrikeWindow() ? Component.m_237115_("gui.legendsmod.rune_forge.status.strike") : Component.m_237115_("gui.legendsmod.rune_forge.status.heating");
        }
        return component;
    }

    private int getStatusColor() {
        // Gold wins whenever heat is in the window, even if the last result is 2, 3 or 4. Outside
        // the window those results get red, and all other results get teal.
        if (f_97732_.getLastStrikeResult() == 1 || f_97732_.isInStrikeWindow()) {
            return GOLD;
        }
        return f_97732_.getLastStrikeResult() > 1 ? 0xFFFF765F : 0xFF7FB6AD;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The custom tooltips below are drawn after all the base rendering, so they appear on top
        // of it.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);

        // While the strike button is hovered, shows the success chance from data index 9 followed
        // by two fixed lines of text.
        if (strikeButton.m_274382_()) {
            graphics.m_280666_(f_96547_, List.of(
                    Component.m_237110_("gui.legendsmod.rune_forge.success",
                            f_97732_.getSuccessChancePercent()),
                    Component.m_237113_("Failure consumes the three ingredients."),
                    Component.m_237113_("Runic Precision III guarantees success.")), mouseX, mouseY);
        }

        // The hover area is x from 22 up to 40 and y from 34 up to 106, which is the meter's 24–38
        // by 36–104 box widened by two pixels on each side. Dividing heat by 10 turns the 0–1000
        // scale into 0–100, so a heat of 735 shows as 73.
        if (mouseX >= f_97735_ + 22 && mouseX < f_97735_ + 40
                && mouseY >= f_97736_ + 34 && mouseY < f_97736_ + 106) {
            graphics.m_280666_(f_96547_, List.of(
                    Component.m_237110_("gui.legendsmod.rune_forge.heat_value",
                            f_97732_.getHeat() / 10),
                    Component.m_237115_("gui.legendsmod.rune_forge.heat_hint")), mouseX, mouseY);
        }
    }
}
