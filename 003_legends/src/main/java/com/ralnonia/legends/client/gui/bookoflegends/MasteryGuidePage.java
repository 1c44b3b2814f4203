/*
 * Builds the Character Mastery section of the guide as fixed text pages, one per static factory,
 * each pairing a section title with explanatory lines. The factories choose the sub-page number
 * and text. renderPage draws the title in gold italics and wraps the lines beneath it.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;

public class MasteryGuidePage extends GuidePage {
    private final String sectionTitle;
    private final String[] lines;

    /**
     * The private constructor means pages come only from the factories; each line becomes its own
     * wrapped block with no extra gap between blocks.
     */
    private MasteryGuidePage(int subPage, String sectionTitle, String... lines) {
        super("Character Mastery", subPage);
        this.sectionTitle = sectionTitle;
        this.lines = lines;
    }

    /**
     * The key name is read when this page is built, so the text shows whatever key was bound to
     * the mastery key at that moment.
     */
    public static MasteryGuidePage path() {
        // Sub-page numbers continue from the Effects pages, which end at 35.
        return new MasteryGuidePage(36, "The Path",
                "Press " + LegendsClientBusEvents.MASTERY_KEY.getKey().m_84875_().getString()
                        + " while wearing a masterable suit to open the atlas once that suit's mastery has been awakened.",
                "Each suit tracks its own mastery. Progress does not carry between suits. With very limited Alt Suit Exceptions."
        );
    }

    public static MasteryGuidePage objectives() {
        // subPage values run from 36 in path through 43 in synergies. These figures are
        // display text only, and this class enforces none of them.
        return new MasteryGuidePage(37, "Objectives and Claims",
                "Mastery levels run from 0 to 20.",
                "The first level costs 100 SP, & each new level costs 50 more than the last.",
                "You can keep up to 3 active objectives at once.",
                "Finishing one grants SP & opens a slot for the next objective."
        );
    }

    public static MasteryGuidePage objectivesContinued() {
        return new MasteryGuidePage(38, "Objectives and Claims",
                "Some suits also have entry items that can be redeemed for extra SP.",
                "Stat claims let you choose either +5 Mana or +5 Stamina.",
                "Hero Tokens are spent on perks & upgrades for that suit."
        );
    }

    public static MasteryGuidePage prestige() {
        return new MasteryGuidePage(39, "Prestige and Build",
                "Prestige unlocks once that suit reaches level 20.",
                "Prestiging resets that suit's mastery build so you can level it again.",
                "A build can hold 2 perks, or 1 perk and 1 upgrade."
        );
    }

    public static MasteryGuidePage prestigeContinued() {
        return new MasteryGuidePage(40, "Prestige and Build",
                "The Master Trait unlocks at Prestige 3, level 20.",
                "After Prestige 3, a respec run gives +50% SP, but no normal mastery rewards."
        );
    }

    public static MasteryGuidePage expressions() {
        return new MasteryGuidePage(41, "Expressions",
                "Mastery rewards can grant Legends Tokens.",
                "Spend them in the atlas to unlock a suit's expressions. Each expression costs its own number of tokens.",
                "An unlocked expression stays yours & can be switched on or off for free."
        );
    }

    public static MasteryGuidePage expressionsContinued() {
        return new MasteryGuidePage(42, "Expressions",
                "Expressions of the same kind replace each other: switching one on switches off the others in its group.",
                "Some suits share one set of expressions with their alts."
        );
    }

    public static MasteryGuidePage synergies() {
        return new MasteryGuidePage(43, "Team Synergies",
                "A suit can offer up to 5 team synergies, each unlocking at Prestige 1, 2 or 3.",
                "Select one unlocked synergy in the atlas to gain its ability while wearing that suit."
        );
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // The gold and italic formatting codes are prepended to the title string itself, since
        // drawLine takes no style argument; the title sits 1 pixel below y.
        drawLine(graphics, ChatFormatting.GOLD.toString() + ChatFormatting.ITALIC + sectionTitle, x, y + 1);
        // The body starts 14 pixels down, which leaves a 9-pixel title row plus a 4-pixel gap
        // below the title.
        drawWrappedText(graphics, x, y + 14, width, 0x000000, lines);
    }
}
