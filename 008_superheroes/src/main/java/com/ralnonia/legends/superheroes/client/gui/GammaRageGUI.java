/*
 * Draws a 68x68 gamma rage gauge near the bottom-right corner while the player has the gamma rage
 * ability. tick reads the rage value from the player capability into a field, or sets -1 when the
 * ability is missing. render skips negative values and otherwise picks one of nine textures by
 * threshold band. The gauge shows whatever the last tick stored, so a missing capability leaves
 * the previous value on screen.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class GammaRageGUI implements PlayerGUI{

    private static final ResourceLocation GAMMA_RAGE_0 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_0.png");
    private static final ResourceLocation GAMMA_RAGE_10 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_10.png");
    private static final ResourceLocation GAMMA_RAGE_20 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_20.png");
    private static final ResourceLocation GAMMA_RAGE_35 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_35.png");
    private static final ResourceLocation GAMMA_RAGE_50 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_50.png");
    private static final ResourceLocation GAMMA_RAGE_65 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_65.png");
    private static final ResourceLocation GAMMA_RAGE_80 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_80.png");
    private static final ResourceLocation GAMMA_RAGE_85 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_85.png");
    private static final ResourceLocation GAMMA_RAGE_99 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_rage/gamma_rage_99.png");

    private final Minecraft minecraft;
    /**
     * -1 means hidden; a rage of 0 still draws the lowest texture.
     */
    private int gammaRage = -1;
    public GammaRageGUI(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Override
    public void render(GuiGraphics guiGraphics, Matrix4f matrix, Vec3 camera) {

        if(this.gammaRage < 0){
            return;
        }

        PoseStack msr = guiGraphics.m_280168_();

        ResourceLocation resource = GammaRageGUI.getTexture(gammaRage);

        final int sw = minecraft.m_91268_().m_85445_();
        final int sh = minecraft.m_91268_().m_85446_();
        final int w = 68;
        final int h = 68;
        // The gauge sits 10px from the right edge and 30px above the bottom; a 427x240 window
        // gives (349, 142).
        int x = sw - w - 10;
        int y = sh - h - 30;
        msr.m_85836_();

        guiGraphics.m_280163_(resource, x, y, 0, 0, w, h, w, h);

        msr.m_85849_();
    }

    @Override
    public void tick(Player player) {
        if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.GAMMA_RAGE.get())){
            this.gammaRage = -1;
            return;
        }

        // If the capability is absent, gammaRage keeps its previous value.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            this.gammaRage = cap.getGammaRage();
        });
    }

    private Font getFont() {
        return minecraft.f_91062_;
    }

    /**
     * Every test is strictly greater-than, so each texture covers the band above the next
     * threshold. A rage of 99 or more uses the 99 texture, 86 to 98 the 85 one, and 81 to 85 the
     * 80 one. A rage of 50 falls to the 35 texture since 50 > 50 fails. A rage of 85 gives the 80
     * texture. Values of 10 or less use the 0 texture.
     */
    private static ResourceLocation getTexture(int rage){
        if(rage > 98){
            return GAMMA_RAGE_99;
        }else if(rage > 85){
            return GAMMA_RAGE_85;
        }else if(rage > 80){
            return GAMMA_RAGE_80;
        }else if(rage > 65){
            return GAMMA_RAGE_65;
        }else if(rage > 50){
            return GAMMA_RAGE_50;
        }else if(rage > 35){
            return GAMMA_RAGE_35;
        }else if(rage > 20){
            return GAMMA_RAGE_20;
        }else if(rage > 10){
            return GAMMA_RAGE_10;
        }else
            return GAMMA_RAGE_0;
    }

}
