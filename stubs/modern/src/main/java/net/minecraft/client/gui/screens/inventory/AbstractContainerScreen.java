// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** A screen showing a menu in a centred panel of imageWidth by imageHeight. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    /** menu */
    protected final T f_97732_;
    /** playerInventoryTitle */
    protected final Component f_169604_;
    /** imageWidth, imageHeight */
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    /** titleLabelX, titleLabelY */
    protected int f_97728_;
    protected int f_97729_;
    /** inventoryLabelX, inventoryLabelY */
    protected int f_97730_;
    protected int f_97731_;
    /** hoveredSlot */
    protected Slot f_97734_;
    /** leftPos, topPos */
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = this.f_97727_ - 94;
    }

    /** init: centres the panel */
    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    /** render: background, widgets, then labels */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280003_(graphics, mouseX, mouseY);
    }

    /** renderBg */
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** renderLabels: drawing does nothing here */
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    /** renderTooltip: drawing does nothing here */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    /** isHovering: whether the mouse is over a rectangle given relative to the panel */
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        double relX = mouseX - this.f_97735_;
        double relY = mouseY - this.f_97736_;
        return relX >= x - 1 && relX < x + width + 1 && relY >= y - 1 && relY < y + height + 1;
    }

    /** containerTick */
    protected void m_181908_() {
    }

    /** tick: runs the container tick */
    @Override
    public void m_86600_() {
        m_181908_();
    }

    /** isPauseScreen: a container screen never pauses the game */
    @Override
    public boolean m_7043_() {
        return false;
    }

    /** onClose: the player closes the menu, which closes the screen */
    @Override
    public void m_7379_() {
        this.f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }

    /** getMenu */
    public T m_6262_() {
        return this.f_97732_;
    }
}
