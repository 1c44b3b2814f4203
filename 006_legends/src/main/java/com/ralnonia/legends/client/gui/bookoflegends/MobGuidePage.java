/*
 * Builds guide pages about three rift creatures, each page drawn in one of three layouts chosen
 * when it is created. Static factories fix the guide index, header, section title, creature type,
 * text lines and optional drop item. Four private constructors chain into the full one, filling in
 * zero preview offsets, an empty title or the default stack. renderPage sends each page to the
 * drawing routine for its layout. PLATE draws a live preview creature that is cached and rebuilt
 * when the client level changes. CHRONICLE and NOTES draw styled text, where a leading "Stats:"
 * line becomes a colored stat block and a drop item is shown after the notes.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobGuidePage extends GuidePage {
    /**
     * Color for the number after "Health: " in drawStatLine.
     */
    private static final int HEALTH_COLOR = 0xD14A4A;
    /**
     * Color for the number after "Damage: ".
     */
    private static final int DAMAGE_COLOR = 0x4C86D9;
    /**
     * Color for the number after "Armor: ", which only the Fractured Echo and Shadow Eidolon
     * blocks draw.
     */
    private static final int ARMOR_COLOR = 0xC8C8C8;

    /**
     * Empty for plates. Chronicle and notes pages show it as their styled heading.
     */
    private final String sectionTitle;
    private final Layout layout;
    /**
     * Used only for the PLATE preview, but every factory passes one.
     */
    private final EntityType<? extends LivingEntity> entityType;
    /**
     * previewScale, previewX and previewY are set only by plate pages; text pages get zeros.
     */
    private final int previewScale;
    private final int previewX;
    private final int previewY;
    /**
     * Empty for plates, because the plate constructor passes no varargs.
     */
    private final String[] lines;
    /**
     * A text page shows its drop row only when m_41619_ returns false for this stack.
     */
    private final ItemStack dropStack;
    private final String dropLabel;
    /**
     * Mutable cache filled by getPreviewEntity; it stays null until a plate is first rendered.
     */
    private LivingEntity previewEntity;

    /**
     * The plate constructor: empty section title, no lines, ItemStack.f_41583_ as the drop and an
     * empty label.
     */
    private MobGuidePage(int guideIndex, String header, Layout layout, EntityType<? extends LivingEntity> entityType, int previewScale, int previewX, int previewY) {
        this(guideIndex, header, "", layout, entityType, previewScale, previewX, previewY, ItemStack.f_41583_, "");
    }

    /**
     * Text pages without a drop. The array is handed straight to the varargs parameter.
     */
    private MobGuidePage(int guideIndex, String header, String sectionTitle, Layout layout, EntityType<? extends LivingEntity> entityType, String[] lines) {
        this(guideIndex, header, sectionTitle, layout, entityType, 0, 0, 0, ItemStack.f_41583_, "", lines);
    }

    /**
     * Text pages with a drop item and label, shown under the notes by renderNotes.
     */
    private MobGuidePage(int guideIndex, String header, String sectionTitle, Layout layout, EntityType<? extends LivingEntity> entityType, ItemStack dropStack, String dropLabel, String... lines) {
        this(guideIndex, header, sectionTitle, layout, entityType, 0, 0, 0, dropStack, dropLabel, lines);
    }

    /**
     * Every other constructor ends here. The guide index and header go to GuidePage, and the
     * header is what getChronicleStyle and drawStatLine later compare against.
     */
    private MobGuidePage(int guideIndex, String header, String sectionTitle, Layout layout, EntityType<? extends LivingEntity> entityType, int previewScale, int previewX, int previewY, ItemStack dropStack, String dropLabel, String... lines) {
        super(header, guideIndex);
        this.sectionTitle = sectionTitle;
        this.layout = layout;
        this.entityType = entityType;
        this.previewScale = previewScale;
        this.previewX = previewX;
        this.previewY = previewY;
        this.lines = lines;
        this.dropStack = dropStack;
        this.dropLabel = dropLabel;
    }

    public static MobGuidePage riftWispPlate() {
        // Scale 60, centered horizontally, and drawn 101 pixels below the page top.
        return new MobGuidePage(2, "Rift Wisp", Layout.PLATE, LegendsEntities.RIFT_WISP.get(), 60, 0, 101);
    }

    public static MobGuidePage riftWispChronicleOne() {
        return new MobGuidePage(3, "Rift Wisp", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.RIFT_WISP.get(),
                new String[]{"The Rift Wisp is less a beast than an omen. It hangs in the dark like a lantern from the tear between worlds, bright enough to draw the eye & quiet enough to hide its aim."});
    }

    public static MobGuidePage riftWispChronicleTwo() {
        return new MobGuidePage(4, "Rift Wisp", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.RIFT_WISP.get(),
                new String[]{"Its form is a pale core wrapped in loose azure fire, as if a will-o-wisp had been pulled through a broken seam. Some travelers say it guides. Others say it only lures."});
    }

    public static MobGuidePage riftWispNotesOne() {
        // The first line starts with "Stats:", so renderNotes replaces it with the colored Rift
        // Wisp block and draws only the Spawn and Signs lines as text.
        return new MobGuidePage(5, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(),
                new String[]{"Stats: 65 health & 4 base damage.",
                "Spawn: Swamp, Dark & Warped Forest, Forest," + " Birch Forest, Old Growth Birch Forest, Plains, & River.",
                "Signs: Near water sources, night, and low light."});
    }

    public static MobGuidePage riftWispNotesTwo() {
        return new MobGuidePage(6, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(),
                new String[]{"Flicker Dash: Blinks to a close angle around its target, then cuts through with a quick pass.",
                "Hit effect: The dash leaves Confusion & Grounded behind, making escape harder."});
    }

    public static MobGuidePage riftWispNotesThree() {
        return new MobGuidePage(7, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(),
                new String[]{"Pulse Burst: Releases a short shockwave around itself that knocks targets back & Grounds them."});
    }

    public static MobGuidePage riftWispNotesFour() {
        // The Wisp Essence stack and its "0-2" label are drawn 5 pixels under the last note line.
        return new MobGuidePage(8, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(),
                new ItemStack(LegendsItems.WISP_ESSENCE.get()), "0-2 Wisp Essence",
                "Nature: It fights like a harrier, darting in & out rather than holding ground.",
                "Drop: Wisp Essence is used in Nexus Core crafting.");
    }

    public static MobGuidePage fracturedEchoPlate() {
        return new MobGuidePage(9, "Fractured Echo", Layout.PLATE, LegendsEntities.FRACTURED_ECHO.get(), 38, 0, 100);
    }

    public static MobGuidePage fracturedEchoChronicleOne() {
        return new MobGuidePage(9, "Fractured Echo", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Where a Rift Wisp is only a sign, the Fractured Echo is that same force trying to become flesh. It is the shape of a living thing without the grace of true birth."});
    }

    public static MobGuidePage fracturedEchoChronicleTwo() {
        return new MobGuidePage(10, "Fractured Echo", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Its body looks thin, incomplete, & wrong, as if shadow & will were stitched together with cracked violet light. It does not seem born. It seems assembled."});
    }

    public static MobGuidePage fracturedEchoNotesOne() {
        // The leading "Stats:" line is swapped for the three-row block with armor. The Spawn line
        // follows at 16 + 36 + 2 = 54 pixels below the page top.
        return new MobGuidePage(12, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Stats: 450 health, 14 base damage, & 10 armor.",
                "Spawn: It can form in dark underground spaces, especially below sea level or anywhere the sky is cut off."});
    }

    public static MobGuidePage fracturedEchoNotesTwo() {
        return new MobGuidePage(13, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Biomes: Warped Forest, Windswept Hills, Windswept Forest, Windswept Gravelly Hills, Badlands, Eroded Badlands, Wooded Badlands, Jagged Peaks, Frozen Peaks, Taiga, Snowy Taiga, Old Growth Pine Taiga, Old Growth Spruce Taiga, and Deep Dark."});
    }

    public static MobGuidePage fracturedEchoNotesThree() {
        // The first line starts with "Signs:", so both lines go through drawParagraphText
        // unchanged.
        return new MobGuidePage(14, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Signs: Less than Light 8, near the edge of a Deep Dark, or where Rift Wisps gather.",
                "Fracture Slam: Smashes the ground in a close ring, knocking players back and leaving them slowed, staggered, and grounded."});
    }

    public static MobGuidePage fracturedEchoNotesFour() {
        return new MobGuidePage(15, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Fracture Dash and Glitch Lunge: It rushes distant prey, blinks around fliers, then lands a heavy impact that can pin them low."});
    }

    public static MobGuidePage fracturedEchoNotesFive() {
        return new MobGuidePage(16, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new String[]{"Echo Burst and Shield: It can charge a wide blast, shove everyone caught in it, or raise a short guard that denies a hit and throws the attacker back."});
    }

    public static MobGuidePage fracturedEchoNotesSix() {
        return new MobGuidePage(17, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new ItemStack(LegendsItems.ECHO_REMNANT.get()), "0-2 Echo Remnant",
                "Half health: It summons 2 Rift Wisps once. Drop: Echo Remnants are used in Nexus Core crafting.");
    }

    public static MobGuidePage shadowEidolonPlate() {
        // A negative previewX shifts the preview 2 pixels left of center.
        return new MobGuidePage(14, "Shadow Eidolon", Layout.PLATE, LegendsEntities.SHADOW_EIDOLON.get(), 30, -2, 116);
    }

    public static MobGuidePage shadowEidolonChronicleOne() {
        return new MobGuidePage(15, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"The Shadow Eidolon is the end state the lesser rift-born shapes seem to point toward. It is not a drifting sign or a failed body, but a fully realized being."});
    }

    public static MobGuidePage shadowEidolonChronicleTwo() {
        return new MobGuidePage(16, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Darkness gathers near it, devilish flame burns through it, and an ethereal cloak hides its full shape. It hunts with patience, focus, and the cold certainty of something complete. At its side are two answering blades."});
    }

    public static MobGuidePage shadowEidolonChronicleThree() {
        return new MobGuidePage(17, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Diablo burns in cruel flame and leaves wounds that bleed, bind, and refuse easy healing.",
                "Erebus is the darker twin, a shadow edge that drains will, dims sight, and leaves prey weakened before the killing stroke."});
    }

    public static MobGuidePage shadowEidolonNotesOne() {
        return new MobGuidePage(18, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Stats: 750 health, 15 base damage, and 6 armor.",
                "Spawn: The End biomes: The End, End Highlands, End Midlands, Small End Islands, and End Barrens."});
    }

    public static MobGuidePage shadowEidolonNotesTwo() {
        return new MobGuidePage(19, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Other: Warped Forest, Deep Dark, Snowy Plains, Ice Spikes, Desert, Savanna Plateau, and Windswept Hills.",
                "Conditions: Naturally only rises at night. It also prefers open ground with little overhead cover."});
    }

    public static MobGuidePage shadowEidolonNotesThree() {
        return new MobGuidePage(20, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Sword of Diablo: Its flame blade opens bleeding wounds, grounds the victim, & applies anti-heal.",
                "Sword of Erebus: Its shadow blade brings necrosis, intimidation, vulnerability, darkness, & mana drain."});
    }

    public static MobGuidePage shadowEidolonNotesFour() {
        return new MobGuidePage(21, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Phase Step and Fast Slash: Warps through space to catch enemies.",
                "Crescent Slashes and Phantom Shift: It throws chained blade waves, then turns invisible and keeps reappearing around the target."});
    }

    public static MobGuidePage shadowEidolonNotesFive() {
        return new MobGuidePage(22, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new String[]{"Phantom Pulse: Charges a large wave that blasts nearby targets back and leaves a heavy slow.",
                "Phantom's Madness: It enters a chained assault pattern that keeps pressure on the whole arena."});
    }

    public static MobGuidePage shadowEidolonNotesSix() {
        // Drop row uses the Shadow Fragment stack under the two notes.
        return new MobGuidePage(23, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new ItemStack(LegendsItems.SHADOW_FRAGMENT.get()), "1-2 Shadow Fragment",
                "Great Abyss: It stains the battlefield black, slows movement, darkens sight, and drags fliers down.",
                "It can block, parry, phase out of trap fights, & shrugs off most explosive dmg.");
    }

    @Override
    public void renderPage(GuiGraphics guiGraphics, int x, int y, int width) {
        // Each of the three Layout constants has a branch.
        switch (layout) {
            case PLATE -> renderPlate(guiGraphics, x, y, width);
            case CHRONICLE -> renderChronicle(guiGraphics, x, y, width);
            case NOTES -> renderNotes(guiGraphics, x, y, width);
        }
    }

    // Lazily creates the preview entity, recreating it when the client level changes
    private LivingEntity getPreviewEntity() {
        Minecraft minecraft = Minecraft.m_91087_();
        // There is no level to create the entity in, so nothing is cached yet.
        if (minecraft.f_91073_ == null) {
            return null;
        }
        // Comparing m_9236_ with the current level makes a new level produce a new preview entity
        // instead of reusing one bound to the old level.
        if (this.previewEntity == null || this.previewEntity.m_9236_() != minecraft.f_91073_) {
            this.previewEntity = this.entityType.m_20615_(minecraft.f_91073_);
            // If m_20615_ yields null, null is cached and creation is tried again on the next
            // render.
            if (this.previewEntity != null) {
                // The fixed value 180 goes through m_146922_ and into f_20885_ and f_20886_, so
                // each new instance starts with the same values.
                this.previewEntity.m_146922_(180f);
                this.previewEntity.f_20885_ = 180f;
                this.previewEntity.f_20886_ = 180f;
            }
        }
        return this.previewEntity;
    }

    private void renderPlate(GuiGraphics guiGraphics, int x, int y, int width) {
        LivingEntity entity = getPreviewEntity();
        if (entity != null) {
            // Centered on the page plus previewX. For example, with width 100 the Rift Wisp plate
            // draws at x + 50, y + 101, scale 60.
            drawEntityPreview(guiGraphics, entity, x + width / 2 + this.previewX, y + this.previewY, this.previewScale, this.previewY);
        }
    }

    private void renderChronicle(GuiGraphics guiGraphics, int x, int y, int width) {
        // Only the heading color depends on the creature; the body always wraps this.lines
        // starting 16 pixels down.
        String style = getChronicleStyle();
        drawFittedLine(guiGraphics, style, x, y + 2, width);
        drawWrappedText(guiGraphics, x, y + 16, width, 0, this.lines);
    }

    private void renderNotes(GuiGraphics guiGraphics, int x, int y, int width) {
        drawFittedLine(guiGraphics, ChatFormatting.GOLD.toString() + ChatFormatting.ITALIC + this.sectionTitle, x, y + 2, width);
        int cursorY = y + 16;
        // Only a first line starting with "Stats:" triggers the colored block. The length check
        // keeps an empty array from failing on lines[0].
        if (this.lines.length > 0 && this.lines[0].startsWith("Stats:")) {
            int statHeight = drawStatLine(guiGraphics, x, cursorY);
            // Advance by the block height, 27 or 36. For the Rift Wisp notes the remaining text
            // starts at y + 16 + 27 + 2 = y + 45.
            cursorY += statHeight;
            if (this.lines.length > 1) {
                // The stats line is skipped by copying from index 1, so it is not drawn a second
                // time as plain text.
                cursorY = drawParagraphText(guiGraphics, x, cursorY + 2, width, 0, Arrays.copyOfRange(this.lines, 1, this.lines.length));
            }
        } else {
            cursorY = drawParagraphText(guiGraphics, x, cursorY, width, 0, this.lines);
        }
        // cursorY is wherever the last paragraph ended, so the drop row sits 5 pixels below the
        // text.
        if (!this.dropStack.m_41619_()) {
            drawItemLabel(guiGraphics, this.dropStack, this.dropLabel, x, cursorY + 5);
        }
    }

    // Draws the colored stat block for known mobs and returns the height it used
    private int drawStatLine(GuiGraphics guiGraphics, int x, int y) {
        Font font = Minecraft.m_91087_().f_91062_;
        // "Stats:" is always drawn on the top row, before the switch picks the rows that follow.
        drawSegment(guiGraphics, font, "Stats:", x, y, 0);
        // The switch uses the string generateHeader() returns. The numbers in each branch are
        // literals, not read from lines[0], so editing a Stats line in a factory needs the
        // matching change here.
        return switch (generateHeader()) {
            case "Rift Wisp" -> {
                int currentX = drawSegment(guiGraphics, font, "Health: ", x, y + 9, 0);
                drawSegment(guiGraphics, font, "65", currentX, y + 9, HEALTH_COLOR);
                currentX = drawSegment(guiGraphics, font, "Damage: ", x, y + 18, 0);
                drawSegment(guiGraphics, font, "4", currentX, y + 18, DAMAGE_COLOR);
                // Three 9-pixel rows (Stats, Health, Damage) give 27.
                yield 27;
            }
            case "Fractured Echo" -> {
                int currentX = drawSegment(guiGraphics, font, "Health: ", x, y + 9, 0);
                drawSegment(guiGraphics, font, "450", currentX, y + 9, HEALTH_COLOR);
                currentX = drawSegment(guiGraphics, font, "Damage: ", x, y + 18, 0);
                drawSegment(guiGraphics, font, "14", currentX, y + 18, DAMAGE_COLOR);
                currentX = drawSegment(guiGraphics, font, "Armor: ", x, y + 27, 0);
                drawSegment(guiGraphics, font, "10", currentX, y + 27, ARMOR_COLOR);
                // Four rows including Armor give 36.
                yield 36;
            }
            case "Shadow Eidolon" -> {
                int currentX = drawSegment(guiGraphics, font, "Health: ", x, y + 9, 0);
                drawSegment(guiGraphics, font, "750", currentX, y + 9, HEALTH_COLOR);
                currentX = drawSegment(guiGraphics, font, "Damage: ", x, y + 18, 0);
                drawSegment(guiGraphics, font, "15", currentX, y + 18, DAMAGE_COLOR);
                currentX = drawSegment(guiGraphics, font, "Armor: ", x, y + 27, 0);
                drawSegment(guiGraphics, font, "6", currentX, y + 27, ARMOR_COLOR);
                yield 36;
            }
            default -> {
                // Unknown creatures print their first line as plain text on the top row and report
                // one 9-pixel row.
                drawLine(guiGraphics, this.lines[0], x, y);
                yield 9;
            }
        };
    }

    // Draws one text segment and returns the x position right after it
    private int drawSegment(GuiGraphics guiGraphics, Font font, String text, int x, int y, int color) {
        // Draws with drawBlock using a 9-pixel height; the false argument is passed straight to
        // m_280056_.
        drawBlock(guiGraphics, y, 9, graphics -> graphics.m_280056_(font, text, x, y, color, false));
        // The returned x lets the value follow its label, as with "Health: " and then "65".
        return x + font.m_92895_(text);
    }

    /**
     * Picks the heading color by header: aqua for Rift Wisp, dark purple for Fractured Echo, dark
     * red for Shadow Eidolon. Any other header gets gray, always italic with the section title.
     */
    private String getChronicleStyle() {
        if ("Rift Wisp".equals(generateHeader())) {
            return ChatFormatting.AQUA.toString() + ChatFormatting.ITALIC + this.sectionTitle;
        }
        if ("Fractured Echo".equals(generateHeader())) {
            return ChatFormatting.DARK_PURPLE.toString() + ChatFormatting.ITALIC + this.sectionTitle;
        }
        if ("Shadow Eidolon".equals(generateHeader())) {
            return ChatFormatting.DARK_RED.toString() + ChatFormatting.ITALIC + this.sectionTitle;
        }
        return ChatFormatting.GRAY.toString() + ChatFormatting.ITALIC + this.sectionTitle;
    }

    /**
     * Chosen per page at creation and fixed afterwards; renderPage switches on it.
     */
    private enum Layout {
        PLATE,
        CHRONICLE,
        NOTES
    }
}
