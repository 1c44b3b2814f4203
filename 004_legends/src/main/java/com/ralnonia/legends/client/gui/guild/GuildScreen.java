/*
 * Builds and runs the client-side guild menu. Every widget, label, icon, banner preview and hover
 * area is thrown away and rebuilt from the latest server snapshot whenever state changes. Buttons
 * change local navigation state, send a guild action packet to the server, or both. Navigation has
 * two levels, a section and a page: rebuild dispatches to one build method per page, and each
 * build method only adds widgets and appends to the draw lists. render draws those lists inside a
 * 480 by 304 panel that is scaled and centred in the window. Server replies come in through
 * receive, which resets drafts when the player's guild changes, settles a pending pose save,
 * copies the server's page counters and rebuilds; tick polls the server for fresh data at
 * intervals.
 */
package com.ralnonia.legends.client.gui.guild;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.guild.GuildAction;
import com.ralnonia.legends.guild.GuildBanners;
import com.ralnonia.legends.guild.GuildProfiles;
import com.ralnonia.legends.guild.GuildShowcase;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketGuildAction;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraftforge.items.ItemStackHandler;

public class GuildScreen extends Screen {
    /**
     * Each constant is one screen of content, and its title is used for side tabs and some
     * headings. Which pages appear as side tabs comes from the explicit lists in buildNavigation,
     * not from the order of declaration here.
     */
    private enum Page {
        GUILD("Overview"), CREATE("Create Guild"), SEARCH("Find Guilds"), LEADERBOARD("Leaderboard"), MEMBERS("Members"),
        RECRUITMENT("Recruitment"), WARS("Guild Wars"), TRAINING("Training"), CONTRACTS("Contracts"), STORAGE("Storage Hub"),
        OPERATIONS("Outposts"), PERKS("Guild Perks"), GUIDE("Getting Started"), PROGRESSION("XP & Rewards"), ROLE_HELP("Guild Roles"),
        CHAT("Guild Chat"), PROFILE("My Profile"), PORTRAIT("Portrait Editor"), PROFILE_EDIT("Edit Profile"),
        PRIVACY("Privacy"), PROFILE_FRIENDS("Profile Friends"), SHOWCASE_TYPE("Choose Showcase"),
        SHOWCASE_CHARACTER("Choose Character"), MEMBER_PROFILE("Player Profile"), STYLES("Styles"), BANNER("Guild Banner"),
        POSES("Pose Gallery"), ALLIES("Allies"), ALLIANCE_CHAT("Alliance Chat"), SETTINGS("Settings"), ADMIN("Admin");
        final String title;
        Page(String title) { this.title = title; }
    }

    /**
     * Sections make up the top tab row. PROFILE is never added to that row in buildNavigation; it
     * is reached through the round profile button or by switchPage onto one of the profile pages.
     */
    private enum Section {
        GUILD("Guild"), PROFILE("My Profile"), DISCOVER("Discover"), ACTIVITIES("Activities"), MANAGE("Manage"), ADMIN("Admin");
        final String title;
        Section(String title) { this.title = title; }
    }

    /**
     * Every layout coordinate in this class is in this fixed 480 by 304 panel space. init turns it
     * into screen space with scale and offsets, and the mouse overrides near the end turn it back.
     */
    private static final int WIDTH = 480, HEIGHT = 304;
    private static final int TEXT = 0xEFEFEF, MUTED = 0xB8B8B8;
    private static final ResourceLocation PANEL = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/guild/panel.png");
    /**
     * Message and audit timestamps are epoch milliseconds. They are always shown with US month
     * abbreviations in one fixed zone, whatever the player's locale, so every viewer sees the same
     * clock time.
     */
    private static final DateTimeFormatter CHAT_TIME =
            DateTimeFormatter.ofPattern("MMM d HH:mm z", Locale.US)
                    .withZone(ZoneId.of("America/New_York"));
    /**
     * Text typed into fields, by field key. It outlives rebuilds, which recreate each EditBox;
     * field copies the stored text back into the new box.
     */
    private final Map<String, String> input = new HashMap<>();
    /**
     * Holds the EditBox objects of the current build only and is cleared in rebuild. It is used to
     * restore focus and the cursor, and to clear the chat box after sending.
     */
    private final Map<String, EditBox> fields = new HashMap<>();
    private final List<Label> labels = new ArrayList<>();
    private final List<Icon> icons = new ArrayList<>();
    private final List<BannerIcon> bannerIcons = new ArrayList<>();
    private final GuildBannerRenderer bannerRenderer = new GuildBannerRenderer();
    /**
     * Editable copy of the guild banner that is changed in place by the editor buttons. null means
     * the next buildBanner reloads it from the snapshot.
     */
    private CompoundTag bannerDraft;
    /**
     * bannerLayer -1 selects the base cloth and any other value is an index into the draft's
     * Patterns list. bannerPatternPage pages through the pattern grid.
     */
    private int bannerLayer = -1, bannerPatternPage;
    /**
     * When true, buildBanner shows the pattern grid for the selected layer in place of the normal
     * editor.
     */
    private boolean bannerPatternPicker;
    private final List<HoverText> hoverText = new ArrayList<>();
    // Keeps at most 32 portrait renderers, dropping the least recently used one.
    private final Map<String, GuildPortraitRenderer> portraits = new LinkedHashMap<>(32, .75f, true) {
        @Override protected boolean removeEldestEntry(Map.Entry<String, GuildPortraitRenderer> eldest) {
            return size() > 32;
        }
    };
    /**
     * The page and section start from the constructor flag and are then changed by switchPage,
     * switchSection, receive and several button handlers that set page directly.
     */
    private Page page;
    private Section section;
    /**
     * selected is the id string of the guild being inspected or administered, selectedMember is a
     * player UUID string, and selectedWar is a war id string. An empty string means nothing is
     * chosen.
     */
    private String selected = "", selectedMember = "", selectedWar = "";
    /**
     * directoryPage and crestPage are overwritten from the server's reply in receive. localPage is
     * client-only paging shared by most lists and reset by switchPage. ticks drives periodic
     * refreshes, and searchDelay counts down a search debounce.
     */
    private int directoryPage, localPage, crestPage, stylePage, settingsTab, adminTab, ticks, searchDelay, perksTab;
    private boolean inspect;
    /**
     * notice is the bottom status line. A non-blank confirmation replaces page content with the
     * confirm dialog. lastOwn is the own-guild id from the previous receive and is used to detect
     * joining or leaving.
     */
    private String notice = "", confirmation = "", lastOwn = "";
    private Runnable confirmed;
    /**
     * Draft of the player's portrait in the editor. null means ensureProfilePreview reloads it
     * from the saved portrait on the next build.
     */
    private CompoundTag profilePreview;
    private String profileCharacter = "";
    /**
     * Page that the Back button on the XP help page returns to, set by progressionHelp.
     */
    private Page helpReturn = Page.GUILD;
    /**
     * posePart runs 0 to 5 over the six body parts. characterIndex is 0 for no suit and otherwise
     * a 1-based index into Characters. showcaseSlot is the highlight card (0 to 2) being edited.
     */
    private int posePart, characterIndex, showcaseSlot;
    /**
     * pendingPoseCount is -1 when no pose save is waiting; otherwise it holds the gallery size at
     * the moment Save Pose was pressed. poseSaveTicks counts ticks spent waiting for the server.
     */
    private int pendingPoseCount = -1, poseSaveTicks;
    /**
     * guildStyles switches the Styles page between guild backgrounds and personal portrait styles.
     * choosingAdminGuild shows the admin guild picker. allGuildChats sets the moderation chat
     * scope.
     */
    private boolean guildStyles, choosingAdminGuild, allGuildChats = true;
    private int moderationPage;
    /**
     * Copy of the chat message opened on the message moderation tab (admin tab 14).
     */
    private CompoundTag moderatedMessage;
    /**
     * On the personal Styles page, true sends colour changes to the portrait border and false
     * sends them to the backdrop.
     */
    private boolean frameColor = true;
    /**
     * Set in init and used by render and every mouse override to map between screen and panel
     * coordinates.
     */
    private float scale = 1f, offsetX, offsetY;

    /**
     * The admin flag only picks the first page and section. Widgets are built later in init, once
     * the screen has a size.
     */
    public GuildScreen(boolean admin) { super(Component.m_237115_("gui.legendsmod.guild.title"));
        page = admin ? Page.ADMIN : Page.GUILD;
        section = admin ? Section.ADMIN : Section.GUILD;
    }
    /**
     * Each call fetches the current snapshot, so a build always reads whatever receive last
     * brought in; nothing is cached here.
     */
    private CompoundTag data() { return GuildClient.snapshot(); }
    /**
     * An empty compound means the player has no guild. Most pages test own() for emptiness to
     * choose between the guildless and member layouts.
     */
    private CompoundTag own() { return data().m_128469_("Own"); }
    private CompoundTag detail() { return data().m_128469_("Detail"); }
    /**
     * Guild entries carry an Id UUID, while profile and member entries carry a UUID, so this one
     * helper serves both. It gives an empty string when neither exists; refresh and later builds
     * treat that as no guild.
     */
    private String guildId(CompoundTag guild) {
        return guild.m_128403_("Id") ? guild.m_128342_("Id").toString() : guild.m_128403_("UUID") ? guild.m_128342_("UUID").toString() : "";
    }
    /**
     * A key that was never typed reads as an empty string, so actions built from untouched fields
     * send empty text rather than null.
     */
    private String text(String key) { return input.getOrDefault(key, ""); }

    /**
     * Runs on open and on each resize. The panel is shrunk to fit with a 4 pixel margin per side
     * but never enlarged past 1. For a 400 by 300 window, scale = min(1, 392/480, 292/304) ≈
     * 0.817, offsetX = (400 − 392)/2 = 4 and offsetY ≈ (300 − 248.3)/2 ≈ 25.9.
     */
    @Override protected void m_7856_() {
        scale = Math.min(1f, Math.min((f_96543_ - 8f) / WIDTH, (f_96544_ - 8f) / HEIGHT));
        offsetX = (f_96543_ - WIDTH * scale) / 2f; offsetY = (f_96544_ - HEIGHT * scale) / 2f;
        rebuild();
    }

    /**
     * Called with the server's reply text. A blank message leaves the previous notice in place.
     */
    public void receive(String message) {
        if (!message.isBlank()) notice = message;
        String currentOwn = guildId(own());
        // A change of own guild id (joining, leaving, disbanding, being kicked) drops state tied
        // to the old guild: the banner draft, typed description, hologram and chat text, and the
        // member selection. Removing those input keys lets field prefill from the new server
        // values again.
        if (!currentOwn.equals(lastOwn)) {
            bannerDraft = null;
            bannerPatternPicker = false;
            bannerLayer = -1;
            input.remove("description");
            input.remove("hologram");
            input.remove("chat");
            selectedMember = "";
            // A player who became guildless, or who just created a guild from the Create page, is
            // sent back to the overview with no inspection. The Admin page is left alone.
            if (page != Page.ADMIN && (currentOwn.isEmpty() || page == Page.CREATE)) {
                page = Page.GUILD;
                section = Section.GUILD;
                inspect = false;
                selected = "";
            }
            lastOwn = currentOwn;
        }
        // Only these two exact reply texts reload the banner draft from the saved banner and close
        // the picker; any other message keeps the player's unsaved edits.
        if (message.equals("Guild banner saved.") || message.equals("Guild banner removed.")) {
            bannerDraft = own().m_128469_("Banner").m_6426_();
            bannerLayer = -1;
            bannerPatternPicker = false;
        }
        // A pending pose save counts as confirmed once the gallery holds more poses than it did
        // when the save was sent. The gallery page then jumps to the page holding the last pose:
        // with 9 saved poses, localPage = (9 − 1)/8 = 1, the second page.
        if (pendingPoseCount >= 0) {
            int saved = data().m_128437_("ProfilePoses", 10).size();
            if (saved > pendingPoseCount) {
                pendingPoseCount = -1;
                notice = "Pose saved to gallery (" + saved + " / 20).";
                if (page == Page.PORTRAIT || page == Page.POSES) {
                    page = Page.POSES;
                    localPage = (saved - 1) / 8;
                }
            } else if (data().m_128461_("ResponseAction").equals(GuildAction.PROFILE_SAVE_POSE.name()) && !message.isBlank()) {
                pendingPoseCount = -1;
                notice = message.equals("Pose saved to gallery.")
                        ? "The server did not return the saved pose. Try reopening the menu."
                        : message;
            }
        }
        // The server's page numbers replace the local counters, so the page the server actually
        // answered is the one displayed and used for the next arrow click.
        directoryPage = data().m_128451_("Page");
        crestPage = data().m_128451_("CrestPage");
        // A player who lost admin rights while on the Admin page is moved back to the overview.
        if (page == Page.ADMIN && !data().m_128471_("Admin")) { page = Page.GUILD; section = Section.GUILD; }
        rebuild();
    }

    /**
     * Recreates the whole screen from current state. The focused field's key and cursor are saved
     * first because every EditBox is replaced by a new object.
     */
    private void rebuild() {
        String focused = null; int cursor = 0;
        for (var entry : fields.entrySet()) if (entry.getValue() == m_7222_()) { focused = entry.getKey(); cursor = entry.getValue().m_94207_(); }
        // Every list is emptied here, so each build method starts blank and must add everything it
        // wants drawn or clickable.
        m_169413_(); fields.clear(); labels.clear(); icons.clear(); bannerIcons.clear(); hoverText.clear();
        // Navigation, the profile button and the close button come first, so they stay usable even
        // while the confirmation dialog covers the page.
        buildNavigation(); m_142416_(new ProfileButton());
        button("X", 450, 12, 18, 18, this::m_7379_);
        // A pending confirmation wins over everything, then the server-wide disable flag, which
        // blocks every page except Admin.
        if (!confirmation.isBlank()) buildConfirmation();
        else if (!data().m_128471_("Enabled") && page != Page.ADMIN) label("Guilds are disabled on this server.", 116, 74);
        else switch (page) {
            case GUILD -> buildGuild(); case CREATE -> buildCreate(); case SEARCH, LEADERBOARD -> buildDirectory();
            case MEMBERS -> buildMembers(); case RECRUITMENT -> buildRecruitment(); case WARS, TRAINING -> buildWars();
            case CONTRACTS -> buildContracts(); case STORAGE -> buildStorage();
            case OPERATIONS -> buildOperations(); case PERKS -> buildPerks(); case GUIDE -> buildGuide();
            case PROGRESSION -> buildProgressionHelp();
            case ROLE_HELP -> buildRoleHelp(); case SETTINGS -> buildSettings(); case ADMIN -> buildAdmin();
            case CHAT, ALLIANCE_CHAT -> buildChat(); case PROFILE, MEMBER_PROFILE -> buildShowcase();
            case PROFILE_EDIT -> buildProfileEdit();
            case PRIVACY -> buildPrivacy();
            case PROFILE_FRIENDS -> buildProfileFriends();
            case SHOWCASE_TYPE -> buildShowcaseTypes();
            case SHOWCASE_CHARACTER -> buildShowcaseCharacters();
            case PORTRAIT -> buildProfile();
            case STYLES -> buildStyles();
            case BANNER -> buildBanner();
            case POSES -> buildPoseGallery();
            case ALLIES -> buildAllies();
        }
        // Focus returns only if the new build has a field with the same key. The cursor is clamped
        // to the new text length, because the stored text may be shorter after a send or reset.
        if (focused != null && fields.containsKey(focused)) { EditBox box = fields.get(focused); m_7522_(box); box.m_94196_(Math.min(cursor, box.m_94155_().length())); }
    }

    /**
     * Guild and Discover are always shown. Activities needs a guild, Manage needs rank 1 or above
     * (Officer or Leader in the roster labels), and Admin needs the admin flag from the server.
     */
    private void buildNavigation() {
        List<Section> sections = new ArrayList<>(List.of(Section.GUILD, Section.DISCOVER));
        if (!own().m_128456_()) {
            sections.add(Section.ACTIVITIES);
            if (own().m_128451_("Rank") >= 1) sections.add(Section.MANAGE);
        }
        if (data().m_128471_("Admin")) sections.add(Section.ADMIN);
        int available = WIDTH - 32;
        // Tabs share 448 pixels, capped at 104 each: five sections give 448/5 = 89, while two give
        // 224, capped to 104. Each button is 4 pixels narrower than its slot to leave a gap.
        int width = Math.min(104, available / sections.size());
        for (int i = 0; i < sections.size(); i++) {
            Section item = sections.get(i);
            Button tab = button(item.title, 12 + i * width, 33, width - 4, 18, () -> switchSection(item));
            // Blue text marks the current tab; GuildButton checks for that exact colour to draw
            // its highlight.
            tab.m_93666_(Component.m_237113_(item.title).m_130940_(item == section ? ChatFormatting.BLUE : ChatFormatting.WHITE));
        }
        // Side pages depend on section and membership. Manage adds Settings and Banner only for
        // rank 2, and Discover offers Recruitment only to guildless players.
        List<Page> pages = switch (section) {
            case GUILD -> own().m_128456_() ? List.of(Page.GUILD, Page.CREATE) : List.of(Page.GUILD, Page.MEMBERS, Page.STORAGE, Page.ALLIES, Page.CHAT);
            case PROFILE -> List.of(Page.PROFILE, Page.POSES, Page.PRIVACY);
            case DISCOVER -> own().m_128456_() ? List.of(Page.SEARCH, Page.LEADERBOARD, Page.RECRUITMENT) : List.of(Page.SEARCH, Page.LEADERBOARD);
            case ACTIVITIES -> List.of(Page.OPERATIONS, Page.CONTRACTS, Page.PERKS, Page.WARS, Page.TRAINING);
            case MANAGE -> own().m_128451_("Rank") == 2 ? List.of(Page.MEMBERS, Page.RECRUITMENT, Page.SETTINGS, Page.BANNER) : List.of(Page.MEMBERS, Page.RECRUITMENT);
            case ADMIN -> List.of();
        };
        label(section.title, 16, 70, 0xD5B76D);
        for (int i = 0; i < pages.size(); i++) {
            Page item = pages.get(i);
            // A guildless player's Recruitment page lists their own invitations and applications,
            // so its tab is renamed to match.
            String shortTitle = item == Page.RECRUITMENT && own().m_128456_() ? "Invitations" : item.title;
            Button tab = button(shortTitle, 12, 89 + i * 25, 88, 21, () -> switchPage(item));
            tab.m_93666_(Component.m_237113_(shortTitle).m_130940_(item == page ? ChatFormatting.BLUE : ChatFormatting.WHITE));
        }
        // The footer shows the own crest and level to members and the base member limit to
        // guildless players. The Admin section shows neither.
        if (section != Section.ADMIN && !own().m_128456_()) {
            icons.add(new Icon(own(), 43, 232, 20));
            String level = "Level " + own().m_128451_("Level");
            // The label is centred on x = 56 by subtracting half its measured width.
            label(level, 56 - f_96547_.m_92895_(level) / 2, 259, 0xD5B76D);
        } else if (section != Section.ADMIN) {
            label("New guilds:", 16, 245, MUTED);
            label("Up to " + data().m_128451_("BaseMembers") + " members", 16, 259, MUTED);
        }
    }

    /**
     * Changing section always ends any guild inspection and lands on a fixed first page for that
     * section.
     */
    private void switchSection(Section newSection) {
        section = newSection; inspect = false; selected = "";
        switchPage(switch (newSection) {
            case GUILD -> Page.GUILD;
            case PROFILE -> Page.PROFILE;
            case DISCOVER -> Page.SEARCH;
            case ACTIVITIES -> Page.OPERATIONS;
            case MANAGE -> Page.MEMBERS;
            case ADMIN -> Page.ADMIN;
        });
    }

