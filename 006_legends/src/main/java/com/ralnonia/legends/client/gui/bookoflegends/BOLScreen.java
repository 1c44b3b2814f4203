/*
 * Client-side two-page book screen that browses the Book of Legends, either the full book or one
 * main character's alternate pages. The constructor loads and sorts the pages, groups consecutive
 * related pages into spreads and caches each spread's first index; currentPageIndex always points
 * at one of those starts. Widget set-up creates the navigation buttons and the link buttons for
 * the current page. Each frame then draws the spread, recomputes how many continuation leaves the
 * content needs, lays the links out, and refreshes button visibility. Clicking an ability line
 * opens an ability sub-spread that takes over back and forward until it is closed, and switching
 * between full and alternate mode replaces the screen with a new instance that keeps the lectern
 * menu. Two static helpers draw a living entity turned toward the mouse.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbility;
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

@OnlyIn(Dist.CLIENT)
public class BOLScreen extends Screen
{

    /**
     * Both halves of the book are drawn from this one texture, each scaled to pageWidth by
     * bookHeight, using a different source region for the left and right page.
     */
    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");
    /**
     * Pixel height of one wrapped text line. It is used by layout, pagination, hover tests and
     * ability click boxes, so all four stay aligned.
     */
    private static final int LINE_HEIGHT = 10;
    /**
     * The cap is used three ways: recent characters remembered per player, character shortcuts
     * listed on the index page, and alternates listed per AltListPage.
     */
    private static final int SHORTCUT_LIMIT = 12;
    /**
     * This map is static, so it outlives each screen instance. It is keyed by player UUID and
     * holds main-suit registry names, with the most recent first.
     */
    private static final Map<UUID, List<ResourceLocation>> RECENT_CHARACTERS = new HashMap<>();

    private final Player player;
    @Nullable
    private final InteractionHand bookHand;
    /**
     * Set only by forLectern or copied across by openBookScreen. When it is non-null, the
     * take-book button, closing through the local player, and the tick-time close check all apply.
     */
    @Nullable
    private LecternMenu lecternMenu;
    /**
     * Non-null only in alternate mode. It selects the alternate page list and its sort order,
     * hides bookmarking, and makes home and alts navigation open a fresh full-book screen.
     */
    @Nullable
    private final LegendsSuit mainSuit;
    private final List<BOLPage> pages;
    /**
     * Ascending indices where each spread begins, filled once in the constructor. spreadStart
     * depends on the ascending order to stop early.
     */
    private final List<Integer> spreadStarts = new ArrayList<>();
    /**
     * Stand used only for drawing the portrait. Its overrides read skinlessPreview live, so
     * toggling the view needs no rebuild of the stand.
     */
    private final DisplayStandBlockEntity previewStand;
    /**
     * Suit whose armour is currently loaded into previewStand, compared by identity so the slots
     * are refilled only when the portrait's suit changes.
     */
    private LegendsSuit previewSuit;
    /**
     * Cached portrait scale and centre. It is cleared on suit change, skin toggle, page change and
     * widget set-up, so the next portrait render measures again.
     */
    private ModelPreviewBounds.Fit previewFit;
    /**
     * Index of the continuation spread shown within the current page spread when its content
     * overflows. It is reset to 0 on page change and widget set-up.
     */
    private int continuationPage;
    /**
     * Reset to 1 at the start of every render and raised by each drawing path with Math.max.
     * Between frames it therefore holds the last frame's total, which pageForward and
     * updateButtons read.
     */
    private int continuationCount = 1;
    private LegendsAbility openAbility;
    /**
     * Ability-view counterparts of continuationPage and continuationCount. renderAbilitySpread
     * recomputes the count each frame and clamps abilitySpread into range.
     */
    private int abilitySpread;
    private int abilitySpreadCount = 1;
    /**
     * Clickable rectangles of ability lines drawn in the last frame. The list is rebuilt every
     * render and read by the mouse-click handler.
     */
    private final List<AbilityHit> abilityHits = new ArrayList<>();
    private TextButton returnButton;
    private final BookPortraitTexture portraitTexture = new BookPortraitTexture();
    private final BookPageTurn pageTurn = new BookPageTurn();
    /**
     * Stays false until a full frame has been drawn, and returns to false when the layout size
     * changes. Page turns animate only while it is true, because the animation uses the remembered
     * previous frame.
     */
    private boolean hasRenderedBook;
    /**
     * Link buttons created during widget set-up. positionLinks moves them into leaves every frame,
     * using the y value each one was given at creation.
     */
    private final List<PageLink> links = new ArrayList<>();
    /**
     * Always a spread start from spreadStarts, or 0 when there are no pages.
     */
    private int currentPageIndex;

    private int bookLeft;
    private int bookTop;
    private int pageWidth;
    private int bookHeight;
    /**
     * When true, the stand renders in non-skin mode with the player's own profile, and with the
     * Alex type for slim players. When false, it renders in skin mode with no profile.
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
     * Filled by renderTextLeaf when the mouse is over an ability line. It is drawn as a tooltip
     * after the page-turn animation, and only when no turn is active.
     */
    private List<Component> hoveredDescription = List.of();

    /**
     * pageNum is a list index, not a page number. No hand is passed, so the bookmark button stays
     * hidden.
     */
    public BOLScreen(Player player, int pageNum)
    {
        this(player, pageNum, null);
    }

    /**
     * Builds the screen at index 0, then moves to the spread holding the page whose number matches
     * the bookmark stored on the lectern's book. If no page matches it stays at the start; if
     * several match, the last one wins because the loop does not break.
     */
    public static BOLScreen forLectern(Player player, LecternMenu menu)
    {
        BOLScreen screen = new BOLScreen(player, 0);
        // Assigned after construction, so nothing the constructor does sees the lectern menu.
        screen.lecternMenu = menu;
        int bookmark = BookOfLegendsItem.getBookmarkedPage(menu.m_39835_());

        for (int index = 0; index < screen.pages.size(); ++index)
        {
            if (screen.pages.get(index).getPageNumber() == bookmark)
            {
                screen.currentPageIndex = screen.spreadStart(index);
            }
        }

        return screen;
    }

    /**
     * Opens at the spread that contains the bookmark stored on the stack in the given hand, using
     * the same last-match search as forLectern.
     */
    public BOLScreen(Player player, InteractionHand bookHand)
    {
        this(player, 0, bookHand);
        int bookmark = BookOfLegendsItem.getBookmarkedPage(player.m_21120_(bookHand));

        for (int index = 0; index < this.pages.size(); ++index)
        {
            if (this.pages.get(index).getPageNumber() == bookmark)
            {
                this.currentPageIndex = this.spreadStart(index);
            }
        }
    }

    public BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand)
    {
        this(player, pageNum, bookHand, null);
    }

    /**
     * A non-null alternateSuit switches the screen into alternate mode for that suit's main suit.
     * It also opens on the alternate's own first dossier page when the suit is itself an
     * alternate.
     */
    protected BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand, @Nullable LegendsSuit alternateSuit)
    {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;
        this.mainSuit = (alternateSuit == null) ? null : BookOfLegends.getMainSuit(alternateSuit);
        // The list is copied into a new ArrayList so that sorting it does not touch the collection
        // BookOfLegends returns.
        this.pages = (this.mainSuit == null)
                ? new ArrayList<>(BookOfLegends.getShownPages())
                : new ArrayList<>(BookOfLegends.getAltPages(this.mainSuit));

        if (this.mainSuit == null)
        {
            // Full-book order is preface, second preface, guide index, guide pages,
            // table-of-contents pages, then everything else, with ties broken by page number.
            // spreadSize relies on related pages being adjacent.
            this.pages.sort(Comparator.comparingInt(BOLScreen::pageSortRank).thenComparingInt(BOLPage::getPageNumber));
        }
        else
        {
            // Alternate-mode order puts alt list pages first, then groups by the character's alt
            // name, then page type, then sub-page number, so each alternate's dossier pages end up
            // together.
            this.pages.sort(Comparator.comparingInt((BOLPage page) -> page instanceof AltListPage ? 0 : 1).thenComparing(page -> page.getCharacter().getAltName()).thenComparing(BOLPage::getType).thenComparingInt(BOLPage::getSubPageAddon));
        }

        // spreadSize is at least 1 for any valid index, so the loop always advances. Stepping by
        // it keeps spreads from overlapping. For example, sizes 2, 3, 1 give starts 0, 2, 5.
        for (int index = 0; index < this.pages.size(); index += this.spreadSize(index))
        {
            this.spreadStarts.add(index);
        }

        // The index is clamped into range and then snapped back to its spread start. With starts
        // 0, 2 and 5, pageNum 4 becomes 2. With no pages, the clamp yields 0 and spreadStart also
        // returns 0.
        this.currentPageIndex = this.spreadStart(Mth.m_14045_(pageNum, 0, Math.max(0, this.pages.size() - 1)));

        if (alternateSuit != null && alternateSuit.isAlt())
        {
            for (int index = 0; index < this.pages.size(); ++index)
            {
                // Sub-page addon 1 marks a character's first dossier page, the same rule the link
                // builders use.
                if (this.pages.get(index) instanceof DossierPage page && page.getCharacter() == alternateSuit && page.getSubPageAddon() == 1)
                {
                    this.currentPageIndex = this.spreadStart(index);
                    break;
                }
            }
        }

        // Stand placed at the origin position, facing south. The anonymous overrides switch its
        // rendering between the character's look and the suit worn over the player's skin, driven
        // by skinlessPreview.
        this.previewStand = new DisplayStandBlockEntity(BlockPos.f_121853_, LegendsBlocks.STEVE_STAND.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.SOUTH))
        {
            @Override
            public boolean isSkinMode()
            {
                return !BOLScreen.this.skinlessPreview;
            }

            @Override
            @Nullable
            public GameProfile getSkinProfile()
            {
                return BOLScreen.this.skinlessPreview ? player.m_36316_() : null;
            }

            @Override
            public DisplayStandType getStandType()
            {
                // Only skinless mode follows the player's model variant. A player whose m_108564_
                // is "slim" gets the Alex stand; everyone else gets Steve.
                if (BOLScreen.this.skinlessPreview && player instanceof AbstractClientPlayer clientPlayer && "slim".equals(clientPlayer.m_108564_()))
                {
                    return DisplayStandType.ALEX;
                }

                return DisplayStandType.STEVE;
            }

            @Override
            public int getRenderRevision()
            {
                // Doubling the base revision and adding the mode bit gives each base and mode pair
                // its own value. For example, base 3 reports 6 normally and 7 when skinless.
                return super.getRenderRevision() * 2 + (BOLScreen.this.skinlessPreview ? 1 : 0);
            }
        };
        this.previewStand.m_142339_(player.m_9236_());
    }

    /**
     * Returns the sort bucket for the full-book comparator. Lower ranks come first, and anything
     * not listed falls into 5.
     */
    private static int pageSortRank(BOLPage page)
    {
        if (page.getType() == PageType.PREFACE)
        {
            return 0;
        }
        else if (page.getType() == PageType.PREFACE2)
        {
            return 1;
        }
        else if (page instanceof GuideIndexPage)
        {
            return 2;
        }
        else if (page instanceof GuidePage)
        {
            return 3;
        }
        else if (page instanceof BOLTOCPage)
        {
            return 4;
        }
        else
        {
            return 5;
        }
    }

    /**
     * Counts how many consecutive pages from index form one spread. A preface followed by a second
     * preface forms a pair. Otherwise the run continues while each next page shares, with the
     * first page, a guide chapter header (index and mastery pages excluded) or a dossier
     * character, or while both are table-of-contents pages. For example, [TOC, TOC, dossier A,
     * dossier A, dossier B] gives 2 at index 0, 2 at index 2 and 1 at index 4.
     */
    private int spreadSize(int index)
    {
        // Past the end the result is still 1, so callers stepping by it never get stuck.
        if (index >= this.pages.size())
        {
            return 1;
        }

        BOLPage first = this.pages.get(index);

        if (first.getType() == PageType.PREFACE && index + 1 < this.pages.size() && this.pages.get(index + 1).getType() == PageType.PREFACE2)
        {
            return 2;
        }

        int end;

        for (end = index + 1; end < this.pages.size(); ++end)
        {
            BOLPage next = this.pages.get(end);
            // Comparisons are made against the first page of the run, not the previous page, so a
            // chapter only continues while its pages repeat the first page's header exactly.
            boolean sameChapter = first instanceof GuidePage && next instanceof GuidePage && !(first instanceof GuideIndexPage) && !(next instanceof GuideIndexPage) && !(first instanceof MasteryUnlockGuidePage) && !(next instanceof MasteryUnlockGuidePage) && first.generateHeader().equals(next.generateHeader());
            boolean sameDossier = first instanceof DossierPage && next instanceof DossierPage && first.getCharacter() == next.getCharacter();

            if (!sameChapter && !sameDossier && (!(first instanceof BOLTOCPage) || !(next instanceof BOLTOCPage)))
            {
                break;
            }
        }

        return end - index;
    }

    /**
     * Returns the largest cached start that is at or below pageIndex, or 0 if none. With starts
     * [0, 2, 5], index 4 gives 2 and index 5 gives 5.
     */
    private int spreadStart(int pageIndex)
    {
        int result = 0;

        for (int start : this.spreadStarts)
        {
            if (start > pageIndex)
            {
                break;
            }

            result = start;
        }

        return result;
    }

    @Nullable
    private BOLPage currentPage()
    {
        // Returns null only when the page list is empty; otherwise currentPageIndex is always a
        // valid index.
        return this.pages.isEmpty() ? null : this.pages.get(this.currentPageIndex);
    }

    /**
     * Moves to the spread containing pageIndex and returns false if that is already the current
     * spread. Per-page state such as continuation, open ability, skin view and portrait fit is
     * reset, and the widgets are rebuilt so the links match the new page. A turn animation runs
     * only after the book has been drawn once.
     */
    public boolean setPage(int pageIndex)
    {
        int target = this.spreadStart(Mth.m_14045_(pageIndex, 0, Math.max(0, this.pages.size() - 1)));

        if (target == this.currentPageIndex)
        {
            return false;
        }

        boolean animate = this.hasRenderedBook;
        boolean forward = target > this.currentPageIndex;
        this.currentPageIndex = target;
        this.skinlessPreview = false;
        this.continuationPage = 0;
        this.continuationCount = 1;
        this.openAbility = null;
        this.previewFit = null;

        // While f_96541_ is still null, as on a screen that is only being constructed, the rebuild
        // is skipped.
        if (this.f_96541_ != null)
        {
            this.m_232761_();
        }

        if (animate)
        {
            this.pageTurn.start(forward);
        }

        return true;
    }

    protected boolean forcePage(int pageIndex)
    {
        return this.setPage(pageIndex);
    }

    /**
     * Back goes through the levels in order: an earlier ability spread, or closing the ability;
     * then an earlier continuation spread; then the previous page spread. Input is ignored while a
     * turn is animating. setPage snaps the previous index to its spread start, so with starts 0, 2
     * and 5, going back from 5 lands on 2.
     */
    protected void pageBack()
    {
        if (this.pageTurn.active())
        {
            return;
        }

        if (this.openAbility != null)
        {
            if (this.abilitySpread > 0)
            {
                // The turn is started before the counter changes, so the animation works from the
                // frame drawn with the old spread.
                this.startPageTurn(false);
                --this.abilitySpread;
            }
            else
            {
                this.closeAbility();
            }
        }
        else if (this.continuationPage > 0)
        {
            this.startPageTurn(false);
            --this.continuationPage;
        }
        else if (this.currentPageIndex > 0)
        {
            this.setPage(this.currentPageIndex - 1);
        }
    }

    /**
     * Forward does not leave an open ability; it only steps through that ability's spreads.
     * Otherwise it steps through continuations first, then jumps to the next spread start. On the
     * last spread the target clamps and snaps back to the current start, so setPage returns false
     * and nothing happens.
     */
    protected void pageForward()
    {
        if (this.pageTurn.active())
        {
            return;
        }

        if (this.openAbility != null)
        {
            if (this.abilitySpread + 1 < this.abilitySpreadCount)
            {
                this.startPageTurn(true);
                ++this.abilitySpread;
            }
        }
        else if (this.continuationPage + 1 < this.continuationCount)
        {
            this.startPageTurn(true);
            ++this.continuationPage;
        }
        else
        {
            this.setPage(this.currentPageIndex + this.spreadSize(this.currentPageIndex));
        }
    }

    /**
     * Widget set-up. It runs again whenever the widgets are rebuilt, which setPage requests for
     * every page change, so all per-layout state is recomputed here.
     */
    @Override
    protected void m_7856_()
    {
        int previousWidth = this.pageWidth;
        int previousHeight = this.bookHeight;
        // Each page gets half the width minus 6, held between 100 and 220; the height is the
        // screen minus 40, held between 140 and 264. For example, a 480 by 300 screen gives pages
        // 220 wide and a book 260 high, and a 200-wide screen gives the 100 minimum.
        this.pageWidth = Math.min(220, Math.max(100, (this.f_96543_ - 12) / 2));
        this.bookHeight = Math.min(264, Math.max(140, this.f_96544_ - 40));

        // After a size change, the remembered frame no longer matches the book, so any turn is
        // dropped and animation waits for the next full render.
        if (previousWidth != this.pageWidth || previousHeight != this.bookHeight)
        {
            this.pageTurn.close();
            this.hasRenderedBook = false;
        }

        this.bookLeft = (this.f_96543_ - this.pageWidth * 2) / 2;
        // Leaves 28 pixels under the book for the button row, and never places the book above y 2.
        this.bookTop = Math.max(2, (this.f_96544_ - this.bookHeight - 28) / 2);
        // Links are cleared because the branches below rebuild them for the current page. The
        // continuation and ability spread reset to their first leaf.
        this.links.clear();
        this.previewFit = null;
        this.continuationPage = 0;
        this.abilitySpread = 0;
        boolean canTakeBook = this.lecternMenu != null && this.player.m_36326_();
        // The button is 200 wide alone, or 98 wide when the take-book button shares the row.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> this.m_7379_()).m_252987_(this.f_96543_ / 2 - 100, this.bookTop + this.bookHeight + 5, canTakeBook ? 98 : 200, 20).m_253136_());

        if (canTakeBook)
        {
            this.m_142416_(Button.m_253074_(Component.m_237115_("lectern.take_book"), button ->
            {
                // The menu button click is sent only while the player's open container is still
                // this lectern menu. The screen closes either way.
                if (this.f_96541_.f_91072_ != null && this.player.f_36096_ == this.lecternMenu)
                {
                    this.f_96541_.f_91072_.m_105208_(this.lecternMenu.f_38840_, 3);
                }

                this.m_7379_();
            }).m_252987_(this.f_96543_ / 2 + 2, this.bookTop + this.bookHeight + 5, 98, 20).m_253136_());
        }

        this.backButton = this.m_142416_(new BOLPageButton(this.contentX(0), this.footerY(), false, button -> this.pageBack(), true));
        this.forwardButton = this.m_142416_(new BOLPageButton(this.contentX(1) + this.contentWidth() - 23, this.footerY(), true, button -> this.pageForward(), true));
        this.homeButton = this.m_142416_(new BOLHomeButton(this.contentX(0) + 4, this.bookTop + 18, button -> this.goHome()));
        this.characterButton = this.m_142416_(new BOLCharacterButton(this.contentX(0) + 34, this.bookTop + 18, button -> this.goToEquippedCharacter()));
        this.bookmarkButton = this.m_142416_(new BOLBookmarkButton(this.contentX(1) + this.contentWidth() - 18, this.bookTop + 18, this::isCurrentPageBookmarked, button -> this.toggleBookmark()));
        this.viewButton = this.m_142416_(new BOLViewButton(this.contentX(0) + 62, this.bookTop + 18, button -> this.togglePortraitSkin()));
        // The label reads "Main" only on an alternate list page in alternate mode; otherwise it
        // reads "Alts".
        this.altsButton = this.m_142416_(new TextButton(this.contentX(0) + this.contentWidth() / 2 - 25, this.footerY(), 50, 13, this.mainSuit == null ? "Alts" : this.currentPage() instanceof AltListPage ? "Main" : "Alts", false, 0, 16734208, 0, 0, null, button -> this.showAltsMenu()));
        // Shares the footer slot with the alts button. updateButtons shows this one only while an
        // ability is open and the alts button only while none is, so they never appear together.
        this.returnButton = this.m_142416_(new TextButton(this.contentX(0) + this.contentWidth() / 2 - 40, this.footerY(), 80, 13, "Back", false, 0, 16734208, 0, 0, null, button -> this.closeAbility()));

        BOLPage page = this.currentPage();

        // Opening a dossier moves its main suit's id to the front of the player's recent list,
        // removing the older copy first so entries stay unique, and trims the list to 12.
        // Alternates are recorded under their main suit.
        if (page instanceof DossierPage && page.getCharacter() != null)
        {
            LegendsSuit suit = BookOfLegends.getMainSuit(page.getCharacter());
            ResourceLocation id = suit.getRegistryName();
            List<ResourceLocation> recent = RECENT_CHARACTERS.computeIfAbsent(this.player.m_20148_(), ignored -> new ArrayList<>());
            recent.remove(id);
            recent.add(0, id);

            if (recent.size() > SHORTCUT_LIMIT)
            {
                recent.remove(recent.size() - 1);
            }
        }

        // On the index page the left side lists the index entries with 3 pixels between them. The
        // right side shows recent-character shortcuts leading to the first table-of-contents page.
        if (page instanceof GuideIndexPage indexPage)
        {
            int y = this.bodyY();

            for (GuideIndexPage.Entry entry : indexPage.getEntries())
            {
                y = this.addLink(entry.label(), entry.target(), 0, y, false) + 3;
            }

            BOLPage wiki = this.pages.stream().filter(p -> p instanceof BOLTOCPage).findFirst().orElse(null);

            if (wiki instanceof BOLTOCPage toc)
            {
                this.addCharacterShortcuts(toc, 1);
            }
        }
        else if (page instanceof AltListPage altList)
        {
            // Each alternate list page shows one slice of 12 alternates sorted by alt name:
            // sub-page 1 covers 0 to 11, and sub-page 2 covers 12 to 23. A link is marked when the
            // player has learned that alternate, and it is inactive when no dossier page matches.
            List<LegendsSuit> alts = new ArrayList<>(altList.getCharacter().alts());
            alts.sort(Comparator.comparing(LegendsSuit::getAltName));
            int start = (altList.getSubPageAddon() - 1) * SHORTCUT_LIMIT;
            int y = this.bodyY();

            for (int index = start; index < Math.min(start + SHORTCUT_LIMIT, alts.size()); ++index)
            {
                LegendsSuit suit = alts.get(index);
                BOLPage target = this.pages.stream().filter(p -> p instanceof DossierPage && p.getCharacter() == suit && p.getSubPageAddon() == 1).findFirst().orElse(null);
                y = this.addLink(suit.getAltName(), target, 1, y, PlayerHelper.hasLearned(this.player, suit));
            }
        }
        else if (page instanceof BOLTOCPage)
        {
            // Section names from every table-of-contents page in the spread are merged without
            // duplicates and sorted. Each one links to the first dossier page whose header equals
            // the name. All go on side 0, and positionLinks later flows them across both pages.
            List<String> names = new ArrayList<>();

            for (int offset = 0; offset < this.spreadSize(this.currentPageIndex); ++offset)
            {
                for (String name : ((BOLTOCPage) this.pages.get(this.currentPageIndex + offset)).getSectionNames())
                {
                    if (!names.contains(name))
                    {
                        names.add(name);
                    }
                }
            }

            names.sort(String::compareTo);
            int y = this.bodyY();

            for (String name : names)
            {
                BOLPage target = this.pages.stream().filter(p -> p instanceof DossierPage && p.getSubPageAddon() == 1 && p.generateHeader().equals(name)).findFirst().orElse(null);
                y = this.addLink(name, target, 0, y, false);
            }
        }

        // Both mastery buttons sit above the footer on the right page and send only an action to
        // the server. Their labels, visibility and active state are filled in by updateButtons.
        this.masteryUnlockButton = this.m_142416_(Button.m_253074_(Component.m_237119_(), button -> LegendsNetworkManager.sendToServer(new ServerPacketMasteryGuideAction(ServerPacketMasteryGuideAction.Action.UNLOCK_MASTERY))).m_252987_(this.contentX(1), this.footerY() - 42, this.contentWidth(), 18).m_253136_());
        this.masteryShinyButton = this.m_142416_(Button.m_253074_(Component.m_237119_(), button -> LegendsNetworkManager.sendToServer(new ServerPacketMasteryGuideAction(ServerPacketMasteryGuideAction.Action.BUY_SHINY_CHANCE))).m_252987_(this.contentX(1), this.footerY() - 21, this.contentWidth(), 18).m_253136_());
        // Runs last because it touches every button field assigned above.
        this.updateButtons();
    }

    /**
     * Lists up to 12 first dossier pages on the given side. Recently visited characters come first
     * in visit order, and the rest follow alphabetically by header. With recent [B, A], the order
     * is B, A, then C, D and so on. A final link 5 pixels lower opens the full table of contents.
     */
    private void addCharacterShortcuts(BOLTOCPage toc, int side)
    {
        List<ResourceLocation> recent = RECENT_CHARACTERS.getOrDefault(this.player.m_20148_(), List.of());
        List<BOLPage> characters = new ArrayList<>();

        for (BOLPage page : this.pages)
        {
            if (page instanceof DossierPage && page.getSubPageAddon() == 1)
            {
                characters.add(page);
            }
        }

        characters.sort(Comparator.comparingInt((BOLPage page) ->
        {
            int visit = recent.indexOf(page.getCharacter().getRegistryName());
            // Characters never visited share the maximum rank, so only the header comparison
            // orders them.
            return visit < 0 ? Integer.MAX_VALUE : visit;
        }).thenComparing(BOLPage::generateHeader));
        int y = this.bodyY();

        for (int index = 0; index < Math.min(SHORTCUT_LIMIT, characters.size()); ++index)
        {
            BOLPage target = characters.get(index);
            y = this.addLink(target.generateHeader(), target, side, y, false);
        }

        this.addLink("View all characters \u2192", toc, side, y + 5, false);
    }

    /**
     * Adds one link button and returns the y for the next one. Its height is 9 pixels per wrapped
     * line plus 2, and at least 10; a label that wraps to 3 lines is 29 high. A null target leaves
     * the button inactive. The creation y is kept in PageLink so positionLinks can paginate from
     * it.
     */
    private int addLink(String label, @Nullable BOLPage target, int side, int y, boolean marked)
    {
        int height = Math.max(10, this.f_96547_.m_92923_(Component.m_237113_(label), this.contentWidth()).size() * 9 + 2);
        TextButton button = this.m_142416_(new TextButton(this.contentX(side), y, this.contentWidth(), height, label, false, 0, 16734208, 43520, 1, target, ignored -> this.openPage(target)));
        button.marked = marked;
        button.f_93623_ = target != null;
        this.links.add(new PageLink(button, side, y));

        return y + height;
    }

    /**
     * Refreshes visibility and state from the current page, open ability and last-known counts. It
     * runs every frame and after any state change, so no visibility needs storing elsewhere.
     */
    private void updateButtons()
    {
        BOLPage page = this.currentPage();
        this.backButton.f_93624_ = this.openAbility != null || this.continuationPage > 0 || this.currentPageIndex > 0;
        // With an ability open, forward depends only on ability spreads. Otherwise it shows when
        // another continuation remains or another spread starts before the end of the list.
        this.forwardButton.f_93624_ = this.openAbility != null ? this.abilitySpread + 1 < this.abilitySpreadCount : this.continuationPage + 1 < this.continuationCount || this.currentPageIndex + this.spreadSize(this.currentPageIndex) < this.pages.size();
        this.homeButton.f_93624_ = this.mainSuit != null || this.pages.stream().anyMatch(p -> p instanceof GuideIndexPage);
        this.characterButton.f_93624_ = this.getEquippedCharacterSuit() != null;
        // Bookmarking needs a held book, which only exists when the screen was opened from a hand,
        // and it is not offered in alternate mode.
        this.bookmarkButton.f_93624_ = this.openAbility == null && this.mainSuit == null && this.bookHand != null && page != null;
        this.viewButton.f_93624_ = this.openAbility == null && (page instanceof DossierPage || page instanceof RecipePage);
        this.returnButton.f_93624_ = this.openAbility != null;
        this.altsButton.f_93624_ = this.openAbility == null && (this.mainSuit != null || page instanceof DossierPage && page.getCharacter().alts() != null && !page.getCharacter().alts().isEmpty());
        // Both mastery buttons show only on a mastery page that the player can read, with no
        // ability open.
        this.masteryUnlockButton.f_93624_ = this.masteryShinyButton.f_93624_ = this.openAbility == null && page instanceof MasteryUnlockGuidePage mastery && mastery.isReadableFor(this.player);

        // The active state and labels are asked of the page on every call, so they follow the
        // player's state without rebuilding the widgets.
        if (page instanceof MasteryUnlockGuidePage mastery)
        {
            this.masteryUnlockButton.f_93623_ = mastery.canUnlock(this.player);
            this.masteryShinyButton.f_93623_ = mastery.canBuyShinyUpgrade(this.player);
            this.masteryUnlockButton.m_93666_(Component.m_237113_(mastery.getUnlockButtonLabel(this.player)));
            this.masteryShinyButton.m_93666_(Component.m_237113_(mastery.getShinyButtonLabel(this.player)));
        }
    }

    /**
     * Left edge of the text area on side 0 (left) or 1 (right). With pageWidth 220, the margin is
     * 26, so the sides start at bookLeft + 26 and bookLeft + 246.
     */
    private int contentX(int side)
    {
        return this.bookLeft + side * this.pageWidth + this.pageMargin();
    }

    private int pageMargin()
    {
        // The margin is 12% of the page width, but never under 23. A 100-wide page therefore gets
        // 23 and leaves 54 pixels of content width.
        return Math.max(23, Math.round(this.pageWidth * 0.12F));
    }

    private int contentWidth()
    {
        return this.pageWidth - this.pageMargin() * 2;
    }

    /**
     * Vertical bands measured from the book's top edge. With bookTop 10 and bookHeight 260, the
     * header is at 50, the body starts at 65, the footer is at 246 and the body ends at 241.
     */
    private int headerY()
    {
        return this.bookTop + 40;
    }

    private int bodyY()
    {
        return this.bookTop + 55;
    }

    private int footerY()
    {
        return this.bookTop + this.bookHeight - 24;
    }

    private int bodyBottom()
    {
        return this.footerY() - 5;
    }

    /**
     * The draw order matters. continuationCount is reset first and every content path and
     * positionLinks raise it, so updateButtons sees this frame's totals. Widgets are drawn by the
     * superclass, then the turn animation is captured and drawn over everything. Tooltips are
     * skipped while a turn is running.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
    {
        this.m_280273_(graphics);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        graphics.m_280411_(BOOK_LOCATION, this.bookLeft, this.bookTop, this.pageWidth, this.bookHeight, 166.0F, 0.0F, -139, 180, 256, 256);
        graphics.m_280411_(BOOK_LOCATION, this.bookLeft + this.pageWidth, this.bookTop, this.pageWidth, this.bookHeight, 27.0F, 0.0F, 139, 180, 256, 256);
        this.hoveredDescription = List.of();
        this.abilityHits.clear();
        this.continuationCount = 1;
        BOLPage page = this.currentPage();

        if (this.openAbility != null)
        {
            this.renderAbilitySpread(graphics, mouseX, mouseY);
        }
        else if (page != null && page.getType() == PageType.PREFACE && this.spreadSize(this.currentPageIndex) == 2)
        {
            this.renderPreface(graphics, mouseX, mouseY);
        }
        else if (page instanceof CharacterPage characterPage)
        {
            this.renderPortrait(graphics, characterPage.getCharacter(), mouseX, mouseY);

            if (page instanceof DossierPage dossier)
            {
                this.renderDossier(graphics, dossier, mouseX, mouseY);
            }
            else if (page instanceof RecipePage recipe)
            {
                this.renderRecipe(graphics, recipe, mouseX, mouseY);
            }
            else
            {
                this.drawHeader(graphics, page.generateHeader(), 1);
            }
        }
        else if (page instanceof GuidePage && !(page instanceof GuideIndexPage) && !(page instanceof MasteryUnlockGuidePage))
        {
            List<GuidePage> chapter = new ArrayList<>();

            for (int offset = 0; offset < this.spreadSize(this.currentPageIndex); ++offset)
            {
                chapter.add((GuidePage) this.pages.get(this.currentPageIndex + offset));
            }

            for (int side = 0; side < 2; ++side)
            {
                // Clips drawing to the body rectangle so overflowing section content cannot spill
                // past the page.
                graphics.m_280588_(this.contentX(side), this.bodyY(), this.contentX(side) + this.contentWidth(), this.bodyBottom());
                int leaves = GuidePage.renderSection(graphics, chapter, this.contentX(side), this.bodyY(), this.contentWidth(), this.bodyBottom() - this.bodyY(), this.continuationPage * 2 + side);
                graphics.m_280618_();

                if (this.continuationPage * 2 + side < leaves)
                {
                    this.drawHeader(graphics, page.generateHeader(), side);
                }

                this.continuationCount = Math.max(this.continuationCount, (leaves + 1) / 2);
            }
        }
        else if (page != null)
        {
            this.renderLeaf(graphics, page, 0, mouseX, mouseY);

            if (page instanceof GuideIndexPage)
            {
                this.drawHeader(graphics, "Character Shortcuts", 1);
            }
            else if (page instanceof MasteryUnlockGuidePage)
            {
                this.drawHeader(graphics, "Mastery Rites", 1);
                this.renderText(graphics, List.of(new Paragraph(Component.m_237113_("Wear a masterable suit, then spend 10 experience levels to awaken its mastery. This unlocks its objectives and progression in the Mastery Atlas."), null), new Paragraph(Component.m_237113_("After awakening, each shiny rite costs 50 levels and adds 1 to that suit's shiny roll out of 250. You can buy five rites per mastery path; this improves the chance, rather than granting a shiny suit."), null)), 1, mouseX, mouseY);
            }
        }

        this.positionLinks();

        // The wiki header appears on the right page only when some visible link has been placed in
        // the right column, which happens when the current table-of-contents continuation has a
        // second leaf.
        if (page instanceof BOLTOCPage && this.openAbility == null && this.links.stream().anyMatch(link -> link.button().f_93624_ && link.button().m_252754_() == this.contentX(1)))
        {
            this.drawHeader(graphics, "Character Wiki", 1);
        }

        if (page != null)
        {
            // The label counts from 1. Index 2 in a three-page spread of 12 pages reads "3-5 /
            // 12", and a single page reads "3 / 12". In the ability view it shows the ability
            // spread instead, such as "1 / 2".
            String pageLabel = this.openAbility != null ? this.abilitySpread + 1 + " / " + this.abilitySpreadCount : this.currentPageIndex + 1 + (this.spreadSize(this.currentPageIndex) > 1 ? "-" + (this.currentPageIndex + this.spreadSize(this.currentPageIndex)) : "") + " / " + this.pages.size();
            graphics.m_280056_(this.f_96547_, pageLabel, this.contentX(1) + 4, this.bookTop + 21, 0, false);

            if (this.openAbility == null && this.continuationCount > 1)
            {
                graphics.m_280653_(this.f_96547_, Component.m_237113_(this.continuationPage + 1 + " / " + this.continuationCount), this.contentX(1) + this.contentWidth() / 2, this.footerY() + 2, 7756854);
            }
        }

        this.updateButtons();
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // The frame is remembered after every widget has been drawn, so the next page turn
        // animates from what was actually on screen.
        this.pageTurn.rememberFrame(graphics);
        this.pageTurn.render(graphics, this.bookLeft + 4, this.bookTop + 7, this.pageWidth - 4, this.bookHeight - 14);
        this.hasRenderedBook = true;

        if (this.pageTurn.active())
        {
            return;
        }

        if (!this.hoveredDescription.isEmpty())
        {
            graphics.m_280666_(this.f_96547_, this.hoveredDescription, mouseX, mouseY);
        }

        this.renderIconTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Draws one page on one side. Table-of-contents and index pages show only their header, guide
     * pages paginate themselves, and any other page wraps its generated text as plain paragraphs.
     */
    private void renderLeaf(GuiGraphics graphics, BOLPage page, int side, int mouseX, int mouseY)
    {
        this.drawHeader(graphics, page.generateHeader(), side);

        if (page instanceof BOLTOCPage || page instanceof GuideIndexPage)
        {
            // These pages show only their header; their entries are link buttons
        }
        else if (page instanceof GuidePage guide)
        {
            graphics.m_280588_(this.contentX(side), this.bodyY(), this.contentX(side) + this.contentWidth(), this.bodyBottom());
            int leaves = guide.renderPaginatedPage(graphics, this.contentX(side), this.bodyY(), this.contentWidth(), this.bodyBottom() - this.bodyY(), this.continuationPage);
            graphics.m_280618_();
            // A single guide page uses one leaf per continuation, unlike chapters, which show two
            // leaves per continuation.
            this.continuationCount = Math.max(this.continuationCount, leaves);
        }
        else
        {
            List<Paragraph> paragraphs = new ArrayList<>();

            for (String text : page.generateText())
            {
                paragraphs.add(new Paragraph(Component.m_237113_(text), null));
            }

            this.renderText(graphics, paragraphs, side, mouseX, mouseY);
        }
    }

    /**
     * An empty header draws nothing. Longer text is scaled down to fit the content width and
     * centred; for example, text 210 wide in 168 of space is drawn at 0.8.
     */
    private void drawHeader(GuiGraphics graphics, String text, int side)
    {
        if (text.isEmpty())
        {
            return;
        }

        int textWidth = this.f_96547_.m_92895_(text);
        float scale = Math.min(1.0F, (float) this.contentWidth() / Math.max(1, textWidth));
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(this.contentX(side) + (this.contentWidth() - textWidth * scale) / 2.0F, this.headerY(), 0.0F);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        graphics.m_280614_(this.f_96547_, Component.m_237113_(text).m_130940_(ChatFormatting.UNDERLINE), 0, 0, 0, false);
        graphics.m_280168_().m_85849_();
    }

    /**
     * Clearing the fit makes the next portrait render measure again, because the stand type can
     * change with the mode.
     */
    private void togglePortraitSkin()
    {
        this.skinlessPreview = !this.skinlessPreview;
        this.previewFit = null;
    }

    /**
     * Draws the suit's name on the left page, the suit on the preview stand, and its alignment
     * underneath. A missing armour piece leaves its slot empty. The portrait area stops 27 pixels
     * above the body bottom to leave room for the two alignment lines.
     */
    private void renderPortrait(GuiGraphics graphics, LegendsSuit suit, int mouseX, int mouseY)
    {
        this.drawHeader(graphics, suit.isAlt() ? suit.getAltName() : suit.getDisplayName(), 0);

        if (this.previewSuit != suit)
        {
            this.previewStand.getItems().setStackInSlot(0, suit.getHelmet() == null ? ItemStack.f_41583_ : suit.getHelmet().m_7968_());
            this.previewStand.getItems().setStackInSlot(1, suit.getChestplate() == null ? ItemStack.f_41583_ : suit.getChestplate().m_7968_());
            this.previewStand.getItems().setStackInSlot(2, suit.getLegs() == null ? ItemStack.f_41583_ : suit.getLegs().m_7968_());
            this.previewStand.getItems().setStackInSlot(3, suit.getBoots() == null ? ItemStack.f_41583_ : suit.getBoots().m_7968_());
            this.previewSuit = suit;
            this.previewFit = null;
        }

        int portraitBottom = this.bodyBottom() - 27;
        int portraitHeight = portraitBottom - this.bodyY();

        // The portrait is drawn only when the stand's renderer is a DisplayStandRenderer;
        // otherwise only the header and alignment appear.
        if (this.f_96541_.m_167982_().m_112265_(this.previewStand) instanceof DisplayStandRenderer renderer)
        {
            graphics.m_280262_();

            if (this.previewFit == null)
            {
                // The fit is measured once for each invalidation, with 6 pixels of padding on each
                // side.
                this.previewFit = renderer.measurePreview(this.previewStand).fit(this.contentWidth() - 12, portraitHeight - 12, 65.0F);
            }

            this.portraitTexture.begin(graphics);
            graphics.m_280588_(this.contentX(0), this.bodyY(), this.contentX(0) + this.contentWidth(), portraitBottom);
            graphics.m_280168_().m_85836_();
            // The shader colour is saved before rendering so the finally block can restore it even
            // if rendering throws.
            float[] color = RenderSystem.getShaderColor().clone();
            MultiBufferSource.BufferSource buffers = this.f_96541_.m_91269_().m_110104_();

            try
            {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                RenderSystem.setShaderLights(new Vector3f(0.0F, 0.0F, 1.0F), new Vector3f(0.0F, 0.0F, 1.0F));
                // Moves the origin to the centre of the portrait box and forward on z. The
                // negative Y scale flips the model upright, because GUI y grows downward. The -0.5
                // offsets centre the block-sized stand, and centerY centres it vertically.
                graphics.m_280168_().m_252880_(this.contentX(0) + this.contentWidth() / 2.0F, this.bodyY() + portraitHeight / 2.0F, 200.0F);
                graphics.m_280168_().m_85841_(this.previewFit.scale(), -this.previewFit.scale(), this.previewFit.scale());
                graphics.m_280168_().m_85837_(-0.5, -this.previewFit.centerY(), -0.5);
                renderer.renderPreview(this.previewStand, graphics.m_280168_(), buffers);
                // Buffered geometry is drawn now, while the clip and pose still apply.
                buffers.m_109911_();
            }
            finally
            {
                // Undoes the setup in reverse order: pose, clip, lighting, colour, then finishing
                // the portrait texture over the measured box.
                graphics.m_280168_().m_85849_();
                graphics.m_280618_();
                Lighting.m_84931_();
                RenderSystem.setShaderColor(color[0], color[1], color[2], color[3]);
                this.portraitTexture.end(graphics, this.contentX(0), this.bodyY(), this.contentWidth(), portraitHeight);
            }
        }

        graphics.m_280056_(this.f_96547_, "Alignment:", this.contentX(0), portraitBottom + 5, 7756854, false);
        String alignment = suit.getAffiliate().toString();
        // The alignment text is shrunk to fit like headers, but drawn left-aligned.
        float alignmentScale = Math.min(1.0F, (float) this.contentWidth() / Math.max(1, this.f_96547_.m_92895_(alignment)));
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(this.contentX(0), portraitBottom + 15, 0.0F);
        graphics.m_280168_().m_85841_(alignmentScale, alignmentScale, 1.0F);
        graphics.m_280056_(this.f_96547_, alignment, 0, 0, 0, false);
        graphics.m_280168_().m_85849_();
    }

    private void renderDossier(GuiGraphics graphics, DossierPage page, int mouseX, int mouseY)
    {
        boolean readable = this.mainSuit == null || PlayerHelper.hasLearned(this.player, page.getCharacter());
        List<Paragraph> paragraphs = new ArrayList<>();

        for (int subpage = 1; subpage <= page.getCharacter().getDossierSize(); ++subpage)
        {
            for (DossierEntry entry : page.getCharacter().getDossierContents(subpage))
            {
                // A line is linked to an ability taken from the entry's key or, failing that, its
                // value.
                LegendsAbility ability = entry.key() instanceof LegendsAbility key ? key : entry.value() instanceof LegendsAbility value ? value : null;
                String label = entryLabel(entry);
                paragraphs.add(new Paragraph(Component.m_237113_(label).m_130940_(readable ? ChatFormatting.RESET : ChatFormatting.OBFUSCATED), readable ? ability : null));
            }
        }

        this.renderText(graphics, paragraphs, 1, mouseX, mouseY);
        this.drawHeader(graphics, "Details " + (this.continuationPage + 1) + " / " + this.continuationCount, 1);
    }

    /**
     * Builds one dossier line. A component key is used as it stands. A "-" key gives a bullet,
     * such as "- Flight". Other keys give "Speed: 5". An ability key with no value gives just the
     * ability's name, and any other key with no value gives "Power: N/A".
     */
    private static String entryLabel(DossierEntry entry)
    {
        if (entry.key() instanceof Component component)
        {
            return component.getString();
        }

        String key = entry.key() instanceof LegendsAbility ability ? ability.m_19482_().getString() : String.valueOf(entry.key());

        if (entry.value() instanceof LegendsAbility ability)
        {
            return key.equals("-") ? "- " + ability.m_19482_().getString() : key + ": " + ability.m_19482_().getString();
        }
        else if (entry.value() != null)
        {
            return key.equals("-") ? "- " + entry.value() : key + ": " + entry.value();
        }

        return entry.key() instanceof LegendsAbility ? key : key + ": N/A";
    }

    private void renderRecipe(GuiGraphics graphics, RecipePage page, int mouseX, int mouseY)
    {
        this.drawHeader(graphics, "Recipe", 1);
        LegendsSuit suit = page.getCharacter();
        boolean readable = this.mainSuit == null || PlayerHelper.hasLearned(this.player, suit);
        boolean related = ArmorHelper.isPlayerACharacter(this.player) && suit.isRelated(ArmorHelper.getCharacter(this.player).getSuit()) && CraftingHelper.hasMaterials(this.player, suit, true);
        List<Paragraph> paragraphs = new ArrayList<>();

        for (ItemStack ingredient : suit.getRecipe(this.player, related))
        {
            int slot = this.player.m_150109_().m_36030_(ingredient);
            // A negative slot means no match was found. Only the count in that one returned slot
            // is compared with the required amount.
            boolean hasItem = slot >= 0 && this.player.m_150109_().m_8020_(slot).m_41613_() >= ingredient.m_41613_();
            MutableComponent label = Component.m_237113_("x" + ingredient.m_41613_() + " " + ingredient.m_41786_().getString());

            if (!readable)
            {
                label.m_130940_(ChatFormatting.OBFUSCATED);
            }
            else if (hasItem)
            {
                label.m_130940_(ChatFormatting.STRIKETHROUGH);
            }

            paragraphs.add(new Paragraph(label, null));
        }

        this.renderText(graphics, paragraphs, 1, mouseX, mouseY);
    }

    /**
     * Wraps each paragraph to the content width at 10 pixels per line, adds a 2-pixel gap after
     * each paragraph except on dossier text, and splits the result into leaves of the given
     * height. For two paragraphs of 2 and 1 lines on a guide page, the line tops are 0, 10 and 22.
     */
    private List<BookPagination.Placement<TextLine>> layoutText(List<Paragraph> paragraphs, int height)
    {
        List<BookPagination.Block<TextLine>> lines = new ArrayList<>();
        int y = 0;

        for (Paragraph paragraph : paragraphs)
        {
            for (FormattedCharSequence line : this.f_96547_.m_92923_(paragraph.text(), this.contentWidth()))
            {
                lines.add(new BookPagination.Block<>(y, LINE_HEIGHT, new TextLine(line, paragraph.ability())));
                y += LINE_HEIGHT;
            }

            if (!(this.currentPage() instanceof DossierPage) || this.openAbility != null)
            {
                y += 2;
            }
        }

        return BookPagination.paginate(lines, height);
    }

    private int leafCount(List<BookPagination.Placement<TextLine>> layout)
    {
        // Taken from the last placement, which assumes placements come back in page order. An
        // empty layout still counts as one leaf.
        return layout.isEmpty() ? 1 : layout.get(layout.size() - 1).page() + 1;
    }

    private void renderText(GuiGraphics graphics, List<Paragraph> paragraphs, int side, int mouseX, int mouseY)
    {
        // On the mastery page's right side the text stops 48 pixels above the footer, clear of the
        // two buttons placed at footer - 42 and footer - 21.
        int bottom = this.currentPage() instanceof MasteryUnlockGuidePage && side == 1 ? this.footerY() - 48 : this.bodyBottom();
        List<BookPagination.Placement<TextLine>> layout = this.layoutText(paragraphs, bottom - this.bodyY());
        this.continuationCount = Math.max(this.continuationCount, this.leafCount(layout));
        this.renderTextLeaf(graphics, layout, this.continuationPage, side, mouseX, mouseY);
    }

    /**
     * Draws the lines placed on one leaf and records a hit box for every ability line. Hover is
     * tested against the line's actual drawn width, not the column width, so blank space to the
     * right does not trigger a tooltip.
     */
    private void renderTextLeaf(GuiGraphics graphics, List<BookPagination.Placement<TextLine>> layout, int leaf, int side, int mouseX, int mouseY)
    {
        int x = this.contentX(side);
        graphics.m_280588_(x, this.bodyY(), x + this.contentWidth(), this.bodyBottom());

        for (BookPagination.Placement<TextLine> placement : layout)
        {
            if (placement.page() != leaf)
            {
                continue;
            }

            TextLine line = placement.block().value();
            int y = this.bodyY() + placement.top();
            int lineWidth = this.f_96547_.m_92724_(line.text());
            boolean hovered = mouseX >= x && mouseX < x + lineWidth && mouseY >= y && mouseY < y + LINE_HEIGHT;
            // Parchment darkening applies only in the ability view, where description components
            // may carry their own colours.
            graphics.m_280649_(this.f_96547_, this.openAbility == null ? line.text() : this.parchmentText(line.text()), x, y, hovered && line.ability() != null ? 0xCC6600 : 0, false);

            if (line.ability() != null)
            {
                this.abilityHits.add(new AbilityHit(x, y, lineWidth, line.ability()));

                if (hovered)
                {
                    this.hoveredDescription = line.ability().getDescription();
                }
            }
        }

        graphics.m_280618_();
    }

    // Darkens bright text colours so they stay readable on the parchment background
    private net.minecraft.util.FormattedCharSequence parchmentText(net.minecraft.util.FormattedCharSequence text)
    {
        // Wraps the sequence without copying it, and rewrites each character's colour as it is
        // visited.
        return sink -> text.m_13731_((index, style, codePoint) ->
        {
            TextColor color = style.m_131135_();

            if (color != null)
            {
                int rgb = color.m_131265_();
                int red = rgb >> 16 & 255;
                int green = rgb >> 8 & 255;
                int blue = rgb & 255;

                // Colours with a weighted brightness above 155 are cut to three fifths. White
                // becomes 153, 153, 153 (0x999999), and pure yellow, with brightness about 226,
                // becomes 153, 153, 0.
                if (red * 0.299D + green * 0.587D + blue * 0.114D > 155.0D)
                {
                    style = style.m_178520_(red * 3 / 5 << 16 | green * 3 / 5 << 8 | blue * 3 / 5);
                }
            }

            return sink.m_6411_(index, style, codePoint);
        });
    }

    /**
     * Both preface pages are laid out as one continuous flow, with the left page taking even
     * leaves and the right page odd leaves. The count is assigned directly as half the leaves,
     * rounded up, so 3 leaves give 2 spreads.
     */
    private void renderPreface(GuiGraphics graphics, int mouseX, int mouseY)
    {
        List<Paragraph> paragraphs = new ArrayList<>();

        for (int offset = 0; offset < 2; ++offset)
        {
            for (String text : this.pages.get(this.currentPageIndex + offset).generateText())
            {
                paragraphs.add(new Paragraph(Component.m_237113_(text), null));
            }
        }

        List<BookPagination.Placement<TextLine>> layout = this.layoutText(paragraphs, this.bodyBottom() - this.bodyY());
        this.continuationCount = Math.max(1, (this.leafCount(layout) + 1) / 2);
        this.drawHeader(graphics, "A Warning", 0);
        this.drawHeader(graphics, "Book of Legends", 1);
        this.renderTextLeaf(graphics, layout, this.continuationPage * 2, 0, mouseX, mouseY);
        this.renderTextLeaf(graphics, layout, this.continuationPage * 2 + 1, 1, mouseX, mouseY);
    }

    /**
     * Shows the open ability's description across both pages, two leaves per spread, with a
     * fallback line when the description is empty. The count and the clamp are recomputed every
     * frame from the current layout.
     */
    private void renderAbilitySpread(GuiGraphics graphics, int mouseX, int mouseY)
    {
        List<Paragraph> paragraphs = new ArrayList<>();

        for (Component component : this.openAbility.getDescription())
        {
            paragraphs.add(new Paragraph(component, null));
        }

        if (paragraphs.isEmpty())
        {
            paragraphs.add(new Paragraph(Component.m_237113_("No description is available for this ability."), null));
        }

        List<BookPagination.Placement<TextLine>> layout = this.layoutText(paragraphs, this.bodyBottom() - this.bodyY());
        this.abilitySpreadCount = Math.max(1, (this.leafCount(layout) + 1) / 2);
        this.abilitySpread = Math.min(this.abilitySpread, this.abilitySpreadCount - 1);
        this.drawHeader(graphics, this.openAbility.m_19482_().getString(), 0);

        // The right header appears only when a right-hand leaf exists. With 3 leaves on spread 1,
        // the check is 3 > 3, so it is omitted.
        if (this.leafCount(layout) > this.abilitySpread * 2 + 1)
        {
            this.drawHeader(graphics, "Continued", 1);
        }

        this.renderTextLeaf(graphics, layout, this.abilitySpread * 2, 0, mouseX, mouseY);
        this.renderTextLeaf(graphics, layout, this.abilitySpread * 2 + 1, 1, mouseX, mouseY);
    }

    /**
     * Animates back to the page underneath and clears the ability state so the next frame draws
     * the normal page.
     */
    private void closeAbility()
    {
        this.startPageTurn(false);
        this.openAbility = null;
        this.abilityHits.clear();
        this.hoveredDescription = List.of();
        this.updateButtons();
    }

    /**
     * Before the first full render there is no frame to animate from, so the turn is skipped.
     */
    private void startPageTurn(boolean forward)
    {
        if (this.hasRenderedBook)
        {
            this.pageTurn.start(forward);
        }
    }

    @Override
    public void m_7861_()
    {
        // Releases the portrait texture and the page-turn state owned by this screen.
        this.portraitTexture.close();
        this.pageTurn.close();
        super.m_7861_();
    }

    @Override
    public boolean m_7043_()
    {
        // Returns false while the screen is attached to a lectern menu, and true otherwise.
        return this.lecternMenu == null;
    }

    @Override
    public void m_7379_()
    {
        // While the lectern menu is still the player's open container, closing goes through the
        // local player instead of the base screen close.
        if (this.lecternMenu != null && this.f_96541_.f_91074_ != null && this.player.f_36096_ == this.lecternMenu)
        {
            this.f_96541_.f_91074_.m_6915_();
        }
        else
        {
            super.m_7379_();
        }
    }

    @Override
    public void m_86600_()
    {
        super.m_86600_();

        // Closes the screen once the player's container is no longer this lectern menu, or once
        // the lectern's book is no longer a Book of Legends.
        if (this.lecternMenu != null && (this.player.f_36096_ != this.lecternMenu || !(this.lecternMenu.m_39835_().m_41720_() instanceof BookOfLegendsItem)))
        {
            this.m_7379_();
        }
    }

    private void openBookScreen(BOLScreen screen)
    {
        // The lectern menu is carried over so the new screen keeps the lectern-specific closing
        // and tick checks.
        screen.lecternMenu = this.lecternMenu;
        this.f_96541_.m_91152_(screen);
    }

    /**
     * Paginates each side's links by their creation y into body-height leaves and shows only the
     * current spread's leaf. Table-of-contents pages put every link on side 0 and alternate its
     * leaves left and right: leaf 3 becomes the right page of spread 1. Other pages use one leaf
     * per spread on their own side. Both layouts raise continuationCount.
     */
    private void positionLinks()
    {
        for (int side = 0; side < 2; ++side)
        {
            List<BookPagination.Block<PageLink>> blocks = new ArrayList<>();

            for (PageLink link : this.links)
            {
                if (link.side() == side)
                {
                    blocks.add(new BookPagination.Block<>(link.y() - this.bodyY(), link.button().m_93694_(), link));
                }
            }

            for (BookPagination.Placement<PageLink> placement : BookPagination.paginate(blocks, this.bodyBottom() - this.bodyY()))
            {
                boolean wiki = this.currentPage() instanceof BOLTOCPage;
                int spread = wiki ? placement.page() / 2 : placement.page();
                this.continuationCount = Math.max(this.continuationCount, spread + 1);
                TextButton button = placement.block().value().button();
                button.m_252865_(this.contentX(wiki ? placement.page() % 2 : side));
                button.m_253211_(this.bodyY() + placement.top());
                button.f_93624_ = this.openAbility == null && spread == this.continuationPage;
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button)
    {
        // Clicks are swallowed during a turn so the animation cannot be interrupted.
        if (this.pageTurn.active())
        {
            return true;
        }

        // Uses the hit boxes from the last frame. A left click on an ability line opens that
        // ability's view at its first spread.
        if (button == 0 && this.openAbility == null)
        {
            for (AbilityHit hit : this.abilityHits)
            {
                if (mouseX >= hit.x() && mouseX < hit.x() + hit.width() && mouseY >= hit.y() && mouseY < hit.y() + LINE_HEIGHT)
                {
                    this.startPageTurn(true);
                    this.openAbility = hit.ability();
                    this.abilitySpread = 0;
                    this.hoveredDescription = List.of();
                    this.updateButtons();

                    return true;
                }
            }
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers)
    {
        // 256 is Escape, 266 and 267 are Page Up and Page Down, 269 is End
        if (keyCode == 256 && this.openAbility != null)
        {
            this.closeAbility();

            return true;
        }
        else if (keyCode == 266)
        {
            this.pageBack();

            return true;
        }
        else if (keyCode == 267)
        {
            this.pageForward();

            return true;
        }
        else if (keyCode == 269 && this.altsButton.f_93624_)
        {
            this.showAltsMenu();

            return true;
        }
        else if (keyCode == 270 && this.viewButton.f_93624_)
        {
            this.togglePortraitSkin();

            return true;
        }

        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5561_(Style style)
    {
        ClickEvent click = style.m_131182_();

        // Change-page values are 1-based and become indices, then snap to the spread. "5" opens
        // the spread containing index 4, and text that is not a number returns false.
        if (click != null && click.m_130622_() == ClickEvent.Action.CHANGE_PAGE)
        {
            try
            {
                return this.setPage(Integer.parseInt(click.m_130623_()) - 1);
            } catch (NumberFormatException ignored)
            {
                return false;
            }
        }

        return super.m_5561_(style);
    }

    /**
     * Finds the target by page number rather than identity, taking the first index that matches. A
     * null target, from a link with no page, does nothing.
     */
    private void openPage(@Nullable BOLPage target)
    {
        if (target == null)
        {
            return;
        }

        this.openAbility = null;

        for (int index = 0; index < this.pages.size(); ++index)
        {
            if (this.pages.get(index).getPageNumber() == target.getPageNumber())
            {
                this.setPage(index);

                return;
            }
        }
    }

    /**
     * Resets the portrait view and jumps to the suit's first dossier page, if the current list
     * contains one; otherwise nothing changes.
     */
    public void openCharacterDossier(LegendsSuit suit)
    {
        this.skinlessPreview = false;
        this.previewFit = null;
        this.openAbility = null;

        for (BOLPage page : this.pages)
        {
            if (page instanceof DossierPage && page.getCharacter() == suit && page.getSubPageAddon() == 1)
            {
                this.openPage(page);

                return;
            }
        }
    }

    /**
     * In alternate mode this opens a fresh full-book screen and runs goHome there. In full mode it
     * jumps to the first guide index page, if there is one.
     */
    private void goHome()
    {
        if (this.mainSuit != null)
        {
            BOLScreen screen = new BOLScreen(this.player, 0, this.bookHand);
            this.openBookScreen(screen);
            screen.goHome();
        }
        else
        {
            this.pages.stream().filter(page -> page instanceof GuideIndexPage).findFirst().ifPresent(this::openPage);
        }
    }

    /**
     * An alternate suit opens an alternate screen for it. A main suit in alternate mode opens a
     * fresh full-book screen at its dossier. Otherwise it jumps in place.
     */
    private void goToEquippedCharacter()
    {
        LegendsSuit suit = this.getEquippedCharacterSuit();

        if (suit == null)
        {
            return;
        }
        else if (suit.isAlt())
        {
            this.openBookScreen(new BOLAltScreen(this.player, 0, suit, this.bookHand));
        }
        else if (this.mainSuit != null)
        {
            BOLScreen screen = new BOLScreen(this.player, 0, this.bookHand);
            this.openBookScreen(screen);
            screen.openCharacterDossier(suit);
        }
        else
        {
            this.openCharacterDossier(suit);
        }
    }

    /**
     * In full mode this opens the current character's alternate screen, when the character has
     * alternates. In alternate mode it opens the alternate list, or returns to the main dossier
     * when already on the list or when no list exists.
     */
    private void showAltsMenu()
    {
        if (this.mainSuit == null)
        {
            BOLPage page = this.currentPage();

            if (page instanceof DossierPage && page.getCharacter().alts() != null && !page.getCharacter().alts().isEmpty())
            {
                this.openBookScreen(new BOLAltScreen(this.player, 0, page.getCharacter(), this.bookHand));
            }
        }
        else if (!(this.currentPage() instanceof AltListPage))
        {
            BOLPage list = this.pages.stream().filter(page -> page instanceof AltListPage).findFirst().orElse(null);

            if (list != null)
            {
                this.openPage(list);
            }
            else
            {
                this.showMainDossier();
            }
        }
        else
        {
            this.showMainDossier();
        }
    }

    private void showMainDossier()
    {
        BOLScreen screen = new BOLScreen(this.player, 0, this.bookHand);
        this.openBookScreen(screen);
        screen.openCharacterDossier(this.mainSuit);
    }

    @Nullable
    private LegendsSuit getEquippedCharacterSuit()
    {
        // The character is looked up again for its suit after the null check.
        return ArmorHelper.isPlayerACharacter(this.player) && ArmorHelper.getCharacter(this.player) != null ? ArmorHelper.getCharacter(this.player).getSuit() : null;
    }

    @Nullable
    private ItemStack getBookStack()
    {
        // Returns null without a hand, or when the hand no longer holds a Book of Legends, which
        // keeps bookmark actions off other items.
        if (this.bookHand == null)
        {
            return null;
        }

        ItemStack stack = this.player.m_21120_(this.bookHand);

        return stack.m_41720_() instanceof BookOfLegendsItem ? stack : null;
    }

    /**
     * A spread counts as bookmarked when any of its pages carries the stored number. For example,
     * a spread of pages 7 and 8 with bookmark 8 is bookmarked.
     */
    private boolean isCurrentPageBookmarked()
    {
        ItemStack stack = this.getBookStack();

        if (stack == null || this.currentPage() == null)
        {
            return false;
        }
        else
        {
            int bookmark = BookOfLegendsItem.getBookmarkedPage(stack);

            for (int offset = 0; offset < this.spreadSize(this.currentPageIndex); ++offset)
            {
                if (this.pages.get(this.currentPageIndex + offset).getPageNumber() == bookmark)
                {
                    return true;
                }
            }

            return false;
        }
    }

    private void toggleBookmark()
    {
        ItemStack stack = this.getBookStack();
        BOLPage page = this.currentPage();

        if (stack == null || page == null || this.mainSuit != null)
        {
            return;
        }

        // Setting the bookmark stores the first page of the spread, while clearing it removes
        // whatever is stored.
        boolean bookmarked = !this.isCurrentPageBookmarked();

        if (bookmarked)
        {
            // The local stack is changed immediately so the icon updates at once. The packet then
            // carries the same change to the server.
            BookOfLegendsItem.setBookmarkedPage(stack, page.getPageNumber());
        }
        else
        {
            BookOfLegendsItem.clearBookmarkedPage(stack);
        }

        LegendsNetworkManager.sendToServer(new ServerPacketBookOfLegendsBookmark(this.bookHand, page.getPageNumber(), bookmarked));
    }

    /**
     * At most one icon tooltip is shown, chosen by the first hovered visible button in the order
     * listed. Link labels wider than the content width, which wrap inside their buttons, also get
     * their full text as a tooltip.
     */
    private void renderIconTooltip(GuiGraphics graphics, int mouseX, int mouseY)
    {
        Component tooltip = null;

        if (this.homeButton.f_93624_ && this.homeButton.m_274382_())
        {
            tooltip = Component.m_237115_("tooltip.legendsmod.bookoflegends.home");
        }
        else if (this.characterButton.f_93624_ && this.characterButton.m_274382_())
        {
            tooltip = Component.m_237115_("tooltip.legendsmod.bookoflegends.character");
        }
        else if (this.bookmarkButton.f_93624_ && this.bookmarkButton.m_274382_())
        {
            tooltip = Component.m_237115_(this.isCurrentPageBookmarked() ? "tooltip.legendsmod.bookoflegends.remove_bookmark" : "tooltip.legendsmod.bookoflegends.set_bookmark");
        }
        else if (this.viewButton.f_93624_ && this.viewButton.m_274382_())
        {
            tooltip = Component.m_237113_(this.skinlessPreview ? "Show character skin" : "Show suit over my skin");
        }

        if (tooltip != null)
        {
            graphics.m_280557_(this.f_96547_, tooltip, mouseX, mouseY);
        }

        for (PageLink link : this.links)
        {
            if (link.button().f_93624_ && link.button().m_274382_() && this.f_96547_.m_92852_(link.button().m_6035_()) > this.contentWidth())
            {
                graphics.m_280557_(this.f_96547_, link.button().m_6035_(), mouseX, mouseY);
            }
        }
    }

    /**
     * A text paragraph, with an optional ability that makes every wrapped line from it clickable.
     */
    private record Paragraph(Component text, @Nullable LegendsAbility ability)
    {
    }

    /**
     * One wrapped line, carrying its paragraph's ability so hover and click work per line.
     */
    private record TextLine(net.minecraft.util.FormattedCharSequence text, @Nullable LegendsAbility ability)
    {
    }

    /**
     * Screen rectangle of an ability line, width by LINE_HEIGHT, recorded during the last render.
     */
    private record AbilityHit(int x, int y, int width, LegendsAbility ability)
    {
    }

    /**
     * A link button with its side and its creation y. positionLinks uses that y as the layout
     * source and moves the button itself.
     */
    private record PageLink(TextButton button, int side, int y)
    {
    }

    /**
     * Draws the entity with the suit equipped, turned toward the mouse offset. Each offset goes
     * through atan(offset / 40), so an offset of 40 gives about 0.785 and a body yaw of about
     * 195.7. The entity's rotations are saved before posing and restored after the draw.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity, LegendsSuit suit)
    {
        float xAngle = (float) Math.atan(mouseX / 40.0F);
        float yAngle = (float) Math.atan(mouseY / 40.0F);
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_(posX, posY, 1050.0);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPoseStack = new PoseStack();
        entityPoseStack.m_85837_(0.0, 0.0, 1000.0);
        entityPoseStack.m_85841_(scale, scale, scale);
        Quaternionf flip = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf tilt = Axis.f_252529_.m_252977_(yAngle * 20.0F);
        flip.mul(tilt);
        entityPoseStack.m_252781_(flip);
        float savedBodyRot = livingEntity.f_20883_;
        float savedYRot = livingEntity.m_146908_();
        float savedXRot = livingEntity.m_146909_();
        float savedYHeadRotO = livingEntity.f_20886_;
        float savedYHeadRot = livingEntity.f_20885_;
        livingEntity.f_20883_ = 180.0F + xAngle * 20.0F;
        livingEntity.m_146922_(180.0F + xAngle * 40.0F);
        livingEntity.m_146926_(-yAngle * 20.0F);
        livingEntity.f_20885_ = livingEntity.m_146908_();
        livingEntity.f_20886_ = livingEntity.m_146908_();
        // The suit is equipped only in this variant; the other overload draws the entity as it
        // stands.
        ArmorHelper.equipNewArmorInstance(livingEntity, suit);
        Lighting.m_166384_();
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // The dispatcher is given the inverse of the tilt applied to the pose.
        tilt.conjugate();
        dispatcher.m_252923_(tilt);
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> dispatcher.m_114384_(livingEntity, 0.0, 0.0, 0.0, 0.0F, 1.0F, entityPoseStack, buffers, 15728880));
        // Buffered geometry is flushed before the dispatcher flag is switched back and the pose is
        // popped.
        buffers.m_109911_();
        dispatcher.m_114468_(true);
        livingEntity.f_20883_ = savedBodyRot;
        livingEntity.m_146922_(savedYRot);
        livingEntity.m_146926_(savedXRot);
        livingEntity.f_20886_ = savedYHeadRotO;
        livingEntity.f_20885_ = savedYHeadRot;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Same posing and drawing as the suit variant, without changing the entity's equipment.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity)
    {
        float xAngle = (float) Math.atan(mouseX / 40.0F);
        float yAngle = (float) Math.atan(mouseY / 40.0F);
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_(posX, posY, 1050.0);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPoseStack = new PoseStack();
        entityPoseStack.m_85837_(0.0, 0.0, 1000.0);
        entityPoseStack.m_85841_(scale, scale, scale);
        Quaternionf flip = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf tilt = Axis.f_252529_.m_252977_(yAngle * 20.0F);
        flip.mul(tilt);
        entityPoseStack.m_252781_(flip);
        float savedBodyRot = livingEntity.f_20883_;
        float savedYRot = livingEntity.m_146908_();
        float savedXRot = livingEntity.m_146909_();
        float savedYHeadRotO = livingEntity.f_20886_;
        float savedYHeadRot = livingEntity.f_20885_;
        livingEntity.f_20883_ = 180.0F + xAngle * 20.0F;
        livingEntity.m_146922_(180.0F + xAngle * 40.0F);
        livingEntity.m_146926_(-yAngle * 20.0F);
        livingEntity.f_20885_ = livingEntity.m_146908_();
        livingEntity.f_20886_ = livingEntity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        tilt.conjugate();
        dispatcher.m_252923_(tilt);
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> dispatcher.m_114384_(livingEntity, 0.0, 0.0, 0.0, 0.0F, 1.0F, entityPoseStack, buffers, 15728880));
        buffers.m_109911_();
        dispatcher.m_114468_(true);
        livingEntity.f_20883_ = savedBodyRot;
        livingEntity.m_146922_(savedYRot);
        livingEntity.m_146926_(savedXRot);
        livingEntity.f_20886_ = savedYHeadRotO;
        livingEntity.f_20885_ = savedYHeadRot;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }
}
