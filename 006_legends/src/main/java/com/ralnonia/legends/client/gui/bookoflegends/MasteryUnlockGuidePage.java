/*
 * Shows a mastery page in the guide that reacts to the suit the player is wearing, as reported by
 * LegendsSuit.getSuit. Every check starts again from that suit, because no player state is cached
 * here. The page is readable only for a suit that can be mastered. The unlock and shiny checks add
 * the mastery-data and player.f_36078_ conditions on top of that. The label methods branch the
 * same way, so button text follows the same state. renderPage runs each frame for the current
 * client player and draws either a hidden notice or the full rite text.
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
     * Compared against player.f_36078_ in canUnlock and printed in the awakening paragraph.
     */
    private static final int UNLOCK_COST = 10;
    /**
     * Compared against player.f_36078_ in canBuyShinyUpgrade and printed in the text for players
     * who already have mastery data.
     */
    private static final int SHINY_COST = 50;

    private final String sectionTitle;

    /**
     * Private, so the awakening factory is the only way to get an instance.
     */
    private MasteryUnlockGuidePage(int guideIndex, String sectionTitle) {
        super("Character Mastery", guideIndex);
        this.sectionTitle = sectionTitle;
    }

    public static MasteryUnlockGuidePage awakening() {
        // The 44 goes to GuidePage as this page's guide index.
        return new MasteryUnlockGuidePage(44, "Awakening Rite");
    }

    /**
     * Decides between the hidden text and the full rite in renderPage.
     */
    public boolean isReadableFor(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit != null && suit.canBeMastered();
    }

    /**
     * All four conditions must hold, and the character check comes before the cost. A suit that
     * already has a mastery character is refused whatever player.f_36078_ is. Otherwise a value of
     * 9 fails against the cost of 10, and 10 passes.
     */
    public boolean canUnlock(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit != null
                && suit.canBeMastered()
                && !MasteryUtil.hasMasteryCharacter(player, suit)
                && player.f_36078_ >= UNLOCK_COST;
    }

    /**
     * Mastery data must exist first, so the shiny rite is only reachable after awakening.
     */
    public boolean canBuyShinyUpgrade(Player player) {
        MasteryData data = getMasteryData(player);
        return data != null
                && data.canPurchaseShinyUpgrade()
                && player.f_36078_ >= SHINY_COST;
    }

    /**
     * Follows the suit checks of canUnlock but ignores the cost, so "Awaken (10)" can show while
     * canUnlock is false.
     */
    public String getUnlockButtonLabel(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null || !suit.canBeMastered()) {
            return "Sealed";
        }
        if (MasteryUtil.hasMasteryCharacter(player, suit)) {
            return "Awakened";
        }
        return "Awaken (10)";
    }

    /**
     * Missing data means the suit has not been awakened, so the shiny rite reads as locked.
     */
    public String getShinyButtonLabel(Player player) {
        MasteryData data = getMasteryData(player);
        if (data == null) {
            return "Shiny Rite Locked";
        }
        if (!data.canPurchaseShinyUpgrade()) {
            return "Rite Complete";
        }
        return "+1 Shiny (50)";
    }

    @Override
    public void renderPage(GuiGraphics guiGraphics, int x, int y, int width) {
        Player player = Minecraft.m_91087_().f_91074_;
        // Without a client player nothing is drawn at all.
        if (player == null) {
            return;
        }

        if (!isReadableFor(player)) {
            drawFittedLine(guiGraphics, ChatFormatting.DARK_GRAY.toString() + ChatFormatting.ITALIC + this.sectionTitle, x, y + 1, width);
            // The two lines use the scrambled text style, so they cannot be read.
            drawParagraphText(guiGraphics, x, y + 14, width, 0,
                    ChatFormatting.OBFUSCATED.toString() + "The rite is hidden from unworthy eyes.",
                    ChatFormatting.OBFUSCATED.toString() + "No living sigil answers this page.");
            return;
        }

        LegendsSuit suit = LegendsSuit.getSuit(player);
        MasteryData data = getMasteryData(player);
        // An alternate suit shows its alt name. The "Unknown" branch is reached only if the suit
        // disappears between the readability check and this line.
        String characterName = suit == null ? "Unknown" : suit.isAlt() ? suit.getAltName() : suit.getDisplayName();
        // Leave room on the right for the player preview
        int bodyWidth = width - 38;

        drawFittedLine(guiGraphics, ChatFormatting.GOLD.toString() + ChatFormatting.ITALIC + this.sectionTitle, x, y + 1, width);
        drawEntityPreview(guiGraphics, player, x + width - 21, y + 40, 18, 36);

        int cursorY = y + 14;
        // The state comes from whether mastery data exists, not from hasMasteryCharacter.
        String statusLabel = data == null ? "Dormant" : "Awakened";
        drawLine(guiGraphics, ChatFormatting.GRAY + "State: " + ChatFormatting.RESET + statusLabel, x, cursorY);
        cursorY += 11;

        if (data == null) {
            // cursorY takes the y that drawParagraphText returns, so the shiny line lands below
            // however many wrapped rows were drawn.
            cursorY = drawParagraphText(guiGraphics, x, cursorY, bodyWidth, 0,
                    "Offer " + UNLOCK_COST + " experience levels to awaken " + characterName + ".",
                    "Afterward, the Shiny Rite may be claimed up to 5 times.");
        } else {
            cursorY = drawParagraphText(guiGraphics, x, cursorY, bodyWidth, 0,
                    "Spend " + SHINY_COST + " experience levels to raise shiny chance by 1 up to 5 times.");
        }

        // With no data the chance shows as 1; formatChance turns 1.0 into "1".
        drawLine(guiGraphics, "Shiny Chance: " + formatChance(data == null ? 1.0F : data.getTotalShinyChancePercent()) + "/250", x, cursorY);
        if (data != null) {
            // Drawn one 11-pixel row below the chance line.
            drawLine(guiGraphics, "Rites Bought: " + data.getPurchasedShinyUpgrades() + "/5", x, cursorY + 11);
        }
    }

    /**
     * Returns null when the player has no suit. It may also return null from MasteryUtil, which is
     * why every caller checks for null.
     */
    private MasteryData getMasteryData(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit == null ? null : MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
    }

    /**
     * Whole values drop the ".0": 5.0 gives "5" and 5.5 gives "5.5".
     */
    private static String formatChance(float value) {
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }
}