    /**
     * Central way to change page. It resets page-local state (list page, pending confirmation,
     * member selection, settings tab) and rebuilds.
     */
    private void switchPage(Page newPage) {
        page = newPage;
        // Opening the banner editor always discards the draft so it reloads from the saved banner,
        // ignoring earlier unsaved edits.
        if (newPage == Page.BANNER) {
            bannerDraft = null;
            bannerLayer = -1;
            bannerPatternPicker = false;
        }
        // These four pages force the Profile section, so reaching them from another section
        // highlights the right top tab.
        if (newPage == Page.PROFILE || newPage == Page.PROFILE_EDIT || newPage == Page.PORTRAIT || newPage == Page.POSES) section = Section.PROFILE;
        localPage = 0; confirmation = ""; selectedMember = ""; settingsTab = 0;
        if (newPage == Page.GUILD) { inspect = false; selected = ""; }
        if (newPage == Page.SEARCH || newPage == Page.LEADERBOARD) directoryPage = 0;
        // These pages show data the server filters or pages, so a fresh snapshot is requested. The
        // rebuild below shows old data until receive rebuilds again.
        if (newPage == Page.SEARCH || newPage == Page.LEADERBOARD || newPage == Page.GUILD || newPage == Page.ADMIN) refresh();
        rebuild();
    }

    /**
     * Shows the inspected guild's detail when inspect is set, otherwise the player's own guild.
     */
    private void buildGuild() {
        CompoundTag guild = inspect ? detail() : own();
        // Guildless view: a placeholder crest built from a fixed shield texture, and links to
        // Discover or Create.
        if (guild.m_128456_()) {
            CompoundTag empty = new CompoundTag(); empty.m_128359_("Texture", "legendsmod:textures/gui/guild/crests/shield.png");
            empty.m_128405_("Color", 0xD5B76D); icons.add(new Icon(empty, 253, 76, 48));
            label("Find your people", 232, 137, 0xD5B76D);
            wrapped("Join a guild, or create a home for your own team. Grow together through contracts, building, and guild wars.", 144, 157, 294, MUTED);
            button("Find a Guild", 144, 206, 144, 23, () -> switchSection(Section.DISCOVER)); button("Create a Guild", 296, 206, 144, 23, () -> switchPage(Page.CREATE));
            cooldown();
            return;
        }
        icons.add(new Icon(guild, 128, 79, 54));
        // The banner appears only when the guild has a Banner compound (tag type 10).
        if (guild.m_128425_("Banner", 10)) bannerIcons.add(new BannerIcon(guild.m_128469_("Banner"), 420, 76, 27, 54));
        label("LEVEL " + guild.m_128451_("Level") + "  /  " + readable(guild.m_128461_("Identity")), 198, 111, 0xFFE1A0);
        String id = "Guild ID: " + guildId(guild);
        // The id is cut shorter when a banner takes the right edge; the full id stays available as
        // a hover.
        String shownId = fit(id, guild.m_128425_("Banner", 10) ? 210 : 248);
        label(shownId, 198, 126, MUTED);
        hoverText.add(new HoverText(id, 198, 126, f_96547_.m_92895_(shownId), f_96547_.f_92710_));
        label(guild.m_128451_("Members") + " / " + guild.m_128451_("Capacity") + " MEMBERS", 124, 155);
        label(fit(guild.m_128454_("Points") + " SEASON PTS", 112), 264, 155);
        label(guild.m_128451_("Wins") + " WINS", 382, 155);
        // Progress within the level is total XP modulo XP per level. For example 2350 XP with 1000
        // per level shows 350/1000. step is at least 1, so a zero from the server cannot cause a
        // division by zero.
        long experience = guild.m_128454_("Experience"), step = Math.max(1, data().m_128451_("XpPerLevel"));
        long current = experience % step;
        String progress = experience + " total XP | " +
                (guild.m_128451_("Level") >= data().m_128451_("MaxLevel") ? "Maximum level" : current + "/" + step + " toward level " + (guild.m_128451_("Level") + 1));
        label(fit(progress, 300), 124, 178, MUTED); hoverText.add(new HoverText(progress, 124, 175, 300, 16));
        progressionHelp(434, 174);
        String description = guild.m_128461_("Description");
        label(fit(description.isBlank() ? "Your team's story starts here." : description, 322), 124, 200, MUTED);
        // When the description is blank the hover text is blank, and render skips blank hovers, so
        // the placeholder line shows no tooltip.
        hoverText.add(new HoverText(description, 116, 194, 338, 19));
        // Picks the unpaid style with the lowest unlock level above the guild's level. With styles
        // at levels 5 and 10 and a level 6 guild, the level 10 style is named.
        CompoundTag next = new CompoundTag(); ListTag styles = data().m_128437_("GuildStyles", 10);
        for (int i = 0; i < styles.size(); i++) {
            CompoundTag style = styles.m_128728_(i);
            if (!style.m_128471_("Paid") && style.m_128451_("Level") > guild.m_128451_("Level") &&
                    (next.m_128456_() || style.m_128451_("Level") < next.m_128451_("Level"))) next = style;
        }
        label(next.m_128456_() ? "All progression styles unlocked" : "Next: " + next.m_128461_("Name") + " at level " + next.m_128451_("Level"), 124, 252, 0xD5B76D);
        // Guild Home is active only when a home is set, homes are enabled and the guild meets
        // HomeLevel. When inspecting another guild, a roster link and joinButton take that row.
        if (!inspect) { button("Guild Home", 116, 218, 164, 20, () -> send(GuildAction.HOME, "", "", 0)).f_93623_ = guild.m_128471_("HomeSet") && data().m_128471_("HomesEnabled") && guild.m_128451_("Level") >= data().m_128451_("HomeLevel"); button("Getting Started", 286, 218, 168, 20, () -> switchPage(Page.GUIDE)); }
        else { button("Roster", 116, 213, 106, 20, () -> { page = Page.MEMBERS; localPage = 0; rebuild(); }); joinButton(guild, 228, 213, 226); }
    }

    /**
     * The name field allows 32 characters. The typed text goes to the server unchanged in the
     * value slot of CREATE.
     */
    private void buildCreate() { label("Create your guild", 116, 76, 0xD5B76D); wrapped("Choose a unique name starting with a letter. The first letter is capitalized automatically. New guilds can have up to " + data().m_128451_("BaseMembers") + " members.", 116, 101, 328, MUTED); field("create", "Guild name", 116, 159, 338, 32, ""); button("Create Guild", 116, 194, 164, 23, () -> send(GuildAction.CREATE, "", text("create"), 0)); button("Back", 286, 194, 168, 23, () -> switchPage(Page.GUILD)); cooldown(); }

    /**
     * Used for both Search and Leaderboard; page decides whether rows show rank and points or
     * admission status.
     */
    private void buildDirectory() {
        EditBox box = field("search", "Search names or descriptions", 116, 64, 248, 64, "");
        // This responder replaces the one set in field, so it must store the text itself. Each
        // keystroke resets an 8-tick countdown that tick turns into a single refresh.
        box.m_94151_(value -> { input.put("search", value); searchDelay = 8; directoryPage = 0; }); button("Search", 370, 64, 84, 20, this::refresh);
        // Holds only the current server page of guilds; rows are 23 pixels apart from y = 91.
        ListTag rows = data().m_128437_("Directory", 10);
        for (int i = 0; i < rows.size(); i++) {
            CompoundTag guild = rows.m_128728_(i);
            int y = 91 + i * 23; icons.add(new Icon(guild, 119, y, 20));
            String rank = page == Page.LEADERBOARD ? "#" + guild.m_128451_("Position") + " " : "";
            // The leaderboard shows points. The search shows Full once members reach capacity,
            // otherwise the readable admission mode.
            String status = page == Page.LEADERBOARD ? guild.m_128454_("Points") + " pts" : guild.m_128451_("Members") >= guild.m_128451_("Capacity") ? "Full" : readable(guild.m_128461_("Admission"));
            // page is set directly instead of through switchPage, because switchPage onto GUILD
            // clears inspect and selected, which this click has just set.
            Button row = button(rank + fit(guild.m_128461_("Name"), 124) + "  " + guild.m_128451_("Members") + "/" + guild.m_128451_("Capacity") + "  " + status, 144, y, 310, 20, () -> { selected = guildId(guild); inspect = true; page = Page.GUILD; refresh(); rebuild(); });
            row.m_257544_(Tooltip.m_257550_(Component.m_237113_(guild.m_128461_("Description") + "\n" + readable(guild.m_128461_("Identity")))));
        }
        if (rows.isEmpty()) label("No matching guilds.", 116, 112, MUTED);
        // Arrow clicks only change directoryPage and ask the server. The new rows and the server's
        // page number arrive through receive, which rebuilds.
        button("<", 116, 234, 22, 18, () -> { directoryPage--; refresh(); }).f_93623_ = directoryPage > 0;
        label((directoryPage + 1) + " / " + data().m_128451_("Pages") + "   " + data().m_128451_("Total") + " guilds", 148, 239, MUTED);
        button(">", 430, 234, 24, 18, () -> { directoryPage++; refresh(); }).f_93623_ = directoryPage + 1 < data().m_128451_("Pages");
    }

    /**
     * Creates the portrait draft only when none exists. An empty saved portrait falls back to a
     * default preview built from the player's game profile.
     */
    private void ensureProfilePreview() {
        if (profilePreview == null) {
            profilePreview = data().m_128469_("ProfilePortrait").m_6426_();
            if (profilePreview.m_128456_()) profilePreview = GuildProfiles.preview(f_96541_.f_91074_.m_36316_(), "", new CompoundTag());
            // A portrait saved without a CharacterSkin key is treated as using the character skin.
            if (!profilePreview.m_128441_("CharacterSkin")) profilePreview.m_128379_("CharacterSkin", true);
            profileCharacter = profilePreview.m_128461_("Character");
            ListTag owned = data().m_128437_("Characters", 10);
            // characterIndex is 1-based with 0 meaning no suit. If the saved character isn't
            // owned, the index falls back to 0.
            characterIndex = 0;
            for (int i = 0; i < owned.size(); i++) if (owned.m_128728_(i).m_128461_("Id").equals(profileCharacter)) { characterIndex = i + 1; break; }
        }
    }

    /**
     * Shows the player's own profile on PROFILE and another player's on MEMBER_PROFILE.
     */
    private void buildShowcase() {
        boolean own = page == Page.PROFILE;
        CompoundTag profile = data().m_128469_(own ? "Profile" : "ViewedProfile");
        // A viewed profile is used only if its UUID matches selectedMember; until the requested
        // profile arrives, a loading line appears in place of the previous player's data.
        if (!own && (!profile.m_128403_("UUID") || !profile.m_128342_("UUID").toString().equals(selectedMember))) {
            label("Loading profile...", 116, 94); return;
        }
        label(fit(profile.m_128461_("Name"), 210), 242, 69, 0xFFE1A0);
        // Restricted means the server withheld this profile from the viewer; only the privacy
        // message and a back button are shown.
        if (profile.m_128471_("Restricted")) {
            label(profile.m_128461_("Visibility").equals("Friends") ? "Friends-only profile" : "Private profile", 116, 114, 0xD5B76D);
            paragraph("This player has limited who can view their portrait, bio and highlights.", 116, 139, 330, MUTED);
            button("Back to Members", 116, 248, 338, 20, () -> switchPage(Page.MEMBERS));
            return;
        }
        label("Portrait", 120, 73, MUTED);
        String role = profile.m_128461_("GuildRole").isBlank() ? profile.m_128461_("Guild") : profile.m_128461_("GuildRole") + " of " + profile.m_128461_("Guild");
        label(fit(role, 210), 242, 85, MUTED); hoverText.add(new HoverText(role, 242, 85, 210, f_96547_.f_92710_));
        icons.add(new Icon(profile, 120, 92, 104));
        // The gear clears the draft, so the editor opens on the saved portrait, not on earlier
        // unsaved changes.
        if (own) button("⚙", 207, 68, 18, 18, () -> { profilePreview = null; switchPage(Page.PORTRAIT); }).m_257544_(Tooltip.m_257550_(Component.m_237113_("Edit portrait, skin and pose")));
        ListTag cards = profile.m_128437_("Cards", 10);
        // Always three card slots. Reading past the end of the list yields an empty compound, so
        // missing cards show as "Showcase n" with blank lines.
        for (int i = 0; i < 3; i++) {
            CompoundTag card = cards.m_128728_(i); int y = 104 + i * 38;
            // Text moves right by 22 pixels when a card has an item icon, leaving room for the
            // item that renderPanel draws at x = 244.
            int textX = card.m_128425_("Icon", 10) ? 266 : 244, textWidth = 450 - textX;
            label(fit(card.m_128461_("Category").isBlank() ? "Showcase " + (i + 1) : card.m_128461_("Title"), textWidth), textX, y, 0xD5B76D);
            label(fit(card.m_128461_("Name"), textWidth), textX, y + 11);
            String detail = card.m_128461_("Detail");
            // Other viewers see a placeholder for a manual category that has neither a character
            // nor a name set.
            if (!own && !GuildShowcase.automatic(card.m_128461_("Category")) && card.m_128461_("Character").isBlank() && card.m_128461_("Name").isBlank()) detail = "No character shared yet";
            label(fit(detail, textWidth), textX, y + 22, MUTED);
            hoverText.add(new HoverText(card.m_128461_("Tooltip"), 238, y - 3, 216, 35));
        }
        String bio = profile.m_128461_("Description");
        wrapped(bio.isBlank() ? own ? "Add a bio and choose your highlights in Edit Profile." : "This player hasn't added a bio yet." : bio, 120, 223, 330, MUTED);
        hoverText.add(new HoverText(bio, 116, 221, 338, 24));
        if (own) {
            // Editing is disabled while a moderator has locked the profile.
            button("Edit Profile", 116, 248, 164, 20, () -> switchPage(Page.PROFILE_EDIT)).f_93623_ = !profile.m_128471_("Locked");
            button("Background & Border", 286, 248, 168, 20, () -> { guildStyles = false; switchPage(Page.STYLES); });
        } else {
            // A profile opened from moderation returns to the Admin page with a refresh; otherwise
            // it returns to the member list.
            button(section == Section.ADMIN ? "Back to Moderation" : "Back to Members", 116, 248, 164, 20, () -> { page = section == Section.ADMIN ? Page.ADMIN : Page.MEMBERS; if (page == Page.ADMIN) refresh(); rebuild(); });
            // Prefills the shared cooldownPlayer field with the viewed UUID and opens admin tab 8,
            // whose buttons act on that field.
            if (data().m_128471_("Admin")) button("Moderate Profile", 286, 248, 168, 20, () -> { input.put("cooldownPlayer", selectedMember); adminTab = 8; section = Section.ADMIN; page = Page.ADMIN; rebuild(); });
        }
    }

    /**
     * The bio is limited to 256 characters in the field and is sent only when Save is pressed.
     */
    private void buildProfileEdit() {
        CompoundTag profile = data().m_128469_("Profile");
        label("About you (256 characters)", 116, 70, 0xD5B76D);
        field("profileBio", "Description", 116, 88, 268, 256, profile.m_128461_("Description"));
        button("Save", 390, 88, 64, 20, () -> send(GuildAction.PROFILE_DESCRIPTION, "", text("profileBio"), 0));

        label("Choose up to three things to showcase", 116, 120, MUTED);
        ListTag cards = profile.m_128437_("Cards", 10);
        for (int i = 0; i < 3; i++) {
            final int slot = i; int y = 137 + i * 36;
            CompoundTag card = cards.m_128728_(i);
            String category = card.m_128461_("Category").isBlank() ? "Favorite" : card.m_128461_("Category");
            // Opens the category chooser for this slot; the tooltip describes the current
            // category.
            button(fit(GuildShowcase.categoryName(category), 118), 116, y, 130, 23, () -> { showcaseSlot = slot; switchPage(Page.SHOWCASE_TYPE); })
                    .m_257544_(Tooltip.m_257550_(Component.m_237113_(GuildShowcase.categoryDescription(category) + "\nClick to choose a showcase type.")));
            // Automatic categories pick their own content, so choosing a character is disabled for
            // them.
            button(fit(card.m_128461_("Name"), 117), 252, y, 129, 23, () -> { showcaseSlot = slot; switchPage(Page.SHOWCASE_CHARACTER); }).f_93623_ = !GuildShowcase.automatic(category);
            // The value sent is the opposite of the current state: a hidden card sends shown and a
            // visible card sends hidden, with the slot as the number.
            button(card.m_128471_("Hidden") ? "Hide" : "Show", 387, y, 37, 23,
                    () -> send(GuildAction.PROFILE_CARD_VISIBILITY, "", card.m_128471_("Hidden") ? "shown" : "hidden", slot))
                    .m_257544_(Tooltip.m_257550_(Component.m_237113_(card.m_128471_("Hidden")
                            ? "Only you and moderators can see this highlight. Click to share."
                            : "Visible to anyone allowed to view your profile. Click to hide.")));
            // Clearing a slot sets it back to the Favorite category with no character.
            button("X", 430, y, 24, 23, () -> send(GuildAction.PROFILE_CARD, "Favorite", "", slot));
            label(GuildShowcase.automatic(category) ? "Updates automatically" : "Choose type, then character", 118, y + 25, MUTED);
        }
        button("View My Profile", 116, 248, 164, 20, () -> switchPage(Page.PROFILE));
        button("Privacy Settings", 286, 248, 168, 20, () -> switchPage(Page.PRIVACY));
    }

    /**
     * The current mode's button is disabled, so only a change can be sent.
     */
    private void buildPrivacy() {
        CompoundTag profile = data().m_128469_("Profile");
        label("Who can view your profile?", 116, 70, 0xD5B76D);
        String current = profile.m_128461_("Visibility");
        List<String> modes = List.of("Open", "Friends", "Private");
        for (int i = 0; i < modes.size(); i++) {
            String option = modes.get(i);
            button(option, 116 + i * 114, 91, 110, 22, () -> send(GuildAction.PROFILE_PRIVACY, "", option, 0)).f_93623_ = !option.equals(current);
        }
        paragraph("Open: everyone. Friends: only players you add below. Private: only you. Server moderators can inspect profiles in all modes.", 116, 124, 330, MUTED);
        boolean hide = profile.m_128471_("HideDetails");
        // Sends 1 to hide details and 0 to show them, chosen from the current flag at build time.
        button("Showcase details: " + (hide ? "Hidden" : "Visible"), 116, 167, 338, 22, () -> send(GuildAction.PROFILE_DETAILS, "", "", hide ? 0 : 1));
        paragraph("Hide playtime, mastery, tier and collection totals from other players. Hide an entire favorite using Show / Hide in Edit Profile.", 116, 198, 330, MUTED);
        button("Profile Friends", 116, 248, 164, 20, () -> switchPage(Page.PROFILE_FRIENDS));
        button("Back to Profile", 286, 248, 168, 20, () -> switchPage(Page.PROFILE));
    }

    /**
     * Friends is a compound whose keys are ids and whose string values are display names. Add and
     * Remove send the same action with 1 or 0.
     */
    private void buildProfileFriends() {
        CompoundTag friends = data().m_128469_("Profile").m_128469_("Friends");
        label("Profile friends (" + friends.m_128440_() + "/32)", 116, 70, 0xD5B76D);
        field("profileFriend", "Player name or UUID", 116, 88, 250, 64, "");
        button("Add", 372, 88, 82, 20, () -> send(GuildAction.PROFILE_FRIEND, "", text("profileFriend"), 1));
        label("These players can view your Friends-only profile.", 116, 118, MUTED);
        // Sorting by stored name gives a fixed order, so paging by index shows the same friends on
        // the same page across rebuilds.
        List<String> ids = friends.m_128431_().stream()
                .sorted(Comparator.comparing(friends::m_128461_)).toList();
        paginate(ids.size(), 4, 228);
        for (int i = localPage * 4; i < Math.min(ids.size(), (localPage + 1) * 4); i++) {
            String id = ids.get(i);
            int y = 136 + (i % 4) * 23;
            label(fit(friends.m_128461_(id), 250), 116, y + 5);
            button("Remove", 372, y, 82, 20, () -> send(GuildAction.PROFILE_FRIEND, "", id, 0));
        }
        button("Back to Privacy", 116, 251, 338, 18, () -> switchPage(Page.PRIVACY));
    }

