/*
 * Client screen for a rune forge menu. It paints a fixed 256 by 220 panel with a tiled chamber,
 * slot frames, a heat meter with a highlighted strike band, and one pip per required strike. Label
 * text and colour follow the menu's heat, recipe state and last strike result. The single button
 * is enabled each tick only while the menu reports a recipe. Hovering the button or the meter
 * shows tooltips built from the menu's success chance and heat.
 */
package com.ralnonia.legends.client.gui.screen;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RuneForgeScreen extends AbstractContainerScreen<RuneForgeMenu> {
    /**
     * Offsets are relative to the panel origin read in m_7286_, where drawRecipeButton adds them,
     * so changing them moves the drawn icon.
     */
    public static final int RECIPE_BUTTON_X = 14;
    public static final int RECIPE_BUTTON_Y = 108;
    public static final int RECIPE_BUTTON_SIZE = 18;
    /**
     * Drawn only as the first layer in m_7286_; the PANEL fill drawn right after covers all of it
     * except a 4-pixel border.
     */
    private static final ResourceLocation PANEL_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/demo_background.png");
    private static final int PANEL = 0xFF10181B;
    private static final int FRAME = 0xFF274B46;
    private static final int INNER = 0xFF091012;
    private static final int CYAN = 0xFF53D8C5;
    private static final int HOT = 0xFFFF7A32;
    private static final int GOLD = 0xFFFFC45A;
    private Button strikeButton;

    public RuneForgeScreen(RuneForgeMenu menu,Inventory inventory,Component title) {
        super(menu,inventory,title);
        // Every offset in this class is hard-coded against this 256 by 220 size, so resizing means
        // moving those offsets too.
        this.f_97726_ = 256;
        this.f_97727_ = 220;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Set after the super call so these values are the ones m_280003_ draws with.
        this.f_97728_ = 16;
        this.f_97729_ = 10;
        this.f_97730_ = 47;
        this.f_97731_ = 125;
        // Button id 0 asks the server-side menu to perform a strike
        strikeButton = this.m_142416_(Button.m_253074_(Component.m_237115_("gui.legendsmod.rune_forge.strike"),button -> {
            // Both references are null-checked, so a click with either one missing does nothing
            // instead of throwing.
            if (f_96541_ != null && f_96541_.f_91072_ != null) f_96541_.f_91072_.m_105208_(f_97732_.f_38840_,0);
        }).m_252987_(f_97735_ + 175,f_97736_ + 91,55,20).m_253136_());
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Re-evaluated every tick so the button follows the menu's recipe state; status() reads
        // the same hasRecipe flag.
        strikeButton.f_93623_ = f_97732_.hasRecipe();
    }

    @Override
    protected void m_7286_(GuiGraphics graphics,float partialTick,int mouseX,int mouseY) {
        int x = f_97735_,y = f_97736_;
        graphics.m_280260_(PANEL_TEXTURE,x,y,f_97726_,f_97727_,4,248,166,0,0);
        graphics.m_280509_(x + 4,y + 4,x + f_97726_ - 4,y + f_97727_ - 4,PANEL);
        // Chamber backdrop at (57,27), 104 by 80. The outline hugs it, and the chamber is inset 2
        // pixels on each side (100 by 76).
        graphics.m_280509_(x + 57,y + 27,x + 161,y + 107,INNER);
        outline(graphics,x + 57,y + 27,104,80,0xFF35645C);
        drawMagmaChamber(graphics,x + 59,y + 29,100,76);
        // Only this first slot sets hammer, which gives it a warmer border and a gold outline.
        drawForgeSlot(graphics,x + 75,y + 57,true);
        drawForgeSlot(graphics,x + 115,y + 36,false);
        drawForgeSlot(graphics,x + 139,y + 57,false);
        drawForgeSlot(graphics,x + 115,y + 78,false);
        drawForgeSlot(graphics,x + 192,y + 57,false);
        int meterX = x + 24,meterY = y + 36,meterH = 68;
        graphics.m_280509_(meterX,meterY,meterX + 14,meterY + meterH,INNER);
        outline(graphics,meterX,meterY,14,meterH,FRAME);
        // Highlight the heat range in which a strike succeeds
        int safeTop = meterY + meterH - meterH * f_97732_.getStrikeMaxHeat() / 1000,safeBottom = meterY + meterH - meterH * f_97732_.getStrikeMinHeat() / 1000;
        graphics.m_280509_(meterX + 2,safeTop,meterX + 12,safeBottom,0x887B3F24);
        // Guarded so a getMaxHeat() of 0 never divides by zero. The fill spans meterH - 4 = 64
        // pixels, so heat 500 of 1000 gives 32 pixels, grown upward from 2 pixels above the meter
        // bottom.
        int fill = f_97732_.getMaxHeat() == 0 ? 0 : f_97732_.getHeat() * (meterH - 4) / f_97732_.getMaxHeat();
        int heatColor = f_97732_.isInStrikeWindow() ? GOLD : HOT;
        graphics.m_280509_(meterX + 3,meterY + meterH - 2 - fill,meterX + 11,meterY + meterH - 2,heatColor);
        // Pips sit 17 pixels apart from x+175; any index below getStrikes() is lit, so 2 strikes
        // of 3 lights pips 0 and 1.
        for (int pip = 0; pip < f_97732_.getRequiredStrikes(); pip++) {
            int pipX = x + 175 + pip * 17;
            graphics.m_280509_(pipX,y + 35,pipX + 12,y + 43,pip < f_97732_.getStrikes() ? CYAN : 0xFF172522);
            outline(graphics,pipX,y + 35,12,8,FRAME);
        }
        // Decoration in the gap between the slot at x+139 (ending at x+157) and the slot at x+192.
        graphics.m_280509_(x + 164,y + 64,x + 186,y + 66,0xFF8F3D1C);
        graphics.m_280509_(x + 182,y + 61,x + 188,y + 69,0xFFC86424);
        // Three rows of nine at an 18-pixel pitch from y+136 end at y+190, so the separate row at
        // y+194 leaves a 4-pixel gap.
        for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++) drawSlot(graphics,x + 46 + col * 18,y + 136 + row * 18,false);
        for (int col = 0; col < 9; col++) drawSlot(graphics,x + 46 + col * 18,y + 194,false);
        drawRecipeButton(graphics,x + RECIPE_BUTTON_X,y + RECIPE_BUTTON_Y);
    }

    private void drawRecipeButton(GuiGraphics graphics,int x,int y) {
        graphics.m_280509_(x,y,x + RECIPE_BUTTON_SIZE,y + RECIPE_BUTTON_SIZE,0xFF162522);
        outline(graphics,x,y,RECIPE_BUTTON_SIZE,RECIPE_BUTTON_SIZE,0xFF35645C);
        graphics.m_280509_(x + 4,y + 4,x + 8,y + 13,0xFFB7EFE7);
        graphics.m_280509_(x + 10,y + 4,x + 14,y + 13,0xFFB7EFE7);
        graphics.m_280509_(x + 8,y + 5,x + 10,y + 14,0xFF071012);
        graphics.m_280509_(x + 5,y + 6,x + 7,y + 7,0xFF35645C);
        graphics.m_280509_(x + 11,y + 6,x + 13,y + 7,0xFF35645C);
    }

    /**
     * Makes two passes over the same staggered 6 by 8 grid of 13-pixel cells. Every cell starts 5
     * pixels left of x, and odd rows shift 5 pixels right; each cell is clipped on the left, right
     * and bottom with Math.max and Math.min. The shade comes from bit 1 of row*7+col*11: row 0,
     * col 1 gives 11, which has that bit set, so it takes 0xFF27100C.
     */
    private static void drawMagmaChamber(GuiGraphics graphics,int x,int y,int w,int h) {
        graphics.m_280509_(x,y,x + w,y + h,0xFF1A0907);
        for (int row = 0; row < 6; row++) for (int col = 0; col < 8; col++) {
            int ox = x + col * 13 + (row & 1) * 5 - 5,oy = y + row * 13;
            int tile = ((row * 7 + col * 11) & 2) == 0 ? 0xFF31130D : 0xFF27100C;
            graphics.m_280509_(Math.max(x,ox + 1),oy + 1,Math.min(x + w,ox + 12),Math.min(y + h,oy + 12),tile);
        }
        // Cycle the glow colours every 420 ms
        int frame = (int) ((Util.m_137550_() / 420L) % 3L);
        int glow = frame == 1 ? 0xFFFF7A24 : 0xFFE94A18;
        int core = frame == 2 ? 0xFFFFD15A : 0xFFFF9B32;
        for (int row = 0; row < 6; row++) for (int col = 0; col < 8; col++) {
            int ox = x + col * 13 + (row & 1) * 5 - 5,oy = y + row * 13,left = Math.max(x,ox + 2),right = Math.min(x + w,ox + 10),bottom = Math.min(y + h,oy + 10);
            // A streak is drawn only if the clipped cell is more than 3 pixels wide and reaches
            // more than 5 below oy. For example, col 0 of an even row gives left = x and right =
            // x+5, width 5, so it is drawn.
            if (right - left > 3 && bottom - oy > 5) {
                graphics.m_280509_(left,oy + 5,right,oy + 7,glow);
                // The core starts 0 or 2 pixels in, depending on bit 1 of row+col, and stops 2
                // short of right, covering the glow strip's lower row only.
                graphics.m_280509_(left + ((row + col) & 2),oy + 6,right - 2,oy + 7,core);
            }
        }
    }

    private static void drawForgeSlot(GuiGraphics graphics,int x,int y,boolean hammer) {
        graphics.m_280509_(x,y,x + 18,y + 18,hammer ? 0xFF8E481F : 0xFF4A281B);
        graphics.m_280509_(x + 1,y + 1,x + 17,y + 17,0xFF0D0B09);
        if (hammer) outline(graphics,x - 1,y - 1,20,20,GOLD);
    }

    /**
     * An 18 by 18 frame around a 16 by 16 interior inset by 1 pixel; the optional outline sits 1
     * pixel outside, at 20 by 20.
     */
    private void drawSlot(GuiGraphics graphics,int x,int y,boolean magic) {
        graphics.m_280509_(x,y,x + 18,y + 18,magic ? 0xFF31534B : 0xFF243632);
        graphics.m_280509_(x + 1,y + 1,x + 17,y + 17,0xFF071012);
        if (magic) outline(graphics,x - 1,y - 1,20,20,CYAN);
    }

    /**
     * Four strips 1 pixel thick run along the top, bottom, left and right edges inside the width
     * by height box.
     */
    private static void outline(GuiGraphics graphics,int x,int y,int width,int height,int color) {
        graphics.m_280509_(x,y,x + width,y + 1,color);
        graphics.m_280509_(x,y + height - 1,x + width,y + height,color);
        graphics.m_280509_(x,y,x + 1,y + height,color);
        graphics.m_280509_(x + width - 1,y,x + width,y + height,color);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics,int mouseX,int mouseY) {
        // These coordinates carry no origin offset, unlike m_7286_. The title and inventory label
        // use the positions set in m_7856_; the other labels are fixed.
        graphics.m_280614_(f_96547_,f_96539_,f_97728_,f_97729_,0xFFB7EFE7,false);
        graphics.m_280614_(f_96547_,Component.m_237115_("gui.legendsmod.rune_forge.heat"),17,26,0xFFD4DDD9,false);
        graphics.m_280614_(f_96547_,Component.m_237115_("gui.legendsmod.rune_forge.imprints"),174,24,0xFFD4DDD9,false);
        graphics.m_280614_(f_96547_,status(),58,112,statusColor(),false);
        graphics.m_280614_(f_96547_,f_169604_,f_97730_,f_97731_,0xFF8EAAA4,false);
    }

    /**
     * Code 4 is checked before hasRecipe, so its message shows even with no recipe. Codes 1 to 3
     * pick their own keys, and any other code falls back to strike or heating by isInStrikeWindow.
     */
    private Component status() {
        if (f_97732_.getLastStrikeResult() == 4) return Component.m_237115_("gui.legendsmod.rune_forge.status.failed");
        if (!f_97732_.hasRecipe()) return Component.m_237115_("gui.legendsmod.rune_forge.status.awaiting");
        return switch (f_97732_.getLastStrikeResult()) {
            case 1 -> Component.m_237115_("gui.legendsmod.rune_forge.status.good");
            case 2 -> Component.m_237115_("gui.legendsmod.rune_forge.status.cold");
            case 3 -> Component.m_237115_("gui.legendsmod.rune_forge.status.hot");
            default -> f_97732_.isInStrikeWindow() ? Component.m_237115_("gui.legendsmod.rune_forge.status.strike") : Component.m_237115_("gui.legendsmod.rune_forge.status.heating");
        };
    }

    private int statusColor() {
        // The first test wins, so code 3 inside the window is GOLD. Any code above 1 outside the
        // window takes 0xFFFF765F, and the rest take 0xFF7FB6AD.
        return f_97732_.getLastStrikeResult() == 1 || f_97732_.isInStrikeWindow() ? GOLD : f_97732_.getLastStrikeResult() > 1 ? 0xFFFF765F : 0xFF7FB6AD;
    }

    @Override
    public void m_88315_(GuiGraphics graphics,int mouseX,int mouseY,float partialTick) {
        // The two custom tooltips come after the super call and the calls around it, so they are
        // drawn on top of everything else.
        m_280273_(graphics);
        super.m_88315_(graphics,mouseX,mouseY,partialTick);
        m_280072_(graphics,mouseX,mouseY);
        if (strikeButton.m_274382_()) graphics.m_280666_(f_96547_,List.of(Component.m_237110_("gui.legendsmod.rune_forge.success",f_97732_.getSuccessChancePercent()),Component.m_237113_("Failure consumes the three ingredients."),Component.m_237113_("Runic Precision III guarantees success.")),mouseX,mouseY);
        // The hover box spans 22 to 39 by 34 to 105, 2 pixels beyond the 14 by 68 meter at
        // (24,36). Heat is divided by 10 for display, so 742 shows as 74.
        if (mouseX >= f_97735_ + 22 && mouseX < f_97735_ + 40 && mouseY >= f_97736_ + 34 && mouseY < f_97736_ + 106) graphics.m_280666_(f_96547_,List.of(Component.m_237110_("gui.legendsmod.rune_forge.heat_value",f_97732_.getHeat() / 10),Component.m_237115_("gui.legendsmod.rune_forge.heat_hint")),mouseX,mouseY);
    }
}
