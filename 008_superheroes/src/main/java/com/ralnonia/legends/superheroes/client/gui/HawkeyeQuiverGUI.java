/*
 * Draws a top-right panel for a player wearing the Hawkeye suit: a quiver picture beside a framed
 * slot that shows the selected trick arrow and its name. tick reads the player's trick-arrow state
 * and stores a matching icon and label in two fields. render only reads those fields, so the slot
 * shows whatever the last tick stored. Each method checks the suit on its own. tick clears the
 * fields when the suit is absent or the state matches no branch, and render then draws an empty
 * frame with no label.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.sekclib.util.ColorUtil;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Hawkeye quiver HUD in the top-right corner.
 *
 * Layout:
 *   [ quiver icon ][ arrow-inventory slot ]
 */
public class HawkeyeQuiverGUI implements PlayerGUI {

    /**
     * Quiver picture drawn at 44x44 to the left of the arrow slot.
     */
    private static final ResourceLocation TEX_QUIVER =
            new ResourceLocation("legends_superheroes", "textures/gui/hawkeye_quiver.png");

    /**
     * One icon per trick-arrow state. tick picks exactly one of these fields per state, and render
     * draws it scaled into a 32x32 area.
     */
    private static final ResourceLocation TEX_ARROW_NORMAL =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_normal_arrow.png");
    private static final ResourceLocation TEX_ARROW_EXPLOSION =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_explosion_arrow.png");
    private static final ResourceLocation TEX_ARROW_PULSE =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_pulse_arrow.png");
    private static final ResourceLocation TEX_ARROW_BURST =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_burst_arrow.png");
    private static final ResourceLocation TEX_ARROW_IMPLOSION =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_implosion_arrow.png");
    private static final ResourceLocation TEX_ARROW_TASER =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_taser_arrow.png");
    private static final ResourceLocation TEX_ARROW_GRAPPLE =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_grapple_arrow.png");
    private static final ResourceLocation TEX_ARROW_PYM =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_pym_arrow.png");
    private static final ResourceLocation TEX_ARROW_ADAMANTIUM =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_adamantium_arrow.png");
    private static final ResourceLocation TEX_ARROW_VIBRANIUM =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_vibranium_arrow.png");
    private static final ResourceLocation TEX_ARROW_FLASHBANG =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_flashbang_arrow.png");
    private static final ResourceLocation TEX_ARROW_INCENDIARY =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_incendiary_arrow.png");
    private static final ResourceLocation TEX_ARROW_ICE =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_ice_arrow.png");
    private static final ResourceLocation TEX_ARROW_SMOKE =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_smoke_arrow.png");
    private static final ResourceLocation TEX_ARROW_ROCKET =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_rocket_arrow.png");
    private static final ResourceLocation TEX_ARROW_NUCLEAR_BOMB =
            new ResourceLocation("legends_superheroes", "textures/item/icons/hawkeye_nuclear_bomb_arrow.png");

    /**
     * Client instance passed in by the caller. It supplies the local player, the window size and
     * the font.
     */
    private final Minecraft minecraft;

    /**
     * Icon and label cached by tick for render. A null icon skips the arrow drawing and an empty
     * label skips the text, so the starting values show an empty slot.
     */
    private ResourceLocation currentArrowIcon = null;
    private String           currentArrowLabel = "";

