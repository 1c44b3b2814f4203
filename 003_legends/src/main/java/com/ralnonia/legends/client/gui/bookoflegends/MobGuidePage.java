/*
 * Holds the bestiary pages for three rift creatures, each built by a static factory in one of
 * three layouts. PLATE pages draw a cached preview entity of the creature. CHRONICLE pages draw a
 * tinted heading over wrapped lore. NOTES pages draw a gold heading, optional coloured stats,
 * paragraphs and an optional drop item. renderPage dispatches on the layout. The preview entity is
 * the only mutable state and is rebuilt lazily when the client level changes. Stat numbers and
 * heading colours are chosen by matching generateHeader() against the three creature names, so
 * those strings must stay in step with the headers passed to the factories.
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
     * Used only by drawStatLine as the colour of the number after each label; the labels
     * themselves are drawn with 0x000000.
     */
    private static final int HEALTH_COLOR = 0xD14A4A;
    private static final int DAMAGE_COLOR = 0x4C86D9;
    private static final int ARMOR_COLOR = 0xC8C8C8;

    private final String sectionTitle;
    /**
     * Fixed per page; renderPage uses it to choose the one render method that runs.
     */
    private final Layout layout;
    private final EntityType<? extends LivingEntity> entityType;
    /**
     * The preview scale and offsets are only read by renderPlate, and the non-plate constructors
     * set them to 0.
     */
    private final int previewScale;
    private final int previewX;
    private final int previewY;
    /**
     * Never null. Plate pages get a zero-length array through the varargs call, which is why
     * renderNotes checks the length before reading lines[0].
     */
    private final String[] lines;
    /**
     * Set to ItemStack.f_41583_ by every constructor without a drop argument; renderNotes draws
     * the drop row only when dropStack.m_41619_() is false.
     */
    private final ItemStack dropStack;
    private final String dropLabel;

    /**
     * The only mutable field. It is created on first plate render and replaced when its level no
     * longer matches the client's.
     */
    private LivingEntity previewEntity;

    /**
     * Plate constructor with no section title, no text and no drop; the empty strings keep later
     * string concatenation free of nulls.
     */
    private MobGuidePage(int subPage, String headerTitle, Layout layout, EntityType<? extends LivingEntity> entityType,
                         int previewScale, int previewX, int previewY) {
        this(subPage, headerTitle, "", layout, entityType, previewScale, previewX, previewY, ItemStack.f_41583_, "");
    }

    /**
     * Chosen by factories that pass an explicit String[]. It forwards zero preview values and no
     * drop.
     */
    private MobGuidePage(int subPage, String headerTitle, String sectionTitle, Layout layout,
                         EntityType<? extends LivingEntity> entityType, String[] lines) {
        this(subPage, headerTitle, sectionTitle, layout, entityType, 0, 0, 0, ItemStack.f_41583_, "", lines);
    }

    /**
     * Chosen by factories that supply a drop item. The trailing lines arrive as varargs.
     */
    private MobGuidePage(int subPage, String headerTitle, String sectionTitle, Layout layout,
                         EntityType<? extends LivingEntity> entityType, ItemStack dropStack, String dropLabel,
                         String... lines) {
        this(subPage, headerTitle, sectionTitle, layout, entityType, 0, 0, 0, dropStack, dropLabel, lines);
    }

    /**
     * Every other constructor ends here. The lines array is stored as passed, not copied.
     */
    private MobGuidePage(int subPage, String headerTitle, String sectionTitle, Layout layout,
                         EntityType<? extends LivingEntity> entityType, int previewScale, int previewX, int previewY,
                         ItemStack dropStack, String dropLabel, String... lines) {
        super(headerTitle, subPage);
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

    /**
     * With previewX 0 the Wisp is centred horizontally, 101 below the page top at scale 60.
     */
    public static MobGuidePage riftWispPlate() {
        return new MobGuidePage(2, "Rift Wisp", Layout.PLATE, LegendsEntities.RIFT_WISP.get(), 60, 0, 101);
    }

    public static MobGuidePage riftWispChronicleOne() {
        return new MobGuidePage(3, "Rift Wisp", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.RIFT_WISP.get(), new String[]{
                "The Rift Wisp is less a beast than an omen. It hangs in the dark like a lantern from the tear between worlds, bright enough to draw the eye & quiet enough to hide its aim."
        });
    }

    public static MobGuidePage riftWispChronicleTwo() {
        return new MobGuidePage(4, "Rift Wisp", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.RIFT_WISP.get(), new String[]{
                "Its form is a pale core wrapped in loose azure fire, as if a will-o-wisp had been pulled through a broken seam. Some travelers say it guides. Others say it only lures."
        });
    }

    public static MobGuidePage riftWispNotesOne() {
        // The "Stats:" text of lines[0] is not drawn for this creature. renderNotes sees the
        // prefix and drawStatLine draws its own hard-coded, coloured numbers, so edit both places
        // to change a stat.
        return new MobGuidePage(5, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(), new String[]{
                "Stats: 65 health & 4 base damage.",
                "Spawn: Swamp, Dark & Warped Forest, Forest, Birch Forest, Old Growth Birch Forest, Plains, & River.",
                "Signs: Near water sources, night, and low light."
        });
    }

    public static MobGuidePage riftWispNotesTwo() {
        return new MobGuidePage(6, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(), new String[]{
                "Flicker Dash: Blinks to a close angle around its target, then cuts through with a quick pass.",
                "Hit effect: The dash leaves Confusion & Grounded behind, making escape harder."
        });
    }

    public static MobGuidePage riftWispNotesThree() {
        return new MobGuidePage(7, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(), new String[]{
                "Pulse Burst: Releases a short shockwave around itself that knocks targets back & Grounds them.",
                "Flash Flicker: Flares with a brief rift flash that marks the victim with Flash Flicker."
        });
    }

    public static MobGuidePage riftWispNotesFour() {
        // The drop label is free text shown next to the item. It is not read from any loot data.
        return new MobGuidePage(8, "Rift Wisp", "Field Notes", Layout.NOTES, LegendsEntities.RIFT_WISP.get(),
                new ItemStack(LegendsItems.WISP_ESSENCE.get()), "0-2 Wisp Essence",
                "Nature: It fights like a harrier, darting in & out rather than holding ground.",
                "Drop: Wisp Essence is used in Nexus Core crafting.");
    }

    public static MobGuidePage fracturedEchoPlate() {
        // Each creature's scale and offset are tuned by hand to its model. The Eidolon uses
        // previewX -2 to nudge itself left of centre.
        return new MobGuidePage(9, "Fractured Echo", Layout.PLATE, LegendsEntities.FRACTURED_ECHO.get(), 38, 0, 100);
    }

    public static MobGuidePage fracturedEchoChronicleOne() {
        return new MobGuidePage(9, "Fractured Echo", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Where a Rift Wisp is only a sign, the Fractured Echo is that same force trying to become flesh. It is the shape of a living thing without the grace of true birth."
        });
    }

    public static MobGuidePage fracturedEchoChronicleTwo() {
        return new MobGuidePage(10, "Fractured Echo", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Its body looks thin, incomplete, & wrong, as if shadow & will were stitched together with cracked violet light. It does not seem born. It seems assembled."
        });
    }

    public static MobGuidePage fracturedEchoNotesOne() {
        return new MobGuidePage(12, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Stats: 450 health, 15 base damage, & 10 armor.",
                "Spawn: It can form in dark underground spaces, especially below sea level or anywhere the sky is cut off."
        });
    }

    public static MobGuidePage fracturedEchoNotesTwo() {
        return new MobGuidePage(13, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Biomes: Warped Forest, Windswept Hills, Windswept Forest, Windswept Gravelly Hills, Badlands, Eroded Badlands, Wooded Badlands, Jagged Peaks, Frozen Peaks, Taiga, Snowy Taiga, Old Growth Pine Taiga, Old Growth Spruce Taiga, and Deep Dark."
        });
    }

    public static MobGuidePage fracturedEchoNotesThree() {
        return new MobGuidePage(14, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Signs: Less than Light 8, near the edge of a Deep Dark, or where Rift Wisps gather.",
                "Fracture Slam: Smashes the ground in a close ring, knocking players back and leaving them slowed, staggered, and grounded."
        });
    }

    public static MobGuidePage fracturedEchoNotesFour() {
        return new MobGuidePage(15, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Fracture Dash and Glitch Lunge: It rushes distant prey, blinks around fliers, then lands a heavy impact that can pin them low."
        });
    }

    public static MobGuidePage fracturedEchoNotesFive() {
        return new MobGuidePage(16, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(), new String[]{
                "Echo Burst and Shield: It can charge a wide blast, shove everyone caught in it, or raise a short guard that denies a hit and throws the attacker back."
        });
    }

    public static MobGuidePage fracturedEchoNotesSix() {
        return new MobGuidePage(17, "Fractured Echo", "Field Notes", Layout.NOTES, LegendsEntities.FRACTURED_ECHO.get(),
                new ItemStack(LegendsItems.ECHO_REMNANT.get()), "0-2 Echo Remnant",
                "Half health: It summons 2 Rift Wisps once. Drop: Echo Remnants are used in Nexus Core crafting.");
    }

    public static MobGuidePage shadowEidolonPlate() {
        return new MobGuidePage(14, "Shadow Eidolon", Layout.PLATE, LegendsEntities.SHADOW_EIDOLON.get(), 30, -2, 111);
    }

    public static MobGuidePage shadowEidolonChronicleOne() {
        return new MobGuidePage(15, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "The Shadow Eidolon is the end state the lesser rift-born shapes seem to point toward. It is not a drifting sign or a failed body, but a fully realized being."
        });
    }

    public static MobGuidePage shadowEidolonChronicleTwo() {
        return new MobGuidePage(16, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Darkness gathers near it, devilish flame burns through it, and an ethereal cloak hides its full shape. It hunts with patience, focus, and the cold certainty of something complete. At its side are two answering blades."
        });
    }

    public static MobGuidePage shadowEidolonChronicleThree() {
        return new MobGuidePage(17, "Shadow Eidolon", "Rift Chronicle", Layout.CHRONICLE, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Diablo burns in cruel flame and leaves wounds that bleed, bind, and refuse easy healing.",
                "Erebus is the darker twin, a shadow edge that drains will, dims sight, and leaves prey weakened before the killing stroke."
        });
    }

    public static MobGuidePage shadowEidolonNotesOne() {
        return new MobGuidePage(18, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Stats: 800 health, 16 base damage, and 6 armor.",
                "Spawn: The End biomes: The End, End Highlands, End Midlands, Small End Islands, and End Barrens."
        });
    }

    public static MobGuidePage shadowEidolonNotesTwo() {
        return new MobGuidePage(19, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Other: Warped Forest, Deep Dark, Snowy Plains, Ice Spikes, Desert, Savanna Plateau, and Windswept Hills.",
                "Conditions: Naturally only rises at night. It also prefers open ground with little overhead cover."
        });
    }

    public static MobGuidePage shadowEidolonNotesThree() {
        return new MobGuidePage(20, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Sword of Diablo: Its flame blade opens bleeding wounds, grounds the victim, & applies anti-heal.",
                "Sword of Erebus: Its shadow blade brings necrosis, intimidation, vulnerability, darkness, & mana drain."
        });
    }

    public static MobGuidePage shadowEidolonNotesFour() {
        return new MobGuidePage(21, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Phase Step and Fast Slash: Warps through space to catch enemies.",
                "Crescent Slashes and Phantom Shift: It throws chained blade waves, then turns invisible and keeps reappearing around the target."
        });
    }

    public static MobGuidePage shadowEidolonNotesFive() {
        return new MobGuidePage(22, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(), new String[]{
                "Phantom Pulse: Charges a large wave that blasts nearby targets back and leaves a heavy slow.",
                "Phantom's Madness: It enters a chained assault pattern that keeps pressure on the whole arena."
        });
    }

    public static MobGuidePage shadowEidolonNotesSix() {
        return new MobGuidePage(23, "Shadow Eidolon", "Field Notes", Layout.NOTES, LegendsEntities.SHADOW_EIDOLON.get(),
                new ItemStack(LegendsItems.SHADOW_FRAGMENT.get()), "1-2 Shadow Fragment",
                "Great Abyss: It stains the battlefield black, slows movement, darkens sight, and drags fliers down.",
                "It can block, parry, phase out of trap fights, & shrugs off most explosive dmg.");
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // The switch covers every Layout constant, so each page draws exactly one of the three
        // styles.
        switch (layout) {
            case PLATE -> renderPlate(graphics, x, y, width);
            case CHRONICLE -> renderChronicle(graphics, x, y, width);
            case NOTES -> renderNotes(graphics, x, y, width);
        }
    }

    private LivingEntity getPreviewEntity() {
        Minecraft minecraft = Minecraft.m_91087_();
        // With no client level there is nothing to spawn into, so plates draw nothing until a
        // level exists.
        if (minecraft.f_91073_ == null) {
            return null;
        }

        // Recreate the preview whenever the client level changes
        if (previewEntity == null || previewEntity.m_9236_() != minecraft.f_91073_) {
            // If the entity type returns null, previewEntity stays null and creation is tried
            // again on the next frame. A non-null entity gets 180f through m_146922_ and both
            // fields f_20885_ and f_20886_ before first use.
            previewEntity = entityType.m_20615_(minecraft.f_91073_);
            if (previewEntity != null) {
                previewEntity.m_146922_(180f);
                previewEntity.f_20885_ = 180f;
                previewEntity.f_20886_ = 180f;
            }
        }

        return previewEntity;
    }

    private void renderPlate(GuiGraphics graphics, int x, int y, int width) {
        LivingEntity entity = getPreviewEntity();
        if (entity != null) {
            // The horizontal centre is x + width / 2, shifted by previewX. For the Eidolon with a
            // width of 100 that places it at x + 48.
            BOLScreen.renderEntityInInventory(x + width / 2 + previewX, y + previewY, previewScale, 0f, 0f, entity);
        }
    }

    private void renderChronicle(GuiGraphics graphics, int x, int y, int width) {
        // The heading colour comes from getChronicleStyle, and the text starts 16 below the page
        // top.
        drawLine(graphics, getChronicleStyle(), x, y + 2);
        drawWrappedText(graphics, x, y + 16, width, 0, lines);
    }

    private void renderNotes(GuiGraphics graphics, int x, int y, int width) {
        // Notes headings are always gold and do not depend on the creature.
        drawLine(graphics, ChatFormatting.GOLD + "" + ChatFormatting.ITALIC + sectionTitle, x, y + 2);

        int bodyY = y + 16;
        // Only a first line starting with "Stats:" takes the stat path. Any other notes page sends
        // all its lines straight to the paragraph renderer.
        if (lines.length > 0 && lines[0].startsWith("Stats:")) {
            int statHeight = drawStatLine(graphics, x, bodyY);
            if (lines.length > 1) {
                // The paragraphs start 2 below the stat block and skip lines[0]. For a Fractured
                // Echo stats page the height is 36, so they begin at y + 16 + 36 + 2 = y + 54.
                drawParagraphText(graphics, x, bodyY + statHeight + 2, width, 0, Arrays.copyOfRange(lines, 1, lines.length));
            }
        } else {
            drawParagraphText(graphics, x, bodyY, width, 0, lines);
        }

        if (!dropStack.m_41619_()) {
            // The drop row sits at a fixed y + 99, whatever the height of the text above it.
            drawItemLabel(graphics, dropStack, dropLabel, x, y + 99);
        }
    }

    /**
     * Returns the height the stats take in steps of 9 per row, so renderNotes can place the
     * following paragraphs under it.
     */
    private int drawStatLine(GuiGraphics graphics, int x, int y) {
        Font font = Minecraft.m_91087_().f_91062_;

        int currentX = x;
        // The "Stats:" label goes on the first row at y. Every branch but default then writes its
        // values on the rows below.
        currentX = drawSegment(graphics, font, "Stats:", currentX, y, 0x000000);

        // Stats are picked by the exact string generateHeader() returns. A creature not listed
        // here falls to the default branch.
        switch (generateHeader()) {
            case "Rift Wisp" -> {
                currentX = x;
                currentX = drawSegment(graphics, font, "Health: ", currentX, y + 9, 0x000000);
                currentX = drawSegment(graphics, font, "65", currentX, y + 9, HEALTH_COLOR);
                // Each new row starts again from x, not from the currentX of the row above. The
                // returned currentX chains only the number after its label.
                currentX = drawSegment(graphics, font, "Damage: ", x, y + 18, 0x000000);
                currentX = drawSegment(graphics, font, "4", currentX, y + 18, DAMAGE_COLOR);
                // Three rows of 9 (Stats, Health, Damage) give 27. The two branches with Armor add
                // a fourth row for 36.
                return 27;
            }
            case "Fractured Echo" -> {
                currentX = x;
                currentX = drawSegment(graphics, font, "Health: ", currentX, y + 9, 0x000000);
                currentX = drawSegment(graphics, font, "450", currentX, y + 9, HEALTH_COLOR);
                currentX = drawSegment(graphics, font, "Damage: ", x, y + 18, 0x000000);
                currentX = drawSegment(graphics, font, "15", currentX, y + 18, DAMAGE_COLOR);
                currentX = drawSegment(graphics, font, "Armor: ", x, y + 27, 0x000000);
                currentX = drawSegment(graphics, font, "10", currentX, y + 27, ARMOR_COLOR);
                return 36;
            }
            case "Shadow Eidolon" -> {
                currentX = x;
                currentX = drawSegment(graphics, font, "Health: ", currentX, y + 9, 0x000000);
                currentX = drawSegment(graphics, font, "800", currentX, y + 9, HEALTH_COLOR);
                currentX = drawSegment(graphics, font, "Damage: ", x, y + 18, 0x000000);
                currentX = drawSegment(graphics, font, "16", currentX, y + 18, DAMAGE_COLOR);
                currentX = drawSegment(graphics, font, "Armor: ", x, y + 27, 0x000000);
                currentX = drawSegment(graphics, font, "6", currentX, y + 27, ARMOR_COLOR);
                return 36;
            }
            default -> {
                // The fallback draws the raw first line, "Stats:" prefix included, over the
                // "Stats:" label already drawn at the same position, and reports one row.
                graphics.m_280056_(font, lines[0], x, y, 0x000000, false);
                return 9;
            }
        }
    }

    /**
     * Draws one piece of text and returns x plus font.m_92895_(text), the point where the next
     * segment on the same row should start.
     */
    private int drawSegment(GuiGraphics graphics, Font font, String text, int x, int y, int color) {
        graphics.m_280056_(font, text, x, y, color, false);
        return x + font.m_92895_(text);
    }

    /**
     * Chooses the chronicle heading tint by creature name, with GRAY for any header not listed.
     * The same names appear in drawStatLine's switch.
     */
    private String getChronicleStyle() {
        if ("Rift Wisp".equals(generateHeader())) {
            return ChatFormatting.AQUA + "" + ChatFormatting.ITALIC + sectionTitle;
        }
        if ("Fractured Echo".equals(generateHeader())) {
            return ChatFormatting.DARK_PURPLE + "" + ChatFormatting.ITALIC + sectionTitle;
        }
        if ("Shadow Eidolon".equals(generateHeader())) {
            return ChatFormatting.DARK_RED + "" + ChatFormatting.ITALIC + sectionTitle;
        }
        return ChatFormatting.GRAY + "" + ChatFormatting.ITALIC + sectionTitle;
    }

    /**
     * PLATE draws only the preview entity, CHRONICLE draws lore, and NOTES draws headings, stats,
     * paragraphs and a drop.
     */
    private enum Layout {
        PLATE,
        CHRONICLE,
        NOTES
    }
}