    /**
     * Only the three named categories filter; any other category accepts every character. For Low
     * tier, a tier 3 character passes and tier 4 fails.
     */
    private boolean showcaseCharacter(CompoundTag character, String category) {
        return (!category.equals("Low tier") || character.m_128451_("Tier") <= 3)
                && (!category.equals("Favorite alt") || character.m_128471_("Alt"))
                && (!category.equals("Mastery") || character.m_128471_("Mastery"));
    }

    /**
     * Categories are laid out in two columns, with i/2 giving the row; for example index 5 sits in
     * the right column of the third row.
     */
    private void buildShowcaseTypes() {
        label("Choose highlight " + (showcaseSlot + 1), 116, 70, 0xD5B76D);
        CompoundTag current = data().m_128469_("Profile").m_128437_("Cards", 10).m_128728_(showcaseSlot);
        for (int i = 0; i < GuildShowcase.CATEGORIES.size(); i++) {
            String category = GuildShowcase.CATEGORIES.get(i);
            // The slot's current character is kept only if it is owned and still fits the new
            // category; otherwise an empty character is sent. The page switches first and the
            // packet follows, so the edit page shows the server's updated card after the next
            // receive.
            button(GuildShowcase.categoryName(category), 116 + (i % 2) * 172, 94 + (i / 2) * 35, 166, 28, () -> {
                String character = "";
                ListTag characters = data().m_128437_("Characters", 10);
                for (int c = 0; c < characters.size(); c++) {
                    CompoundTag candidate = characters.m_128728_(c);
                    if (candidate.m_128461_("Id").equals(current.m_128461_("Character")) && showcaseCharacter(candidate, category)) {
                        character = candidate.m_128461_("Id");
                    }
                }
                switchPage(Page.PROFILE_EDIT);
                send(GuildAction.PROFILE_CARD, category, character, showcaseSlot);
            }).m_257544_(Tooltip.m_257550_(Component.m_237113_(GuildShowcase.categoryDescription(category))));
        }
        button("Back", 116, 248, 338, 20, () -> switchPage(Page.PROFILE_EDIT));
    }

    /**
     * Lists owned characters that fit the slot's category, sorted by name ignoring case, 7 per
     * page.
     */
    private void buildShowcaseCharacters() {
        CompoundTag card = data().m_128469_("Profile").m_128437_("Cards", 10).m_128728_(showcaseSlot);
        String category = card.m_128461_("Category").isBlank() ? "Favorite" : card.m_128461_("Category");
        label(GuildShowcase.categoryName(category), 116, 70, 0xD5B76D);
        List<CompoundTag> characters = new ArrayList<>();
        ListTag owned = data().m_128437_("Characters", 10);
        for (int i = 0; i < owned.size(); i++) if (showcaseCharacter(owned.m_128728_(i), category)) characters.add(owned.m_128728_(i));
        characters.sort(Comparator.comparing(tag -> tag.m_128461_("Name"), String.CASE_INSENSITIVE_ORDER));
        // Page count rounds up: 15 characters give (15 + 6)/7 = 3 pages. localPage is pulled back
        // if the list shrank.
        int pages = Math.max(1, (characters.size() + 6) / 7); localPage = Math.min(localPage, pages - 1);
        if (characters.isEmpty()) wrapped("No unlocked characters fit this showcase yet. Choose another showcase type or unlock more suits.", 116, 103, 330, MUTED);
        for (int i = localPage * 7; i < Math.min(characters.size(), localPage * 7 + 7); i++) {
            CompoundTag character = characters.get(i);
            Button choice = button(fit(character.m_128461_("Name"), 260) + " | T" + character.m_128451_("Tier"), 116, 91 + (i % 7) * 21, 338, 19, () -> {
                switchPage(Page.PROFILE_EDIT);
                send(GuildAction.PROFILE_CARD, category, character.m_128461_("Id"), showcaseSlot);
            });
            // The character already on the card is tinted blue, which GuildButton draws as
            // selected.
            if (character.m_128461_("Id").equals(card.m_128461_("Character"))) choice.m_93666_(choice.m_6035_().m_6881_().m_130940_(ChatFormatting.BLUE));
            choice.m_257544_(Tooltip.m_257550_(Component.m_237113_(character.m_128461_("Name") + "\nPower tier " + character.m_128451_("Tier"))));
        }
        button("Back", 116, 248, 164, 20, () -> switchPage(Page.PROFILE_EDIT));
        button("<", 310, 248, 27, 20, () -> { localPage--; rebuild(); }).f_93623_ = localPage > 0;
        label((localPage + 1) + " / " + pages, 358, 254, MUTED);
        button(">", 427, 248, 27, 20, () -> { localPage++; rebuild(); }).f_93623_ = localPage + 1 < pages;
    }

    /**
     * Guild mode reads the guild background catalogue; personal mode reads the style list inside
     * the player's profile.
     */
    private ListTag styleCatalog() { return guildStyles ? data().m_128437_("GuildStyles", 10) : data().m_128469_("Profile").m_128437_("Styles", 10); }

    /**
     * Four styles per page, rounding up: 9 styles make 3 pages. stylePage is clamped because the
     * catalogue can shrink between snapshots.
     */
    private void styleNavigation(ListTag styles, int y) {
        int pages = Math.max(1, (styles.size() + 3) / 4);
        stylePage = Math.min(stylePage, pages - 1);
        button("<", 394, y, 27, 20, () -> { stylePage--; rebuild(); }).f_93623_ = stylePage > 0;
        button(">", 427, y, 27, 20, () -> { stylePage++; rebuild(); }).f_93623_ = stylePage + 1 < pages;
        label((stylePage + 1) + "/" + pages, 359, y + 6, MUTED);
    }

    /**
     * Shared by guild backgrounds (from Settings) and personal backgrounds and borders (from the
     * profile).
     */
    private void buildStyles() {
        label(guildStyles ? "Guild backgrounds" : "Portrait backgrounds & borders", 116, 70, 0xD5B76D);
        if (!guildStyles) button(frameColor ? "Color: Frame" : "Color: Backdrop", 344, 64, 110, 20, () -> { frameColor = !frameColor; rebuild(); });
        ListTag styles = styleCatalog(); styleNavigation(styles, 222);
        for (int i = stylePage * 4; i < Math.min(styles.size(), stylePage * 4 + 4); i++) {
            CompoundTag art = styles.m_128728_(i); int y = 90 + (i % 4) * 32;
            label(fit(art.m_128461_("Name"), 110), 122, y + 11);
            // The guild button shows Applied for the current background, Apply for other unlocked
            // styles, and the requirement text for locked ones. It is active only for unlocked
            // styles and the leader.
            if (guildStyles) button(art.m_128471_("Unlocked") ? own().m_128461_("Background").equals(art.m_128461_("Id")) ? "Applied" : "Apply" : art.m_128461_("Requirement"), 278, y + 4, 176, 21, () -> send(GuildAction.BACKGROUND, "", art.m_128461_("Id"), 0)).f_93623_ = art.m_128471_("Unlocked") && own().m_128451_("Rank") == 2;
            else {
                // Personal changes clear the portrait draft so the editor picks up the new style
                // on its next load.
                button("Background", 278, y + 4, 90, 21, () -> { profilePreview = null; send(GuildAction.PROFILE_STYLE, "Background", art.m_128461_("Id"), 0); }).f_93623_ = art.m_128471_("Unlocked");
                button("Border", 374, y + 4, 80, 21, () -> { profilePreview = null; send(GuildAction.PROFILE_STYLE, "Border", art.m_128461_("Id"), 0); }).f_93623_ = art.m_128471_("Unlocked");
            }
            hoverText.add(new HoverText(art.m_128471_("Unlocked") ? "Unlocked: background and frame can be mixed independently." : art.m_128461_("Requirement"), 116, y, 156, 29));
        }
        int[] presets = {0xFFFFFF, 0xF5C542, 0xD64C4C, 0x5794DB, 0x65B86B, 0xAA73CE, 0xF29A48, 0x777777};
        for (int i = 0; i < presets.length; i++) {
            int accent = presets[i];
            // Each swatch sends its fixed RGB value. Guild swatches work only for the leader,
            // while personal swatches always work.
            Button swatch = button("■", 116 + i * 28, 222, 24, 20, () -> setStyleColor(accent));
            swatch.m_93666_(Component.m_237113_("■").m_130938_(s -> s.m_178520_(accent)));
            swatch.m_257544_(Tooltip.m_257550_(Component.m_237113_((!guildStyles && frameColor ? "Frame color: " : "Background color: ") + String.format("#%06X", accent)))); swatch.f_93623_ = !guildStyles || own().m_128451_("Rank") == 2;
        }
        button("Back", 116, 248, 164, 20, () -> switchPage(guildStyles ? Page.SETTINGS : Page.PROFILE));
        // Sends -1, the same value artworkAccent uses for no accent, to clear the tint on the
        // selected part.
        button("Reset Color", 286, 248, 168, 20, () -> setStyleColor(-1))
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Restore the artwork's original colors for the selected part.")));
    }

    /**
     * The guild colour applies to its background only, so the part is empty. Personal colour goes
     * to Border or Background according to frameColor.
     */
    private void setStyleColor(int accent) {
        profilePreview = null;
        send(guildStyles ? GuildAction.BACKGROUND_COLOR : GuildAction.PROFILE_COLOR,
                guildStyles ? "" : frameColor ? "Border" : "Background", "", accent);
    }

    /**
     * Returns -1 when the key is absent, so an unset accent is not confused with black (0).
     */
    private static int artworkAccent(CompoundTag portrait, String key) {
        return portrait.m_128441_(key) ? portrait.m_128451_(key) : -1;
    }

    /**
     * Turns a pattern's short id into a readable name through the banner pattern lookup and its
     * registry key. Ids the lookup does not know give "Unknown".
     */
    private String bannerPatternName(String patternId) {
        Holder<BannerPattern> holder = BannerPattern.m_222700_(patternId);
        ResourceLocation pattern = holder == null ? null
                : BuiltInRegistries.f_256878_.m_7981_(holder.m_203334_());
        return pattern == null ? "Unknown" : readable(pattern.m_135815_());
    }

    /**
     * Only the leader of a guild at or above BannerLevel gets the editor; everyone else sees the
     * requirement and a back button.
     */
    private void buildBanner() {
        label("Guild banner", 116, 70, 0xD5B76D);
        if (own().m_128456_() || own().m_128451_("Rank") != 2 || own().m_128451_("Level") < data().m_128451_("BannerLevel")) {
            wrapped("Guild leaders can design a banner at guild level " + data().m_128451_("BannerLevel") + ".", 116, 102, 330, MUTED);
            button("Back", 116, 248, 338, 20, () -> switchPage(Page.SETTINGS));
            return;
        }
        // The draft is copied once from the saved banner, and all editing below changes only the
        // draft until Save Banner sends it.
        if (bannerDraft == null) bannerDraft = own().m_128469_("Banner").m_6426_();
        // Makes sure Patterns exists as a list (tag type 9), so the layer list below is a live
        // part of the draft and edits to it persist.
        if (!bannerDraft.m_128425_("Patterns", 9)) bannerDraft.m_128365_("Patterns", new ListTag());
        // Keeps the selection inside the list; with no layers, size − 1 is -1, which selects the
        // base cloth.
        ListTag layers = bannerDraft.m_128437_("Patterns", 10); bannerLayer = Math.min(bannerLayer, layers.size() - 1);
        if (bannerPatternPicker) {
            buildBannerPatterns(layers);
            return;
        }
        bannerIcons.add(new BannerIcon(bannerDraft, 128, 88, 56, 112));
        button("Base Color", 116, 208, 88, 18, () -> { bannerLayer = -1; rebuild(); });
        button("Import Held", 116, 230, 88, 18, () -> send(GuildAction.BANNER_IMPORT, "", "", 0))
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Save a copy of the banner held in either hand as your guild banner. The item is unchanged.")));
        label(bannerLayer < 0 ? "Dye: base cloth" : "Dye: layer " + (bannerLayer + 1), 216, 73, MUTED);
        int selectedColor = bannerLayer < 0 ? bannerDraft.m_128451_("Base") : layers.m_128728_(bannerLayer).m_128451_("Color");
        for (DyeColor dye : DyeColor.values()) {
            int color = dye.m_41060_();
            // Swatches are placed by dye id, 8 per row: id 11 goes to column 3 of row 1. Clicks
            // recolour the base or the selected layer in the draft and rebuild.
            Button swatch = button("■", 216 + (color % 8) * 30, 88 + (color / 8) * 20, 26, 17, () -> {
                if (bannerLayer < 0) bannerDraft.m_128405_("Base", dye.m_41060_());
                else layers.m_128728_(bannerLayer).m_128405_("Color", dye.m_41060_());
                rebuild();
            });
            // The square is drawn in the dye's text colour so each swatch shows its colour.
            swatch.m_93666_(Component.m_237113_("■").m_130938_(s -> s.m_178520_(dye.m_41071_())));
            swatch.m_257544_(Tooltip.m_257550_(Component.m_237113_(readable(dye.m_41065_()) + (color == selectedColor ? " (selected)" : ""))));
        }
        label(layers.size() + " / 6 layers (bottom to top)", 216, 130, MUTED);
        for (int i = 0; i < layers.size(); i++) {
            final int layer = i; CompoundTag data = layers.m_128728_(i);
            // One 17-pixel row per layer, bottom layer first; clicking a row selects that layer.
            Button row = button((i + 1) + ": " + fit(bannerPatternName(data.m_128461_("Pattern")), 130), 216, 144 + i * 17, 160, 16, () -> { bannerLayer = layer; rebuild(); });
            if (i == bannerLayer) row.m_93666_(row.m_6035_().m_6881_().m_130940_(ChatFormatting.BLUE));
            row.m_257544_(Tooltip.m_257550_(Component.m_237113_(bannerPatternName(data.m_128461_("Pattern")) + " / " + readable(DyeColor.m_41053_(data.m_128451_("Color")).m_41065_()))));
        }
        // Pattern, Earlier, Later and Remove all act on the selected layer and are disabled while
        // the base cloth is selected.
        button("Pattern", 382, 144, 72, 18, () -> { bannerPatternPicker = true; bannerPatternPage = 0; rebuild(); }).f_93623_ = bannerLayer >= 0;
        button("Earlier", 382, 165, 72, 18, () -> moveBannerLayer(-1)).f_93623_ = bannerLayer > 0;
        button("Later", 382, 186, 72, 18, () -> moveBannerLayer(1)).f_93623_ = bannerLayer >= 0 && bannerLayer + 1 < layers.size();
        // After removal the layer below becomes selected; removing layer 0 falls back to -1, the
        // base cloth.
        button("Remove", 382, 207, 72, 18, () -> { layers.remove(bannerLayer); bannerLayer--; rebuild(); }).f_93623_ = bannerLayer >= 0;
        button("Add Layer", 382, 228, 72, 18, () -> {
            // A new layer starts with a fixed default pattern id in red, becomes the selection,
            // and opens the picker at its first page.
            CompoundTag layer = new CompoundTag(); layer.m_128359_("Pattern", "cs"); layer.m_128405_("Color", DyeColor.RED.m_41060_());
            layers.add(layer); bannerLayer = layers.size() - 1; bannerPatternPage = 0; bannerPatternPicker = true; rebuild();
        }).f_93623_ = layers.size() < 6;
        button("Back", 116, 251, 88, 18, () -> switchPage(Page.SETTINGS));
        // Sends the draft encoded by GuildBanners. The server's saved message makes receive reload
        // the draft from the stored result.
        button("Save Banner", 216, 251, 114, 18, () -> send(GuildAction.BANNER_SAVE, "", GuildBanners.encode(bannerDraft), 0));
        button("Clear Banner", 336, 251, 118, 18, () -> confirm("Remove your guild's saved banner?", () -> send(GuildAction.BANNER_CLEAR, "", "", 0)));
    }

    /**
     * Moves the selected layer one step and keeps it selected. With layers A, B, C, layer 1
     * selected and offset -1, the order becomes B, A, C with layer 0 selected. Out-of-range moves
     * do nothing.
     */
    private void moveBannerLayer(int offset) {
        ListTag layers = bannerDraft.m_128437_("Patterns", 10); int target = bannerLayer + offset;
        if (bannerLayer < 0 || target < 0 || target >= layers.size()) return;
        Tag layer = layers.remove(bannerLayer); layers.add(target, layer); bannerLayer = target; rebuild();
    }

    /**
     * Offers only patterns that GuildBanners.known accepts, 12 per page in a 4 by 3 grid. Each
     * preview is a gray banner with that one pattern in white.
     */
    private void buildBannerPatterns(ListTag layers) {
        List<BannerPattern> patterns = BuiltInRegistries.f_256878_.m_123024_().filter(p -> GuildBanners.known(p.m_58579_())).toList();
        int pages = Math.max(1, (patterns.size() + 11) / 12); bannerPatternPage = Math.min(bannerPatternPage, pages - 1);
        for (int i = bannerPatternPage * 12; i < Math.min(patterns.size(), bannerPatternPage * 12 + 12); i++) {
            BannerPattern pattern = patterns.get(i);
            // Grid slots repeat every 12: index 13 on the second page gives x = 116 + 1·84 = 200
            // and y = 88 + 0·48 = 88.
            int x = 116 + (i % 4) * 84, y = 88 + ((i % 12) / 4) * 48;
            CompoundTag icon = new CompoundTag();
            CompoundTag layer = new CompoundTag();
            icon.m_128405_("Base", DyeColor.GRAY.m_41060_());
            layer.m_128359_("Pattern", pattern.m_58579_()); layer.m_128405_("Color", DyeColor.WHITE.m_41060_());
            ListTag single = new ListTag(); single.add(layer); icon.m_128365_("Patterns", single);
            bannerIcons.add(new BannerIcon(icon, x, y + 3, 16, 32));
            button(fit(bannerPatternName(pattern.m_58579_()), 53), x + 19, y, 61, 38, () -> {
                // Writes the chosen pattern into the selected layer and returns to the editor. The
                // picker opens only through the Pattern button, which needs a selected layer, or
                // through Add Layer, which selects the new layer first.
                layers.m_128728_(bannerLayer).m_128359_("Pattern", pattern.m_58579_()); bannerPatternPicker = false; rebuild();
            }).m_257544_(Tooltip.m_257550_(Component.m_237113_(bannerPatternName(pattern.m_58579_()))));
        }
        button("Back", 116, 248, 112, 20, () -> { bannerPatternPicker = false; rebuild(); });
        button("<", 300, 248, 26, 20, () -> { bannerPatternPage--; rebuild(); }).f_93623_ = bannerPatternPage > 0;
        label((bannerPatternPage + 1) + " / " + pages, 346, 254, MUTED);
        button(">", 428, 248, 26, 20, () -> { bannerPatternPage++; rebuild(); }).f_93623_ = bannerPatternPage + 1 < pages;
    }

