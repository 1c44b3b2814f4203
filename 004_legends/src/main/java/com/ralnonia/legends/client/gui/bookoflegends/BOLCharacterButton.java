package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Opens the dossier of the suit the player wears. Same click area as BOLHomeButton, beside it in
 * the book's top bar; BOLScreen shows it only while a character suit is equipped.
 */
@OnlyIn(Dist.CLIENT)
public class BOLCharacterButton extends Button {
    public BOLCharacterButton(int pX, int pY, Button.OnPress pOnPress) {
        super(pX, pY, BOLHomeButton.WIDTH, BOLHomeButton.HEIGHT, Component.m_237119_(), pOnPress, f_252438_);
    }
}
