/*
 * Page-turn arrow, 23x13, taken from the book texture: forward at v = 192 and back 13 pixels
 * lower, at v = 205. When m_274382_() is true, the sprite moves right by the button width instead
 * of down. The press sound is replaced by a single sound, played only when playTurnSound is set.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BOLPageButton extends ImageButton {
    private static final int U = 0;
    private static final int V = 192;

    private final boolean playTurnSound;

    public BOLPageButton(int pX, int pY, boolean pIsForward, Button.OnPress pOnPress, boolean pPlayTurnSound) {
        super(pX, pY, 23, 13, U, pIsForward ? V : V + 13, BOLScreen.BOOK_LOCATION, pOnPress);
        this.playTurnSound = pPlayTurnSound;
    }

    @Override
    public void m_7435_(SoundManager pHandler) {
        // This override replaces the inherited press sound entirely, so with the flag false the
        // button is silent.
        if (this.playTurnSound) {
            pHandler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
        }

    }

    @Override
    public void m_280322_(GuiGraphics pGuiGraphics, ResourceLocation pTexture, int pX, int pY, int pUOffset, int pVOffset, int pTextureDifference, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) {
        int uOffset = pUOffset;
        // u goes from 0 to 0 + 23 = 23. pTextureDifference is not used, because the other sprite
        // sits beside this one rather than below it.
        if (m_274382_()) {
            uOffset = pUOffset + this.f_93618_;
        }

        RenderSystem.enableDepthTest();
        pGuiGraphics.m_280163_(pTexture, pX, pY, uOffset, pVOffset, pWidth, pHeight, pTextureWidth, pTextureHeight);
    }
}