    /**
     * Editor for the portrait draft. The preview icon wraps the draft with the player's UUID so
     * renderIcon caches it under that id.
     */
    private void buildProfile() {
        ensureProfilePreview();
        label("Your character portrait", 116, 69, 0xD5B76D);
        CompoundTag preview = new CompoundTag(); preview.m_128362_("UUID", Minecraft.m_91087_().f_91074_.m_20148_()); preview.m_128365_("Portrait", profilePreview);
        icons.add(new Icon(preview, 120, 94, 104));
        ListTag characters = data().m_128437_("Characters", 10);
        // floorMod keeps the index valid if the character list shrank since the last selection;
        // index 0 reads as no suit.
        int index = Math.floorMod(characterIndex, characters.size() + 1);
        String name = index == 0 ? "No suit" : characters.m_128728_(index - 1).m_128461_("Name");
        button("<", 236, 87, 20, 20, () -> selectProfileCharacter(-1));
        label(fit("Suit: " + name, 166), 262, 93);
        button(">", 434, 87, 20, 20, () -> selectProfileCharacter(1));
        // Each click moves to the next of the six body parts, wrapping from Left Leg back to Head.
        button(List.of("Head", "Body", "Right Arm", "Left Arm", "Right Leg", "Left Leg").get(posePart), 236, 111, 218, 20, () -> { posePart = (posePart + 1) % 6; rebuild(); });
        for (int axis = 0; axis < 3; axis++) {
            // Pose keys join P, the part number and an axis letter: part 2 on the Y axis is P2Y.
            // The arrows step 10 degrees through changePose.
            String key = "P" + posePart + "XYZ".charAt(axis); int y = 137 + axis * 21;
            label("XYZ".charAt(axis) + ": " + (int) profilePreview.m_128469_("Pose").m_128457_(key) + " degrees", 266, y + 5);
            button("-", 236, y, 24, 18, () -> changePose(key, -10));
            button("+", 430, y, 24, 18, () -> changePose(key, 10));
        }
        // The turn slider is added straight as a widget and reads and writes ViewYaw in the draft
        // itself.
        m_142416_(new PortraitTurnSlider());
        // Resets only the pose and yaw; suit, skin, styles and held items stay.
        button("Reset Pose", 236, 201, 106, 18, () -> { profilePreview.m_128365_("Pose", GuildProfiles.defaultPose()); profilePreview.m_128350_("ViewYaw", 0f); rebuild(); });
        // Servers reporting a PortraitEditorVersion below 1 get the helmet and held-item controls
        // disabled, with tooltips saying why.
        boolean equipmentEditor = data().m_128451_("PortraitEditorVersion") >= 1;
        Button helmet = button(profilePreview.m_128471_("Helmetless") ? "Helmet: Hidden" : "Helmet: Shown", 348, 201, 106, 18,
                () -> { profilePreview.m_128379_("Helmetless", !profilePreview.m_128471_("Helmetless")); rebuild(); });
        // Hiding the helmet needs a suit to be selected.
        helmet.f_93623_ = equipmentEditor && !profileCharacter.isEmpty();
        helmet.m_257544_(Tooltip.m_257550_(Component.m_237113_(equipmentEditor
                ? "Preview Toggle Helmet for suits that support it. Your equipped suit is unchanged."
                : "Update the server's Legends jar to use portrait equipment controls.")));
        Button held = button(profilePreview.m_128471_("ShowHeldItems") ? "Held items: Shown" : "Held items: Hidden", 236, 223, 218, 18,
                () -> { profilePreview.m_128379_("ShowHeldItems", !profilePreview.m_128471_("ShowHeldItems"));
                    // Turning held items on captures the player's current main-hand and off-hand
                    // items into the draft.
                    GuildProfiles.heldItems(profilePreview, f_96541_.f_91074_.m_21205_(), f_96541_.f_91074_.m_21206_());
                    rebuild(); });
        held.f_93623_ = equipmentEditor;
        held.m_257544_(Tooltip.m_257550_(Component.m_237113_(equipmentEditor
                ? "Show the items in your main hand and offhand. Saving captures what you are holding without moving the items."
                : "Update the server's Legends jar to use portrait equipment controls.")));
        // The skin choice is offered only with a suit selected.
        if (!profileCharacter.isEmpty())
            button(profilePreview.m_128471_("CharacterSkin") ? "Skin: Character" : "Skin: Player", 120, 226, 104, 15, () -> {
                profilePreview.m_128379_("CharacterSkin", !profilePreview.m_128471_("CharacterSkin")); rebuild();
            }).m_257544_(Tooltip.m_257550_(Component.m_237113_("Choose the skin beneath this suit. Player keeps your Minecraft skin; Character uses the suit's own skin where available. The arrows above change the suit.")));
        button("Back to Profile", 116, 243, 108, 22, () -> switchPage(Page.PROFILE));
        button("Save Portrait", 236, 243, 106, 22, () -> saveProfile(GuildAction.PROFILE_PORTRAIT)).f_93623_ = data().m_128471_("PortraitsEnabled");
        Button save = button(pendingPoseCount >= 0 ? "Saving..." : "Save Pose", 348, 243, 106, 22,
                () -> saveProfile(GuildAction.PROFILE_SAVE_POSE));
        // Save Pose is disabled while a save is pending and once the gallery holds 20 poses.
        save.f_93623_ = data().m_128471_("PortraitsEnabled") && pendingPoseCount < 0 && data().m_128437_("ProfilePoses", 10).size() < 20;
        save.m_257544_(Tooltip.m_257550_(Component.m_237113_("Save a reusable pose to your gallery. Save Portrait separately to change your profile picture.")));
    }

    /**
     * Gallery of saved poses, 8 per page in a 4 by 2 grid. A guildless-style empty state links to
     * the editor instead.
     */
    private void buildPoseGallery() {
        ensureProfilePreview();
        ListTag poses = data().m_128437_("ProfilePoses", 10);
        label("Pose Gallery", 116, 69, 0xD5B76D);
        label(poses.size() + " / 20 saved", 374, 69, MUTED);
        if (poses.isEmpty()) {
            label("Your poses belong here", 116, 110);
            wrapped("Open the gear on your profile portrait and choose Save Pose. Your saved poses appear here as previews, ready to use with any character.", 116, 134, 318, MUTED);
            button("Create a Pose", 116, 211, 164, 22, () -> switchPage(Page.PORTRAIT));
            return;
        }
        paginate(poses.size(), 8, 249);
        // Page count rounds up: 9 poses give (9 + 7)/8 = 2 pages.
        label("Page " + (localPage + 1) + " / " + ((poses.size() + 7) / 8), 278, 253, MUTED);
        button("Edit Portrait", 116, 249, 108, 18, () -> switchPage(Page.PORTRAIT));
        for (int i = localPage * 8; i < Math.min(poses.size(), (localPage + 1) * 8); i++) {
            final int poseIndex = i; CompoundTag preset = poses.m_128728_(i); int x = 116 + (i % 4) * 86, y = 88 + ((i % 8) / 4) * 78;
            // Each thumbnail is the current draft with the preset applied, so previews use the
            // selected suit and styles. The PreviewKey gives each slot its own cached renderer,
            // separate from the player's real portrait.
            CompoundTag previewPortrait = profilePreview.m_6426_(); GuildProfiles.applyPreset(previewPortrait, preset);
            CompoundTag preview = new CompoundTag(); preview.m_128359_("PreviewKey", "pose:" + i); preview.m_128365_("Portrait", previewPortrait);
            icons.add(new Icon(preview, x + 15, y, 50));
            // Loading a pose changes the draft itself and then opens the editor on it.
            button("Pose " + (i + 1), x, y + 54, 58, 18, () -> { GuildProfiles.applyPreset(profilePreview, preset); switchPage(Page.PORTRAIT); })
                    .m_257544_(Tooltip.m_257550_(Component.m_237113_("Load this pose into your portrait editor.")));
            button("X", x + 62, y + 54, 18, 18, () -> confirm("Delete saved pose " + (poseIndex + 1) + "?",
                    () -> send(GuildAction.PROFILE_DELETE_POSE, "", "", poseIndex)))
                    .m_257544_(Tooltip.m_257550_(Component.m_237113_("Delete this saved pose.")));
        }
    }

    /**
     * Steps through 0..N, where 0 is no suit. GuildProfiles.preview builds a fresh draft for the
     * new character, so each setting worth keeping is read first and written back after.
     */
    private void selectProfileCharacter(int direction) {
        ListTag characters = data().m_128437_("Characters", 10);
        characterIndex = Math.floorMod(characterIndex + direction, characters.size() + 1);
        profileCharacter = characterIndex == 0 ? "" : characters.m_128728_(characterIndex - 1).m_128461_("Id");
        CompoundTag pose = profilePreview.m_128469_("Pose").m_6426_();
        float yaw = profilePreview.m_128457_("ViewYaw");
        boolean skin = profilePreview.m_128471_("CharacterSkin");
        boolean hidden = profilePreview.m_128471_("Helmetless");
        boolean showHeld = profilePreview.m_128471_("ShowHeldItems");
        // The old held items are read back from the draft's Items; slots 4 and 5 go to heldItems
        // in the same order as main hand and off hand at the held-items toggle.
        ItemStackHandler preservedEquipment = new ItemStackHandler(6);
        preservedEquipment.deserializeNBT(profilePreview.m_128469_("Items"));
        String previousBackground = profilePreview.m_128461_("Background"), previousBorder = profilePreview.m_128461_("Border");
        // A missing Accent becomes white, while the two artwork accents keep -1 when absent.
        int background = profilePreview.m_128441_("Accent") ? profilePreview.m_128451_("Accent") : 0xFFFFFF;
        int backgroundAccent = artworkAccent(profilePreview, "BackgroundAccent");
        int borderAccent = artworkAccent(profilePreview, "BorderAccent");
        profilePreview = GuildProfiles.preview(Minecraft.m_91087_().f_91074_.m_36316_(), profileCharacter, pose);
        profilePreview.m_128350_("ViewYaw", yaw); profilePreview.m_128379_("CharacterSkin", skin); profilePreview.m_128379_("Helmetless", hidden);
        profilePreview.m_128379_("ShowHeldItems", showHeld);
        GuildProfiles.heldItems(profilePreview, preservedEquipment.getStackInSlot(4), preservedEquipment.getStackInSlot(5));
        profilePreview.m_128359_("Background", previousBackground); profilePreview.m_128359_("Border", previousBorder);
        profilePreview.m_128405_("Accent", background); profilePreview.m_128405_("BackgroundAccent", backgroundAccent); profilePreview.m_128405_("BorderAccent", borderAccent); rebuild();
    }

    /**
     * Steps one pose angle, clamped to [-180, 180]: 175 plus 10 gives 180.
     */
    private void changePose(String key, int degrees) {
        CompoundTag pose = profilePreview.m_128469_("Pose"); pose.m_128350_(key, Math.max(-180f, Math.min(180f, pose.m_128457_(key) + degrees)));
        profilePreview.m_128365_("Pose", pose); rebuild();
    }

    /**
     * Maps yaw from -180..180 onto the slider's 0..1 range: a yaw of 90 gives 0.75, and the centre
     * faces forward.
     */
    private class PortraitTurnSlider extends AbstractSliderButton {
        private PortraitTurnSlider() {
            super(120, 204, 104, 20, Component.m_237119_(),
                    Math.max(0.0, Math.min(1.0, (profilePreview.m_128457_("ViewYaw") + 180f) / 360.0)));
            m_5695_();
            m_257544_(Tooltip.m_257550_(Component.m_237113_("Drag to turn. Center faces forward. Arrow keys also work.")));
        }

        /**
         * Shows the angle rounded to whole degrees.
         */
        @Override protected void m_5695_() {
            m_93666_(Component.m_237113_("Turn: " + Math.round(f_93577_ * 360.0 - 180.0) + "°"));
        }

        /**
         * Writes the yaw into the draft without a rebuild; the portrait icon reads the draft when
         * it is drawn.
         */
        @Override protected void m_5697_() {
            profilePreview.m_128350_("ViewYaw", Math.round(f_93577_ * 360.0 - 180.0));
        }
    }

    /**
     * Encodes the draft for the server. The pose is 18 whole numbers in order P0X, P0Y, P0Z, P1X
     * and so on to P5Z, then the yaw, all separated by commas; fractions are truncated.
     */
    private void saveProfile(GuildAction action) {
        StringBuilder pose = new StringBuilder();
        for (int i = 0; i < 18; i++) pose.append((int) profilePreview.m_128469_("Pose").m_128457_("P" + (i / 3) + "XYZ".charAt(i % 3))).append(',');
        pose.append((int) profilePreview.m_128457_("ViewYaw"));
        // Option bits: 1 for character skin, 2 for helmet hidden, 4 for held items, so skin plus
        // held items sends 5. Bits 2 and 4 are added only for editor version 1 or later.
        int options = profilePreview.m_128471_("CharacterSkin") ? 1 : 0;
        if (data().m_128451_("PortraitEditorVersion") >= 1) {
            if (profilePreview.m_128471_("Helmetless")) options |= 2;
            if (profilePreview.m_128471_("ShowHeldItems")) options |= 4;
        }
        // A pose save records the gallery size before sending so receive can tell when it lands
        // and tick can time it out. A second click while waiting is ignored.
        if (action == GuildAction.PROFILE_SAVE_POSE) {
            if (pendingPoseCount >= 0) return;
            pendingPoseCount = data().m_128437_("ProfilePoses", 10).size();
            poseSaveTicks = 0;
            notice = "Saving pose to gallery...";
        }
        send(action, profileCharacter, pose.toString(), options);
        rebuild();
    }

    /**
     * Active alliances and incoming offers share one list, actives first; any index at or past
     * active.size() is an offer.
     */
    private void buildAllies() {
        ListTag active = own().m_128437_("Allies", 10), offers = own().m_128437_("AllyOffers", 10);
        label("Allies: " + active.size() + "/" + data().m_128451_("MaxAllies"), 116, 67);
        boolean leader = own().m_128451_("Rank") == 2;
        List<CompoundTag> rows = new ArrayList<>();
        for (int i = 0; i < active.size(); i++) rows.add(active.m_128728_(i));
        for (int i = 0; i < offers.size(); i++) rows.add(offers.m_128728_(i));
        paginate(rows.size(), 5, 236);
        for (int i = localPage * 5; i < Math.min(rows.size(), localPage * 5 + 5); i++) {
            CompoundTag entry = rows.get(i); boolean incoming = i >= active.size(); int y = 90 + (i % 5) * 23;
            label(fit(entry.m_128461_("Name"), 180), 116, y + 5);
            // Accept and End Alliance both ask for confirmation and are leader-only. Offers also
            // get an X that declines through ALLY_REMOVE without confirmation.
            button(incoming ? "Accept" : "End Alliance", 312, y, 104, 20, () -> confirm(incoming ? "Accept this alliance?" : "End this alliance?", () -> send(incoming ? GuildAction.ALLY_ACCEPT : GuildAction.ALLY_REMOVE, guildId(entry), "", 0))).f_93623_ = leader;
            if (incoming) button("X", 422, y, 32, 20, () -> send(GuildAction.ALLY_REMOVE, guildId(entry), "", 0)).f_93623_ = leader;
        }
        if (leader) {
            field("ally", "Guild name or UUID", 116, 210, 222, 64, "");
            button("Offer Alliance", 344, 210, 110, 20, () -> send(GuildAction.ALLY_INVITE, text("ally"), "", 0));
        }
    }

    /**
     * Shows the roster of the inspected or own guild. Managers are officers or leaders viewing
     * their own guild.
     */
    private void buildMembers() {
        CompoundTag guild = inspect ? detail() : own();
        if (guild.m_128456_()) { label("Choose or join a guild first.", 116, 74); return; }
        label(fit(guild.m_128461_("Name"), 260) + " - members", 116, 66);
        button("!", 434, 62, 18, 18, () -> switchPage(Page.ROLE_HELP))
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Roles, permissions and how to assign them")));
        ListTag roster = guild.m_128437_("Roster", 10); boolean manager = !inspect && own().m_128451_("Rank") >= 1;
        // Managers see 5 rows because the management controls use the lower area; others see 7.
        int visible = manager ? 5 : 7; paginate(roster.size(), visible, 216);
        for (int i = localPage * visible; i < Math.min(roster.size(), (localPage + 1) * visible); i++) {
            CompoundTag member = roster.m_128728_(i); String id = member.m_128342_("UUID").toString();
            icons.add(new Icon(member, 117, 84 + (i % visible) * 21, 19));
            // Rank 0, 1 and 2 index the role names. Clicking a name stores the member, opens their
            // profile page and requests it from the server.
            button((member.m_128471_("Online") ? "[+] " : "[-] ") + member.m_128461_("Name") + "  -  " + List.of("Member", "Officer", "Leader").get(member.m_128451_("Rank")), 141, 84 + (i % visible) * 21, manager ? 258 : 313, 19, () -> { selectedMember = id; page = Page.MEMBER_PROFILE; send(GuildAction.PROFILE_VIEW, id, "", 0); rebuild(); });
            // Manage only selects the member; the action buttons below act on selectedMember.
            if (manager) button("Manage", 403, 84 + (i % visible) * 21, 51, 19, () -> { selectedMember = id; rebuild(); });
        }
        if (manager && !selectedMember.isEmpty()) {
            button("Kick", 116, 192, 78, 20, () -> confirm("Remove this member? Their join cooldown will apply.", () -> send(GuildAction.KICK, "", selectedMember, 0))).f_93623_ = !selectedMember.isEmpty();
            button("Make Officer", 198, 192, 78, 20, () -> send(GuildAction.RANK, "", selectedMember, 1)).f_93623_ = !selectedMember.isEmpty() && own().m_128451_("Rank") == 2;
            button("Make Member", 280, 192, 78, 20, () -> send(GuildAction.RANK, "", selectedMember, 0)).f_93623_ = !selectedMember.isEmpty() && own().m_128451_("Rank") == 2;
            button("Transfer", 362, 192, 92, 20, () -> confirm("Transfer leadership? You will become an officer.", () -> send(GuildAction.TRANSFER, "", selectedMember, 0))).f_93623_ = !selectedMember.isEmpty() && own().m_128451_("Rank") == 2;
            for (int i = 0; i < roster.size(); i++) {
                CompoundTag member = roster.m_128728_(i);
                if (member.m_128342_("UUID").toString().equals(selectedMember)) {
                    label(fit("Managing: " + member.m_128461_("Name"), 266), 116, 220, MUTED);
                    // Storage access cycles with (access + 1) % 3: none, then deposit only, then
                    // full, then back to none. Only the leader may change it, and never for the
                    // leader.
                    int rankAccess = member.m_128451_("VaultAccess");
                    button("Storage: " + List.of("No access", "Deposit only", "Full access").get(rankAccess), 116, 239, 230, 20,
                            () -> send(GuildAction.VAULT_PERMISSION, "", selectedMember, (rankAccess + 1) % 3)).f_93623_ =
                            own().m_128451_("Rank") == 2 && member.m_128451_("Rank") != 2;
                }
            }
            button("Done", 352, 239, 102, 20, () -> { selectedMember = ""; rebuild(); });
        }
        // Leave is hidden while a member is being managed, since it would sit where the management
        // row is drawn.
        if (!inspect && !own().m_128456_() && selectedMember.isEmpty()) button("Leave Guild", 116, 239, 120, 20, () -> confirm("Leave your guild? A join cooldown applies.", () -> send(GuildAction.LEAVE, "", "", 0)));
    }

