/*
 * Draws a 72x84 rage meter in the top-right corner with the symbiote rage percent printed in
 * white, while the player has the symbiote rage meter ability. tick copies the percent from the
 * player capability into one field, and render draws only from that field. A value of -1 hides the
 * meter. Its structure follows the overclock gauge, with different sizes, thresholds and text
 * colour.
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

public class SymbioteRageGUI implements PlayerGUI {
    public static final ResourceLocation RAGE_TEXTURE = ResourceLocation.m_135820_(
            "legends_superheroes:textures/gui/rage_meter.png"
    );

    public static final ResourceLocation RAGE_FULL_TEXTURE = ResourceLocation.m_135820_(
            "legends_superheroes:textures/gui/rage_full_meter.png"
    );

    private final Minecraft minecraft;
    /**
     * -1 means hidden. It is the starting value and is restored by tick whenever the ability is
     * missing.
     */
    private int  ragePercent = -1;

    public SymbioteRageGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        if (ragePercent <= -1) return;

        final int screenWidth = minecraft.m_91268_().m_85445_();
        final int textureWidth = 72;
        final int textureHeight = 84;
        // The full-meter texture is used above 94, so from 95 percent upward.
        ResourceLocation texture = (ragePercent > 94) ? RAGE_FULL_TEXTURE : RAGE_TEXTURE;
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableDepthTest();
        RenderSystem.enableBlend();
        // The chosen texture is bound as shader texture 0 before the draw call, which also
        // receives it.
        RenderSystem.setShaderTexture(0,texture);

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();

        int xPos = (screenWidth-60);
        // Integer division makes this 84 / 80 = 1, so the meter sits one pixel below the top edge
        // and 60 pixels in from the right edge.
        int yPos = (textureHeight/80);

        graphics.m_280163_(texture, xPos,
                yPos, 0.0f, 0.0f, textureWidth, textureHeight,
                textureWidth, textureHeight);

        int xPosOffset;
        int yPosOffset;

        // The x offset shrinks as the digit count grows, to roughly centre the number: 36 - 9 = 27
        // for 100, 31 for two digits and 34 for one digit. The y offset is 42 + 10 = 52, which
        // puts the text at y = 53.
        if (ragePercent == 100){
            xPosOffset = (textureWidth/2) - 9;
            yPosOffset = (textureHeight/2) + 10;
        }
        else if(ragePercent >= 10) {
            xPosOffset = (textureWidth/2) - 5;
            yPosOffset = (textureHeight/2) + 10;
        }
        else {
            xPosOffset = (textureWidth/2) - 2;
            yPosOffset = (textureHeight/2) + 10;
        }

        // The percent is printed as a bare number with no percent sign.
        graphics.m_280488_(getFont(), String.valueOf(ragePercent),
                xPos + xPosOffset, yPos + yPosOffset,
                ColorUtil.toMCColor(Color.WHITE).m_131265_());

        poseStack.m_85849_();
    }

    @Override
    public void tick(Player player) {
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get())){
            ragePercent = -1;
            return;
        }
        // If the capability is absent, the field keeps its previous value instead of being reset.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(
                (cap) -> {
                    ragePercent = cap.getSymbioteRageMeterPercent();
                }
        );
    }
    private Font getFont(){
        return minecraft.f_91062_;
    }
}
