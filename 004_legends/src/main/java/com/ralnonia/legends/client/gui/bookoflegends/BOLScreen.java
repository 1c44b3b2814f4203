/*
 * Runs the client-side book screen that shows a sorted list of book pages, either the full book or
 * one character's alternate suits, and groups them into spreads of facing leaves. Navigation moves
 * between spreads, between continuation leaves inside a spread, and into an ability view that
 * replaces the page and keeps a back stack of earlier abilities. The layout pass recreates every
 * widget and link for the current page. Each frame redraws the content and recomputes the
 * continuation counts, click boxes and tooltips that buttons, mouse clicks and keys then use. A
 * stand block entity renders the suit portrait, bookmarks are written to the held book and sent to
 * the server, and two static helpers draw a living entity turned toward the mouse.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.client.renders.ModelPreviewBounds;
import com.ralnonia.legends.client.renders.blockentities.DisplayStandRenderer;
import com.ralnonia.legends.items.BookOfLegendsItem;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketBookOfLegendsBookmark;
import com.ralnonia.legends.network.server.ServerPacketMasteryGuideAction;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LecternMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

/**
 * Book GUI screen for a player. Every assignment to currentPageIndex goes through spreadStart, so
 * it always names the first page of a spread. continuationPage picks the leaf pair shown inside
 * that spread. A non-null openAbility hides the page and shows that ability's description instead.
 */
@OnlyIn(Dist.CLIENT)
public class BOLScreen extends Screen {

    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");
    private static final int LINE_HEIGHT = 10;
    /**
     * Caps three things: the recent-character list, the number of shortcut links built on the
     * guide index, and the number of alts linked per alt-list page.
     */
    private static final int SHORTCUT_LIMIT = 12;
    /**
     * Wrap width and line budget for ability tooltips; past the budget, abilityTooltip falls back
     * to a two-line pointer.
     */
    private static final int ABILITY_TOOLTIP_WIDTH = 240;
    private static final int ABILITY_TOOLTIP_LINES = 6;
    /**
     * Static, so it is shared by every instance of this screen. It is keyed by player UUID and
     * holds character registry ids, most recently opened first, with at most SHORTCUT_LIMIT
     * entries.
     */
    private static final Map<UUID, List<ResourceLocation>> RECENT_CHARACTERS = new HashMap<>();
    private final Player player;
    @Nullable
    private final InteractionHand bookHand;
    /** Non-null when opened from a normal lectern instead of a held book. */
    @Nullable
    private LecternMenu lecternMenu;
    /**
     * When set, the screen lists only this character's alternate-suit pages. The constructor
     * normalises it through BookOfLegends.getMainSuit, so passing an alt suit still yields its
     * main character's alt book.
     */
    @Nullable
    private final LegendsSuit mainSuit;
    /**
     * Sorted once in the constructor. A "page index" anywhere in this class means a position in
     * this list, which differs from BOLPage.getPageNumber; bookmarks and click events use page
     * numbers.
     */
    private final List<BOLPage> pages;
    /** First page index of every spread. */
    private final List<Integer> spreadStarts = new ArrayList<>();
    /**
     * Stand block entity built in the constructor. It holds the portrait suit's four armour pieces
     * and exists only so DisplayStandRenderer can draw the preview.
     */
    private final DisplayStandBlockEntity previewStand;
    /**
     * Suit currently loaded into previewStand; renderPortrait reloads the stand's slots only when
     * this differs from the suit it is asked to draw.
     */
    private LegendsSuit previewSuit;
    /**
     * Cached scale and centre for the portrait. It is set to null whenever the suit, layout, page
     * or skin mode changes, so the next render measures it again.
     */
    private ModelPreviewBounds.Fit previewFit;
    /**
     * Continuation position inside the current spread. setPage resets it to 0, and a changed
     * layout also resets it.
     */
    private int continuationPage;
    /**
     * Recomputed during each render: it starts at 1 and each drawing step raises it to the number
     * of continuations its content needs.
     */
    private int continuationCount = 1;
    private LegendsAbility openAbility;
    /**
     * Back stack of abilities opened by clicking ability links inside an ability view;
     * closeAbility pops from the end.
     */
    private final List<AbilityVisit> abilityHistory = new ArrayList<>();
    /**
     * Which pair of leaves of the open ability is shown; abilitySpreadCount is recomputed on each
     * render from the laid-out description.
     */
    private int abilitySpread;
    private int abilitySpreadCount = 1;
    /**
     * Click boxes rebuilt while drawing each frame and read by the mouse handler. They describe
     * only what was drawn last.
     */
    private final List<AbilityHit> abilityHits = new ArrayList<>();
    private final List<IngredientHit> ingredientHits = new ArrayList<>();
    private TextButton returnButton;
    private final BookPortraitTexture portraitTexture = new BookPortraitTexture();
    private final BookPageTurn pageTurn = new BookPageTurn();
    /**
     * Becomes true after the first full render and is reset when the layout changes. While it is
     * false, setPage and startPageTurn change pages without starting an animation.
     */
    private boolean hasRenderedBook;
    /**
     * Filled during the layout pass with each link's side and original y; positionLinks moves and
     * hides the buttons every frame.
     */
    private final List<PageLink> links = new ArrayList<>();
    private int currentPageIndex;
    private int bookLeft;
    private int bookTop;
    private int pageWidth;
    private int bookHeight;
    /**
     * Toggled by the view button. It switches the preview stand between the two skin modes in its
     * anonymous subclass.
     */
    private boolean skinlessPreview;
    private BOLPageButton forwardButton;
    private BOLPageButton backButton;
    private BOLHomeButton homeButton;
    private BOLCharacterButton characterButton;
    private BOLBookmarkButton bookmarkButton;
    private BOLViewButton viewButton;
    private TextButton altsButton;
    private Button masteryUnlockButton;
    private Button masteryShinyButton;
    /**
     * Tooltip lines gathered while drawing text; cleared at the start of each frame and drawn
     * after the widgets.
     */
    private List<Component> hoveredDescription = List.of();

    public BOLScreen(Player player, int pageNum) {
        // No hand is given, so no bookmark is read and the bookmark button stays hidden.
        this(player, pageNum, (InteractionHand)null);
    }

    /** Opens the book from a lectern. */
    public static BOLScreen forLectern(Player player, LecternMenu menu) {
        // The screen is built with page 0 and no hand, and the lectern is attached afterwards
        // because the constructor chain has no parameter for it.
        BOLScreen screen = new BOLScreen(player, 0);
        screen.lecternMenu = menu;
        // Resolve the bookmark after sorting, otherwise the raw page number points at the wrong spread.
        int bookmark = BookOfLegendsItem.getBookmarkedPage(menu.m_39835_());
        // The scan does not stop at the first match, so the last page with the bookmarked number
        // wins. If none matches, the book stays on its first spread.
        for (int i = 0; i < screen.pages.size(); i++) if (screen.pages.get(i).getPageNumber() == bookmark) {
            screen.currentPageIndex = screen.spreadStart(i);
        }
        return screen;
    }