    public HawkeyeQuiverGUI(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        // render works from the client's own player rather than the one given to tick, and draws
        // nothing when there is none.
        Player player = minecraft.f_91074_;
        if (player == null) return;
        if (player.m_5833_()) return;
        // The suit is checked again here because the cached icon may still hold a value from
        // before the suit was removed, until the next tick clears it.
        if (ArmorHelper.getCharacter(player) == null ||
                !(ArmorHelper.getCharacter(player).getSuit() instanceof Hawkeye)) return;

        // Only the width is needed, because the panel is anchored to the right edge at a fixed
        // distance from the top.
        int screenW = minecraft.m_91268_().m_85445_();

        // Blending is turned on so the semi-transparent slot fill and any texture alpha mix with
        // the game view behind the panel.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();

        PoseStack poseStack = graphics.m_280168_();
        // The pose is pushed here and popped at the end, so any transform changes made while
        // drawing stay inside this panel.
        poseStack.m_85836_();

        // Top-right corner: quiver icon then arrow slot.
        int quiverSize = 44;
        int slotSize = 40;
        int padding = 6;
        // Right-anchored layout: with a 320-wide screen, quiverX = 320 - 44 - 40 - 24 = 212, the
        // slot starts at 212 + 44 + 6 = 262 and ends at 302, which leaves 18 pixels to the edge.
        int quiverX = screenW - quiverSize - slotSize - padding * 4;
        int quiverY = 10;
        int slotX = quiverX + quiverSize + padding;
        // This centres the 40-pixel slot against the 44-pixel quiver: slotY = 10 + (44 - 40) / 2 =
        // 12.
        int slotY = quiverY + (quiverSize - slotSize) / 2;

        // Quiver icon.
        graphics.m_280163_(TEX_QUIVER, quiverX, quiverY, 0.0F, 0.0F, quiverSize, quiverSize, quiverSize, quiverSize);

        // Arrow slot box.
        // Fill + double border for clear separation
        int bgColor = 0xCC000000;
        // The fill colour is ARGB with alpha 0xCC, so the slot is dark but partly see-through.
        graphics.m_280509_(slotX, slotY, slotX + slotSize, slotY + slotSize, bgColor);

        // Outer white border
        int white = 0xFFFFFFFF;
        // These edges sit one pixel outside the slot on every side, running from slotX - 1 to
        // slotX + slotSize + 1, so they frame the fill without covering it.
        graphics.m_280656_(slotX - 1, slotX + slotSize + 1, slotY - 1, white);
        graphics.m_280656_(slotX - 1, slotX + slotSize + 1, slotY + slotSize + 1, white);
        graphics.m_280315_(slotX - 1, slotY - 1, slotY + slotSize + 1, white);
        graphics.m_280315_(slotX + slotSize + 1, slotY - 1, slotY + slotSize + 1, white);

        // Inner colored border (purple-ish)
        int inner = ColorUtil.toMCColor(new Color(200, 140, 255, 255)).m_131265_();
        // The inner border lies on the slot's own edge coordinates, just inside the outer white
        // one. The two together form the double outline.
        graphics.m_280656_(slotX, slotX + slotSize, slotY, inner);
        graphics.m_280656_(slotX, slotX + slotSize, slotY + slotSize, inner);
        graphics.m_280315_(slotX, slotY, slotY + slotSize, inner);
        graphics.m_280315_(slotX + slotSize, slotY, slotY + slotSize, inner);

        // Arrow icon inside the slot.
        if (currentArrowIcon != null) {
            int iconSize = 32;
            // The icon is centred in the slot: with a 40-pixel slot and a 32-pixel icon, it starts
            // 4 pixels in on each axis.
            int iconX = slotX + (slotSize - iconSize) / 2;
            int iconY = slotY + (slotSize - iconSize) / 2;
            // The shader texture is bound before the texture draw, which is also given the same
            // location.
            RenderSystem.setShaderTexture(0, currentArrowIcon);
            graphics.m_280163_(currentArrowIcon, iconX, iconY, 0.0F, 0.0F, iconSize, iconSize, 32, 32);
        }

        // Label below slot.
        if (!currentArrowLabel.isEmpty()) {
            Font font = getFont();
            String label = currentArrowLabel;
            int textW = font.m_92895_(label);
            // The label is centred under the slot and may spill past both slot edges: a 60-pixel
            // label gives (40 - 60) / 2 = -10, so it starts 10 pixels left of slotX.
            int textX = slotX + (slotSize - textW) / 2;
            // The text sits 4 pixels below the slot's bottom edge, at y = 12 + 40 + 4 = 56 for the
            // layout above.
            int textY = slotY + slotSize + 4;
            int textColor = ColorUtil.toMCColor(new Color(240, 240, 255)).m_131265_();
            graphics.m_280488_(getFont(), label, textX, textY, textColor);
        }

        // This pops the pose pushed before drawing and turns blending off again. The depth-test
        // state set earlier is left as it is.
        poseStack.m_85849_();
        RenderSystem.disableBlend();
    }

    @Override
    public void tick(Player player) {
        // tick resets both cached fields as soon as the suit is not Hawkeye, so render has nothing
        // stale to draw once it passes its own check.
        if (ArmorHelper.getCharacter(player) == null ||
                !(ArmorHelper.getCharacter(player).getSuit() instanceof Hawkeye)) {
            currentArrowIcon = null;
            currentArrowLabel = "";
            return;
        }
        // The state lookup is done once per tick. The branches below compare it by reference
        // against each enum constant.
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);

        if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.NORMAL) {
            currentArrowIcon  = TEX_ARROW_NORMAL;
            currentArrowLabel = "Normal";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.EXPLOSIVE) {
            currentArrowIcon  = TEX_ARROW_EXPLOSION;
            currentArrowLabel = "Explosive";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.NANITE_PULSE) {
            currentArrowIcon  = TEX_ARROW_PULSE;
            currentArrowLabel = "Nanite Pulse";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.BURST_SHOT) {
            currentArrowIcon  = TEX_ARROW_BURST;
            currentArrowLabel = "Burst Shot";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.IMPLOSION) {
            currentArrowIcon  = TEX_ARROW_IMPLOSION;
            currentArrowLabel = "Implosion";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.TASER) {
            currentArrowIcon  = TEX_ARROW_TASER;
            currentArrowLabel = "Taser";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.GRAPPLE) {
            currentArrowIcon  = TEX_ARROW_GRAPPLE;
            currentArrowLabel = "Grapple";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.PYM) {
            currentArrowIcon  = TEX_ARROW_PYM;
            currentArrowLabel = "Pym";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ADAMANTIUM) {
            currentArrowIcon  = TEX_ARROW_ADAMANTIUM;
            currentArrowLabel = "Adamantium";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.VIBRANIUM) {
            currentArrowIcon  = TEX_ARROW_VIBRANIUM;
            currentArrowLabel = "Vibranium";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.FLASHBANG) {
            currentArrowIcon  = TEX_ARROW_FLASHBANG;
            currentArrowLabel = "Flashbang";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.INCENDIARY) {
            currentArrowIcon  = TEX_ARROW_INCENDIARY;
            currentArrowLabel = "Incendiary";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ICE) {
            currentArrowIcon  = TEX_ARROW_ICE;
            currentArrowLabel = "Ice";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.SMOKE) {
            currentArrowIcon  = TEX_ARROW_SMOKE;
            currentArrowLabel = "Smoke";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ROCKET) {
            currentArrowIcon  = TEX_ARROW_ROCKET;
            currentArrowLabel = "Rocket";
        } else if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.NUCLEAR_BOMB) {
            currentArrowIcon  = TEX_ARROW_NUCLEAR_BOMB;
            // The display label for this state is a fixed text rather than the constant's name.
            currentArrowLabel = "30 Megatons";
        } else {
            // Any state without a branch, including null, clears the icon and label, so an unknown
            // arrow shows as an empty slot.
            currentArrowIcon  = null;
            currentArrowLabel = "";
        }
    }

    /**
     * The client's font, used both to measure the label width and to draw the label.
     */
    private Font getFont() {
        return minecraft.f_91062_;
    }
}
