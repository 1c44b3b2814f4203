/*
 * Builds the book page on which a player wearing a masterable suit can awaken that suit's mastery
 * and then buy shiny-chance rites. The gating methods canUnlock and canBuyShinyUpgrade, and the
 * button-label methods, each look up the suit again from the player instead of caching it.
 * renderPage reads the client player on every call and shows a scrambled placeholder when
 * isReadableFor fails. Otherwise it draws the dormant or awakened text and the current shiny
 * chance. A null MasteryData from getMasteryData is read throughout as "not yet awakened".
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;

public class MasteryUnlockGuidePage extends GuidePage {

    /**
     * Both costs are compared against player.f_36078_ in the gating methods and are printed in the
     * button labels and page text, so changing one here updates all of them.
     */
    private static final int UNLOCK_COST = 10;
    private static final int SHINY_COST = 50;

    private final String sectionTitle;

    private MasteryUnlockGuidePage(int subPage, String sectionTitle) {
        super("Character Mastery", subPage);
        this.sectionTitle = sectionTitle;
    }

    /**
     * Builds the only page this class offers, under the "Character Mastery" header at sub-page 41.
     */
    public static MasteryUnlockGuidePage awakening() {
        return new MasteryUnlockGuidePage(41, "Awakening Rite");
    }

    public boolean isReadableFor(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit != null && suit.canBeMastered();
    }

    /**
     * Requires all four conditions in order, so a player with no suit never reaches the
     * MasteryUtil lookup. Awakening is refused once hasMasteryCharacter is true, even if the
     * player could pay.
     */
    public boolean canUnlock(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit != null
                && suit.canBeMastered()
                && !MasteryUtil.hasMasteryCharacter(player, suit)
                && player.f_36078_ >= UNLOCK_COST;
    }

    /**
     * Does not look at the suit directly; a null suit gives null mastery data through
     * getMasteryData and fails the first check.
     */
    public boolean canBuyShinyUpgrade(Player player) {
        MasteryData masteryData = getMasteryData(player);
        return masteryData != null
                && masteryData.canPurchaseShinyUpgrade()
                && player.f_36078_ >= SHINY_COST;
    }

    /**
     * Mirrors the first three checks of canUnlock but not the cost, so "Awaken (10)" still shows
     * to a player who cannot pay it.
     */
    public String getUnlockButtonLabel(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null || !suit.canBeMastered()) {
            return "Sealed";
        }
        if (MasteryUtil.hasMasteryCharacter(player, suit)) {
            return "Awakened";
        }
        return "Awaken (" + UNLOCK_COST + ")";
    }

    /**
     * Like the unlock label, this ignores whether the player can pay SHINY_COST.
     */
    public String getShinyButtonLabel(Player player) {
        MasteryData masteryData = getMasteryData(player);
        if (masteryData == null) {
            return "Shiny Rite Locked";
        }
        if (!masteryData.canPurchaseShinyUpgrade()) {
            return "Rite Complete";
        }
        return "+1% Shiny (" + SHINY_COST + ")";
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // Reads the player fresh each frame; when it is null nothing is drawn at all, not even the
        // title.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }

        if (!isReadableFor(player)) {
            drawLine(graphics,
                    ChatFormatting.DARK_GRAY + "" + ChatFormatting.ITALIC + sectionTitle,
                    x,
                    y + 1);
            // Both lines use scrambling formatting, so the page looks filled but cannot be read
            // until the suit qualifies.
            drawParagraphText(graphics, x, y + 14, width, 0,
                    ChatFormatting.OBFUSCATED + "The rite is hidden from unworthy eyes.",
                    ChatFormatting.OBFUSCATED + "No living sigil answers this page.");
            return;
        }

        LegendsSuit suit = LegendsSuit.getSuit(player);
        MasteryData masteryData = getMasteryData(player);
        // Prefers the alt name when the suit reports isAlt. "Unknown" is only reached if getSuit
        // returns null here after isReadableFor passed.
        String suitName = suit != null && suit.isAlt() ? suit.getAltName()
                : suit != null ? suit.getDisplayName() : "Unknown";

        // Paragraphs wrap at 76 instead of the full page width; the player model is drawn at x +
        // 93.
        final int textWidth = 76;
        drawLine(graphics,
                ChatFormatting.GOLD + "" + ChatFormatting.ITALIC + sectionTitle,
                x,
                y + 1);

        BOLScreen.renderEntityInInventory(x + 93, y + 33, 18, 0f, 0f, player);

        int currentY = y + 14;
        // This uses masteryData being null, not hasMasteryCharacter as the unlock label does.
        String state = masteryData == null ? "Dormant" : "Awakened";
        drawLine(graphics, ChatFormatting.GRAY + "State: " + ChatFormatting.RESET + state, x, currentY);
        currentY += 11;

        if (masteryData == null) {
            // The value returned by drawParagraphText becomes the y of the Shiny Chance line. The
            // 5 is literal text; whether another rite is allowed comes only from
            // canPurchaseShinyUpgrade.
            currentY = drawParagraphText(graphics, x, currentY, textWidth, 0,
                    "Offer " + UNLOCK_COST + " experience levels to awaken " + suitName + ".",
                    "Afterward, the Shiny Rite may be claimed up to 5 times.");
        } else {
            currentY = drawParagraphText(graphics, x, currentY, textWidth, 0,
                    "Spend " + SHINY_COST + " experience levels to raise shiny chance by 1% up to 5 times.");
        }

        // Without mastery data the chance is shown as a fixed 1. The Rites Bought line sits 11
        // below this one.
        drawLine(graphics, "Shiny Chance: " + formatPercent(masteryData == null ? 1f : masteryData.getTotalShinyChancePercent()) + "%", x, currentY);
        if (masteryData != null) {
            drawLine(graphics, "Rites Bought: " + masteryData.getPurchasedShinyUpgrades() + "/5", x, currentY + 11);
        }
    }

    private MasteryData getMasteryData(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit == null ? null : MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
    }

    /**
     * Whole values drop the decimal, so 2.0f prints "2", while 1.5f prints "1.5" through
     * Float.toString.
     */
    private static String formatPercent(float value) {
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }
}