    public BOLScreen(Player player, InteractionHand bookHand) {
        this(player, 0, bookHand);
        // Reads the bookmark from the stack in the given hand and then matches it against page
        // numbers, in the same way as forLectern.
        int bookmark = BookOfLegendsItem.getBookmarkedPage(player.m_21120_(bookHand));
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPageNumber() == bookmark) currentPageIndex = spreadStart(i);
        }
    }

    public BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand) {
        this(player, pageNum, bookHand, null);
    }

    /**
     * Shared constructor: it picks the page source, sorts the pages, splits them into spreads,
     * picks the opening spread and builds the preview stand.
     */
    protected BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand,
            @Nullable LegendsSuit mainSuit) {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;
        this.mainSuit = mainSuit == null ? null : BookOfLegends.getMainSuit(mainSuit);
        pages = this.mainSuit == null ? new ArrayList<>(BookOfLegends.getShownPages())
                : new ArrayList<>(BookOfLegends.getAltPages(this.mainSuit));
        if (this.mainSuit == null) {
            // Full book: the page kind ranks from pageSortRank come first, with page number
            // breaking ties. Alt book: alt-list pages come first, then pages are grouped by alt
            // name, page type and sub-page number.
            pages.sort(Comparator.comparingInt(BOLScreen::pageSortRank)
                    .thenComparingInt(BOLPage::getPageNumber));
        } else {
            pages.sort(Comparator.comparingInt((BOLPage page) -> page instanceof AltListPage ? 0 : 1)
                    .thenComparing(page -> page.getCharacter().getAltName())
                    .thenComparing(BOLPage::getType)
                    .thenComparingInt(BOLPage::getSubPageAddon));
        }
        // spreadSize is at least 1, so the loop ends and the spreads cover the list without gaps.
        // For example, sizes 2, 1, 3 give starts 0, 2 and 3.
        for (int i = 0; i < pages.size(); i += spreadSize(i)) spreadStarts.add(i);
        // pageNum is clamped to a valid index and snapped to its spread. With an empty list the
        // clamp yields 0 and spreadStart returns 0.
        currentPageIndex = spreadStart(Mth.m_14045_(pageNum, 0, Math.max(0, pages.size() - 1)));
        // An alternate suit opens on its own first dossier page.
        if (mainSuit != null && mainSuit.isAlt()) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i) instanceof DossierPage dossier
                        && dossier.getCharacter() == mainSuit
                        && dossier.getSubPageAddon() == 1) {
                    currentPageIndex = spreadStart(i);
                    break;
                }
            }
        }
        // Anonymous stand whose skin behaviour follows skinlessPreview, which is read live on
        // every call.
        previewStand = new DisplayStandBlockEntity(BlockPos.f_121853_,
                LegendsBlocks.STEVE_STAND.get().m_49966_()
                        .m_61124_(BlockStateProperties.f_61374_, Direction.SOUTH)) {
            @Override
            public boolean isSkinMode() { return !skinlessPreview; }

            @Override
            @Nullable
            public GameProfile getSkinProfile() {
                // In skinless mode the stand gets the player's own profile; otherwise it has no
                // profile.
                return skinlessPreview ? player.m_36316_() : null;
            }

            @Override
            public DisplayStandType getStandType() {
                // Players using the "slim" model get the ALEX stand type in skinless mode;
                // everyone else gets STEVE.
                if (skinlessPreview && player instanceof AbstractClientPlayer clientPlayer
                        && "slim".equals(clientPlayer.m_108564_())) {
                    return DisplayStandType.ALEX;
                }
                return DisplayStandType.STEVE;
            }

            @Override
            public int getRenderRevision() {
                // Doubles the base revision and adds the mode bit, so the two modes never share a
                // value. For example, base 3 gives 6 with the suit's skin and 7 with the player's
                // skin.
                return super.getRenderRevision() * 2 + (skinlessPreview ? 1 : 0);
            }
        };
        previewStand.m_142339_(player.m_9236_());
    }

    /** Orders prefaces first, then the guide index, guide chapters and the table of contents. */
    private static int pageSortRank(BOLPage page) {
        // Any page that is not a preface, guide or table-of-contents page ranks 5, so character
        // pages come last and are then ordered by page number.
        if (page.getType() == PageType.PREFACE) return 0;
        if (page.getType() == PageType.PREFACE2) return 1;
        if (page instanceof GuideIndexPage) return 2;
        if (page instanceof GuidePage) return 3;
        if (page instanceof BOLTOCPage) return 4;
        return 5;
    }

    /**
     * Counts how many pages starting at index belong to one spread. A PREFACE directly followed by
     * a PREFACE2 makes a pair. After that, pages are gathered while each one matches the first
     * page: guide chapter pages with the same header (index and mastery pages excluded), dossier
     * pages of the same character, or table-of-contents pages. An out-of-range index gives 1.
     */
    private int spreadSize(int index) {
        if (index >= pages.size()) return 1;
        BOLPage first = pages.get(index);
        if (first.getType() == PageType.PREFACE && index + 1 < pages.size()
                && pages.get(index + 1).getType() == PageType.PREFACE2) return 2;
        int end = index + 1;
        for (; end < pages.size(); end++) {
            BOLPage next = pages.get(end);
            // Each candidate is compared with the spread's first page, not with its neighbour. The
            // run therefore ends at the first page that does not match.
            boolean sameChapter = first instanceof GuidePage && next instanceof GuidePage
                    && !(first instanceof GuideIndexPage) && !(next instanceof GuideIndexPage)
                    && !(first instanceof MasteryUnlockGuidePage)
                    && !(next instanceof MasteryUnlockGuidePage)
                    && first.generateHeader().equals(next.generateHeader());
            boolean sameDossier = first instanceof DossierPage && next instanceof DossierPage
                    && first.getCharacter() == next.getCharacter();
            boolean sameWikiSection = first instanceof BOLTOCPage
                    && next instanceof BOLTOCPage;
            if (!sameChapter && !sameDossier && !sameWikiSection) break;
        }
        return end - index;
    }

    /**
     * Returns the last spread start that is at or below pageIndex. For example, with starts [0, 2,
     * 3, 6] and pageIndex 5 it returns 3. With no starts it returns 0.
     */
    private int spreadStart(int pageIndex) {
        int result = 0;
        for (int start : spreadStarts) {
            if (start > pageIndex) break;
            result = start;
        }
        return result;
    }

    @Nullable
    private BOLPage currentPage() {
        // Null only for an empty page list; otherwise currentPageIndex is assumed to be in range.
        return pages.isEmpty() ? null : pages.get(currentPageIndex);
    }

    /** Moves to the spread holding the given page index, animating once the book has been drawn. */
    public boolean setPage(int pageIndex) {
        // Returns false, and resets nothing, when the target falls in the spread already shown.
        // Callers such as openPage therefore clear the ability view themselves.
        int target = spreadStart(Mth.m_14045_(pageIndex, 0, Math.max(0, pages.size() - 1)));
        if (target == currentPageIndex) return false;
        // The animation flag is read before any state changes, and the direction comes from
        // comparing the new start with the old one.
        boolean animate = hasRenderedBook;
        boolean forward = target > currentPageIndex;
        currentPageIndex = target;
        // All state tied to the previous spread is cleared: skin mode, continuation position,
        // ability view and history, and the cached portrait fit.
        skinlessPreview = false;
        continuationPage = 0;
        continuationCount = 1;
        openAbility = null;
        abilityHistory.clear();
        previewFit = null;
        // m_232761_ runs only when f_96541_ is set. Links and buttons are then rebuilt for the new
        // page at once, instead of keeping the old page's links.
        if (f_96541_ != null) m_232761_();
        if (animate) pageTurn.start(forward);
        return true;
    }

    /**
     * Protected entry point so subclasses can move the page through the same path as setPage.
     */
    protected boolean forcePage(int pageIndex) { return setPage(pageIndex); }

    protected void pageBack() {
        // Input is ignored while a page-turn animation is running. The same check guards
        // pageForward and mouse clicks.
        if (pageTurn.active()) return;
        if (openAbility != null) {
            // Order of precedence: earlier ability leaves, then leaving the ability view (which
            // may return to a previous ability), then earlier continuation leaves, then the
            // previous spread.
            if (abilitySpread > 0) { startPageTurn(false); abilitySpread--; }
            else closeAbility();
        } else if (continuationPage > 0) {
            startPageTurn(false);
            continuationPage--;
        } else if (currentPageIndex > 0) {
            // setPage snaps the index before the current start to the start of the previous
            // spread. For example, with starts [0, 2, 5] and current 5, setPage(4) lands on 2.
            setPage(currentPageIndex - 1);
        }
    }

    protected void pageForward() {
        if (pageTurn.active()) return;
        if (openAbility != null) {
            // Does nothing on the last ability spread. Unlike paging back, it never leaves the
            // ability view.
            if (abilitySpread + 1 < abilitySpreadCount) { startPageTurn(true); abilitySpread++; }
        } else if (continuationPage + 1 < continuationCount) {
            startPageTurn(true);
            continuationPage++;
        } else {
            // On the last spread the target is clamped back into that spread, so setPage returns
            // false and nothing changes.
            setPage(currentPageIndex + spreadSize(currentPageIndex));
        }
    }

    /**
     * Layout pass: computes the book geometry, recreates all buttons, builds the link list for the
     * current page type and then sets button visibility. Links built here are moved and hidden
     * later by positionLinks.
     */
    @Override
    protected void m_7856_() {
        int previousWidth = pageWidth;
        int previousHeight = bookHeight;
        // Each leaf is half the screen minus a margin, clamped to 100..220. For example, a
        // 480-wide, 300-tall screen gives pageWidth 220, bookHeight 260, bookLeft 20 and bookTop
        // 6.
        pageWidth = Math.min(220, Math.max(100, (f_96543_ - 12) / 2));
        bookHeight = Math.min(264, Math.max(140, f_96544_ - 40));
        // A changed layout resets the page-turn animation and the continuation state.
        if (previousWidth != pageWidth || previousHeight != bookHeight) {
            pageTurn.close();
            hasRenderedBook = false;
            continuationPage = 0;
            abilitySpread = 0;
        }
        bookLeft = (f_96543_ - pageWidth * 2) / 2;
        // The 28 reserved pixels below the book hold the done and take-book buttons, which sit at
        // bookHeight + 5.
        bookTop = Math.max(2, (f_96544_ - bookHeight - 28) / 2);
        links.clear();
        ingredientHits.clear();
        previewFit = null;
        // When the book can be taken, the done button shrinks to 98 wide so the take-book button
        // fits beside it.
        boolean canTakeBook = lecternMenu != null && player.m_36326_();
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> m_7379_())
                .m_252987_(f_96543_ / 2 - 100, bookTop + bookHeight + 5, canTakeBook ? 98 : 200, 20).m_253136_());
        if (canTakeBook) this.m_142416_(Button.m_253074_(Component.m_237115_("lectern.take_book"),
                        button -> {
                            // The click is sent to the lectern only while the player's open
                            // container is still this lectern menu; the screen closes either way.
                            if (f_96541_.f_91072_ != null && player.f_36096_ == lecternMenu)
                                f_96541_.f_91072_.m_105208_(lecternMenu.f_38840_, 3);
                            m_7379_();
                        })
                .m_252987_(f_96543_ / 2 + 2, bookTop + bookHeight + 5, 98, 20).m_253136_());
        backButton = this.m_142416_(new BOLPageButton(contentX(0), footerY(),
                false, button -> pageBack(), true));
        forwardButton = this.m_142416_(new BOLPageButton(contentX(1) + contentWidth() - 23,
                footerY(), true, button -> pageForward(), true));
        homeButton = this.m_142416_(new BOLHomeButton(contentX(0) + 4, bookTop + 18,
                button -> goHome()));
        characterButton = this.m_142416_(new BOLCharacterButton(contentX(0) + 34, bookTop + 18,
                button -> goToEquippedCharacter()));
        bookmarkButton = this.m_142416_(new BOLBookmarkButton(contentX(1) + contentWidth() - 18, bookTop + 18,
                this::isCurrentPageBookmarked, button -> toggleBookmark()));
        viewButton = this.m_142416_(new BOLViewButton(contentX(0) + 62, bookTop + 18,
                button -> togglePortraitSkin()));
        // The main book always says "Alts". In an alt book the button reads "Main" on the alt-list
        // page, where showAltsMenu returns to the main dossier, and "Alts" elsewhere.
        altsButton = this.m_142416_(new TextButton(contentX(0) + contentWidth() / 2 - 25, footerY(),
                50, 13, mainSuit == null ? "Alts" : currentPage() instanceof AltListPage ? "Main" : "Alts", false, 0,
                0xff5800, 0, 0, null, button -> showAltsMenu()));
        // Shares the footer centre with altsButton. updateButtons shows returnButton only in the
        // ability view and altsButton only outside it, so they never appear together.
        returnButton = this.m_142416_(new TextButton(contentX(0) + contentWidth() / 2 - 40, footerY(),
                80, 13, "Back", false, 0, 0xff5800, 0, 0, null, button -> closeAbility()));
        // Opening a dossier marks that character as recently inspected.
        BOLPage page = currentPage();
        if (page instanceof DossierPage && page.getCharacter() != null) {
            LegendsSuit character = BookOfLegends.getMainSuit(page.getCharacter());
            ResourceLocation id = character.getRegistryName();
            // Moves the character to the front without duplicates and trims the list to
            // SHORTCUT_LIMIT. For example, [A, B, C] plus B becomes [B, A, C].
            List<ResourceLocation> recent = RECENT_CHARACTERS.computeIfAbsent(player.m_20148_(),
                    ignored -> new ArrayList<>());
            recent.remove(id);
            recent.add(0, id);
            if (recent.size() > SHORTCUT_LIMIT) recent.remove(recent.size() - 1);
        }
        if (page instanceof GuideIndexPage guideIndex) {
            int y = bodyY();
            for (GuideIndexPage.Entry entry : guideIndex.getEntries()) {
                // Each guide entry link is followed by a 3-pixel gap. The right leaf then shows
                // shortcuts that link back to the first table-of-contents page.
                y = addLink(entry.label(), entry.target(), 0, y, false) + 3;
            }
            BOLPage wiki = pages.stream().filter(p -> p instanceof BOLTOCPage).findFirst().orElse(null);
            if (wiki instanceof BOLTOCPage wikiPage) addCharacterShortcuts(wikiPage, 1);
        } else if (page instanceof AltListPage alts) {
            List<LegendsSuit> altSuits = new ArrayList<>(alts.getCharacter().alts());
            altSuits.sort(Comparator.comparing(LegendsSuit::getAltName));
            // Alt-list pages hold SHORTCUT_LIMIT alts each, taken in alt-name order. For example,
            // sub-page 2 shows sorted alts 12 to 23.
            int start = (alts.getSubPageAddon() - 1) * SHORTCUT_LIMIT;
            int y = bodyY();
            for (int index = start; index < Math.min(start + SHORTCUT_LIMIT, altSuits.size()); index++) {
                LegendsSuit alt = altSuits.get(index);
                // The link's target is that alt's first dossier page. With none, addLink disables
                // the link. Learned alts are marked.
                BOLPage altEntry = pages.stream().filter(p -> p instanceof DossierPage
                        && p.getCharacter() == alt && p.getSubPageAddon() == 1).findFirst().orElse(null);
                y = addLink(alt.getAltName(), altEntry, 1, y,
                        PlayerHelper.hasLearned(player, alt));
            }
        } else if (page instanceof BOLTOCPage) {
            // Collects the section names of every TOC page in this spread.
            List<String> sections = new ArrayList<>();
            for (int i = 0; i < spreadSize(currentPageIndex); i++) {
                // The cast holds because spreadSize groups only table-of-contents pages into such
                // a spread. Section names are kept once each and then sorted.
                for (String section : ((BOLTOCPage) pages.get(currentPageIndex + i)).getSectionNames()) {
                    if (!sections.contains(section)) sections.add(section);
                }
            }
            sections.sort(String::compareTo);
            int y = bodyY();
            for (String section : sections) {
                // A section links to the first first-dossier page whose header equals the section
                // name; a name with no such page gives a disabled link.
                BOLPage sectionPage = pages.stream().filter(p -> p instanceof DossierPage
                        && p.getSubPageAddon() == 1 && p.generateHeader().equals(section))
                        .findFirst().orElse(null);
                y = addLink(section, sectionPage, 0, y, false);
            }
        }
        // Both mastery buttons start with empty labels. updateButtons fills in their text and
        // enabled state, and a click only sends the matching action to the server.
        masteryUnlockButton = this.m_142416_(Button.m_253074_(Component.m_237119_(),
                        button -> LegendsNetworkManager.sendToServer(new ServerPacketMasteryGuideAction(
                                ServerPacketMasteryGuideAction.Action.UNLOCK_MASTERY)))
                .m_252987_(contentX(1), footerY() - 42, contentWidth(), 18).m_253136_());
        masteryShinyButton = this.m_142416_(Button.m_253074_(Component.m_237119_(),
                        button -> LegendsNetworkManager.sendToServer(new ServerPacketMasteryGuideAction(
                                ServerPacketMasteryGuideAction.Action.BUY_SHINY_CHANCE)))
                .m_252987_(contentX(1), footerY() - 21, contentWidth(), 18).m_253136_());
        updateButtons();
    }

    /**
     * Lists first dossier pages: recently opened characters come first in recency order, and all
     * others follow in header order because their index maps to Integer.MAX_VALUE. Only the first
     * SHORTCUT_LIMIT are linked, then a closing link leads to the given table-of-contents page.
     */
    private void addCharacterShortcuts(BOLTOCPage toc, int side) {
        List<ResourceLocation> recent = RECENT_CHARACTERS.getOrDefault(player.m_20148_(), List.of());
        List<BOLPage> shortcuts = new ArrayList<>();
        for (BOLPage page : pages) {
            if (page instanceof DossierPage && page.getSubPageAddon() == 1) shortcuts.add(page);
        }
        shortcuts.sort(Comparator.comparingInt((BOLPage page) -> {
            int index = recent.indexOf(page.getCharacter().getRegistryName());
            return index < 0 ? Integer.MAX_VALUE : index;
        }).thenComparing(BOLPage::generateHeader));
        int y = bodyY();
        for (int index = 0; index < Math.min(SHORTCUT_LIMIT, shortcuts.size()); index++) {
            BOLPage shortcut = shortcuts.get(index);
            y = addLink(shortcut.generateHeader(), shortcut, side, y, false);
        }
        addLink("View all characters →", toc, side, y + 5, false);
    }

    /**
     * Sizes the link by its wrapped line count. For example, text wrapping to two lines gets
     * max(10, 2 * 9 + 2) = 20 pixels. The returned value is the y for the next link. A null target
     * leaves the link inactive, and the recorded y is its layout position before pagination.
     */
    private int addLink(String text, @Nullable BOLPage page, int side, int y, boolean learned) {
        int height = Math.max(LINE_HEIGHT, f_96547_.m_92923_(Component.m_237113_(text), contentWidth()).size() * 9 + 2);
        TextButton link = this.m_142416_(new TextButton(contentX(side), y, contentWidth(), height, text,
                false, 0, 0xff5800, 0x00aa00, 1, page, button -> openPage(page)));
        link.marked = learned;
        link.f_93623_ = page != null;
        links.add(new PageLink(link, side, y));
        return y + height;
    }

    /**
     * Decides which buttons show for the current page and mode. It runs after the layout pass, on
     * every render after the counts are recomputed, and after ability changes.
     */
    private void updateButtons() {
        BOLPage page = currentPage();
        backButton.f_93624_ = openAbility != null || continuationPage > 0 || currentPageIndex > 0;
        // In the ability view only the ability spreads count. Otherwise forward shows while a
        // continuation remains or another spread follows.
        forwardButton.f_93624_ = openAbility != null ? abilitySpread + 1 < abilitySpreadCount
                : continuationPage + 1 < continuationCount
                || currentPageIndex + spreadSize(currentPageIndex) < pages.size();
        // In an alt book home returns to the main book, so it always shows there; in the main book
        // it needs a guide index page.
        homeButton.f_93624_ = mainSuit != null || pages.stream().anyMatch(p -> p instanceof GuideIndexPage);
        characterButton.f_93624_ = getEquippedCharacterSuit() != null;
        // Bookmarks exist only for the main book opened from a held book.
        bookmarkButton.f_93624_ = openAbility == null && mainSuit == null && bookHand != null && page != null;
        viewButton.f_93624_ = openAbility == null && (page instanceof DossierPage || page instanceof RecipePage);
        returnButton.f_93624_ = openAbility != null;
        altsButton.f_93624_ = openAbility == null && (mainSuit != null || page instanceof DossierPage
                && page.getCharacter().alts() != null && !page.getCharacter().alts().isEmpty());
        // Both mastery buttons share one visibility value: they show only on a mastery guide page
        // that the player can read, and never in the ability view.
        masteryUnlockButton.f_93624_ = masteryShinyButton.f_93624_ = openAbility == null
                && page instanceof MasteryUnlockGuidePage masteries && masteries.isReadableFor(player);
        if (page instanceof MasteryUnlockGuidePage masteries) {
            // Enabled state and labels are refreshed on every call, so they follow the player's
            // current levels and unlocks.
            masteryUnlockButton.f_93623_ = masteries.canUnlock(player);
            masteryShinyButton.f_93623_ = masteries.canBuyShinyUpgrade(player);
            masteryUnlockButton.m_93666_(Component.m_237113_(masteries.getUnlockButtonLabel(player)));
            masteryShinyButton.m_93666_(Component.m_237113_(masteries.getShinyButtonLabel(player)));
        }
    }

    private int contentX(int side) {
        // Side 0 is the left leaf and 1 the right. The margin is 12 % of the leaf, at least 23.
        // For example, pageWidth 220 gives a margin of 26 and a content width of 168, while
        // pageWidth 100 gives 23 and 54.
        return bookLeft + side * pageWidth + pageMargin();
    }

    private int pageMargin() {
        return Math.max(23, Math.round(pageWidth * 0.12f));
    }

    private int contentWidth() {
        return pageWidth - pageMargin() * 2;
    }

    private int headerY() {
        return bookTop + 40;
    }

    private int bodyY() {
        return bookTop + 55;
    }

    private int footerY() {
        // Footer row for the page buttons; body text stops 5 pixels above it at bodyBottom.
        return bookTop + bookHeight - 24;
    }

    private int bodyBottom() {
        return footerY() - 5;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        graphics.m_280411_(BOOK_LOCATION, bookLeft, bookTop, pageWidth, bookHeight,
                166.0F, 0.0F, -139, 180, 256, 256);
        graphics.m_280411_(BOOK_LOCATION, bookLeft + pageWidth, bookTop, pageWidth, bookHeight,
                27.0F, 0.0F, 139, 180, 256, 256);
        // Per-frame state is cleared before drawing, because each drawing step only adds hits or
        // raises continuationCount.
        hoveredDescription = List.of();
        abilityHits.clear();
        ingredientHits.clear();
        continuationCount = 1;
        BOLPage page = currentPage();
        if (openAbility != null) renderAbilitySpread(graphics, mouseX, mouseY);
        else if (page != null && page.getType() == PageType.PREFACE && spreadSize(currentPageIndex) == 2) {
            renderPreface(graphics, mouseX, mouseY);
        } else if (page instanceof CharacterPage characterPage) {
            renderPortrait(graphics, characterPage.getCharacter(), mouseX, mouseY);
            if (page instanceof DossierPage dossier) renderDossier(graphics, dossier, mouseX, mouseY);
            else if (page instanceof RecipePage recipe) renderRecipe(graphics, recipe, mouseX, mouseY);
            else drawHeader(graphics, page.generateHeader(), 1);
        } else if (page instanceof GuidePage && !(page instanceof GuideIndexPage)
                && !(page instanceof MasteryUnlockGuidePage)) {
            // A chapter flows across facing pages; only the current spread is drawn.
            List<GuidePage> chapter = new ArrayList<>();
            // Leaf numbers run across the spread: continuation c shows leaves 2c and 2c + 1. For
            // example, a chapter of 5 leaves needs (5 + 1) / 2 = 3 continuations.
            for (int i = 0; i < spreadSize(currentPageIndex); i++) chapter.add((GuidePage) pages.get(currentPageIndex + i));
            for (int side = 0; side < 2; side++) {
                graphics.m_280588_(contentX(side), bodyY(), contentX(side) + contentWidth(), bodyBottom());
                int total = GuidePage.renderSection(graphics, chapter, contentX(side), bodyY(),
                        contentWidth(), bodyBottom() - bodyY(), continuationPage * 2 + side);
                graphics.m_280618_();
                if (continuationPage * 2 + side < total) {
                    // Every leaf with content gets the chapter heading.
                    drawHeader(graphics, page.generateHeader(), side);
                }
                continuationCount = Math.max(continuationCount, (total + 1) / 2);
            }
        } else if (page != null) {
            // Remaining page kinds draw their own content on the left leaf. The right leaf gets a
            // heading picked by page type, with explanatory text on mastery pages.
            renderLeaf(graphics, page, 0, mouseX, mouseY);
            if (page instanceof GuideIndexPage) drawHeader(graphics, "Character Shortcuts", 1);
            else if (page instanceof MasteryUnlockGuidePage) {
                // Explains the mastery buttons shown below the text.
                drawHeader(graphics, "Mastery Rites", 1);
                renderText(graphics, List.of(
                        new Paragraph(Component.m_237113_("Wear a masterable suit, then spend 10 experience levels to awaken its mastery. This unlocks its objectives and progression in the Mastery Atlas."), null),
                        new Paragraph(Component.m_237113_("After awakening, each shiny rite costs 50 levels and adds 1 to that suit's shiny roll out of 250. You can buy five rites per mastery path; this improves the chance, rather than granting a shiny suit."), null)),
                        1, mouseX, mouseY);
            }
        }
        // Runs after the content so link pages can also raise continuationCount before the
        // indicator below is drawn.
        positionLinks();
        // The wiki index gets its own heading when links fill the right leaf.
        if (page instanceof BOLTOCPage && openAbility == null
                && links.stream().anyMatch(link -> link.button.f_93624_ && link.button.m_252754_() == contentX(1))) {
            drawHeader(graphics, "Character Wiki", 1);
        }
        if (page != null) {
            // Shows the spread range in one-based numbers. For example, index 2 with spread size 3
            // in 20 pages reads "3-5 / 20", and a single-page spread reads "7 / 20". In the
            // ability view it shows the ability spread instead.
            String pageLabel = openAbility != null
                    ? (abilitySpread + 1) + " / " + abilitySpreadCount
                    : (currentPageIndex + 1) + (spreadSize(currentPageIndex) > 1
                            ? "-" + (currentPageIndex + spreadSize(currentPageIndex)) : "")
                    + " / " + pages.size();
            graphics.m_280056_(f_96547_, pageLabel, contentX(1) + 4, bookTop + 21, 0, false);
            if (openAbility == null && continuationCount > 1) graphics.m_280653_(f_96547_,
                    Component.m_237113_((continuationPage + 1) + " / " + continuationCount), contentX(1) + contentWidth() / 2,
                    footerY() + 2, 0x765c36);
        }
        // Called again because drawing just recomputed continuationCount and abilitySpreadCount,
        // which decide whether forward and back show.
        updateButtons();
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Captures the finished frame for the page-turn animation.
        pageTurn.rememberFrame(graphics);
        pageTurn.render(graphics, bookLeft + 4, bookTop + 7, pageWidth - 4, bookHeight - 14);
        hasRenderedBook = true;
        // No tooltips are drawn during a page turn; hoveredDescription and hits still refresh next
        // frame.
        if (pageTurn.active()) return;
        if (!hoveredDescription.isEmpty()) {
            graphics.m_280666_(f_96547_, hoveredDescription, mouseX, mouseY);
        }
        renderIconTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Draws one leaf of a page that has no special layout: heading first, then a body chosen by
     * page type.
     */
    private void renderLeaf(GuiGraphics graphics, BOLPage page, int side, int mouseX, int mouseY) {
        drawHeader(graphics, page.generateHeader(), side);
        if (page instanceof BOLTOCPage || page instanceof GuideIndexPage) {
            // Index pages only carry their links.
        }
        else if (page instanceof GuidePage guide) {
            // Standalone chapter pages paginate internally, not across facing leaves.
            graphics.m_280588_(contentX(side), bodyY(), contentX(side) + contentWidth(), bodyBottom());
            // A lone guide page uses continuationPage as its own leaf number rather than as a pair
            // of leaves, so its total is taken directly as the continuation count.
            int total = guide.renderPaginatedPage(graphics, contentX(side), bodyY(), contentWidth(),
                    bodyBottom() - bodyY(), continuationPage);
            graphics.m_280618_();
            continuationCount = Math.max(continuationCount, total);
        } else {
            List<Paragraph> paragraphs = new ArrayList<>();
            // Each generated string becomes one paragraph with no ability link, laid out by
            // renderText.
            for (String text : page.generateText()) paragraphs.add(new Paragraph(Component.m_237113_(text), null));
            renderText(graphics, paragraphs, side, mouseX, mouseY);
        }
    }

    private void drawHeader(GuiGraphics graphics, String header, int side) {
        // Skips drawing for an empty header. Wide headers are scaled down, never up, and centred.
        // For example, a 200-pixel header in 168 pixels of content is drawn at scale 0.84.
        if (header.isEmpty()) return;
        int textWidth = f_96547_.m_92895_(header);
        float scale = Math.min(1.0f, (float) contentWidth() / Math.max(1, textWidth));
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(contentX(side) + (contentWidth() - textWidth * scale) / 2.0f,
                headerY(), 0.0f);
        graphics.m_280168_().m_85841_(scale, scale, 1.0f);
        graphics.m_280614_(f_96547_, Component.m_237113_(header).m_130940_(ChatFormatting.UNDERLINE),
                0, 0, 0x000000, false);
        graphics.m_280168_().m_85849_();
    }

    private void togglePortraitSkin() {
        // Clearing the fit makes the portrait re-measure, since the stand type, and so the model,
        // can change with the mode.
        skinlessPreview = !skinlessPreview;
        previewFit = null;
    }

    private void renderPortrait(GuiGraphics graphics, LegendsSuit suit, int mouseX, int mouseY) {
        // Alt suits are titled with their alt name and main suits with their display name.
        drawHeader(graphics, suit.isAlt() ? suit.getAltName() : suit.getDisplayName(), 0);
        if (previewSuit != suit) {
            // A missing armour piece leaves its slot empty. previewSuit is updated so this reload
            // happens only when the portrait switches to another suit.
            previewStand.getItems().setStackInSlot(0, suit.getHelmet() == null
                    ? ItemStack.f_41583_ : suit.getHelmet().m_7968_());
            previewStand.getItems().setStackInSlot(1, suit.getChestplate() == null
                    ? ItemStack.f_41583_ : suit.getChestplate().m_7968_());
            previewStand.getItems().setStackInSlot(2, suit.getLegs() == null
                    ? ItemStack.f_41583_ : suit.getLegs().m_7968_());
            previewStand.getItems().setStackInSlot(3, suit.getBoots() == null
                    ? ItemStack.f_41583_ : suit.getBoots().m_7968_());
            previewSuit = suit;
            previewFit = null;
        }
        // The portrait fills the left body down to 39 pixels above its bottom; the tier and
        // alignment lines sit in that gap.
        int portraitBottom = bodyBottom() - 39;
        int portraitHeight = portraitBottom - bodyY();
        // Without a DisplayStandRenderer for the stand, no model is drawn and only the text lines
        // below appear.
        if (f_96541_.m_167982_().m_112265_(previewStand) instanceof DisplayStandRenderer renderer) {
            // Flush pending GUI drawing before the 3D preview.
            graphics.m_280262_();
            if (previewFit == null) {
                // Measured once and cached until previewFit is cleared, with 12 pixels of padding
                // on each axis.
                previewFit = renderer.measurePreview(previewStand)
                        .fit(contentWidth() - 12, portraitHeight - 12, 65.0F);
            }
            portraitTexture.begin(graphics);
            graphics.m_280588_(contentX(0), bodyY(), contentX(0) + contentWidth(), portraitBottom);
            graphics.m_280168_().m_85836_();
            // The shader colour is saved before drawing, and the finally block restores it and the
            // other render state even if the preview render throws.
            float[] color = RenderSystem.getShaderColor().clone();
            MultiBufferSource.BufferSource buffers = f_96541_.m_91269_().m_110104_();
            try {
                RenderSystem.setShaderColor(1, 1, 1, 1);
                RenderSystem.setShaderLights(new Vector3f(0, 0, 1), new Vector3f(0, 0, 1));
                // Centre the fitted model in the portrait frame.
                graphics.m_280168_().m_252880_(contentX(0) + contentWidth() / 2f,
                        bodyY() + portraitHeight / 2f, 200.0f);
                // Y is scaled negatively because GUI y grows downward while model y grows upward;
                // the -0.5 offsets centre the stand's unit block on x and z.
                graphics.m_280168_().m_85841_(previewFit.scale(), -previewFit.scale(), previewFit.scale());
                graphics.m_280168_().m_85837_(-0.5, -previewFit.centerY(), -0.5);
                renderer.renderPreview(previewStand, graphics.m_280168_(), buffers);
                buffers.m_109911_();
            } finally {
                graphics.m_280168_().m_85849_();
                graphics.m_280618_();
                Lighting.m_84931_();
                RenderSystem.setShaderColor(color[0], color[1], color[2], color[3]);
                portraitTexture.end(graphics, contentX(0), bodyY(), contentWidth(), portraitHeight);
            }
        }
        graphics.m_280614_(f_96547_, Component.m_237110_("tooltip.legendsmod.suit_tier",
                        Component.m_237113_(Integer.toString(suit.getTier())).m_130940_(ChatFormatting.BLACK)),
                contentX(0), portraitBottom + 11, 0x765c36, false);
        Component alignment = Component.m_237113_("Alignment: ")
                .m_7220_(Component.m_237113_(suit.getAffiliate().toString()).m_130940_(ChatFormatting.BLACK));
        // Shrinks the alignment line to fit the content width, in the same way drawHeader fits
        // headings.
        float alignmentScale = Math.min(1.0f, (float) contentWidth() / Math.max(1, f_96547_.m_92852_(alignment)));
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(contentX(0), portraitBottom + 23, 0.0f);
        graphics.m_280168_().m_85841_(alignmentScale, alignmentScale, 1.0f);
        graphics.m_280614_(f_96547_, alignment, 0, 0, 0x765c36, false);
        graphics.m_280168_().m_85849_();
    }

    private void renderDossier(GuiGraphics graphics, DossierPage page, int mouseX, int mouseY) {
        // In the main book every entry counts as learned. In an alt book an alt the player has not
        // learned is drawn in scrambled text and its ability links are removed.
        boolean alt = mainSuit != null;
        boolean learned = !alt || PlayerHelper.hasLearned(player, page.getCharacter());
        List<Paragraph> paragraphs = new ArrayList<>();
        for (DossierEntry entry : DossierEntry.entries(page.getCharacter(), null)) {
            // An entry links to an ability taken from its key or, failing that, from its value.
            LegendsAbility ability = entry.key() instanceof LegendsAbility keyAbility ? keyAbility
                    : entry.value() instanceof LegendsAbility valueAbility ? valueAbility : null;
            String label = entryLabel(entry);
            paragraphs.add(new Paragraph(Component.m_237113_(label)
                    .m_130940_(learned ? ChatFormatting.RESET : ChatFormatting.OBFUSCATED),
                    learned ? ability : null));
        }
        renderText(graphics, paragraphs, 1, mouseX, mouseY);
        drawHeader(graphics, "Details " + (continuationPage + 1) + " / " + continuationCount, 1);
    }

    /**
     * Builds an entry's text. A Component key is used alone. Key "-" gives a bullet: "- " plus the
     * value or ability name. Otherwise the label is "key: value" or "key: ability name". A key
     * with no value gives "key: N/A", except an ability key, which shows just its name. For
     * example, key "Tier" with value 3 gives "Tier: 3".
     */
    private static String entryLabel(DossierEntry entry) {
        if (entry.key() instanceof Component component) return component.getString();
        String key = entry.key() instanceof LegendsAbility ability ? ability.m_19482_()
                .getString() : String.valueOf(entry.key());
        if (entry.value() instanceof LegendsAbility ability) {
            return key.equals("-") ? "- " + ability.m_19482_().getString()
                    : key + ": " + ability.m_19482_().getString();
        }
        if (entry.value() != null) return key.equals("-") ? "- " + entry.value()
                : key + ": " + entry.value();
        return entry.key() instanceof LegendsAbility ? key : key + ": N/A";
    }

    private void renderRecipe(GuiGraphics graphics, RecipePage page, int mouseX, int mouseY) {
        drawHeader(graphics, "Recipe", 1);
        LegendsSuit suit = page.getCharacter();
        // Ingredient names are scrambled only in an alt book for an unlearned suit.
        boolean learned = mainSuit == null || PlayerHelper.hasLearned(player, suit);
        // trial is true when the player is a character related to this suit and CraftingHelper
        // reports the materials as present; the recipe list is fetched with that flag.
        boolean trial = ArmorHelper.isPlayerACharacter(player)
                && suit.isRelated(ArmorHelper.getCharacter(player).getSuit())
                && CraftingHelper.hasMaterials(player, suit, true);
        List<Paragraph> paragraphs = new ArrayList<>();
        for (ItemStack ingredient : suit.getRecipe(player, trial)) {
            int slot = player.m_150109_().m_36030_(ingredient);
            // Counts only the stack in the one slot found for the ingredient. A met requirement
            // strikes the line through.
            boolean satisfied = slot >= 0
                    && player.m_150109_().m_8020_(slot).m_41613_() >= ingredient.m_41613_();
            MutableComponent label = Component.m_237113_("x" + ingredient.m_41613_()
                    + " " + ingredient.m_41786_().getString());
            if (!learned) label.m_130940_(ChatFormatting.OBFUSCATED);
            else if (satisfied) label.m_130940_(ChatFormatting.STRIKETHROUGH);
            // Unlearned lines carry an empty ingredient, so renderTextLeaf gives them no recipe
            // link.
            paragraphs.add(new Paragraph(label, null, learned ? ingredient : ItemStack.f_41583_));
        }
        renderText(graphics, paragraphs, 1, mouseX, mouseY);
    }

    /**
     * Turns paragraphs into 10-pixel lines and then splits them into leaves of availableHeight.
     * Paragraphs get a 2-pixel gap, except on dossier pages outside the ability view. For example,
     * two one-line paragraphs take y 0 and 12.
     */
    private List<BookPagination.Placement<TextLine>> layoutText(List<Paragraph> paragraphs, int availableHeight) {
        List<BookPagination.Block<TextLine>> blocks = new ArrayList<>();
        int y = 0;
        for (Paragraph paragraph : paragraphs) {
            for (FormattedCharSequence line : f_96547_.m_92923_(paragraph.text(), contentWidth())) {
                blocks.add(new BookPagination.Block<>(y, LINE_HEIGHT,
                        new TextLine(line, paragraph.ability(), paragraph.ingredient())));
                y += LINE_HEIGHT;
            }
            if (!(currentPage() instanceof DossierPage) || openAbility != null) y += 2;
        }
        return BookPagination.paginate(blocks, availableHeight);
    }

    private int leafCount(List<BookPagination.Placement<TextLine>> layout) {
        // Takes the leaf of the last placement plus one; an empty layout still counts as one leaf.
        return layout.isEmpty() ? 1 : layout.get(layout.size() - 1).page() + 1;
    }

    private void renderText(GuiGraphics graphics, List<Paragraph> paragraphs, int side, int mouseX, int mouseY) {
        // Leave room for the mastery buttons below the text.
        int bottom = currentPage() instanceof MasteryUnlockGuidePage && side == 1
                ? footerY() - 48 : bodyBottom();
        List<BookPagination.Placement<TextLine>> layout = layoutText(paragraphs, bottom - bodyY());
        continuationCount = Math.max(continuationCount, leafCount(layout));
        renderTextLeaf(graphics, layout, continuationPage, side, mouseX, mouseY);
    }

    /**
     * Draws only the lines placed on the given leaf and records their click boxes. The hover test
     * uses the drawn line width. Ability and recipe lines turn a highlight colour under the mouse.
     * An ability tooltip replaces an ingredient tooltip because it is assigned afterwards.
     */
    private void renderTextLeaf(GuiGraphics graphics, List<BookPagination.Placement<TextLine>> layout,
            int leaf, int side, int mouseX, int mouseY) {
        int x = contentX(side);
        graphics.m_280588_(x, bodyY(), x + contentWidth(), bodyBottom());
        for (BookPagination.Placement<TextLine> placement : layout) {
            if (placement.page() != leaf) continue;
            TextLine line = placement.block().value();
            int y = bodyY() + placement.top();
            int lineWidth = f_96547_.m_92724_(line.text());
            boolean hovered = mouseX >= x && mouseX < x + lineWidth && mouseY >= y && mouseY < y + LINE_HEIGHT;
            // A line links to a recipe only if it carries a non-empty ingredient and
            // BookRecipeLookup is available.
            boolean recipeLink = !line.ingredient().m_41619_() && BookRecipeLookup.isAvailable();
            // In the ability view the text first goes through parchmentText.
            graphics.m_280649_(f_96547_, openAbility == null ? line.text() : parchmentText(line.text()),
                    x, y, hovered && (line.ability() != null || recipeLink) ? 0xcc6600 : 0x000000, false);
            if (recipeLink) {
                ingredientHits.add(new IngredientHit(x, y, lineWidth, line.ingredient()));
                if (hovered) {
                    hoveredDescription = List.of(line.ingredient().m_41786_(),
                            Component.m_237115_("gui.legendsmod.book.view_recipe").m_130940_(ChatFormatting.GRAY));
                }
            }
            if (line.ability() != null) {
                abilityHits.add(new AbilityHit(x, y, lineWidth, line.ability()));
                if (hovered) hoveredDescription = abilityTooltip(line.ability());
            }
        }
        graphics.m_280618_();
    }

    /** Shows the full description, or a short pointer to the book when it would be too tall. */
    private List<Component> abilityTooltip(LegendsAbility ability) {
        // Counts wrapped lines, with at least one per paragraph, and bails out as soon as the
        // limit is passed. For example, a 100-pixel-tall screen allows min(6, 76 / 9) = 6 lines,
        // so a seventh line switches to the short name-and-pointer form.
        List<Component> description = ability.getDescription();
        int wrapWidth = Math.max(1, Math.min(ABILITY_TOOLTIP_WIDTH, f_96543_ - 24));
        // Keep the tooltip bounded on a tiny GUI scale, but allow all six lines on normal displays.
        int availableHeight = f_96544_ - 24;
        int maxLines = Math.max(1, Math.min(ABILITY_TOOLTIP_LINES, availableHeight / 9));
        int lines = 0;
        for (Component paragraph : description) {
            lines += Math.max(1, f_96547_.m_92923_(paragraph, wrapWidth).size());
            if (lines > maxLines) {
                return List.of(ability.m_19482_(), Component.m_237115_("tooltip.legendsmod.bookoflegends.ability_details").m_130940_(ChatFormatting.GRAY));
            }
        }
        return description;
    }

    /** Darkens bright text colours so they stay legible on the parchment. */
    private FormattedCharSequence parchmentText(FormattedCharSequence text) {
        // Only glyphs that carry a colour are checked. Weighted brightness above 155 scales each
        // channel to three fifths. For example, (255, 255, 85) has brightness about 236 and
        // becomes (153, 153, 51).
        return sink -> text.m_13731_((index, style, codePoint) -> {
            TextColor color = style.m_131135_();
            if (color != null) {
                int rgb = color.m_131265_();
                int red = rgb >> 16 & 255;
                int green = rgb >> 8 & 255;
                int blue = rgb & 255;
                // Scale bright colours down to 60% of their channels.
                if (red * 0.299 + green * 0.587 + blue * 0.114 > 155) {
                    style = style.m_178520_(red * 3 / 5 << 16 | green * 3 / 5 << 8 | blue * 3 / 5);
                }
            }
            return sink.m_6411_(index, style, codePoint);
        });
    }

    private void renderPreface(GuiGraphics graphics, int mouseX, int mouseY) {
        List<Paragraph> paragraphs = new ArrayList<>();
        // The texts of PREFACE and PREFACE2 flow as one text across both leaves, two leaves per
        // continuation. For example, 3 leaves need 2 continuations.
        for (int i = 0; i < 2; i++) for (String text : pages.get(currentPageIndex + i).generateText()) {
            paragraphs.add(new Paragraph(Component.m_237113_(text), null));
        }
        List<BookPagination.Placement<TextLine>> layout = layoutText(paragraphs, bodyBottom() - bodyY());
        continuationCount = Math.max(1, (leafCount(layout) + 1) / 2);
        drawHeader(graphics, "A Warning", 0);
        drawHeader(graphics, "Book of Legends", 1);
        renderTextLeaf(graphics, layout, continuationPage * 2, 0, mouseX, mouseY);
        renderTextLeaf(graphics, layout, continuationPage * 2 + 1, 1, mouseX, mouseY);
    }

    private void renderAbilitySpread(GuiGraphics graphics, int mouseX, int mouseY) {
        // Ability descriptions flow across both leaves of the spread.
        List<Paragraph> paragraphs = new ArrayList<>();
        // A weapon-wheel ability with sub-abilities shows its wheel description and then one
        // purple link per sub-ability; clicking one pushes the current ability onto the history.
        if (openAbility instanceof LegendsWeaponWheelAbility wheel && !wheel.getWheelAbilities().isEmpty()) {
            for (Component description : wheel.getWheelDescription()) paragraphs.add(new Paragraph(description, null));
            // Wheel abilities are listed as links to their own descriptions.
            for (LegendsAbility weaponAbility : wheel.getWheelAbilities()) {
                paragraphs.add(new Paragraph(weaponAbility.m_19482_().m_6881_()
                        .m_130940_(ChatFormatting.DARK_PURPLE), weaponAbility));
            }
        } else {
            for (Component description : openAbility.getDescription()) paragraphs.add(new Paragraph(description, null));
        }
        // An ability with no description still gets one line, so the layout is never empty.
        if (paragraphs.isEmpty()) paragraphs.add(new Paragraph(Component.m_237113_(
                "No description is available for this ability."), null));
        List<BookPagination.Placement<TextLine>> layout = layoutText(paragraphs, bodyBottom() - bodyY());
        abilitySpreadCount = Math.max(1, (leafCount(layout) + 1) / 2);
        // Clamps the spread if the content has shrunk, such as after a resize. leafCount is at
        // least 1, so the count is at least 1 and the clamp stays at 0 or above.
        abilitySpread = Math.min(abilitySpread, abilitySpreadCount - 1);
        drawHeader(graphics, openAbility.m_19482_().getString(), 0);
        // The right-hand "Continued" heading appears only when the right leaf of this spread has
        // lines. For example, with 3 leaves it shows on spread 0 but not on spread 1.
        if (leafCount(layout) > abilitySpread * 2 + 1) drawHeader(graphics, "Continued", 1);
        renderTextLeaf(graphics, layout, abilitySpread * 2, 0, mouseX, mouseY);
        renderTextLeaf(graphics, layout, abilitySpread * 2 + 1, 1, mouseX, mouseY);
    }

    private void closeAbility() {
        // Returns to the previously opened ability, if there is one.
        startPageTurn(false);
        // With an empty history the ability view closes. Otherwise the previous ability comes back
        // at the spread it was left on.
        if (abilityHistory.isEmpty()) openAbility = null;
        else {
            AbilityVisit previous = abilityHistory.remove(abilityHistory.size() - 1);
            openAbility = previous.ability();
            abilitySpread = previous.spread();
        }
        // Old hit boxes are dropped so they cannot be clicked before the next frame rebuilds them.
        abilityHits.clear();
        hoveredDescription = List.of();
        updateButtons();
    }

    private void startPageTurn(boolean forward) {
        // Runs the animation only after the book has been drawn once, because it needs a captured
        // frame.
        if (hasRenderedBook) pageTurn.start(forward);
    }

    @Override
    public void m_7861_() {
        // Releases the portrait texture and page-turn animation before handing off to the
        // superclass.
        portraitTexture.close();
        pageTurn.close();
        super.m_7861_();
    }

    @Override
    public boolean m_7043_() {
        // A lectern does not pause the game.
        return lecternMenu == null;
    }

    @Override
    public void m_7379_() {
        // A lectern still owns the player's open container while this screen is shown.
        if (lecternMenu != null && f_96541_.f_91074_ != null
                && player.f_36096_ == lecternMenu) {
            f_96541_.f_91074_.m_6915_();
        } else {
            super.m_7379_();
        }
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Close once the lectern menu is gone or no longer holds the book.
        if (lecternMenu != null && (player.f_36096_ != lecternMenu
                || !(lecternMenu.m_39835_().m_41720_() instanceof BookOfLegendsItem))) m_7379_();
    }

    private void openBookScreen(BOLScreen screen) {
        // Hands the lectern over so the replacement screen keeps the same pause, close and tick
        // behaviour.
        screen.lecternMenu = lecternMenu;
        f_96541_.m_91152_(screen);
    }

    private void positionLinks() {
        // Paginates each side's links by their recorded y. On table-of-contents pages the leaves
        // flow across the spread: leaf p is continuation p / 2 on side p % 2, so leaf 3 is the
        // right side of continuation 1. Elsewhere each side paginates on its own and the leaf
        // equals the continuation. Only the current continuation's links show, and none show in
        // the ability view.
        for (int side = 0; side < 2; side++) {
            List<BookPagination.Block<PageLink>> blocks = new ArrayList<>();
            for (PageLink link : links) {
                if (link.side == side) blocks.add(new BookPagination.Block<>(link.y - bodyY(), link.button.m_93694_(), link));
            }
            for (BookPagination.Placement<PageLink> placement : BookPagination.paginate(blocks, bodyBottom() - bodyY())) {
                // TOC links flow across both leaves of a spread.
                boolean wiki = currentPage() instanceof BOLTOCPage;
                int spread = wiki ? placement.page() / 2 : placement.page();
                continuationCount = Math.max(continuationCount, spread + 1);
                TextButton button = placement.block().value().button;
                button.m_252865_(contentX(wiki ? placement.page() % 2 : side));
                button.m_253211_(bodyY() + placement.top());
                button.f_93624_ = openAbility == null && spread == continuationPage;
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (pageTurn.active()) return true;
        if (button == 0 && openAbility == null && currentPage() instanceof RecipePage) {
            for (IngredientHit hit : ingredientHits) {
                if (mouseX >= hit.x() && mouseX < hit.x() + hit.width()
                        && mouseY >= hit.y() && mouseY < hit.y() + LINE_HEIGHT) {
                    return BookRecipeLookup.showRecipe(hit.ingredient());
                }
            }
        }
        if (button == 0) for (AbilityHit hit : abilityHits) {
            if (mouseX >= hit.x() && mouseX < hit.x() + hit.width()
                    && mouseY >= hit.y() && mouseY < hit.y() + LINE_HEIGHT) {
                startPageTurn(true);
                // Opening an ability from the ability view saves the current one for back
                // navigation; opening one from a page starts a fresh history.
                if (openAbility != null) abilityHistory.add(new AbilityVisit(openAbility, abilitySpread));
                else abilityHistory.clear();
                openAbility = hit.ability();
                abilitySpread = 0;
                hoveredDescription = List.of();
                updateButtons();
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape leaves the ability view one step at a time; outside it, Escape goes to the
        // superclass.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE && openAbility != null) {
            closeAbility();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_UP) {
            pageBack();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_DOWN) {
            pageForward();
            return true;
        }
        // These shortcuts run only while the matching button is visible, so they follow the same
        // rules as clicking it.
        if (keyCode == GLFW.GLFW_KEY_END && altsButton.f_93624_) {
            showAltsMenu();
            return true;
        }
        // Key code 270 toggles the portrait mode while the view button is visible.
        if (keyCode == 270 && viewButton.f_93624_) {
            togglePortraitSkin();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5561_(Style style) {
        // CHANGE_PAGE values are one-based page indexes, so "3" opens the spread holding index 2.
        // A value that is not a number is ignored and reported as unhandled.
        ClickEvent click = style.m_131182_();
        if (click != null && click.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
            try {
                return setPage(Integer.parseInt(click.m_130623_()) - 1);
            } catch (NumberFormatException ignored) {
                return false;
            }
        }
        return super.m_5561_(style);
    }

    /**
     * Finds the target by page number rather than by object and opens its spread. openAbility is
     * cleared here as well, because setPage resets nothing when the target is in the current
     * spread.
     */
    private void openPage(@Nullable BOLPage page) {
        if (page == null) return;
        openAbility = null;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPageNumber() == page.getPageNumber()) {
                setPage(i);
                return;
            }
        }
    }

    /**
     * Resets the preview and ability view, then opens the character's first dossier page. If there
     * is none, only that reset happens.
     */
    public void openCharacterDossier(LegendsSuit character) {
        skinlessPreview = false;
        previewFit = null;
        openAbility = null;
        for (BOLPage page : pages) {
            if (page instanceof DossierPage && page.getCharacter() == character
                    && page.getSubPageAddon() == 1) {
                openPage(page);
                return;
            }
        }
    }

    private void goHome() {
        // From an alt book it opens a fresh main book and sends it home; in the main book it opens
        // the first guide index page, if one exists.
        if (mainSuit != null) {
            BOLScreen main = new BOLScreen(player, 0, bookHand);
            openBookScreen(main);
            main.goHome();
            return;
        }
        pages.stream().filter(p -> p instanceof GuideIndexPage).findFirst().ifPresent(this::openPage);
    }

    private void goToEquippedCharacter() {
        LegendsSuit character = getEquippedCharacterSuit();
        if (character == null) return;
        // An alt suit opens its own alt book. A main character in an alt book opens a new main
        // book at its dossier. In the main book it opens the dossier in place.
        if (character.isAlt()) f_96541_.m_91152_(new BOLAltScreen(player, 0, character, bookHand));
        else if (mainSuit != null) {
            BOLScreen main = new BOLScreen(player, 0, bookHand);
            openBookScreen(main);
            main.openCharacterDossier(character);
        } else openCharacterDossier(character);
    }

    private void showAltsMenu() {
        // In the main book it opens the current character's alt book. In an alt book it toggles
        // between the alt-list page and the main character's dossier, which is also used when
        // there is no alt-list page.
        if (mainSuit == null) {
            BOLPage page = currentPage();
            if (page instanceof DossierPage && page.getCharacter().alts() != null
                    && !page.getCharacter().alts().isEmpty()) {
                f_96541_.m_91152_(new BOLAltScreen(player, 0, page.getCharacter(), bookHand));
            }
        } else if (!(currentPage() instanceof AltListPage)) {
            BOLPage alts = pages.stream().filter(p -> p instanceof AltListPage).findFirst().orElse(null);
            if (alts != null) openPage(alts);
            else showMainDossier();
        } else showMainDossier();
    }

    private void showMainDossier() {
        // Opens the main book at mainSuit's first dossier page, keeping the lectern.
        BOLScreen main = new BOLScreen(player, 0, bookHand);
        openBookScreen(main);
        main.openCharacterDossier(mainSuit);
    }

    @Nullable
    private LegendsSuit getEquippedCharacterSuit() {
        // Null when the player is not a character or no character is found.
        return ArmorHelper.isPlayerACharacter(player)
                && ArmorHelper.getCharacter(player) != null
                ? ArmorHelper.getCharacter(player).getSuit()
                : null;
    }

    @Nullable
    private ItemStack getBookStack() {
        // Null when no hand is recorded or the item in that hand is no longer a Book of Legends.
        if (bookHand == null) return null;
        ItemStack stack = player.m_21120_(bookHand);
        return stack.m_41720_() instanceof BookOfLegendsItem ? stack : null;
    }

    private boolean isCurrentPageBookmarked() {
        // A spread counts as bookmarked if any of its pages has the stored page number.
        ItemStack book = getBookStack();
        if (book == null || currentPage() == null) return false;
        int bookmarked = BookOfLegendsItem.getBookmarkedPage(book);
        for (int i = 0; i < spreadSize(currentPageIndex); i++) {
            if (pages.get(currentPageIndex + i).getPageNumber() == bookmarked) return true;
        }
        return false;
    }

    /**
     * Updates the local stack right away and sends the change to the server. Setting a bookmark
     * stores the page number of the spread's first page.
     */
    private void toggleBookmark() {
        ItemStack book = getBookStack();
        BOLPage page = currentPage();
        if (book == null || page == null || mainSuit != null) return;
        boolean add = !isCurrentPageBookmarked();
        if (add) BookOfLegendsItem.setBookmarkedPage(book, page.getPageNumber());
        else BookOfLegendsItem.clearBookmarkedPage(book);
        LegendsNetworkManager.sendToServer(new ServerPacketBookOfLegendsBookmark(
                bookHand, page.getPageNumber(), add));
    }

    /**
     * Shows one icon tooltip, chosen in the order home, character, bookmark, view. Any visible
     * link under the mouse whose text is wider than the content also shows its full text.
     */
    private void renderIconTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        Component tooltip = null;
        if (homeButton.f_93624_ && homeButton.m_274382_()) {
            tooltip = Component.m_237115_("tooltip.legendsmod.bookoflegends.home");
        } else if (characterButton.f_93624_ && characterButton.m_274382_()) {
            tooltip = Component.m_237115_("tooltip.legendsmod.bookoflegends.character");
        } else if (bookmarkButton.f_93624_ && bookmarkButton.m_274382_()) {
            tooltip = Component.m_237115_(isCurrentPageBookmarked()
                    ? "tooltip.legendsmod.bookoflegends.remove_bookmark"
                    : "tooltip.legendsmod.bookoflegends.set_bookmark");
        } else if (viewButton.f_93624_ && viewButton.m_274382_()) {
            tooltip = Component.m_237113_(skinlessPreview ? "Show character skin" : "Show suit over my skin");
        }
        if (tooltip != null) graphics.m_280557_(f_96547_, tooltip, mouseX, mouseY);
        for (PageLink link : links) {
            // Shows the full text of links too wide for the page.
            if (link.button.f_93624_ && link.button.m_274382_()
                    && f_96547_.m_92852_(link.button.m_6035_()) > contentWidth()) {
                graphics.m_280557_(f_96547_, link.button.m_6035_(), mouseX, mouseY);
            }
        }
    }

    /**
     * Paragraph of book text with an optional ability link and an optional ingredient; the
     * two-argument form uses an empty ingredient.
     */
    private record Paragraph(Component text, @Nullable LegendsAbility ability, ItemStack ingredient) {
        private Paragraph(Component text, @Nullable LegendsAbility ability) {
            this(text, ability, ItemStack.f_41583_);
        }
    }

    /**
     * One wrapped line, carrying its paragraph's ability and ingredient so every line of a
     * paragraph is clickable.
     */
    private record TextLine(FormattedCharSequence text, @Nullable LegendsAbility ability, ItemStack ingredient) {}

    private record IngredientHit(int x, int y, int width, ItemStack ingredient) {}

    private record AbilityHit(int x, int y, int width, LegendsAbility ability) {}
    /**
     * History entry for an ability and the spread that was shown when the view moved on.
     */
    private record AbilityVisit(LegendsAbility ability, int spread) {}
    /**
     * A link button with its side and its y before pagination, which positionLinks pages again
     * each frame.
     */
    private record PageLink(TextButton button, int side, int y) {}

    /**
     * Draws the entity turned toward the mouse, after equipping the suit with ArmorHelper. The
     * mouse values are offsets from the entity, and each angle is atan(offset / 40). For example,
     * an x offset of 40 gives about 0.785 rad, turning the body to about 195.7 degrees and the
     * head to about 211.4. Body, head and view rotations are saved first and restored after
     * drawing.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity entity, LegendsSuit suit) {
        float yawAngle = (float)Math.atan((double)(mouseX / 40.0F));
        float pitchAngle = (float)Math.atan((double)(mouseY / 40.0F));
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_((double)posX, (double)posY, 1050.0D);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPose = new PoseStack();
        entityPose.m_85837_(0.0D, 0.0D, 1000.0D);
        entityPose.m_85841_((float)scale, (float)scale, (float)scale);
        Quaternionf rotation = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf pitchRotation = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        rotation.mul(pitchRotation);
        entityPose.m_252781_(rotation);
        float oldBodyRot = entity.f_20883_;
        float oldYRot = entity.m_146908_();
        float oldXRot = entity.m_146909_();
        float oldHeadRotO = entity.f_20886_;
        float oldHeadRot = entity.f_20885_;
        entity.f_20883_ = 180.0F + yawAngle * 20.0F;
        entity.m_146922_(180.0F + yawAngle * 40.0F);
        entity.m_146926_(-pitchAngle * 20.0F);
        entity.f_20885_ = entity.m_146908_();
        entity.f_20886_ = entity.m_146908_();
        ArmorHelper.equipNewArmorInstance(entity, suit);
        Lighting.m_166384_();
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // The pitch rotation is conjugated before the dispatcher uses it, so the dispatcher's
        // rotation is its inverse.
        pitchRotation.conjugate();
        dispatcher.m_252923_(pitchRotation);
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            dispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, entityPose, bufferSource, 15728880);
        });
        bufferSource.m_109911_();
        dispatcher.m_114468_(true);
        entity.f_20883_ = oldBodyRot;
        entity.m_146922_(oldYRot);
        entity.m_146926_(oldXRot);
        entity.f_20886_ = oldHeadRotO;
        entity.f_20885_ = oldHeadRot;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Same drawing as the suit overload, but without equipping any armour; the entity's rotations
     * are likewise restored afterwards.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity entity) {
        float yawAngle = (float)Math.atan((double)(mouseX / 40.0F));
        float pitchAngle = (float)Math.atan((double)(mouseY / 40.0F));
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_((double)posX, (double)posY, 1050.0D);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPose = new PoseStack();
        entityPose.m_85837_(0.0D, 0.0D, 1000.0D);
        entityPose.m_85841_((float)scale, (float)scale, (float)scale);
        Quaternionf rotation = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf pitchRotation = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        rotation.mul(pitchRotation);
        entityPose.m_252781_(rotation);
        float oldBodyRot = entity.f_20883_;
        float oldYRot = entity.m_146908_();
        float oldXRot = entity.m_146909_();
        float oldHeadRotO = entity.f_20886_;
        float oldHeadRot = entity.f_20885_;
        entity.f_20883_ = 180.0F + yawAngle * 20.0F;
        entity.m_146922_(180.0F + yawAngle * 40.0F);
        entity.m_146926_(-pitchAngle * 20.0F);
        entity.f_20885_ = entity.m_146908_();
        entity.f_20886_ = entity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        pitchRotation.conjugate();
        dispatcher.m_252923_(pitchRotation);
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            dispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, entityPose, bufferSource, 15728880);
        });
        bufferSource.m_109911_();
        dispatcher.m_114468_(true);
        entity.f_20883_ = oldBodyRot;
        entity.m_146922_(oldYRot);
        entity.m_146926_(oldXRot);
        entity.f_20886_ = oldHeadRotO;
        entity.f_20885_ = oldHeadRot;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }
}
