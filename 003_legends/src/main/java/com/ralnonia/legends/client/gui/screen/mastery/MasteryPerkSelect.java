/*
 * Builds a scrolling list of buttons, one per Perk, and lays each one out on its own 22-pixel row.
 * Each button can ask whether it is the current selection and whether the local player's character
 * has that perk. Drawing and clicking walk the same slice of rows, from index i up to l. Both
 * reset each button's y to its row index times 22 before using it, and shift mouse coordinates
 * into the list's local space. The f_93624_ flag gates drawing and each mouse handler.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class MasteryPerkSelect extends AbstractScrollWidget {

    private static final int BUTTON_HEIGHT = 13;

    /**
     * Buttons keep the iteration order of the collection given to the constructor, so list index j
     * is the row drawn at y = j * 22.
     */
    private final List<MasteryObjectButton> buttons = new ArrayList<>();

    public MasteryPerkSelect(Collection<Perk> traits, int x, int y, int width, int height, Component message, Button.OnPress onPress, Supplier<Object> selectedData) {
        super(x, y, width, height, message);
        int cpos = 0;
        for (Perk object : traits) {
            buttons.add(
                    new MasteryObjectButton(-3, cpos, width - 4, BUTTON_HEIGHT, Component.m_237113_(object.getDisplayName()), object, onPress, () -> selectedData.get() == object,
                            () -> {
                                // The player is looked up on each call rather than captured, so
                                // the answer follows whoever is current; with no player the perk
                                // counts as not owned.
                                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                                if (player != null) return MasteryUtil.hasPlayerCharacterPerk(player, object);
                                return false;
                            }
                    )
            );
            cpos += (int) this.m_239725_();
        }
    }

    protected int m_239019_() {
        // Content height is one 22-pixel row per button, so 5 perks give 110.
        return (int) (this.buttons.size() * m_239725_());
    }

    protected double m_239725_() {
        return 22;
    }

    protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        if (this.f_93624_) {
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_((float)(this.m_252754_() + this.m_239244_()), (float)(this.m_252907_() + this.m_239244_()), 0.0F);
            // i is the first row to draw, from m_239030_() divided by the row step. l adds the
            // rows that fit in f_93619_, plus one for a partly shown row, and is capped at the
            // list size. With 4 buttons and an uncapped sum of 7, the loop stops at index 3 and
            // never reads past the list.
            int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
            int l = Math.min(buttons.size(), i + Mth.m_14165_((float) this.f_93619_ / this.m_239725_()) + 1);
            for (int j = i; j < l; j++) {
                MasteryObjectButton button = buttons.get(j);
                button.m_253211_((int) (j * m_239725_()));
                button.m_88315_(guiGraphics, mouseX - this.m_252754_() - 3, (int) (mouseY - this.m_252907_() + this.m_239030_() - this.m_239244_()), partialTicks);
            }
            guiGraphics.m_280168_().m_85849_();
        }
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Clicks outside the widget box, or while f_93624_ is false, never reach the buttons and
        // go straight to the superclass.
        if (!this.f_93624_ || !this.isWithinViewport(pMouseX, pMouseY)) {
            return super.m_6375_(pMouseX, pMouseY, pButton);
        }
        int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
        int l = Math.min(buttons.size(), i + Mth.m_14165_((float) this.f_93619_ / this.m_239725_()) + 1);
        for (int j = i; j < l; j++) {
            MasteryObjectButton button = buttons.get(j);
            button.m_253211_((int) (j * m_239725_()));
            if (button.m_6375_(pMouseX - this.m_252754_() - 3, pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_(), pButton)) {
                return true;
            }
        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        return this.f_93624_ && this.m_5953_(pMouseX, pMouseY) ? super.m_6050_(pMouseX, pMouseY, pDelta) : false;
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        return !this.f_93624_ ? false : super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        return !this.f_93624_ ? false : super.m_6348_(pMouseX, pMouseY, pButton);
    }

    private boolean isWithinViewport(double pMouseX, double pMouseY) {
        // Bounds are half-open: with m_252754_ at 10 and f_93618_ at 100, x 109.5 is inside and x
        // 110 is not.
        return pMouseX >= (double) this.m_252754_()
                && pMouseX < (double) (this.m_252754_() + this.f_93618_)
                && pMouseY >= (double) this.m_252907_()
                && pMouseY < (double) (this.m_252907_() + this.f_93619_);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }

}
