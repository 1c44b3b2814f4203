/*
 * Draws a 52x52 gauge near the top-right corner with the player's overclock time printed in red on
 * it, while the player has the overclock passive ability. tick copies the value from the player
 * capability into one field, and render draws only from that field. A value of -1 hides the gauge.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.sekclib.util.ColorUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class OverclockGUI implements PlayerGUI {
    public static final ResourceLocation TEXTURE = ResourceLocation.m_135820_("legends_superheroes:textures/gui/speed.png");
    public static final ResourceLocation TEXTURE_LIT = ResourceLocation.m_135820_("legends_superheroes:textures/gui/speed_full.png");
    private final Minecraft minecraft;
    /**
     * -1 means hidden. It is the starting value and is restored by tick whenever the ability is
     * missing.
     */
    private int  overClockTime = -1;

    public OverclockGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        if (overClockTime <= -1) return;

        final int screenWidth = minecraft.m_91268_().m_85445_();
        final int textureWidth = 52;
        final int textureHeight = 52;
        // Above 95 the lit texture is used, so values from 96 up show the full gauge.
        ResourceLocation texture = (overClockTime > 95) ? TEXTURE_LIT : TEXTURE;
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableDepthTest();
        RenderSystem.enableBlend();

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();

        int xPos = (screenWidth-65);
        // The vertical position is fixed: 52 - 35 = 17 pixels from the top. The horizontal
        // position is 65 pixels left of the right edge.
        int yPos = (textureHeight-35);

        graphics.m_280163_(texture, xPos,
                yPos, 0.0f, 0.0f, textureWidth, textureHeight,
                textureWidth, textureHeight);

        int xPosOffset;
        int yPosOffset;

        // The text is shifted left by a different amount depending on its digit count, to roughly
        // centre it: x offsets of 26 - 8 = 18 for 100, 22 for two digits and 25 for one digit, all
        // 26 pixels down.
        if (overClockTime == 100){
            xPosOffset = (textureWidth/2) - 8;
            yPosOffset = (textureHeight/2);
        }
        else if(overClockTime >= 10) {
            xPosOffset = (textureWidth/2) - 4;
            yPosOffset = (textureHeight/2);
        }
        else {
            xPosOffset = (textureWidth/2) - 1;
            yPosOffset = (textureHeight/2);
        }

        // The raw number is printed with no percent sign.
        graphics.m_280488_(getFont(), String.valueOf(overClockTime),
                xPos + xPosOffset, yPos + yPosOffset,
                ColorUtil.toMCColor(Color.RED).m_131265_());

        poseStack.m_85849_();
    }

    @Override
    public void tick(Player player) {
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.OVERCLOCK_PASSIVE.get())){
            overClockTime = -1;
            return;
        }
        // If the capability is absent, the field keeps its previous value instead of being reset.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(
                (cap) -> {
                    overClockTime = cap.getOverclockTime();
                }
        );
    }
    private Font getFont(){
        return minecraft.f_91062_;
    }
}
