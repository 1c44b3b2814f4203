/*
 * Shows a 32x32 gamma fury stack icon left of the bottom centre while the player has the gamma
 * rage ability. tick copies the stack count from the player capability into a field, and render
 * draws the texture picked from that cached count. The icon reflects whatever the last tick
 * stored, and a count of zero or less hides it.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class GammaFuryGUI implements PlayerGUI{

    private static final ResourceLocation FURY_1 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_fury/gamma_fury_1.png");
    private static final ResourceLocation FURY_2 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_fury/gamma_fury_2.png");
    private static final ResourceLocation FURY_3 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/gamma_fury/gamma_fury_3.png");

    private final Minecraft minecraft;
    /**
     * The cached count from the last tick; zero is set when the ability is missing and hides the
     * icon.
     */
    private int stacks = 0;

    public GammaFuryGUI(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Override
    public void render(GuiGraphics guiGraphics, Matrix4f matrix, Vec3 camera) {

        if(this.stacks <=0){
            return;
        }

        PoseStack msr = guiGraphics.m_280168_();

        ResourceLocation resource = GammaFuryGUI.getTexture(stacks);

        final int sw = minecraft.m_91268_().m_85445_();
        final int sh = minecraft.m_91268_().m_85446_();
        final int w = 32;
        final int h = 32;
        // The icon sits 95px left of centre and 72px above the bottom; a 427x240 window gives
        // (118, 168).
        int x = (sw / 2) - 95;
        int y = sh - 72;
        msr.m_85836_();

        guiGraphics.m_280163_(resource, x, y, 0, 0, w, h, w, h);

        msr.m_85849_();
    }

    @Override
    public void tick(Player player) {
        if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.GAMMA_RAGE.get())){
            this.stacks = 0;
            return;
        }

        // If the capability is absent, stacks keeps its previous value.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            this.stacks = cap.getGammaFuryStacks();
        });
    }


    /**
     * Counts of 3 or more all use the third texture and 2 uses the second. Anything else, in
     * practice 1 since render skips zero and below, uses the first.
     */
    private static ResourceLocation getTexture(int stacks){
        if(stacks >= 3){
            return GammaFuryGUI.FURY_3;
        }else if(stacks == 2){
            return GammaFuryGUI.FURY_2;
        }else{
            return GammaFuryGUI.FURY_1;
        }
    }

}