    /**
     * Guildless players see their own invitations and applications: Join when invited, otherwise
     * Withdraw.
     */
    private void buildRecruitment() {
        if (own().m_128456_()) {
            label("Your invitations and applications", 116, 68);
            ListTag invites = data().m_128437_("Invites", 10);
            paginate(invites.size(), 5, 239);
            for (int i = localPage * 5; i < Math.min(invites.size(), localPage * 5 + 5); i++) {
                CompoundTag guild = invites.m_128728_(i); int y = 92 + (i % 5) * 27;
                label(fit(guild.m_128461_("Name"), 190), 116, y + 5);
                button(guild.m_128471_("Invited") ? "Join" : "Withdraw", 330, y, 124, 20, () -> send(guild.m_128471_("Invited") ? GuildAction.JOIN : GuildAction.CANCEL_APPLICATION, guildId(guild), "", 0));
            }
            if (invites.isEmpty()) label("No pending offers. Browse guilds to apply.", 116, 100, MUTED);
            return;
        }
        label("Recruitment: " + readable(own().m_128461_("Admission")), 116, 66);
        // Members below officer rank see the admission mode but no recruitment tools.
        if (own().m_128451_("Rank") < 1) { label("Officers and leaders manage recruitment.", 116, 94, MUTED); return; }
        field("invite", "Player name or UUID", 116, 85, 236, 64, ""); button("Invite", 358, 85, 96, 20, () -> send(GuildAction.INVITE, "", text("invite"), 0));
        ListTag applications = own().m_128437_("Applications", 10); paginate(applications.size(), 4, 239);
        for (int i = localPage * 4; i < Math.min(applications.size(), localPage * 4 + 4); i++) {
            CompoundTag application = applications.m_128728_(i); int y = 116 + (i % 4) * 27;
            label(fit(application.m_128461_("Name"), 166), 116, y + 5);
            // The accept button's tooltip carries the applicant's message.
            button("Accept", 302, y, 74, 20, () -> send(GuildAction.ACCEPT, "", application.m_128461_("UUID"), 0)).m_257544_(Tooltip.m_257550_(Component.m_237113_(application.m_128461_("Message"))));
            button("Deny", 382, y, 72, 20, () -> send(GuildAction.DENY, "", application.m_128461_("UUID"), 0));
        }
        if (applications.isEmpty()) label("No pending applications.", 116, 120, MUTED);
    }

    /**
     * Shared by Wars and Training. Training is shown before the war-enable and membership checks,
     * so it is always reachable.
     */
    private void buildWars() {
        label(page.title, 116, 68, 0xD5B76D);
        if (page == Page.TRAINING) {
            wrapped("Training requires both players' consent in a war world. It lasts ten minutes and awards no points, wins, or contract progress.", 116, 94, 338, MUTED);
            field("training", "Online player name", 116, 143, 338, 36, "");
            button("Challenge", 116, 176, 106, 20, () -> send(GuildAction.CHALLENGE, "", text("training"), 0));
            button("Accept", 228, 176, 106, 20, () -> send(GuildAction.ACCEPT_CHALLENGE, "", text("training"), 0));
            button("End", 340, 176, 114, 20, () -> send(GuildAction.END_CHALLENGE, "", text("training"), 0));
            return;
        }
        if (!data().m_128471_("WarsEnabled")) {
            wrapped("World wars are disabled. An administrator must add war dimensions in the server guild config.", 116, 96, 336, MUTED);
            return;
        }
        if (own().m_128456_()) {
            label("Join a guild to participate in wars.", 116, 96);
            return;
        }
        ListTag active = data().m_128437_("Wars", 10);
        paginate(active.size(), 3, 239);
        for (int i = localPage * 3; i < Math.min(active.size(), localPage * 3 + 3); i++) {
            CompoundTag war = active.m_128728_(i);
            // Clicking a war selects it; the selected row is disabled to mark it, and Accept and
            // Decline act on it.
            int y = 92 + (i % 3) * 30; String id = war.m_128342_("Id").toString();
            Button row = button(fit(war.m_128461_("FirstName"), 74) + " vs " + fit(war.m_128461_("SecondName"), 74) + "  " + war.m_128451_("FirstScore") + ":" + war.m_128451_("SecondScore") + "  " + readable(war.m_128461_("State")), 116, y, 338, 22, () -> { selectedWar = id; rebuild(); });
            row.f_93623_ = !id.equals(selectedWar);
            // Only active wars show a countdown tooltip.
            if (war.m_128461_("State").equals("ACTIVE")) row.m_257544_(Tooltip.m_257550_(Component.m_237113_("Ends in " + remaining(war.m_128454_("Ends")) + ". Only eligible war-world kills count.")));
        }
        // Declaring, accepting, declining and forfeiting are leader-only; Forfeit needs no war
        // selection.
        if (own().m_128451_("Rank") == 2) {
            field("opponent", "Opponent guild name or UUID", 116, 186, 234, 64, "");
            button("Challenge", 356, 186, 98, 20, () -> send(GuildAction.DECLARE_WAR, text("opponent"), "", 0));
            button("Accept", 116, 213, 100, 20, () -> send(GuildAction.ACCEPT_WAR, "", selectedWar, 0)).f_93623_ = !selectedWar.isBlank();
            button("Decline", 222, 213, 100, 20, () -> send(GuildAction.DECLINE_WAR, "", selectedWar, 0)).f_93623_ = !selectedWar.isBlank();
            button("Forfeit", 328, 213, 126, 20, () -> confirm("Forfeit your active war? The configured loss penalty applies.", () -> send(GuildAction.FORFEIT_WAR, "", "", 0)));
        }
    }

    /**
     * The three daily contracts match up by index across the id, goal key, title and hover lists,
     * so all four lists must stay in the same order.
     */
    private void buildContracts() {
        if (own().m_128456_()) { label("Join a guild to complete contracts.", 116, 74); return; }
        if (!data().m_128471_("ContractsEnabled")) { label("Guild contracts are disabled.", 116, 74); return; }
        label("Daily guild contracts", 116, 70, 0xD5B76D);
        String zone = data().m_128461_("ContractZone");
        // A zone of -05:00 is labelled EST; any other zone is shown as received.
        label("Midnight " + (zone.equals("-05:00") ? "EST" : zone) + " | Reset in " + remaining(data().m_128454_("ContractReset")), 116, 86, MUTED);
        CompoundTag progress = own().m_128469_("Contracts");
        for (int i = 0; i < 3; i++) {
            String id = List.of("Kills", "Minutes", "Build").get(i);
            int goal = data().m_128451_(List.of("ContractKills", "ContractMinutes", "ContractBuild").get(i));
            int y = 113 + i * 46; label(List.of("Rival patrol", "War-world expedition", "Build together").get(i), 124, y);
            label(progress.m_128451_(id) + " / " + goal, 285, y, MUTED);
            String hover = List.of("Defeat eligible rivals. Training, repeat opponents and former guildmates do not count.",
                    "Keep moving in a war world. Living survival members contribute at most one guild minute per minute.",
                    "Place survival blocks at distinct locations. Reusing the same location does not count.").get(i);
            // The build contract pays BuildPoints and the other two pay ContractPoints. The
            // per-contributor build minimum shown is min(8, goal).
            hoverText.add(new HoverText(hover + "\nRewards for the guild: " + data().m_128451_(i == 2 ? "BuildPoints" : "ContractPoints") + " points + " + data().m_128451_("ContractXp") + " XP + " + data().m_128469_("Economy").m_128451_("ContractSupplies") + " Supplies. Contributors also earn " + data().m_128469_("Economy").m_128451_("ContractMarks") + " Commendations. Building requires at least " + Math.min(8, goal) + " placements per contributor; patrol and expedition require one qualifying contribution. Resets daily.", 116, y - 5, 245, 37));
            // Claim is active once progress meets the goal and the Claimed flag for that id is not
            // set.
            button(progress.m_128471_("Claimed:" + id) ? "Claimed" : "Claim", 370, y + 2, 84, 20, () -> send(GuildAction.CLAIM_CONTRACT, "", id, 0)).f_93623_ = !progress.m_128471_("Claimed:" + id) && progress.m_128451_(id) >= goal;
        }
        label("Hover over a contract for its rules and rewards.", 116, 258, MUTED);
    }

    /**
     * Static guide text with links that switch to the Activities section before changing page.
     */
    private void buildGuide() {
        label("Your guild, one step at a time", 116, 70, 0x78B3FF);
        progressionHelp(434, 66);
        label("1. Contribute", 116, 99); paragraph("Build, complete daily contracts or deliver materials. Your guild earns Supplies; contributors earn personal Commendations.", 116, 114, 330, MUTED);
        label("2. Build shared perks", 116, 157); paragraph("Officers spend Supplies on storage pages and the Training Hall. The leader grants storage access through Members > Manage.", 116, 172, 330, MUTED);
        label("3. Keep the guild moving", 116, 214); label("Weekly milestones reset. Hold outposts for repeat rewards.", 116, 230, MUTED);
        button("View Contracts", 116, 249, 164, 21, () -> { section = Section.ACTIVITIES; switchPage(Page.CONTRACTS); });
        button("Explore Perks", 286, 249, 168, 21, () -> { section = Section.ACTIVITIES; switchPage(Page.PERKS); });
    }

    /**
     * Remembers the current page so Back on the XP help page returns to it.
     */
    private void progressionHelp(int x, int y) {
        button("!", x, y, 18, 18, () -> { helpReturn = page; switchPage(Page.PROGRESSION); })
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Guild XP, season points and spendable rewards")));
    }

    /**
     * Explains XP, season points and spendable rewards; only XP per level comes from the server.
     */
    private void buildProgressionHelp() {
        label("Guild XP, points and rewards", 116, 70, 0xD5B76D);
        label("Guild XP - permanent level progress", 116, 92, 0x78B3FF);
        paragraph("Contracts, deliveries and battles earn XP. Every " + data().m_128451_("XpPerLevel") + " XP adds a level, unlocking perks and cosmetics. Never spent; kept across seasons.", 116, 106, 330, MUTED);
        label("Season points - leaderboard score", 116, 145, 0x78B3FF);
        paragraph("Leaderboard score from contracts, wars and outposts. Defeats can deduct points; seasons reset them. Not spendable. Staff arrange any season prizes.", 116, 159, 330, MUTED);
        label("Supplies and Commendations - spendable rewards", 116, 198, 0x78B3FF);
        paragraph("Guild Supplies fund upgrades. Your Commendations buy rewards. Spend both on mastery boosts and items in Activities > Guild Perks.", 116, 212, 330, MUTED);
        button("Back", 116, 253, 338, 18, () -> switchPage(helpReturn));
    }

    /**
     * Static description of the three fixed roles.
     */
    private void buildRoleHelp() {
        label("Assigning guild roles", 116, 70, 0xD5B76D);
        paragraph("The current roles are Leader, Officer and Member. Custom role names and permission sets are not available.", 116, 94, 330, MUTED);

        label("Leader", 116, 129, 0x78B3FF);
        paragraph("Manages guild identity, roles, wars and storage access. Use Transfer to hand over ownership.", 116, 143, 330, MUTED);

        label("Officer", 116, 178, 0x78B3FF);
        paragraph("Manages lower-ranked members, recruitment and upgrades. Members can participate and contribute. Storage access is assigned separately.", 116, 192, 330, MUTED);

        button("Back to Members", 116, 248, 338, 20, () -> switchPage(Page.MEMBERS));
    }

    /**
     * Storage summary. Each page holds 54 slots, so 3 pages show 162 slots; the access index 0..2
     * picks the description.
     */
    private void buildStorage() {
        CompoundTag economy = data().m_128469_("Economy"); label("Shared storage hub", 116, 70, 0x78B3FF);
        if (!economy.m_128471_("VaultEnabled")) { label("Storage is disabled by this server.", 116, 99, MUTED); return; }
        int pages = economy.m_128451_("VaultPages"), access = economy.m_128451_("VaultAccess");
        label(pages * 54 + " slots / " + pages + " pages", 116, 95);
        label("Your access: " + List.of("None", "Deposit only", "Deposit and withdraw").get(access), 116, 113, MUTED);
        // The vault counts as locked while VaultLockedUntil is later than
        // GuildClient.serverTime().
        boolean locked = economy.m_128454_("VaultLockedUntil") > GuildClient.serverTime();
        label(locked ? "War loss lock: " + remaining(economy.m_128454_("VaultLockedUntil")) : "Withdrawals are available to authorized members.", 116, 131, MUTED);
        button("Open Storage", 116, 153, 164, 22, () -> send(GuildAction.OPEN_VAULT, "", "", 0)).f_93623_ = access > 0;
        button("Storage Upgrades", 286, 153, 168, 22, () -> { perksTab = 0; section = Section.ACTIVITIES; switchPage(Page.PERKS); });
        label("+1 page every " + economy.m_128451_("VaultLevelInterval") + " levels; " + economy.m_128451_("VaultMaxPages") + "-page cap.", 116, 188, MUTED);
        // More pages than earned means purchased or leftover pages are over the cap, which the
        // text says are withdraw-only.
        label(pages > economy.m_128451_("VaultEarnedPages") ? "Excess pages are withdraw-only until emptied." : "Each page holds 54 stacks. Supplies buy extra pages.", 116, 204, MUTED);
        ListTag log = own().m_128437_("VaultLog", 10);
        if (!log.isEmpty()) {
            label("Recent storage activity", 116, 229, 0x78B3FF);
            // Shows the two newest log entries: with 5 entries, indices 3 and 4 on rows 0 and 1.
            for (int i = Math.max(0, log.size() - 2); i < log.size(); i++) {
                CompoundTag entry = log.m_128728_(i);
                String line = entry.m_128461_("Actor") + ": " + entry.m_128461_("Change");
                int y = 246 + (i - Math.max(0, log.size() - 2)) * 13;
                label(fit(line, 338), 116, y, MUTED);
                hoverText.add(new HoverText(line, 116, y, 338, 12));
            }
        } else {
            label("Leader: Members > Manage > Storage changes access.", 116, 239, MUTED);
        }
    }

    /**
     * An outpost with an empty name means no site is running; the reason depends on the Enabled
     * flag.
     */
    private void buildOperations() {
        CompoundTag outpost = data().m_128469_("Outpost"); label("Rotating guild outposts", 116, 70, 0x78B3FF);
        if (outpost.m_128461_("Name").isEmpty()) {
            label(outpost.m_128471_("Enabled") ? "No outposts are configured in an enabled war world." : "Outposts are disabled on this server.", 116, 102, MUTED);
            paragraph("An admin can place sites from Admin > Season > Configure Outposts. Meanwhile, contracts and deliveries still progress your guild.", 116, 126, 338, MUTED);
            button("View Contracts", 116, 215, 164, 22, () -> switchPage(Page.CONTRACTS));
            button("Getting Started", 286, 215, 168, 22, () -> switchPage(Page.GUIDE));
            return;
        }
        label(fit(outpost.m_128461_("Name"), 338), 116, 95); label(fit(outpost.m_128461_("Dimension"), 338), 116, 113, MUTED);
        label("Travel to " + outpost.m_128451_("X") + ", " + outpost.m_128451_("Y") + ", " + outpost.m_128451_("Z") + " / radius " + outpost.m_128451_("Radius"), 116, 131, MUTED);
        label("Owner: " + fit(outpost.m_128461_("Owner").isEmpty() ? "Unclaimed" : outpost.m_128461_("Owner"), 250) + (outpost.m_128469_("State").m_128471_("Contested") ? " / Contested" : ""), 116, 149);
        label("Next rotation in " + remaining(outpost.m_128454_("RotatesAt")), 116, 167, MUTED);
        paragraph("Clear rivals, stay active inside the radius for " + outpost.m_128451_("CaptureSeconds") + "s to capture, then hold for " + outpost.m_128451_("HoldSeconds") + "s. Rival presence interrupts income.", 116, 190, 338, MUTED);
        label("Each hold: +" + outpost.m_128451_("Supplies") + " Supplies / +" + outpost.m_128451_("Marks") + " Commendations", 116, 232, 0x78B3FF);
        label("Requires " + outpost.m_128451_("MinMembers") + " guild members; " + outpost.m_128451_("MinAccountMinutes") + "m playtime. Survival only.", 116, 250, MUTED);
    }

