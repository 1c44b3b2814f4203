/*
 * Shows the player's willpower as an icon in the top-right corner with the number below it. tick
 * copies the value and surge flag from the player's capability into fields, and render draws from
 * those cached fields. A value of -1 means the player lacks the willpower passive ability, and
 * render then draws nothing. The icon is picked from the surge flag and from value thresholds.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.sekclib.util.ColorUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class WillpowerGUI implements PlayerGUI {
    private static final ResourceLocation TEXTURE = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower.png");
    private static final ResourceLocation TEXTURE_25 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower_25.png");
    private static final ResourceLocation TEXTURE_50 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower_50.png");
    private static final ResourceLocation TEXTURE_75 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower_75.png");
    private static final ResourceLocation TEXTURE_90 = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower_90.png");
    private static final ResourceLocation TEXTURE_SURGE = ResourceLocation.m_135820_("legends_superheroes:textures/gui/willpower/willpower_surge.png");

    private final Minecraft minecraft;
    /**
     * Cached value set by tick; -1 hides the widget, so it stays hidden until the first tick finds
     * the ability.
     */
    private int willpower = -1;
    /**
     * Cached surge flag; when true it overrides every value threshold in the texture choice.
     */
    private boolean surge = false;

    public WillpowerGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        // Skips drawing while the ability is absent.
        if (willpower < 0) {
            return;
        }

        PoseStack poseStack = graphics.m_280168_();
        ResourceLocation tex = selectTexture(willpower, surge);

        int size = 52;
        int screenWidth = this.minecraft.m_91268_().m_85445_();
        // Anchors the 52-pixel square icon 10 pixels from the right edge; on a 320-wide screen
        // xPos is 320 - 52 - 10 = 258.
        int xPos = screenWidth - size - 10;
        int yPos = 8;

        poseStack.m_85836_();
        graphics.m_280163_(tex, xPos, yPos, 0, 0, size, size, size, size);

        // Value centred below the icon
        String text = String.valueOf(willpower);
        int textWidth = getFont().m_92895_(text);
        // Centres the number under the icon and 2 pixels below it; with xPos 258 and a text width
        // of 18, x is 258 + 26 - 9 = 275.
        graphics.m_280056_(getFont(), text, xPos + size / 2 - textWidth / 2, yPos + size + 2,
                ColorUtil.toMCColor(new Color(230, 255, 232)).m_131265_(), true);

        poseStack.m_85849_();
    }

    @Override
    public void tick(Player player) {
        // Without the ability, both fields reset so no stale value or surge icon is left showing.
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.WILLPOWER_PASSIVE.get())) {
            willpower = -1;
            surge = false;
            return;
        }
        // If the capability is absent, the fields keep what the previous tick stored.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            willpower = cap.getWillpower();
            surge = cap.isWillpowerSurge();
        });
    }

    private Font getFont() {
        return this.minecraft.f_91062_;
    }

    /**
     * Thresholds are tested from highest to lowest, so 800 returns TEXTURE_75 and anything under
     * 250, including 0, returns the base texture; surge wins over any value.
     */
    private static ResourceLocation selectTexture(int wp, boolean surge) {
        if (surge) return TEXTURE_SURGE;
        if (wp >= 900) return TEXTURE_90;
        if (wp >= 750) return TEXTURE_75;
        if (wp >= 500) return TEXTURE_50;
        if (wp >= 250) return TEXTURE_25;
        return TEXTURE;
    }
}
