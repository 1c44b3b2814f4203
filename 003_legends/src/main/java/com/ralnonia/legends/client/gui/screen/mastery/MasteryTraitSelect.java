/*
 * Shows a scrolling list of buttons, one per Trait, on 22-pixel rows, and lets each button report
 * whether it is selected and whether it matches the trait the local player's character has. Each
 * draw and each click uses the same visible window of rows. Before use, each button's y is set
 * from its row index, and the mouse position is moved into the list's own coordinates. The
 * f_93624_ flag must be true for anything to be drawn or for clicks, drags, releases and scrolling
 * to be handled here.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.mastery.Trait;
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

public class MasteryTraitSelect extends AbstractScrollWidget {

    private static final int BUTTON_HEIGHT = 13;

    private final List<MasteryObjectButton> buttons = new ArrayList<>();

    public MasteryTraitSelect(Collection<Trait> traits, int x, int y, int width, int height, Component message, Button.OnPress onPress, Supplier<Object> selectedData) {
        super(x, y, width, height, message);
        // cpos starts at 0 and grows by 22 per trait, so the third trait is placed at y 44; every
        // button sits at x -3 and is 4 pixels narrower than the widget.
        int cpos = 0;
        for (Trait object : traits) {
            buttons.add(
                    new MasteryObjectButton(-3, cpos, width - 4, BUTTON_HEIGHT, Component.m_237113_(object.getDisplayName()), object, onPress, () -> selectedData.get() == object,
                            () -> {
                                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                                // Traits are matched by their toString() text, not by identity, so
                                // two objects that print the same count as the same trait. An
                                // empty result from getPlayerCharacterTrait gives false.
                                if (player != null) return (Boolean) MasteryUtil.getPlayerCharacterTrait(player).map(trait -> trait.toString().equals(object.toString())).orElse(false);
                                return false;
                            }
                    )
            );
            cpos += (int) this.m_239725_();
        }
    }

    protected int m_239019_() {
        return (int) (this.buttons.size() * m_239725_());
    }

    protected double m_239725_() {
        return 22;
    }

    protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        if (this.f_93624_) {
            guiGraphics.m_280168_().m_85836_();
            // The list's m_252754_ and m_252907_ values, each plus m_239244_, are passed to
            // m_252880_, so buttons can keep positions relative to the list.
            guiGraphics.m_280168_().m_252880_((float)(this.m_252754_() + this.m_239244_()), (float)(this.m_252907_() + this.m_239244_()), 0.0F);
            int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
            int l = Math.min(buttons.size(), i + Mth.m_14165_((float) this.f_93619_ / this.m_239725_()) + 1);
            for (int j = i; j < l; j++) {
                MasteryObjectButton button = buttons.get(j);
                // y is reset from the row index on every frame, so drawing does not rely on the
                // cpos given in the constructor.
                button.m_253211_((int) (j * m_239725_()));
                button.m_88315_(guiGraphics, mouseX - this.m_252754_() - 3, (int) (mouseY - this.m_252907_() + this.m_239030_() - this.m_239244_()), partialTicks);
            }
            guiGraphics.m_280168_().m_85849_();
        }
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (!this.f_93624_ || !this.isWithinViewport(pMouseX, pMouseY)) {
            return super.m_6375_(pMouseX, pMouseY, pButton);
        }
        int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
        int l = Math.min(buttons.size(), i + Mth.m_14165_((float) this.f_93619_ / this.m_239725_()) + 1);
        for (int j = i; j < l; j++) {
            MasteryObjectButton button = buttons.get(j);
            button.m_253211_((int) (j * m_239725_()));
            // The search stops at the first button that handles the click and returns true; if no
            // visible button does, the superclass gets the click.
            if (button.m_6375_(pMouseX - this.m_252754_() - 3, pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_(), pButton)) {
                return true;
            }
        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        // Scrolling is handled only when f_93624_ and m_5953_ are both true; otherwise it reports
        // the event as unhandled.
        return this.f_93624_ && this.m_5953_(pMouseX, pMouseY) ? super.m_6050_(pMouseX, pMouseY, pDelta) : false;
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        return !this.f_93624_ ? false : super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        // Drags and releases are reported as unhandled while f_93624_ is false; otherwise the
        // superclass decides.
        return !this.f_93624_ ? false : super.m_6348_(pMouseX, pMouseY, pButton);
    }

    private boolean isWithinViewport(double pMouseX, double pMouseY) {
        return pMouseX >= (double) this.m_252754_()
                && pMouseX < (double) (this.m_252754_() + this.f_93618_)
                && pMouseY >= (double) this.m_252907_()
                && pMouseY < (double) (this.m_252907_() + this.f_93619_);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }

}