    /**
     * Four tabs picked by perksTab; changing tab resets the list page.
     */
    private void buildPerks() {
        CompoundTag economy = data().m_128469_("Economy");
        if (!economy.m_128471_("Enabled")) { label("Progression rewards are disabled on this server.", 116, 99, MUTED); return; }
        label("Guild Supplies: " + economy.m_128454_("Supplies") + " / Your Commendations: " + economy.m_128454_("Commendations"), 116, 69, 0x78B3FF);
        String[] tabs = {"Facilities", "Supplies", "Weekly", "Deliver"};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            Button choice = button(tabs[i], 116 + i * 86, 89, 80, 20, () -> { perksTab = tab; localPage = 0; rebuild(); });
            choice.m_93666_(Component.m_237113_(tabs[i]).m_130940_(tab == perksTab ? ChatFormatting.BLUE : ChatFormatting.WHITE));
        }
        if (perksTab == 0) {
            int rank = economy.m_128451_("TrainingHall"), vault = economy.m_128451_("VaultUpgrades");
            label("Storage: " + economy.m_128451_("VaultPages") * 54 + " slots", 116, 125);
            label("+1 per " + economy.m_128451_("VaultLevelInterval") + " levels. Cap: " + economy.m_128451_("VaultMaxPages") + " pages, including purchases.", 116, 142, MUTED);
            // Cost grows with purchases: (upgrades + 1) × VaultUpgradeCost, worked out as a long
            // so it cannot overflow; with 2 upgrades at 500 the button shows 1500. Buying needs
            // officer rank, room under both caps and storage enabled.
            button("Add Page (" + ((long) (vault + 1) * economy.m_128451_("VaultUpgradeCost")) + " Supplies)", 116, 163, 338, 21, () -> send(GuildAction.UPGRADE_FACILITY, "", "vault", 0)).f_93623_ =
                    economy.m_128471_("VaultEnabled") && own().m_128451_("Rank") >= 1 && vault < economy.m_128451_("VaultMaxUpgrades") && economy.m_128451_("VaultPages") < economy.m_128451_("VaultMaxPages");
            label("Training Hall: " + rank + "/" + economy.m_128451_("TrainingMaxRank"), 116, 201);
            // Hall upgrades cost (rank + 1) × FacilityCost in the same way; training itself needs
            // rank 1 or more.
            button("Upgrade Hall (" + ((long) (rank + 1) * economy.m_128451_("FacilityCost")) + " Supplies)", 116, 220, 338, 21, () -> send(GuildAction.UPGRADE_FACILITY, "", "training", 0)).f_93623_ = rank < economy.m_128451_("TrainingMaxRank") && own().m_128451_("Rank") >= 1;
            button("Train: " + economy.m_128451_("TrainingMarks") + " Commendations + " + economy.m_128451_("TrainingSupplies") + " Supplies", 116, 248, 338, 21, () -> send(GuildAction.START_GUILD_TRAINING, "", "", 0)).f_93623_ = rank > 0;
            hoverText.add(new HoverText("The next Hall rank requires guild level " + (rank + 2) + ". Current training grants +" + economy.m_128451_("TrainingBonus") + "% earned mastery SP for " + economy.m_128451_("TrainingMinutes") + " minutes. Equip a mastery character. Existing boosters cannot stack.", 116, 195, 338, 74));
        } else if (perksTab == 1) {
            // Supply offers, 3 per page; Buy is active until the daily Bought count reaches Limit.
            ListTag offers = economy.m_128437_("Offers", 10); paginate(offers.size(), 3, 247);
            for (int i = localPage * 3; i < Math.min(offers.size(), localPage * 3 + 3); i++) {
                CompoundTag offer = offers.m_128728_(i); int y = 125 + (i % 3) * 38;
                label(fit(offer.m_128461_("Name"), 234) + " x" + offer.m_128451_("Count"), 116, y);
                label(offer.m_128451_("Marks") + " Commendations + " + offer.m_128451_("Supplies") + " Supplies", 116, y + 15, MUTED);
                button("Buy", 376, y, 78, 22, () -> send(GuildAction.BUY_GUILD_SUPPLY, "", offer.m_128461_("Id"), 0)).f_93623_ = offer.m_128451_("Bought") < offer.m_128451_("Limit");
                hoverText.add(new HoverText("Purchased today: " + offer.m_128451_("Bought") + "/" + offer.m_128451_("Limit") + ". Costs use your personal Commendations and the guild's shared Supplies. Items are sent to your inventory.", 116, y, 338, 30));
            }
            label("Earned today: " + economy.m_128451_("EarnedToday") + "/" + economy.m_128451_("DailyLimit") + " Commendations", 116, 249, MUTED);
        } else if (perksTab == 2) {
            CompoundTag campaign = economy.m_128469_("Campaign"); label("This week's completed activities: " + campaign.m_128451_("Progress"), 116, 125);
            label("Contracts, deliveries and outpost holds count. Resets Monday.", 116, 142, MUTED);
            ListTag milestones = economy.m_128437_("Milestones", 10); paginate(milestones.size(), 3, 254);
            for (int i = localPage * 3; i < Math.min(milestones.size(), localPage * 3 + 3); i++) {
                final int milestone = i; int y = 163 + (i % 3) * 29; CompoundTag reward = milestones.m_128728_(i);
                int goal = reward.m_128451_("Goal"); label(goal + " activities: " + reward.m_128451_("Supplies") + " Supplies / " + reward.m_128451_("Marks") + " Commendations", 116, y + 5, MUTED);
                // The milestone index is sent as the number. A claim needs weekly progress at the
                // goal and that index not yet claimed.
                button(campaign.m_128471_("Claimed:" + i) ? "Claimed" : "Claim", 380, y, 74, 21, () -> send(GuildAction.CLAIM_CAMPAIGN, "", "", milestone)).f_93623_ = campaign.m_128451_("Progress") >= goal && !campaign.m_128471_("Claimed:" + i);
            }
            hoverText.add(new HoverText("Supplies go to the guild. Personal rewards go to members who contributed this week, within their daily cap. Each milestone is claimed once per guild.", 116, 120, 338, 147));
        } else {
            boolean delivered = economy.m_128471_("Delivered"); label("Today's material delivery", 116, 127);
            label(economy.m_128451_("DeliveryCount") + " x " + fit(economy.m_128461_("DeliveryItem"), 280), 116, 150, MUTED);
            label("Earn " + economy.m_128451_("DeliverySupplies") + " guild Supplies + " + economy.m_128451_("DeliveryMarks") + " Commendations", 116, 172, 0x78B3FF);
            // The number picks the source: 0 for the inventory, 1 for guild storage, which also
            // needs full vault access (2). Both need an item to be configured.
            button(delivered ? "Delivered Today" : "Deliver From Inventory", 116, 199, 338, 22, () -> send(GuildAction.DELIVER_SUPPLIES, "", "", 0)).f_93623_ = !delivered && economy.m_128441_("DeliveryItem");
            button("Deliver From Storage", 116, 229, 338, 22, () -> send(GuildAction.DELIVER_SUPPLIES, "", "", 1)).f_93623_ = !delivered && economy.m_128451_("VaultAccess") == 2 && economy.m_128441_("DeliveryItem");
            label("Materials are consumed. One delivery per player per day.", 116, 262, MUTED);
        }
    }

    /**
     * Text that is empty or not a whole number gives 0.
     */
    private long number(String key) { try { return Long.parseLong(text(key)); } catch (NumberFormatException exception) { return 0; } }

    /**
     * Shows the guild or alliance channel of the own guild, 7 messages per page.
     */
    private void buildChat() {
        CompoundTag guild = own(); if (guild.m_128456_()) { label("Join a guild first.", 116, 74); return; }
        boolean alliance = page == Page.ALLIANCE_CHAT;
        label(fit((alliance ? "Alliance: " : "Chat: ") + guild.m_128461_("Name"), 230), 116, 67);
        button(alliance ? "Guild Chat" : "Alliance Chat", 354, 64, 100, 18, () -> switchPage(alliance ? Page.CHAT : Page.ALLIANCE_CHAT));
        ListTag messages = guild.m_128437_(alliance ? "AllianceChat" : "Chat", 10); int visible = 7;
        // Pages count back from the newest: with 20 messages, page 0 shows 13–19 and page 1 shows
        // 6–12. Older stays active while earlier messages remain.
        int start = Math.max(0, messages.size() - visible - localPage * visible), end = Math.max(0, messages.size() - localPage * visible);
        for (int i = start; i < end; i++) {
            CompoundTag message = messages.m_128728_(i);
            label(fit("<" + message.m_128461_("Name") + "> " + message.m_128461_("Message"), 335), 116, 88 + (i - start) * 16);
            hoverText.add(new HoverText("<" + message.m_128461_("Name") + "> " + message.m_128461_("Message"), 116, 88 + (i - start) * 16, 338, 14));
        }
        button("Older", 116, 204, 70, 18, () -> { localPage++; rebuild(); }).f_93623_ = start > 0;
        button("Newer", 192, 204, 70, 18, () -> { localPage--; rebuild(); }).f_93623_ = localPage > 0;
        field("chat", "Message to your guild", 116, 229, 260, 256, ""); button("Send", 382, 229, 72, 20, this::sendChat);
    }

    /**
     * Leader-only. settingsTab values: 0 details, 1 crest and theme, 2 hologram, 3 recruitment
     * choice, 4 identity choice.
     */
    private void buildSettings() {
        if (own().m_128456_() || own().m_128451_("Rank") != 2) { label("The guild leader controls these settings.", 116, 74); return; }
        button("Details", 116, 64, 108, 20, () -> { settingsTab = 0; rebuild(); }).f_93623_ = settingsTab != 0;
        button("Crest & Theme", 230, 64, 110, 20, () -> { settingsTab = 1; localPage = 0; rebuild(); }).f_93623_ = settingsTab != 1;
        button("Hologram", 346, 64, 108, 20, () -> { settingsTab = 2; rebuild(); }).f_93623_ = settingsTab != 2;
        if (settingsTab == 3 || settingsTab == 4) {
            boolean recruitment = settingsTab == 3;
            label(recruitment ? "Choose recruitment rules" : "Choose your guild identity", 116, 95);
            // The list position is what gets sent, so the order of these strings decides the value
            // the server receives.
            List<String> options = recruitment ? List.of("OPEN", "APPLICATION", "INVITE_ONLY", "CLOSED") : List.of("PEACEFUL", "WAR", "NEUTRAL", "OTHER");
            for (int i = 0; i < options.size(); i++) {
                final int choice = i; String option = options.get(i);
                Button selectionButton = button(readable(option), 116, 114 + i * 25, 338, 20, () -> {
                    Runnable applyChange = () -> { send(recruitment ? GuildAction.ADMISSION : GuildAction.IDENTITY, "", "", choice); settingsTab = 0; rebuild(); };
                    // Only closing recruitment asks for confirmation, since it clears pending
                    // invitations and applications; other choices apply at once.
                    if (recruitment && option.equals("CLOSED")) confirm("Close recruitment? All pending invitations and applications will be cleared.", applyChange);
                    else applyChange.run();
                });
                selectionButton.f_93623_ = !option.equals(own().m_128461_(recruitment ? "Admission" : "Identity"));
                if (recruitment) selectionButton.m_257544_(Tooltip.m_257550_(Component.m_237113_(List.of("Anyone can join if space is available.", "Players apply and an officer reviews their application.", "Only invited players can join.", "No joins, applications, or invitations.").get(i))));
            }
            button("Back", 116, 225, 338, 20, () -> { settingsTab = 0; rebuild(); }); return;
        }
        if (settingsTab == 1) { buildCosmetics(false); return; }
        if (settingsTab == 2) {
            label("Custom hologram text", 116, 97);
            // Prefilled once from the saved hologram text; typed edits persist in input until
            // sent.
            field("hologram", "Text; use \\n for a new line", 116, 115, 338, 256, own().m_128461_("HologramText"));
            wrapped("Placeholders: {guild}, {level}, {members}, {capacity}, {identity}, {points}. Leave blank for the default.", 116, 145, 338, MUTED);
            button("Save Text", 116, 193, 106, 20, () -> send(GuildAction.HOLOGRAM_TEXT, "", text("hologram"), 0));
            button("Place Here", 228, 193, 106, 20, () -> send(GuildAction.HOLOGRAM, "", "", 0));
            button("Remove", 340, 193, 114, 20, () -> send(GuildAction.REMOVE_HOLOGRAM, "", "", 0));
            return;
        }
        label("Description", 116, 92); field("description", "Guild description", 116, 105, 260, 256, own().m_128461_("Description"));
        button("Save", 382, 105, 72, 20, () -> send(GuildAction.DESCRIPTION, "", text("description"), 0));
        button("Recruitment: " + readable(own().m_128461_("Admission")), 116, 134, 338, 20, () -> { settingsTab = 3; rebuild(); })
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Choose who can apply, join, or receive invitations.")));
        button("Identity: " + readable(own().m_128461_("Identity")), 116, 161, 338, 20, () -> { settingsTab = 4; rebuild(); })
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Peaceful guilds receive no war challenges or PvP scoring. Identity changes have a server-configured cooldown.")));
        button("Set Home Here", 116, 190, 164, 20, () -> send(GuildAction.SET_HOME, "", "", 0))
                .m_257544_(Tooltip.m_257550_(Component.m_237113_("Unlocks at level " + data().m_128451_("HomeLevel") + ". Claim protection integrations can reject this location.")));
        button("Disband Guild", 116, 220, 338, 20, () -> confirm("Disband your guild? All members will be removed and receive the join cooldown.", () -> send(GuildAction.DISBAND, "", "", 0)));
    }

    /**
     * Shared by guild Settings and admin tab 1. In admin mode a click grants or revokes for the
     * detail guild; otherwise it applies an unlocked crest to the own guild.
     */
    private void buildCosmetics(boolean admin) {
        CompoundTag guild = admin ? detail() : own();
        if (guild.m_128456_()) { label("Select a guild first.", 116, 96); return; }
        ListTag crests = data().m_128437_("Crests", 10);
        // crestPage goes out with every packet through send, so refresh asks for that crest page
        // and receive copies back the server's value.
        button("<", 395, 239, 25, 16, () -> { crestPage--; refresh(); }).f_93623_ = crestPage > 0;
        button(">", 429, 239, 25, 16, () -> { crestPage++; refresh(); }).f_93623_ = crestPage + 1 < data().m_128451_("CrestPages");
        label((crestPage + 1) + " / " + data().m_128451_("CrestPages"), 341, 243, MUTED);
        for (int i = 0; i < crests.size(); i++) {
            // Two columns by three rows, repeating every 6 entries. Each preview copy is tinted
            // with the guild colour, or white.
            CompoundTag crest = crests.m_128728_(i); int x = 116 + (i % 2) * 172, y = 92 + ((i % 6) / 2) * 33;
            CompoundTag preview = crest.m_6426_(); preview.m_128405_("Color", guild.m_128441_("Color") ? guild.m_128451_("Color") : 0xFFFFFF); icons.add(new Icon(preview, x, y, 24));
            boolean unlocked = crest.m_128471_(admin ? "DetailUnlocked" : "Unlocked");
            // Locked crests get a star and, outside admin mode, a disabled button; admins can act
            // on every crest.
            Button choice = button(fit(crest.m_128461_("Name"), 100) + (unlocked ? "" : " *"), x + 28, y, 132, 24, () -> send(admin ? crest.m_128471_("DetailGranted") ? GuildAction.ADMIN_REVOKE : GuildAction.ADMIN_GRANT : GuildAction.CREST, admin ? guildId(guild) : "", crest.m_128461_("Id"), 0));
            choice.f_93623_ = admin || unlocked; choice.m_257544_(Tooltip.m_257550_(Component.m_237113_(admin ? crest.m_128471_("DetailGranted") ? "Revoke the explicit grant. Earned level unlocks remain available." : "Grant this crest to the guild. " + crest.m_128461_("Requirement") : unlocked ? "Choose this crest. " + crest.m_128461_("Requirement") : crest.m_128461_("Requirement") + (crest.m_128471_("Paid") ? ". Ask your server shop or administrator." : ". Earn guild XP to unlock it."))));
        }
        if (!admin) {
            int[] presets = {0xFFFFFF, 0xF5C542, 0xD64C4C, 0x5794DB, 0x65B86B, 0xAA73CE, 0xF29A48, 0x555555};
            for (int i = 0; i < presets.length; i++) {
                final int value = presets[i];
                Button swatch = button("■", 116 + i * 27, 197, 24, 20, () -> send(GuildAction.COLOR, "", "", value));
                swatch.m_93666_(Component.m_237113_("■").m_130938_(style -> style.m_178520_(value)));
                swatch.m_257544_(Tooltip.m_257550_(Component.m_237113_("Accent: changes tintable crests and backgrounds only. " + String.format("#%06X", value))));
            }
            button("Backgrounds", 338, 197, 116, 20, () -> { guildStyles = true; switchPage(Page.STYLES); });
            button("Banner Editor", 116, 235, 160, 20, () -> switchPage(Page.BANNER));
            label("Hover locked crests for unlocks.", 116, 222, MUTED);
        }
    }

    /**
     * Lets admins choose the guild that guild-scoped tabs act on. Search reuses the directory data
     * with its own 6-tick debounce.
     */
    private void buildAdminGuildPicker() {
        label("Choose a guild", 116, 68, 0xD5B76D);
        button("Cancel", 374, 64, 80, 20, () -> { choosingAdminGuild = false; refresh(); rebuild(); });
        EditBox search = field("adminSearch", "Search guild names or descriptions", 116, 92, 338, 64, "");
        search.m_94151_(value -> { input.put("adminSearch", value); directoryPage = 0; searchDelay = 6; });
        ListTag guilds = data().m_128437_("Directory", 10);
        for (int i = 0; i < guilds.size(); i++) {
            CompoundTag guild = guilds.m_128728_(i);
            String label = guild.m_128461_("Name") + "  /  Lv " + guild.m_128451_("Level") + "  /  " + guild.m_128451_("Members") + " members";
            button(label, 116, 119 + i * 20, 338, 18, () -> {
                // Choosing a guild resets paging and requests its detail. On the chat tab the
                // scope also narrows to this guild and the chat view is refreshed.
                selected = guildId(guild); localPage = 0; moderationPage = 0; choosingAdminGuild = false;
                if (adminTab == 2) allGuildChats = false;
                send(GuildAction.REFRESH, selected, "", 0);
                if (adminTab == 2) refresh();
                rebuild();
            }).m_257544_(Tooltip.m_257550_(Component.m_237113_(label + "\n" + guild.m_128461_("Description") + "\nID: " + guildId(guild))));
        }
        label(fit(guilds.isEmpty() ? "No guilds match your search." : data().m_128451_("Total") + " guilds / page " + (directoryPage + 1) + " of " + data().m_128451_("Pages"), 270), 116, 249, MUTED);
        button("<", 395, 245, 25, 20, () -> { directoryPage--; refresh(); }).f_93623_ = directoryPage > 0;
        button(">", 429, 245, 25, 20, () -> { directoryPage++; refresh(); }).f_93623_ = directoryPage + 1 < data().m_128451_("Pages");
    }

    /**
     * Admin chat view of retained guild and alliance messages, paged by the server.
     */
    private void buildModerationChat() {
        CompoundTag chat = data().m_128469_("ModerationChat");
        button(allGuildChats ? "All guilds" : fit(detail().m_128461_("Name"), 132), 116, 88, 146, 20, () -> {
            // Narrowing to one guild before any guild is loaded opens the picker instead of
            // switching scope.
            if (allGuildChats && detail().m_128456_()) { choosingAdminGuild = true; directoryPage = 0; refresh(); rebuild(); return; }
            allGuildChats = !allGuildChats; moderationPage = 0; refresh();
        }).m_257544_(Tooltip.m_257550_(Component.m_237113_("Switch between all guilds and the selected guild. Includes alliance chat.")));
        EditBox search = field("moderationSearch", "Player, guild or message", 268, 88, 186, 64, "");
        search.m_94151_(value -> { input.put("moderationSearch", value); moderationPage = 0; searchDelay = 6; });
        // The displayed page comes from the server's reply, so arrow clicks change moderationPage
        // only until the next snapshot.
        ListTag messages = chat.m_128437_("Messages", 10); moderationPage = chat.m_128451_("Page");
        for (int i = 0; i < messages.size(); i++) {
            CompoundTag message = messages.m_128728_(i); int y = 114 + i * 30;
            String channel = message.m_128461_("Channel").equals("AllianceChat") ? "Alliance" : "Guild";
            // Alliance copies name their source guild when that key exists, otherwise the owning
            // guild.
            String group = message.m_128441_("SourceGuildName") ? message.m_128461_("SourceGuildName") : message.m_128461_("GuildName");
            label(fit(channel + " / " + group + " / " + chatTime(message.m_128454_("Time")), 338), 116, y, MUTED);
            String line = (message.m_128471_("Muted") ? "[Muted] " : "") + "<" + message.m_128461_("Name") + "> " + message.m_128461_("Message");
            // Clicking a message stores a copy and opens tab 14, so later snapshots cannot change
            // what is being moderated.
            button(line, 116, y + 10, 338, 18, () -> { moderatedMessage = message.m_6426_(); adminTab = 14; rebuild(); })
                    .m_257544_(Tooltip.m_257550_(Component.m_237113_(message.m_128461_("Message") + "\nClick for moderation actions")));
        }
        // A HistoryLimit of 0 explains the empty list as disabled history instead of no match.
        if (messages.isEmpty()) wrapped(chat.m_128451_("HistoryLimit") == 0 ? "Chat history is disabled in the server config." : "No retained messages match this filter.", 116, 130, 338, MUTED);
        label(fit(chat.m_128451_("Total") + " messages / page " + (moderationPage + 1) + " of " + Math.max(1, chat.m_128451_("Pages")), 270), 116, 244, MUTED);
        button("<", 395, 239, 25, 20, () -> { moderationPage--; refresh(); }).f_93623_ = moderationPage > 0;
        button(">", 429, 239, 25, 20, () -> { moderationPage++; refresh(); }).f_93623_ = moderationPage + 1 < chat.m_128451_("Pages");
        label("Refreshes every 5s; retained history only.", 116, 263, MUTED);
    }

    /**
     * Formats epoch milliseconds with the fixed CHAT_TIME pattern and zone.
     */
    private String chatTime(long milliseconds) {
        return CHAT_TIME.format(Instant.ofEpochMilli(milliseconds));
    }

    /**
     * Moderation tools for one message. The author UUID may be absent, which disables the
     * player-specific buttons.
     */
    private void buildMessageModeration() {
        if (moderatedMessage == null) return;
        CompoundTag message = moderatedMessage; String guild = message.m_128342_("Guild").toString();
        String target = message.m_128403_("Player") ? message.m_128342_("Player").toString() : "";
        label(fit(message.m_128461_("Name") + " / " + message.m_128461_("GuildName"), 338), 116, 94);
        label(chatTime(message.m_128454_("Time")), 116, 108, MUTED);
        wrapped(message.m_128461_("Message"), 116, 127, 338, 0xEFEFEF);
        hoverText.add(new HoverText(message.m_128461_("Message"), 116, 127, 338, 76));
        button("Mute Player", 116, 209, 106, 20, () -> send(GuildAction.ADMIN_MUTE, guild, target, 1)).f_93623_ = !target.isEmpty();
        button("Unmute", 228, 209, 106, 20, () -> send(GuildAction.ADMIN_MUTE, guild, target, 0)).f_93623_ = !target.isEmpty();
        // Delete sends channel and message id joined by a pipe, and returns to the chat tab after
        // confirming.
        button("Delete Message", 340, 209, 114, 20, () -> confirm("Delete this retained message? Alliance copies will also be removed. Already delivered chat cannot be recalled.", () -> { send(GuildAction.ADMIN_CHAT_DELETE, guild, message.m_128461_("Channel") + "|" + message.m_128342_("MessageId"), 0); adminTab = 2; }));
        button("Back to Chat", 116, 239, 106, 20, () -> { adminTab = 2; refresh(); rebuild(); });
        button("View Profile", 228, 239, 106, 20, () -> openModeratedProfile(target)).f_93623_ = !target.isEmpty();
        // Selects the message's guild and opens the Guild tab; refresh brings in that guild's
        // detail.
        button("Manage Guild", 340, 239, 114, 20, () -> { selected = guild; adminTab = 0; refresh(); rebuild(); });
    }

    /**
     * Leaves section unchanged, so from Admin the profile's back button returns to moderation.
     */
    private void openModeratedProfile(String player) {
        selectedMember = player; page = Page.MEMBER_PROFILE;
        send(GuildAction.PROFILE_VIEW, player, "", 0); rebuild();
    }

    /**
     * Roster of the administered guild, 5 rows per page, with per-member mute toggles.
     */
    private void buildAdminMembers() {
        label(fit(detail().m_128461_("Name") + " / members", 338), 116, 96);
        ListTag roster = detail().m_128437_("Roster", 10); paginate(roster.size(), 5, 244);
        for (int i = localPage * 5; i < Math.min(roster.size(), (localPage + 1) * 5); i++) {
            CompoundTag member = roster.m_128728_(i); String id = member.m_128342_("UUID").toString(); int y = 116 + (i % 5) * 24;
            String title = (member.m_128471_("Online") ? "[+] " : "[-] ") + member.m_128461_("Name") + " / " + List.of("Member", "Officer", "Leader").get(member.m_128451_("Rank"));
            button(title, 116, y, 240, 20, () -> openModeratedProfile(id)).m_257544_(Tooltip.m_257550_(Component.m_237113_(title + "\nOpen profile and moderation tools")));
            button(member.m_128471_("Muted") ? "Unmute" : "Mute", 362, y, 92, 20, () -> send(GuildAction.ADMIN_MUTE, guildId(detail()), id, member.m_128471_("Muted") ? 0 : 1));
        }
        label("Mutes apply to guild and alliance chat.", 116, 266, MUTED);
        button("Back", 116, 244, 100, 20, () -> { adminTab = 0; rebuild(); });
    }

    /**
     * Tabs 0–6 have side buttons. Tabs 7–15 are reached through buttons inside other tabs and are
     * named in the heading below.
     */
    private void buildAdmin() {
        if (!data().m_128471_("Admin")) return;
        String[] tabs = {"Guild", "Crests", "Chat", "Results", "Audit", "Season", "Players"};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            Button selectedTab = button(tabs[i], 12, 89 + i * 25, 88, 21, () -> { adminTab = tab; choosingAdminGuild = false; localPage = 0; refresh(); rebuild(); });
            selectedTab.m_93666_(Component.m_237113_(tabs[i]).m_130940_(adminTab == i ? ChatFormatting.BLUE : ChatFormatting.WHITE));
        }
        if (choosingAdminGuild) { buildAdminGuildPicker(); return; }
        label(adminTab < tabs.length ? tabs[adminTab] : adminTab == 8 ? "Profile moderation" : adminTab == 9 ? "Profile styles" : adminTab == 13 ? "Members" : adminTab == 14 ? "Message moderation" : adminTab == 15 ? "Chat tools" : "Guild maintenance", 116, 68, 0xD5B76D);
        // These tabs act on one chosen guild and offer the picker.
        if (adminTab <= 3 || adminTab == 7 || adminTab == 10 || adminTab == 13 || adminTab == 15) {
            button("Choose Guild", 350, 64, 104, 20, () -> { choosingAdminGuild = true; directoryPage = 0; refresh(); rebuild(); });
        }
        if (adminTab == 2) { buildModerationChat(); return; }
        if (adminTab == 14) { buildMessageModeration(); return; }
        // Guild-specific tabs need the loaded detail to match the chosen guild.
        if ((adminTab <= 3 || adminTab == 7 || adminTab == 10 || adminTab == 13 || adminTab == 15) && (detail().m_128456_() || !selected.isBlank() && !selected.equals(guildId(detail())))) {
            wrapped("Choose a guild above to inspect its members, chat, cosmetics and settings.", 116, 107, 338, MUTED); return;
        }
        if (adminTab == 13) { buildAdminMembers(); return; }
        if (adminTab == 15) {
            label(fit(detail().m_128461_("Name"), 338), 116, 96);
            field("mute", "Player name or UUID", 116, 116, 338, 64, "");
            button("Mute Player", 116, 145, 164, 20, () -> send(GuildAction.ADMIN_MUTE, guildId(detail()), text("mute"), 1));
            button("Unmute Player", 286, 145, 168, 20, () -> send(GuildAction.ADMIN_MUTE, guildId(detail()), text("mute"), 0));
            button("Clear Guild History", 116, 179, 164, 20, () -> confirm("Clear all retained guild chat for " + detail().m_128461_("Name") + "?", () -> send(GuildAction.ADMIN_CHAT_CLEAR, guildId(detail()), "", 0)));
            button("Clear Alliance History", 286, 179, 168, 20, () -> confirm("Clear this guild's copy of alliance chat? Other guilds keep their copies. Delete individual messages from Chat to remove all copies.", () -> send(GuildAction.ADMIN_CHAT_CLEAR, guildId(detail()), "alliance", 0)));
            paragraph("Mutes cover both guild and alliance chat until lifted. Clearing history cannot recall chat already delivered to players.", 116, 211, 338, MUTED);
            button("Back", 116, 248, 338, 20, () -> { adminTab = 0; rebuild(); });
            return;
        }
        // Tab 6 covers player tools; Moderate Profile and Profile Styles share the same
        // cooldownPlayer field, so the entered player carries over.
        if (adminTab == 6) {
            label("Online name or offline UUID", 116, 97, MUTED); field("cooldownPlayer", "Player name or UUID", 116, 115, 338, 36, "");
            button("Reset Join Cooldown", 116, 147, 338, 22, () -> send(GuildAction.ADMIN_RESET_JOIN_COOLDOWN, "", text("cooldownPlayer"), 0));
            button("Moderate Profile", 116, 178, 338, 22, () -> { adminTab = 8; rebuild(); });
            button("Profile Styles", 116, 209, 338, 22, () -> { adminTab = 9; rebuild(); });
            return;
        }
        if (adminTab == 8 || adminTab == 9) {
            field("cooldownPlayer", "Player name or UUID", 116, 88, 338, 36, "");
            if (adminTab == 8) {
                button("Clear Bio", 116, 119, 106, 21, () -> confirm("Remove this player's profile description?", () -> send(GuildAction.ADMIN_PROFILE_CLEAR, "", text("cooldownPlayer"), 0)));
                button("Reset Portrait", 228, 119, 110, 21, () -> confirm("Reset this player's portrait?", () -> send(GuildAction.ADMIN_PROFILE_CLEAR, "", text("cooldownPlayer"), 1)));
                button("Clear Showcase", 344, 119, 110, 21, () -> confirm("Clear this player's three showcase slots?", () -> send(GuildAction.ADMIN_PROFILE_CLEAR, "", text("cooldownPlayer"), 2)));
                button("Lock Editing", 116, 151, 164, 21, () -> send(GuildAction.ADMIN_PROFILE_LOCK, "", text("cooldownPlayer"), 1));
                button("Unlock Editing", 286, 151, 168, 21, () -> send(GuildAction.ADMIN_PROFILE_LOCK, "", text("cooldownPlayer"), 0));
                wrapped("Locks prevent bio, showcase, portrait and style edits. Clear inappropriate content separately. All moderation actions are audited.", 116, 187, 338, MUTED);
            } else {
                ListTag styles = data().m_128437_("GuildStyles", 10);
                styleNavigation(styles, 222);
                for (int i = stylePage * 4; i < Math.min(styles.size(), stylePage * 4 + 4); i++) {
                    CompoundTag style = styles.m_128728_(i);
                    int y = 119 + (i % 4) * 24;
                    label(style.m_128461_("Name"), 116, y + 5);
                    // Style grants send the player and style id joined by a pipe, with 1 to grant
                    // and 0 to revoke.
                    button("Grant", 278, y, 84, 20, () -> send(GuildAction.ADMIN_PROFILE_STYLE, "", text("cooldownPlayer") + "|" + style.m_128461_("Id"), 1));
                    button("Revoke", 368, y, 86, 20, () -> send(GuildAction.ADMIN_PROFILE_STYLE, "", text("cooldownPlayer") + "|" + style.m_128461_("Id"), 0));
                }
            }
            button("Back", 116, 248, 338, 20, () -> { adminTab = 6; rebuild(); }); return;
        }
        // The reset sends the literal text RESET as its value after confirmation. The mode button
        // flips which page the key opens.
        if (adminTab == 5) {
            wrapped("Reset the seasonal leaderboard when your next season starts. Permanent guild levels and cosmetic purchases are preserved.", 116, 103, 338, MUTED);
            button("Reset Season", 116, 167, 338, 23, () -> confirm("Reset all ranked points and season wins/losses? Guild XP and cosmetic purchases are preserved.", () -> send(GuildAction.ADMIN_RESET_SEASON, "", "RESET", 0)));
            button(data().m_128471_("AdminMode") ? "Key opens: Admin" : "Key opens: Guild", 116, 209, 338, 23, () -> send(GuildAction.ADMIN_MODE, "", "", data().m_128471_("AdminMode") ? 0 : 1));
            button("Configure Outposts", 116, 242, 338, 22, () -> { adminTab = 11; rebuild(); });
            return;
        }
        if (adminTab == 11) {
            label("Outposts / standing here", 116, 95, MUTED);
            field("outpostId", "Outpost ID (example: ruined_keep)", 116, 115, 338, 32, "");
            // The radius field takes 2 characters and starts at 16; number() sends 0 for
            // non-numeric text.
            field("outpostRadius", "Radius, 4-64 blocks", 116, 145, 338, 2, "16");
            button("Place / Move Here", 116, 175, 164, 22, () -> send(GuildAction.ADMIN_OUTPOST_ADD, "", text("outpostId"), number("outpostRadius")));
            button("Remove Site", 286, 175, 168, 22, () -> confirm("Remove this admin-placed outpost?", () -> send(GuildAction.ADMIN_OUTPOST_REMOVE, "", text("outpostId"), 0)));
            paragraph("Stand in an enabled war world. Sites rotate automatically; no event host is needed. Configured sites can also be added in the server config.", 116, 211, 338, MUTED);
            return;
        }
        if (adminTab == 1) { buildCosmetics(true); return; }
        // Audit entries are paged from the newest: with 20 entries, page 0 shows 12–19 in list
        // order.
        if (adminTab == 4) {
            ListTag entries = data().m_128437_("Audit", 10);
            paginate(entries.size(), 8, 239);
            int end = Math.max(0, entries.size() - localPage * 8), start = Math.max(0, end - 8);
            for (int i = start; i < end; i++) {
                CompoundTag entry = entries.m_128728_(i); String text = entry.m_128461_("Message"); int y = 92 + (i - start) * 17;
                label(fit(text, 338), 116, y, MUTED);
                hoverText.add(new HoverText(chatTime(entry.m_128454_("Time")) + "\n" + text, 116, y, 338, 15));
            }
            return;
        }
        // Tabs 0, 3, 7 and 10 share the name and id header; the full id is available on hover.
        label(fit(detail().m_128461_("Name"), 338), 116, 95, 0xFFE1A0);
        String adminId = "Guild ID: " + guildId(detail());
        String shownAdminId = fit(adminId, 304);
        label(shownAdminId, 116, 123, MUTED);
        hoverText.add(new HoverText(adminId, 116, 123, 304, 12));
        if (adminTab == 3) {
            field("loser", "Losing guild name or UUID", 116, 145, 338, 64, "");
            field("matchId", "Unique match ID", 116, 174, 338, 96, "");
            // The result value joins loser and match id with a pipe; 1 means ranked and 0 means
            // exhibition.
            button("Record Ranked Win", 116, 205, 164, 20, () -> confirm("Record a ranked win for the selected guild? Points and win/loss stats will change.", () -> send(GuildAction.ADMIN_RESULT, guildId(detail()), text("loser") + "|" + text("matchId"), 1)));
            button("Exhibition Win", 286, 205, 168, 20, () -> send(GuildAction.ADMIN_RESULT, guildId(detail()), text("loser") + "|" + text("matchId"), 0));
            label("Exhibitions do not change ranked points or wins.", 116, 235, MUTED);
            return;
        }
        if (adminTab == 10) {
            ListTag styles = data().m_128437_("GuildStyles", 10); styleNavigation(styles, 244);
            for (int i = stylePage * 4; i < Math.min(styles.size(), stylePage * 4 + 4); i++) {
                CompoundTag style = styles.m_128728_(i); int y = 140 + (i % 4) * 25;
                label(style.m_128461_("Name"), 116, y + 5);
                button("Grant", 278, y, 84, 20, () -> send(GuildAction.ADMIN_BACKGROUND, guildId(detail()), style.m_128461_("Id"), 1));
                button("Revoke", 368, y, 86, 20, () -> send(GuildAction.ADMIN_BACKGROUND, guildId(detail()), style.m_128461_("Id"), 0));
            }
        } else if (adminTab == 7) {
            field("moderatedName", "Replacement guild name", 116, 143, 222, 32, "");
            button("Rename", 344, 143, 110, 20, () -> send(GuildAction.ADMIN_GUILD_TEXT, guildId(detail()), text("moderatedName"), 2));
            button("Clear Description", 116, 170, 164, 20, () -> confirm("Remove this guild's description?", () -> send(GuildAction.ADMIN_GUILD_TEXT, guildId(detail()), "", 0)));
            button("Clear Hologram", 286, 170, 168, 20, () -> send(GuildAction.ADMIN_GUILD_TEXT, guildId(detail()), "", 1));
            button("Cancel War", 116, 199, 164, 20, () -> confirm("Cancel this guild's war without win/loss rewards?", () -> send(GuildAction.ADMIN_END_WAR, guildId(detail()), "", 0)));
            button("Disband Guild", 286, 199, 168, 20, () -> confirm("Disband the selected guild? All memberships and its hologram will be removed.", () -> send(GuildAction.ADMIN_DISBAND, guildId(detail()), "", 0)));
            button("Background Unlocks", 116, 230, 164, 20, () -> { adminTab = 10; rebuild(); });
            button("Clear Banner", 286, 230, 168, 20, () -> confirm("Remove this guild's banner design?", () -> send(GuildAction.ADMIN_BANNER_CLEAR, guildId(detail()), "", 0)));
        } else {
            label("Level " + detail().m_128451_("Level") + " | " + detail().m_128454_("Experience") + " total guild XP", 116, 141, MUTED);
            label(detail().m_128454_("Points") + " season points | " + detail().m_128454_("Supplies") + " Supplies", 116, 155, MUTED);
            progressionHelp(434, 122);
            // The signed amount goes to numeric, which parses it before any of the three change
            // actions are sent.
            field("amount", "Signed amount, e.g. -25", 116, 177, 158, 12, "");
            button("Change Points", 280, 177, 84, 20, () -> numeric(GuildAction.ADMIN_POINTS));
            button("Change XP", 370, 177, 84, 20, () -> numeric(GuildAction.ADMIN_XP));
            button("Change Supplies", 116, 207, 164, 20, () -> numeric(GuildAction.ADMIN_SUPPLIES));
            button("Chat Tools", 286, 207, 168, 20, () -> { adminTab = 15; rebuild(); });
            button("More Guild Actions", 116, 240, 164, 23, () -> { adminTab = 7; rebuild(); });
            button("Manage Members", 286, 240, 168, 23, () -> { adminTab = 13; localPage = 0; rebuild(); });
        }
    }

    /**
     * Sends the parsed signed value; text that will not parse sets a notice and nothing is sent.
     */
    private void numeric(GuildAction action) {
        try { send(action, guildId(detail()), "", Long.parseLong(text("amount"))); } catch (NumberFormatException exception) { notice = "Enter a whole number, such as 100 or -25."; }
    }

    /**
     * Stores the question and the action to run, then rebuild shows the dialog in place of the
     * page.
     */
    private void confirm(String question, Runnable action) { confirmation = question; confirmed = action; rebuild(); }
    private void buildConfirmation() {
        label("Confirm action", 116, 86); wrapped(confirmation, 116, 110, 326, 0xEFEFEF);
        // State is cleared before the action runs, so an action that opens a new confirmation
        // keeps it for the rebuild that follows.
        button("Confirm", 116, 193, 164, 20, () -> { Runnable action = confirmed; confirmation = ""; confirmed = null; action.run(); rebuild(); });
        button("Cancel", 286, 193, 168, 20, () -> { confirmation = ""; confirmed = null; rebuild(); });
    }

    /**
     * Applied offers a withdraw; an invitation or OPEN admission joins directly; otherwise the
     * player applies. Active only for guildless players, when there is space (or an application to
     * withdraw), when not CLOSED, and never for INVITE_ONLY without an invitation.
     */
    private void joinButton(CompoundTag guild, int x, int y, int width) {
        boolean applied = guild.m_128471_("Applied");
        boolean direct = guild.m_128471_("Invited") || guild.m_128461_("Admission").equals("OPEN");
        String title = applied ? "Withdraw Application" : direct ? "Join Guild" : "Apply to Join";
        button(title, x, y, width, 20, () -> send(applied ? GuildAction.CANCEL_APPLICATION : direct ? GuildAction.JOIN : GuildAction.APPLY, guildId(guild), "", 0)).f_93623_ = own().m_128456_() &&
                (applied || guild.m_128451_("Members") < guild.m_128451_("Capacity")) && !guild.m_128461_("Admission").equals("CLOSED") && (applied || direct || guild.m_128461_("Admission").equals("APPLICATION"));
    }

    /**
     * Shows the join cooldown while JoinAfter is later than server time; admins can reset their
     * own by UUID.
     */
    private void cooldown() {
        if (data().m_128454_("JoinAfter") > GuildClient.serverTime()) {
            label("Join cooldown: " + remaining(data().m_128454_("JoinAfter")), 144, 245, MUTED);
            if (data().m_128471_("Admin")) button("Reset My Cooldown", 330, 240, 124, 20, () -> send(GuildAction.ADMIN_RESET_JOIN_COOLDOWN, "", f_96541_.f_91074_.m_20148_().toString(), 0));
        }
    }

    /**
     * Shared pager for localPage. Pages round up, and an empty list still has one page; localPage
     * is clamped into range, so 12 items at 5 per page give pages 0–2.
     */
    private void paginate(int total, int perPage, int y) {
        int pages = Math.max(1, (total + perPage - 1) / perPage);
        localPage = Math.max(0, Math.min(localPage, pages - 1));
        button("<", 395, y, 25, 16, () -> { localPage--; rebuild(); }).f_93623_ = localPage > 0;
        button(">", 429, y, 25, 16, () -> { localPage++; rebuild(); }).f_93623_ = localPage + 1 < pages;
    }

    /**
     * Every button added this way is a GuildButton, so blue text and hover highlighting work the
     * same everywhere.
     */
    private Button button(String text, int x, int y, int width, int height, Runnable action) {
        return m_142416_(new GuildButton(text, x, y, width, height, action));
    }

    /**
     * Round button at the top right that opens the Profile section and draws the player's portrait
     * over itself.
     */
    private class ProfileButton extends Button {
        private ProfileButton() {
            super(420, 8, 24, 24, Component.m_237113_("My Profile"), ignored -> switchSection(Section.PROFILE), Button.f_252438_);
            m_257544_(Tooltip.m_257550_(Component.m_237113_("My Profile")));
        }
        @Override public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            super.m_87963_(graphics, mouseX, mouseY, partialTick);
            CompoundTag profile = data().m_128469_("Profile");
            if (!profile.m_128456_()) renderIcon(graphics, new Icon(profile, m_252754_() + 3, m_252907_() + 3, 18), partialTick);
        }
        /**
         * Left empty so the button's label text is not drawn under the portrait.
         */
        @Override public void m_280139_(GuiGraphics graphics, Font font, int color) {}
    }

    /**
     * Button with a custom highlight and clipped, centred text.
     */
    private static class GuildButton extends Button {
        private GuildButton(String text, int x, int y, int width, int height, Runnable action) {
            super(x, y, width, height, Component.m_237113_(text), ignored -> action.run(), Button.f_252438_);
        }

        @Override public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            super.m_87963_(graphics, mouseX, mouseY, partialTick);
            // A button counts as selected when its text colour is exactly blue, the colour
            // navigation uses for current tabs and choices.
            boolean selectedTab = m_6035_().m_7383_().m_131135_() != null
                    && m_6035_().m_7383_().m_131135_().m_131265_() == ChatFormatting.BLUE.m_126665_();
            // Active buttons that are selected or hovered get a translucent fill and lighter text
            // drawn over the normal rendering.
            if (f_93623_ && (selectedTab || m_198029_())) {
                graphics.m_280509_(m_252754_() + 1, m_252907_() + 1, m_252754_() + f_93618_ - 1, m_252907_() + f_93619_ - 1, 0x443A6EC0);
                m_280139_(graphics, Minecraft.m_91087_().f_91062_, 0x9EC4FF);
            }
        }

        @Override public void m_280139_(GuiGraphics graphics, Font font, int color) {
            // Text is cut to width − 6 pixels and drawn centred, with the language's visual
            // ordering applied.
            FormattedText text = font.m_92854_(m_6035_(), f_93618_ - 6);
            graphics.m_280364_(font, Language.m_128107_().m_5536_(text), m_252754_() + f_93618_ / 2,
                    m_252907_() + (f_93619_ - 8) / 2, color);
        }
    }

    /**
     * putIfAbsent means the fallback fills a field only the first time; afterwards typed text wins
     * across rebuilds. The responder saves each edit back into input.
     */
    private EditBox field(String key, String hint, int x, int y, int width, int limit, String fallback) {
        EditBox box = new EditBox(f_96547_, x, y, width, 20, Component.m_237113_(hint)); box.m_94199_(limit); input.putIfAbsent(key, fallback);
        box.m_94144_(text(key)); box.m_257771_(Component.m_237113_(hint)); box.m_94151_(value -> input.put(key, value)); fields.put(key, box); return m_142416_(box);
    }
    private void label(String text, int x, int y) { label(text, x, y, TEXT); }
    private void label(String text, int x, int y, int color) { labels.add(new Label(text, x, y, color)); }
    /**
     * Wraps text into 12-pixel lines and stops below y = 200, or y = 237 on profile pages, to keep
     * clear of the bottom buttons.
     */
    private void wrapped(String text, int x, int y, int width, int color) {
        for (FormattedCharSequence row : f_96547_.m_92923_(Component.m_237113_(text), width)) {
            if (y > ((page == Page.PROFILE || page == Page.MEMBER_PROFILE) ? 237 : 200)) break;
            labels.add(new Label(fontString(row), x, y, color));
            y += 12;
        }
    }

    /**
     * Same as wrapped but with a fixed cutoff at y = 267.
     */
    private void paragraph(String text, int x, int y, int width, int color) {
        for (FormattedCharSequence row : f_96547_.m_92923_(Component.m_237113_(text), width)) {
            if (y > 267) break;
            labels.add(new Label(fontString(row), x, y, color));
            y += 12;
        }
    }

    /**
     * Flattens a wrapped line back to plain text; styling is dropped because labels draw in one
     * colour.
     */
    private String fontString(FormattedCharSequence sequence) {
        StringBuilder text = new StringBuilder();
        sequence.m_13731_((index, style, codePoint) -> { text.appendCodePoint(codePoint); return true; });
        return text.toString();
    }
    /**
     * Text too wide is cut to width − 6 pixels and given "..": a 100 pixel slot keeps 94 pixels of
     * text.
     */
    private String fit(String text, int width) {
        return f_96547_.m_92895_(text) <= width ? text : f_96547_.m_92834_(text, width - 6) + "..";
    }
    /**
     * Keeps the first character and lowercases the rest with spaces for underscores: INVITE_ONLY
     * becomes Invite only.
     */
    private String readable(String raw) {
        return raw.isBlank() ? "" : raw.charAt(0) + raw.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
    }
    /**
     * Rounds up at each step. 1500 ms left gives 2s; 61 s gives (61 + 59)/60 = 2m; 3601 s gives 61
     * minutes, shown as 1h 1m. Past times show 0s.
     */
    private String remaining(long until) {
        long seconds = Math.max(0, (until - GuildClient.serverTime() + 999) / 1000);
        if (seconds >= 3600) { long minutes = (seconds + 59) / 60; return minutes / 60 + "h " + minutes % 60 + "m"; }
        if (seconds >= 60) return (seconds + 59) / 60 + "m";
        return seconds + "s";
    }
    /**
     * Every packet also carries the leaderboard flag and crestPage, so the server's reply fits the
     * list currently on screen.
     */
    private void send(GuildAction action, String target, String value, long number) { LegendsNetworkManager.sendToServer(new ServerPacketGuildAction(action, target, value, number, page == Page.LEADERBOARD, crestPage)); }
    /**
     * On the admin chat tab it asks for chat with scope, search and page. Elsewhere it requests a
     * general refresh with the chosen guild, the search text for the current context, and the
     * directory page.
     */
    private void refresh() {
        if (page == Page.ADMIN && adminTab == 2 && !choosingAdminGuild)
            send(GuildAction.ADMIN_CHAT_VIEW, allGuildChats ? "" : selected.isBlank() ? guildId(detail()) : selected, text("moderationSearch"), moderationPage);
        else send(GuildAction.REFRESH, selected, page == Page.ADMIN ? choosingAdminGuild ? text("adminSearch") : "" : text("search"), directoryPage);
    }
    /**
     * Blank messages are ignored; after sending, both the stored text and the live field are
     * cleared.
     */
    private void sendChat() {
        if (text("chat").isBlank()) return;
        send(page == Page.ALLIANCE_CHAT ? GuildAction.ALLIANCE_CHAT : GuildAction.CHAT, "", text("chat"), 0);
        input.put("chat", ""); if (fields.containsKey("chat")) fields.get("chat").m_94144_("");
    }

    /**
     * A pending pose save times out after 160 ticks. The search debounce fires when it reaches
     * zero. Polling runs every 100 ticks on admin chat and every 300 elsewhere, which at 20 ticks
     * a second matches the 5 second text on that tab.
     */
    @Override public void m_86600_() {
        super.m_86600_();
        if (pendingPoseCount >= 0 && ++poseSaveTicks >= 160) {
            pendingPoseCount = -1;
            notice = "Pose save was not confirmed. Reopen the gallery before trying again.";
            refresh();
            rebuild();
        }
        if (searchDelay > 0 && --searchDelay == 0) refresh();
        if (++ticks % (page == Page.ADMIN && adminTab == 2 && !choosingAdminGuild ? 100 : 300) == 0) refresh();
    }

    /**
     * The background is drawn in screen space, then the pose is translated and scaled so
     * everything after draws in panel coordinates.
     */
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(offsetX, offsetY, 0f);
        graphics.m_280168_().m_85841_(scale, scale, 1f);
        renderPanel(graphics);
        String title = own().m_128456_() ? "Guilds" : fit(own().m_128461_("Name"), 166);
        graphics.m_280056_(f_96547_, title, 14, 14, TEXT, false);
        String status = "Season " + data().m_128451_("Season") + "  |  " + (data().m_128471_("WarWorld") ? "War world" : data().m_128471_("PeacefulProtected") ? "Peaceful world" : "Unranked world");
        if (data().m_128454_("CombatUntil") > GuildClient.serverTime()) status += "  |  Combat " + remaining(data().m_128454_("CombatUntil"));
        graphics.m_280056_(f_96547_, fit(status, 208), 202, 14, MUTED, false);
        for (Icon icon : icons) renderIcon(graphics, icon, partialTick);
        for (Label item : labels) graphics.m_280056_(f_96547_, item.text(), item.x(), item.y(), item.color(), false);
        // Widgets get panel-space mouse coordinates to match the scaled pose.
        super.m_88315_(graphics, (int) localX(mouseX), (int) localY(mouseY), partialTick);
        // Banners are drawn after widgets, so they sit over buttons at the same spot.
        for (BannerIcon icon : bannerIcons)
            bannerRenderer.render(graphics, icon.design(), icon.x(), icon.y(), icon.width(), icon.height());
        // Tooltips are drawn for each hover area under the mouse whose text is not blank, wrapped
        // at 260 pixels.
        for (HoverText hover : hoverText)
            if (!hover.text().isBlank() && localX(mouseX) >= hover.x() && localX(mouseX) < hover.x() + hover.width()
                    && localY(mouseY) >= hover.y() && localY(mouseY) < hover.y() + hover.height())
                graphics.m_280245_(f_96547_, f_96547_.m_92923_(Component.m_237113_(hover.text()), 260),
                        (int) localX(mouseX), (int) localY(mouseY));
        // The bottom line shows the latest notice, or the key binding hint when the notice is
        // blank.
        graphics.m_280056_(f_96547_, fit(notice.isBlank()
                ? LegendsClientBusEvents.GUILD_KEY.m_90863_().getString() + " opens Guilds  |  Esc closes" : notice, 450),
                14, 285, MUTED, false);
        graphics.m_280168_().m_85849_();
    }

    /**
     * Draws the panel texture, then page-specific backdrops under the labels and widgets. Nothing
     * is drawn while a confirmation is open.
     */
    private void renderPanel(GuiGraphics graphics) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        graphics.m_280163_(PANEL, 0, 0, 0f, 0f, 480, 304, 480, 304);
        if (confirmation.isBlank() && page == Page.GUILD) { CompoundTag guild = inspect ? detail() : own();
            if (!guild.m_128456_()) {
                drawStyle(graphics, displayStyle(guild.m_128461_("Background")), 116, 69, 338, 70, artworkAccent(guild, "BackgroundAccent"));
                graphics.m_280168_().m_85836_(); graphics.m_280168_().m_252880_(198f, 85f, 0f); graphics.m_280168_().m_85841_(1.5f, 1.5f, 1f);
                graphics.m_280056_(f_96547_, fit(guild.m_128461_("Name"), guild.m_128425_("Banner", 10) ? 142 : 164), 0, 0, 0xFFFFFF, true);
                graphics.m_280168_().m_85849_();
                graphics.m_280509_(120, 172, 450, 175, 0xFF10161E);
                long experience = guild.m_128454_("Experience"), step = Math.max(1, data().m_128451_("XpPerLevel"));
                // The XP bar is 330 × fraction wide: 350/1000 gives 115 pixels. At maximum level
                // it fills.
                float width = guild.m_128451_("Level") >= data().m_128451_("MaxLevel") ? 1 : (experience % step) / (float) step;
                graphics.m_280509_(120, 172, 120 + (int) (330 * width), 175, 0xFFD5B76D);
            } }
        if (confirmation.isBlank() && page == Page.CONTRACTS && data().m_128471_("ContractsEnabled")) {
            for (int i = 0; i < 3; i++)
            { int y = 108 + i * 46; graphics.m_280509_(116, y, 360, y + 36, 0xFF222C36); graphics.m_280509_(124, y + 25, 350, y + 29, 0xFF10161E);
                // A goal is at least 1 and the fill fraction is capped at 1, so a goal of 0 or
                // progress past the goal still draws a bar between 0 and 226 pixels.
                int goal = Math.max(1, data().m_128451_(List.of("ContractKills", "ContractMinutes", "ContractBuild").get(i)));
                int amount = own().m_128469_("Contracts").m_128451_(List.of("Kills", "Minutes", "Build").get(i)); graphics.m_280509_(124, y + 25, 124 + (int) (226 * Math.min(1, amount / (float) goal)), y + 29, 0xFFD5B76D); } }
        // Card backgrounds and item icons for profiles that are not restricted, matching the rows
        // buildShowcase places.
        if (confirmation.isBlank() && (page == Page.PROFILE || page == Page.MEMBER_PROFILE) && !data().m_128469_(page == Page.PROFILE ? "Profile" : "ViewedProfile").m_128471_("Restricted")) {
            for (int i = 0; i < 3; i++) {
                int y = 101 + i * 38;
                graphics.m_280509_(238, y, 454, y + 35, 0xFF222C36);
                CompoundTag card = data().m_128469_(page == Page.PROFILE ? "Profile" : "ViewedProfile")
                        .m_128437_("Cards", 10).m_128728_(i);
                if (card.m_128425_("Icon", 10)) graphics.m_280480_(ItemStack.m_41712_(card.m_128469_("Icon")), 244, y + 10);
            }
        }
        // Each style row shows a plain background swatch and a framed square preview, both using
        // the current accent values.
        if (confirmation.isBlank() && page == Page.STYLES) {
            ListTag styles = styleCatalog();
            int backgroundPreviewAccent = artworkAccent(guildStyles ? own() : data().m_128469_("ProfilePortrait"), "BackgroundAccent");
            int borderPreviewAccent = guildStyles ? -1 : artworkAccent(data().m_128469_("ProfilePortrait"), "BorderAccent");
            for (int i = stylePage * 4; i < Math.min(styles.size(), stylePage * 4 + 4); i++) {
                CompoundTag art = styles.m_128728_(i); int y = 90 + (i % 4) * 32;
                drawStyle(graphics, art, 116, y, 119, 29, backgroundPreviewAccent);
                CompoundTag previewFrame = art.m_128469_("BorderArt").m_6426_(); previewFrame.m_128379_("Preview", true);
                int edge = GuildArtworkRenderer.frameEdge(previewFrame, 29, 29);
                drawStyle(graphics, art, 241 + edge, y + edge, 29 - edge * 2, 29 - edge * 2, backgroundPreviewAccent);
                GuildArtworkRenderer.draw(graphics, previewFrame, 241, y, 29, 29, borderPreviewAccent);
            }
        }
    }

    /**
     * Returns the style with that id, else the classic style, else an empty compound when neither
     * exists.
     */
    private CompoundTag displayStyle(String id) {
        ListTag styles = data().m_128437_("GuildStyles", 10); CompoundTag fallback = new CompoundTag();
        for (int i = 0; i < styles.size(); i++) { CompoundTag art = styles.m_128728_(i); if (art.m_128461_("Id").equals(id)) return art; if (art.m_128461_("Id").equals("classic")) fallback = art; }
        return fallback;
    }

    /**
     * Fills the area dark first, so transparent artwork still shows a backdrop.
     */
    private void drawStyle(GuiGraphics graphics, CompoundTag style, int x, int y, int width, int height, int fallback) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFF17212B);
        GuildArtworkRenderer.draw(graphics, style.m_128469_("BackgroundArt"), x, y, width, height, fallback);
    }

    /**
     * Portrait entries get a background, a cached 3D portrait and a frame; other entries are
     * crests tinted by their colour.
     */
    private void renderIcon(GuiGraphics graphics, Icon icon, float partialTick) {
        if (icon.guild().m_128425_("Portrait", 10)) {
            CompoundTag portrait = icon.guild().m_128469_("Portrait");
            CompoundTag frame = displayStyle(portrait.m_128461_("Border")).m_128469_("BorderArt");
            // The frame edge sets the inset; background and portrait fill the opening of size − 2
            // × inset.
            int inset = GuildArtworkRenderer.frameEdge(frame, icon.size(), icon.size()), opening = icon.size() - inset * 2;
            drawStyle(graphics, displayStyle(portrait.m_128461_("Background")), icon.x() + inset, icon.y() + inset, opening, opening, artworkAccent(portrait, "BackgroundAccent"));
            String key = icon.guild().m_128441_("PreviewKey") ? icon.guild().m_128461_("PreviewKey") : guildId(icon.guild());
            // Cached by PreviewKey when present, otherwise by the entry's id, so each gallery
            // thumbnail and each player keeps its own renderer.
            portraits.computeIfAbsent(key, ignored -> new GuildPortraitRenderer())
                    .render(graphics, portrait, icon.x() + inset, icon.y() + inset, opening, icon.guild().m_128441_("PreviewKey"));
            graphics.m_280168_().m_85836_();
            // The frame is lifted 250 in depth so it draws over the portrait model.
            graphics.m_280168_().m_252880_(0f, 0f, 250f);
            GuildArtworkRenderer.draw(graphics, frame, icon.x(), icon.y(), icon.size(), icon.size(), artworkAccent(portrait, "BorderAccent"));
            graphics.m_280168_().m_85849_();
            return;
        }
        // A copy is used so the icon's tag is not changed. Its Color moves into the tint argument,
        // and Tint defaults to true.
        CompoundTag tag = icon.guild().m_6426_();
        int color = tag.m_128441_("Color") ? tag.m_128451_("Color") : 0xFFFFFF;
        tag.m_128473_("Color");
        if (!tag.m_128441_("Tint")) tag.m_128379_("Tint", true);
        GuildArtworkRenderer.draw(graphics, tag, icon.x(), icon.y(), icon.size(), icon.size(), color);
    }

    /**
     * Inverse of the render transform: screen position minus offset, divided by scale.
     */
    private double localX(double screenX) { return (screenX - offsetX) / scale; }
    private double localY(double screenY) { return (screenY - offsetY) / scale; }
    /**
     * Mouse events are turned into panel coordinates before reaching widgets; drag deltas are
     * divided by scale as well.
     */
    @Override public boolean m_6375_(double mouseX, double mouseY, int button) { return super.m_6375_(localX(mouseX), localY(mouseY), button); }
    @Override public boolean m_6348_(double mouseX, double mouseY, int button) { return super.m_6348_(localX(mouseX), localY(mouseY), button); }
    @Override public void m_94757_(double mouseX, double mouseY) { super.m_94757_(localX(mouseX), localY(mouseY)); }
    @Override public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(localX(mouseX), localY(mouseY), button, dragX / scale, dragY / scale);
    }
    @Override public boolean m_6050_(double mouseX, double mouseY, double amount) {
        return super.m_6050_(localX(mouseX), localY(mouseY), amount);
    }
    @Override public boolean m_7933_(int key, int scan, int modifiers) {
        // Key code 257 with the chat box focused sends the message. Key code 256 with a
        // confirmation open cancels it, where it would otherwise reach the default handling.
        if (key == 257 && m_7222_() == fields.get("chat")) { sendChat(); return true; }
        if (key == 256 && !confirmation.isBlank()) { confirmation = ""; rebuild(); return true; }
        return super.m_7933_(key, scan, modifiers);
    }
    /**
     * Returning false keeps the game running while the menu is open.
     */
    @Override public boolean m_7043_() { return false; }

    /**
     * Text and colour queued by label, wrapped and paragraph, drawn in render.
     */
    private record Label(String text, int x, int y, int color) {}
    /**
     * Either a guild entry drawn as a crest or an entry with a Portrait drawn as a portrait; size
     * sets both width and height.
     */
    private record Icon(CompoundTag guild, int x, int y, int size) {}
    private record BannerIcon(CompoundTag design, int x, int y, int width, int height) {}
    /**
     * Hover area in panel coordinates; blank text never shows a tooltip.
     */
    private record HoverText(String text, int x, int y, int width, int height) {}
}
