/*
 * Lists each Upgrade as a button on its own 22-pixel row in a scrolling area. Each button can
 * check two things: whether it is the current selection, and whether it matches the upgrade the
 * local player's character has. Rendering and click handling compute the same visible row range.
 * They move each button to its row's y and translate mouse positions into list-local coordinates.
 * Nothing is drawn or clicked through this widget while f_93624_ is false.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.mastery.Upgrade;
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

public class MasteryUpgradeSelect extends AbstractScrollWidget {

    /**
     * Rows are 22 pixels apart but buttons are only 13 tall, leaving a 9-pixel gap between
     * entries.
     */
    private static final int BUTTON_HEIGHT = 13;

    private final List<MasteryObjectButton> buttons = new ArrayList<>();

    public MasteryUpgradeSelect(Collection<Upgrade> upgrades, int x, int y, int width, int height, Component message, Button.OnPress onPress, Supplier<Object> selectedData) {
        super(x, y, width, height, message);
        int cpos = 0;
        for (Upgrade object : upgrades) {
            // Selection is tested with == against the supplier's current value, so only the very
            // same Upgrade instance shows as selected.
            buttons.add(
                    new MasteryObjectButton(-3, cpos, width - 4, BUTTON_HEIGHT, Component.m_237113_(object.getDisplayName()), object, onPress, () -> selectedData.get() == object,
                            () -> {
                                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                                // Ownership compares the toString() text of the player's upgrade
                                // with this one's. It is false when the player is absent or
                                // getPlayerCharacterUpgrade returns an empty result.
                                if (player != null) return (Boolean) MasteryUtil.getPlayerCharacterUpgrade(player).map(upgrade -> upgrade.toString().equals(object.toString())).orElse(false);
                                return false;
                            }
                    )
            );
            cpos += (int) this.m_239725_();
        }
    }

    protected int m_239019_() {
        // Content height: 3 upgrades at 22 pixels each give 66.
        return (int) (this.buttons.size() * m_239725_());
    }

    /**
     * This step is used for placement, content height and the visible-range math; the
     * constructor's cpos uses the same value, so they stay in step.
     */
    protected double m_239725_() {
        return 22;
    }

    protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        if (this.f_93624_) {
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_((float)(this.m_252754_() + this.m_239244_()), (float)(this.m_252907_() + this.m_239244_()), 0.0F);
            int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
            // The range begins at the row under m_239030_() and covers the rows that fit in
            // f_93619_, plus one extra row. It is capped at the list size, so an empty list draws
            // nothing.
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
        // The button loop is skipped when the pointer is outside the box or f_93624_ is false; the
        // superclass then gets the click.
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
        // A drag while f_93624_ is false returns false without reaching the superclass.
        return !this.f_93624_ ? false : super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        return !this.f_93624_ ? false : super.m_6348_(pMouseX, pMouseY, pButton);
    }

    private boolean isWithinViewport(double pMouseX, double pMouseY) {
        // The box runs from m_252754_ to m_252754_ + f_93618_ across and from m_252907_ to
        // m_252907_ + f_93619_ down. The right and bottom edges are excluded.
        return pMouseX >= (double) this.m_252754_()
                && pMouseX < (double) (this.m_252754_() + this.f_93618_)
                && pMouseY >= (double) this.m_252907_()
                && pMouseY < (double) (this.m_252907_() + this.f_93619_);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }

}
