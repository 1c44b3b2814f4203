/*
 * Draws a vanilla banner flag, with the base dye and pattern layers from a design tag, into a GUI
 * rectangle. The flag model part is looked up on first use and then reused. Each call saves and
 * restores the pose stack, lighting and shader colour around the draw.
 */
package com.ralnonia.legends.client.gui.guild;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;

final class GuildBannerRenderer {
    private ModelPart flag;

    void render(GuiGraphics graphics, CompoundTag design, int x, int y, int width, int height) {
        // Baked once from the banner model layer and kept for later calls.
        if (flag == null) {
            flag = Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171264_).m_171324_("flag");
        }
        // Base is a dye id, and Patterns is a list of compound tags (type 10) that the vanilla
        // helper turns into pattern and colour pairs.
        List<Pair<Holder<BannerPattern>, DyeColor>> patterns = BannerBlockEntity.m_58484_(
                DyeColor.m_41053_(design.m_128451_("Base")), design.m_128437_("Patterns", 10));
        // Flushes earlier GUI drawing and keeps the current shader colour so it can be restored
        // afterwards.
        graphics.m_280262_();
        graphics.m_280168_().m_85836_();
        float[] previousColor = RenderSystem.getShaderColor().clone();
        try {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            Lighting.m_84930_();
            // Anchors the flag's top centre on the rectangle and lifts it to z 150 above the GUI.
            graphics.m_280168_().m_252880_(x + width / 2.0F, y, 150.0F);
            // Maps 20 by 40 model pixels onto width by height and flips depth.
            graphics.m_280168_().m_85841_(width * 16.0F / 20.0F, height * 16.0F / 40.0F, -1.0F);
            // Clears the rotation and vertical offset so the flag hangs straight at the anchor.
            flag.f_104203_ = 0.0F;
            flag.f_104201_ = 0.0F;
            // Drawn full-bright with no overlay.
            BannerRenderer.m_112065_(
                    graphics.m_280168_(),
                    graphics.m_280091_(),
                    15728880,
                    OverlayTexture.f_118083_,
                    flag,
                    ModelBakery.f_119224_,
                    true,
                    patterns);
            graphics.m_280262_();
        } finally {
            graphics.m_280168_().m_85849_();
            Lighting.m_84931_();
            RenderSystem.setShaderColor(previousColor[0], previousColor[1], previousColor[2], previousColor[3]);
        }
    }
}
