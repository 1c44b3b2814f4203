/*
 * Client-side book screen that shows a paged guide, with a table of contents, character dossiers,
 * recipes, guide pages and mastery actions. The constructor copies the shown pages and sorts them
 * by a fixed type rank and then by page number. init creates one fixed pool of buttons, and each
 * render pass clears and refills that pool according to the kind of the current page. Navigation
 * always goes through currentPageIndex, and every change is followed by a refresh of the button
 * flags and positions. The bookmark is stored on the held book stack and mirrored to the server by
 * a packet, and the mastery buttons only send packets.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.BookOfLegendsItem;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketBookOfLegendsBookmark;
import com.ralnonia.legends.network.server.ServerPacketMasteryGuideAction;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class BOLScreen extends Screen {
    /**
     * The texture is drawn as a 192x192 square at y=2, and that 192 is the book width used to
     * centre every element that follows.
     */
    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");

    private Player player;
    /**
     * Static, so every instance shares it; each constructor replaces it with a fresh sorted copy
     * of the shown pages.
     */
    private static ArrayList<BOLPage> pages;
    /**
     * Filled during init with the first subpage of each headed, non-TOC page. Its size decides how
     * many 12-entry TOC subpages the render pass walks.
     */
    private static ArrayList<BOLPage> sections;
    private int currentPageIndex;
    protected BOLPage currentPage;
    /**
     * Lines used for click-style lookup and for lineCount. While it is empty,
     * getClickedComponentStyleAt returns null.
     */
    private List<FormattedCharSequence> cachedPageComponents = Collections.emptyList();
    /**
     * Holds -1 so it differs from any real index and the first render builds pageMsg.
     */
    private int cachedPage = -1;
    private Component pageMsg = Component.m_237119_();
    private BOLPageButton forwardButton;
    private BOLPageButton backButton;
    private BOLHomeButton homeButton;
    private BOLCharacterButton characterButton;
    private BOLBookmarkButton bookmarkButton;
    protected ArrayList<TextButton> tocButtons;
    protected ArrayList<TextButton> buttonList;
    protected TextButton highlightedButton;
    protected TextButton altsButton;
    protected BOLViewButton viewButton;
    private Button masteryUnlockButton;
    private Button masteryShinyButton;
    /**
     * When true, a dossier page draws the armour-stand preview instead of its entry list, and the
     * page-turn, alts and character controls are switched off.
     */
    private boolean isViewingSuit;

    /**
     * Null when the screen was opened by page number rather than from a held book; bookmarking is
     * then disabled.
     */
    @Nullable
    private final InteractionHand bookHand;

    /**
     * Entity that displaySuit renders wearing the dossier character's suit. It lives in the
     * player's level but is only drawn, not spawned.
     */
    protected ArmorStand stand;

    public BOLScreen(Player player, int pageNum) {
        this(player, pageNum, null);
    }

    /**
     * Opens at the bookmarked page of the book held in bookHand, or at index 0 when there is no
     * usable bookmark.
     */
    public BOLScreen(Player player, InteractionHand bookHand) {
        this(player, resolveInitialPageIndex(player, bookHand), bookHand);
    }

    /**
     * pageNum is an index into the sorted page list, not a page number. When pages is non-empty it
     * must lie in 0..size-1, or the get below throws.
     */
    public BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand) {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;

        pages = new ArrayList<>(BookOfLegends.getShownPages());
        // Sorts by getPageSortRank first, then by page number. resolveInitialPageIndex repeats
        // this same ordering, so its index lines up with this list.
        pages.sort(Comparator.comparingInt(this::getPageSortRank).thenComparingInt(BOLPage::getPageNumber));

        // Cleared here, but it is only filled later in createPageControlButtons, which runs after
        // the screen has a width.
        sections = new ArrayList<>();

        this.currentPageIndex = pageNum;
        if (!pages.isEmpty()) {
            this.currentPage = pages.get(this.currentPageIndex);
        } else {
            currentPage = null;
        }
        this.cachedPage = -1;

        this.tocButtons = new ArrayList<>();
        this.buttonList = new ArrayList<>(12);
        highlightedButton = null;
        this.isViewingSuit = false;

        stand = new ArmorStand(EntityType.f_20529_, player.m_9236_());
    }

    /**
     * Passes the target index through Mth.m_14045_ with bounds 0 and size-1. The method returns
     * true and resets cachedPage only when the resulting index differs from the current one.
     * Callers such as goToTableOfContents rely on that false result to know that nothing was
     * refreshed.
     */
    public boolean setPage(int pPageNum) {
        int i = Mth.m_14045_(pPageNum, 0, this.getNumPages() - 1);
        if (i != this.currentPageIndex) {
            this.currentPageIndex = i;
            updateButtonVisibility();
            this.cachedPage = -1;
            return true;
        }

        return false;
    }

    /**
     * Hook for click events that change the page; it goes through setPage with the same bounds.
     */
    protected boolean forcePage(int pPageNum) {
        return setPage(pPageNum);
    }

    @Override
    protected void m_7856_() {
        createMenuControls();
        createPageControlButtons();
    }

    protected void createMenuControls() {
        // A 200x20 button centred horizontally at y=196; its action clears the current screen,
        // which closes the book.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) -> {
                    this.f_96541_.m_91152_((Screen)null);
                }).m_252987_(this.f_96543_ / 2 - 100, 196, 200, 20).m_253136_()
        );
    }

    protected void createPageControlButtons() {
        // Left edge of the 192-wide book. All page content is laid out at an offset of 36 from it,
        // in a column 114 wide.
        int w = (f_96543_ - 192) / 2;
        this.forwardButton = this.m_142416_(new BOLPageButton(w + 116, 159, true, (button) -> this.pageForward(), true));
        this.backButton = this.m_142416_(new BOLPageButton(w + 43, 159, false, (button) -> this.pageBack(), true));
        this.homeButton = this.m_142416_(new BOLHomeButton(w, 16, button -> goToTableOfContents()));
        this.characterButton = this.m_142416_(new BOLCharacterButton(w, 14, button -> goToEquippedCharacterDossier()));
        // The bookmark button is given a supplier, so it can query isCurrentPageBookmarked each
        // time instead of holding a stored state.
        this.bookmarkButton = this.m_142416_(new BOLBookmarkButton(w, 18, this::isCurrentPageBookmarked, button -> toggleBookmark()));

        // Both pools are cleared before being refilled, so a repeated init does not stack
        // duplicate entries into these lists.
        tocButtons.clear();
        buttonList.clear();
        // Twelve TOC buttons at 9-pixel row spacing. Clicking one looks up the page whose header
        // equals that button's current label text, which displaySections sets.
        for (int l = 0; l < 12; l++) {
            int finalL = l;
            tocButtons.add(
                    this.m_142416_(new TextButton(w + 36, 40 + l * 9, 114, 13, "", false,
                            0, 16734208, 0, 1, null,
                            button -> viewSection(tocButtons.get(finalL).m_6035_().getString()))));
        }
        // A second pool of twelve buttons at the same positions, used for dossier entries and
        // guide-index links. They start with f_93624_ off and are enabled per page during render.
        for (int i = 0; i < 12; i++) {
            int finalI = i;
            buttonList.add(
                    this.m_142416_(new TextButton(w + 36, 40 + i * 9, 114, 13, "", false,
                            0, 16734208, 0, 1, null,
                            button -> selectButton(buttonList.get(finalI)))));
            buttonList.get(i).f_93624_ = false;
        }

        altsButton = this.m_142416_(new TextButton(f_96543_ / 2 - 29, 159, 50, 13,
                "Alts", false, 0, 16734208, 0,
                0, null, button -> showAltsMenu()));

        viewButton = this.m_142416_(new BOLViewButton(w + 27, 13, button -> viewSuit()));
        // Each mastery button only sends a ServerPacketMasteryGuideAction. The resulting state is
        // read back through the page during updateMasteryGuideButtons on later frames.
        masteryUnlockButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Unlock Mastery"),
                        button -> LegendsNetworkManager.sendToServer(
                                new ServerPacketMasteryGuideAction(ServerPacketMasteryGuideAction.Action.UNLOCK_MASTERY)))
                .m_252987_(this.f_96543_ / 2 - 92, 174, 86, 16).m_253136_());
        masteryShinyButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Increase Shiny"),
                        button -> LegendsNetworkManager.sendToServer(
                                new ServerPacketMasteryGuideAction(ServerPacketMasteryGuideAction.Action.BUY_SHINY_CHANCE)))
                .m_252987_(this.f_96543_ / 2 + 6, 174, 86, 16).m_253136_());
        // Both start off. updateMasteryGuideButtons switches them on only for a
        // MasteryUnlockGuidePage.
        masteryUnlockButton.f_93624_ = false;
        masteryShinyButton.f_93624_ = false;

        // A page counts as a section when it has a non-empty header, is not a TOC page and is its
        // first subpage (addon 1). For example, a three-subpage dossier adds one entry.
        for (BOLPage page : pages) {
            if (!page.generateHeader().isEmpty() && page.type != PageType.TOC && page.getSubPageAddon() == 1) {
                sections.add(page);
            }
        }

        updateButtonVisibility();
        updateHomeButtonPosition();
    }

    private int getNumPages() {
        return pages.size();
    }

    /**
     * pageBack and pageForward change the index directly without setPage; render still rebuilds
     * pageMsg because cachedPage no longer matches the index.
     */
    protected void pageBack() {
        if (this.currentPageIndex > 0) {
            this.currentPageIndex--;
        }
        updateButtonVisibility();
    }

    protected void pageForward() {
        if (this.currentPageIndex < this.getNumPages() - 1) {
            this.currentPageIndex++;
        }
        updateButtonVisibility();
    }

    /**
     * Only guide-index entries carry a target page. Dossier entries stored on the same buttons are
     * ignored here and are used only for tooltips.
     */
    private void selectButton(TextButton button) {
        if (button.getObject() instanceof GuideIndexPage.Entry entry) {
            openPage(entry.target());
        }
    }

    private void updateButtonVisibility() {
        int w = (f_96543_ - 192) / 2;
            // Page turning is off while a suit is being viewed, and at the matching end of the
            // list.
            this.forwardButton.f_93624_ = !isViewingSuit && this.currentPageIndex < this.getNumPages() - 1;
            this.backButton.f_93624_ = !isViewingSuit && this.currentPageIndex > 0;
            updateHomeButtonPosition();
            if (!pages.isEmpty()) {
                // Every TOC button takes the same flag for the whole TOC page. The render pass
                // then clears them all and sets only those that received a section name.
                for (TextButton button : tocButtons)
                    button.f_93624_ = pages.get(currentPageIndex).type == PageType.TOC;
                altsButton.f_93624_ = !isViewingSuit && pages.get(currentPageIndex).type == PageType.DOSSIER;
                viewButton.f_93624_ = pages.get(currentPageIndex).type == PageType.DOSSIER;
            }
            // The null check covers calls made before init has created these buttons. The real
            // state of the mastery buttons is decided per frame in updateMasteryGuideButtons.
            if (masteryUnlockButton != null) {
                masteryUnlockButton.f_93624_ = false;
                masteryShinyButton.f_93624_ = false;
            }
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // Key presses reach the base screen first, so its handling takes priority over the book
        // shortcuts.
        if (super.m_7933_(pKeyCode, pScanCode, pModifiers)) {
            return true;
        } else {
            switch (pKeyCode) {
                // Codes 266 and 267 press back and forward when the matching flag is set, and are
                // consumed even when it is not.
                case 266:
                    if (this.backButton.f_93624_) this.backButton.m_5691_();
                    return true;
                case 267:
                    if (this.forwardButton.f_93624_) this.forwardButton.m_5691_();
                    return true;
                // Code 269 presses alts when allowed and then falls through, like code 270, to the
                // view-button press below. Any other code is left unhandled.
                case 269:
                    if (altsButton.f_93624_) altsButton.m_5691_();
                    break;
                case 270:
                    break;
                default:
                    return false;
            }
            if (viewButton.f_93624_) viewButton.m_5691_();
            return true;
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {
        PoseStack pPoseStack = graphics.m_280168_();
        this.m_280273_(graphics);
        pPoseStack.m_85836_();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F); // Reset Shader Color for next Render
        pPoseStack.m_85849_();

        int left = (this.f_96543_ - 192) / 2;
        graphics.m_280218_(BOOK_LOCATION, left, 2, 0, 0, 192, 192);

        // The page indicator text is rebuilt only when the index changed since the last frame. The
        // total shown is at least 1, so an empty book reads "1 of 1" style instead of 0.
        if (this.cachedPage != this.currentPageIndex) {
            this.pageMsg = Component.m_237110_("book.pageIndicator", this.currentPageIndex + 1, Math.max(this.getNumPages(), 1));
        }
        this.cachedPage = this.currentPageIndex;
        int pageMsgWidth = this.f_96547_.m_92852_(this.pageMsg);
        // Right-aligns the indicator so that it ends 44 pixels before the book's right edge. For
        // example, with a width of 400 the left edge is 104, and a 30-pixel message starts at 104
        // - 30 + 148 = 222.
        int pageIndicatorX = left - pageMsgWidth + 192 - 44;
        // The bookmark, home and character buttons are placed in a chain leftwards from the
        // indicator every frame, because the indicator's width changes with the page number.
        updateBookmarkButtonPosition(pageIndicatorX);
        updateHomeButtonPosition();
        graphics.m_280614_(this.f_96547_, this.pageMsg, pageIndicatorX, 18, 0, false);
        int lineCount = Math.min(14, this.cachedPageComponents.size());

        // If several list buttons were hovered, the last one in the list would win. Only this
        // button can show an ability tooltip.
        highlightedButton = null;
        for (TextButton button : buttonList) {
            if (button.m_274382_())
                highlightedButton = button;
        }

        if (!pages.isEmpty()) {
            currentPage = pages.get(currentPageIndex);
            if (currentPage != null) {
                // Every text button is switched off each frame, and then only the branch for the
                // current page kind switches its own buttons back on.
                resetButtons();
                if (currentPage instanceof BOLTOCPage tocPage) {
                    int subpage = 1;
                    // Steps l through the sections 12 at a time to count TOC subpages, and draws
                    // the subpage that matches the page's addon. For example, 30 sections give
                    // subpages 1, 2 and 3, and addon 2 shows entries 13 to 24.
                    for (int l = 1; l <= sections.size(); l += 12) {
                        if (tocPage.getSubPageAddon() == subpage)
                            displaySections(tocPage, subpage);
                        subpage++;
                    }
                } else if (currentPage instanceof DossierPage dossierPage) {
                    if (isViewingSuit) {
                        displaySuit(dossierPage);
                    } else {
                        // Only the dossier subpage equal to this page's addon is drawn, and addons
                        // outside 1..getDossierSize draw nothing.
                        for (int subpage = 1; subpage <= dossierPage.getCharacter().getDossierSize(); subpage++) {
                            if (dossierPage.getSubPageAddon() == subpage)
                                displayContents(dossierPage, subpage);
                        }
                    }
                } else if (currentPage instanceof GuideIndexPage guideIndexPage) {
                    displayGuideIndex(guideIndexPage);
                } else if (currentPage instanceof RecipePage recipePage) {
                    LegendsSuit suit = recipePage.getCharacter();
                    if (suit != null) {
                        drawFittedHeader(graphics, suit.getDisplayName() + "'s Recipe", left + 36, 32, 114);
                        int lineCount2 = 0;

                        // The recipe list depends on this flag. It holds only when the player is a
                        // character whose suit is related to this one and has the materials.
                        boolean craftCondition1 = ArmorHelper.isPlayerACharacter(player) && suit.isRelated(ArmorHelper.getCharacter(player).getSuit()) && CraftingHelper.hasMaterials(player, suit, true);

                        for (int l = 0; l < suit.getRecipe(player,craftCondition1).size(); l++) {

                            // An ingredient counts as owned when the inventory contains it and the
                            // stack in the slot found for it holds at least the required count.
                            // Owned ingredients are drawn struck through.
                            boolean hasItem = player.m_150109_().m_36063_(suit.getRecipe(player, craftCondition1).get(l)) && player.m_150109_().m_8020_(player.m_150109_().m_36030_(suit.getRecipe(player, craftCondition1).get(l))).m_41613_() >= suit.getRecipe(player, craftCondition1).get(l).m_41613_();
                            // The first and last characters are cut from the display-name string
                            // before it is prefixed with the count, giving the form "x3 Name".
                            String prevItemName = l > 0 ? "x" + suit.getRecipe(player, craftCondition1).get(l-1).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(l-1).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(l-1).m_41611_().getString().length()-1) : "";

                            String itemName = "x" + suit.getRecipe(player, craftCondition1).get(l).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(l).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(l).m_41611_().getString().length()-1);

                            // Adds the number of wrapped lines of the previous ingredient at width
                            // 114. This places each ingredient below the one before it, even when
                            // a long name wraps onto two lines.
                            for (FormattedCharSequence ignored : this.f_96547_.m_92923_(FormattedText.m_130775_(prevItemName), 114)) {
                                lineCount2++;
                            }
                            graphics.m_280554_(this.f_96547_, FormattedText.m_130775_((hasItem ? ChatFormatting.STRIKETHROUGH : "") + itemName), left + 36, 45 + lineCount2 * 9, 114, 0);
                        }
                    }
                }
                // The header is drawn at y=32 and shifted right by the page's header offset. Its
                // width is shrunk by that same amount, so it stays within the 114-pixel column.
                if (!currentPage.generateHeader().isEmpty())
                    drawFittedHeader(graphics, currentPage.generateHeader(), left + 36 + currentPage.getHeaderOffset(), 32, 114 - currentPage.getHeaderOffset());
                boolean renderedCustomContent = false;
                // Runs every frame so that the mastery buttons' flags, labels and availability
                // track the player's current state.
                updateMasteryGuideButtons(left);
                // Guide pages draw their own body and skip the generic text. The remaining pages
                // start their text at y=45 below a header, or at y=36 without one.
                if (currentPage instanceof GuidePage guidePage) {
                    guidePage.renderPage(graphics, left + 36, 45, 114);
                    renderedCustomContent = true;
                }
                if (!renderedCustomContent && !currentPage.generateHeader().isEmpty()) {
                    for (int l = 0; l < currentPage.generateText().size(); l++) {
                        graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(currentPage.generateText().get(l)), left + 36, 45 + l * 9, 114, 0);
                    }
                } else if (!renderedCustomContent) {
                    for (int l = 0; l < currentPage.generateText().size(); l++) {
                        graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(currentPage.generateText().get(l)), left + 36, 36 + l * 9, 114, 0);
                    }
                }
            }
        }

        // This is hover feedback for styled text. It is drawn before the base call, so the widgets
        // paint over the page content and the tooltips paint last, on top.
        Style style = this.getClickedComponentStyleAt(pMouseX, pMouseY);
        if (style != null) {
            graphics.m_280304_(this.f_96547_, style, pMouseX, pMouseY);
        }

        super.m_88315_(graphics, pMouseX, pMouseY, pPartialTick);
        renderTooltip(graphics, pMouseX, pMouseY);
    }

    /**
     * Sorts the page's own section-name list in place, then labels the TOC buttons with names at
     * positions (subpage-1)*12 up to 12 further along. For example, subpage 2 of 15 names fills
     * buttons 0 to 2 with names 13 to 15, and a subpage past the end changes nothing.
     */
    private void displaySections(BOLTOCPage page, int subpage) {
        Collections.sort(page.getSectionNames());

        int startIndex = (subpage - 1) * 12;
        int endIndex = Math.min(startIndex + 12, page.getSectionNames().size());

        if (startIndex >= page.getSectionNames().size()) {
            return;
        }

        for (int i = startIndex; i < endIndex; i++) {
            int buttonIndex = i - startIndex;
            TextButton button = tocButtons.get(buttonIndex);

            button.f_93624_ = true;

            button.m_93666_(Component.m_237113_(page.getSectionNames().get(i)));
        }
    }

    /**
     * Draws an underlined header. When it is too wide it is scaled by width/textWidth, but never
     * below 0.65. For example, a width of 114 and text 150 wide give a scale of 0.76, while text
     * 300 wide stays at 0.65 and can overrun the column.
     */
    private void drawFittedHeader(GuiGraphics graphics, String header, int x, int y, int width) {
        String text = ChatFormatting.UNDERLINE + header;
        int textWidth = this.f_96547_.m_92895_(text);
        if (textWidth <= width) {
            graphics.m_280056_(this.f_96547_, text, x, y, 0, false);
            return;
        }

        float scale = Math.max(0.65F, (float) width / textWidth);
        // Translating before scaling keeps the scaled text anchored at (x, y) instead of shrinking
        // toward the origin. The pop restores the pose for later draws.
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(x, y, 0);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        graphics.m_280056_(this.f_96547_, text, 0, 0, 0, false);
        graphics.m_280168_().m_85849_();
    }

    /**
     * The virtual mouse x is x + 51, so the preview figure is turned by a fixed amount rather than
     * following the real cursor.
     */
    private void displaySuit(DossierPage dossierPage) {
        int x = f_96543_ / 2 - 5;
        int y = 120;
        renderEntityInInventory(x, y, 30, (float)(x) + 51, 0, stand, dossierPage.getCharacter());
    }

    /**
     * Draws a living entity wearing the given suit, turned toward a virtual mouse position. yawAngle =
     * atan(mouseX / 40) lies within about ±1.57. That limits body yaw to 180 ± 31 degrees (yawAngle * 20)
     * and head yaw to 180 ± 63 degrees (yawAngle * 40).
     */
    public static void renderEntityInInventory(int pPosX, int pPosY, int pScale, float pMouseX, float pMouseY, LivingEntity pLivingEntity, LegendsSuit suit) {
        float yawAngle = (float)Math.atan((double)(pMouseX / 40.0F));
        float pitchAngle = (float)Math.atan((double)(pMouseY / 40.0F));
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        // The translate to z=1050 and the flip of the z axis are pushed onto the shared model-view
        // stack, then popped and reapplied at the end. Other GUI drawing would inherit them if the
        // pop were skipped.
        modelViewStack.m_85836_();
        modelViewStack.m_85837_((float)pPosX, (float)pPosY, 1050.0D);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack = new PoseStack();
        posestack.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack.m_85841_((float)pScale, (float)pScale, (float)pScale);
        Quaternionf quaternionf = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternionf1 = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        quaternionf.mul(quaternionf1);
        posestack.m_252781_(quaternionf);
        // The entity's body, head and view angles are saved here and restored after drawing, so
        // posing it for the preview leaves its own state unchanged.
        float savedBodyYaw = pLivingEntity.f_20883_;
        float savedYaw = pLivingEntity.m_146908_();
        float savedPitch = pLivingEntity.m_146909_();
        float savedPrevHeadYaw = pLivingEntity.f_20886_;
        float savedHeadYaw = pLivingEntity.f_20885_;
        pLivingEntity.f_20883_ = 180.0F + yawAngle * 20.0F;
        pLivingEntity.m_146922_(180.0F + yawAngle * 40.0F);
        pLivingEntity.m_146926_(-pitchAngle * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        // The suit is equipped before drawing so that the preview shows it. Unlike the angles, the
        // equipment is not restored afterwards.
        ArmorHelper.equipNewArmorInstance(pLivingEntity, suit);
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        // The conjugate of the pitch rotation is handed to the dispatcher as its camera
        // orientation, so the entity is lit and faced as if seen from the front.
        quaternionf1.conjugate();
        entityrenderdispatcher.m_252923_(quaternionf1);
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            entityrenderdispatcher.m_114384_(pLivingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, posestack, multibuffersource$buffersource, 15728880);
        });
        // The buffered geometry is flushed before the dispatcher setting is switched back and
        // before the model-view stack is popped, so it is drawn with the preview transforms.
        multibuffersource$buffersource.m_109911_();
        entityrenderdispatcher.m_114468_(true);
        pLivingEntity.f_20883_ = savedBodyYaw;
        pLivingEntity.m_146922_(savedYaw);
        pLivingEntity.m_146926_(savedPitch);
        pLivingEntity.f_20886_ = savedPrevHeadYaw;
        pLivingEntity.f_20885_ = savedHeadYaw;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Same posing and drawing as the suit overload, but the entity is drawn with whatever it is
     * already wearing.
     */
    public static void renderEntityInInventory(int pPosX, int pPosY, int pScale, float pMouseX, float pMouseY, LivingEntity pLivingEntity) {
        float yawAngle = (float)Math.atan((double)(pMouseX / 40.0F));
        float pitchAngle = (float)Math.atan((double)(pMouseY / 40.0F));
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_((float)pPosX, (float)pPosY, 1050.0D);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack = new PoseStack();
        posestack.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack.m_85841_((float)pScale, (float)pScale, (float)pScale);
        Quaternionf quaternionf = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternionf1 = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        quaternionf.mul(quaternionf1);
        posestack.m_252781_(quaternionf);
        float savedBodyYaw = pLivingEntity.f_20883_;
        float savedYaw = pLivingEntity.m_146908_();
        float savedPitch = pLivingEntity.m_146909_();
        float savedPrevHeadYaw = pLivingEntity.f_20886_;
        float savedHeadYaw = pLivingEntity.f_20885_;
        pLivingEntity.f_20883_ = 180.0F + yawAngle * 20.0F;
        pLivingEntity.m_146922_(180.0F + yawAngle * 40.0F);
        pLivingEntity.m_146926_(-pitchAngle * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        quaternionf1.conjugate();
        entityrenderdispatcher.m_252923_(quaternionf1);
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            entityrenderdispatcher.m_114384_(pLivingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, posestack, multibuffersource$buffersource, 15728880);
        });
        multibuffersource$buffersource.m_109911_();
        entityrenderdispatcher.m_114468_(true);
        pLivingEntity.f_20883_ = savedBodyYaw;
        pLivingEntity.m_146922_(savedYaw);
        pLivingEntity.m_146926_(savedPitch);
        pLivingEntity.f_20886_ = savedPrevHeadYaw;
        pLivingEntity.f_20885_ = savedHeadYaw;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Fills one list button per entry of the given dossier subpage at 9-pixel rows, storing the
     * entry on the button for the tooltip. The label depends on the kinds of key and value: an
     * ability key with a value gives "abbr or name: value", a string key gives "key: value", "key:
     * N/A" for null, or a " - value" form when the key is "-", and a Component key is used as
     * given. Most labels are cut to 24 characters, and each button is then fitted to its text
     * within 114 pixels.
     */
    private void displayContents(DossierPage dossierPage, int subpage) {
        for (int l = 0; l < dossierPage.getCharacter().getDossierContents(subpage).size(); l++) {
            TextButton button = buttonList.get(l);
            DossierEntry entry = dossierPage.getCharacter().getDossierContents(subpage).get(l);
            button.m_264152_((f_96543_ - 192) / 2 + 36, 40 + l * 9);
            button.setObject(dossierPage.getCharacter().getDossierContents(subpage).get(l));
            button.f_93624_ = true;

            if (entry.key() instanceof LegendsAbility ability) {
                if (entry.value() != null)
                    if (ability.getAbbreviatedName().length()>0) {
                        String str = ability.getAbbreviatedName() + ": " + entry.value();
                        if (ability.m_19482_().getString().length() > 24) {
                            button.m_93666_(Component.m_237113_(str.substring(0, Math.min(24, str.length()))));
                        } else {
                            button.m_93666_(Component.m_237113_(str));
                        }
                    } else {
                        String str = ability.m_19482_().getString() + ": " + entry.value();
                        if (ability.m_19482_().getString().length() > 24) {
                            button.m_93666_(Component.m_237113_(str.substring(0,24)));
                        } else {
                            button.m_93666_(Component.m_237113_(str));
                        }
                    }
                else
                if (ability.getAbbreviatedName().length()>0) {
                    String str = ability.getAbbreviatedName();
                    if (str.length() > 24) {
                        button.m_93666_(Component.m_237113_(str.substring(0, 24)));
                    } else {
                        button.m_93666_(Component.m_237113_(str));
                    }
                } else {
                    String str = ability.m_19482_().getString();
                    if (str.length() > 24) {
                        button.m_93666_(Component.m_237113_(str.substring(0, 24)));
                    } else {
                        button.m_93666_(Component.m_237113_(ability.m_19482_().getString()));
                    }
                }
            } else if (entry.key() instanceof String key) {
                if (entry.value() instanceof LegendsAbility ability) {
                    String str = null;
                    if (ability.getAbbreviatedName().length()>0) {
                        str = key + ": " + ability.getAbbreviatedName();
                    } else {
                        str = key + ": " + ability.m_19482_().getString();
                    }

                    // A "-" key drops the colon and pads the dash with spaces, for example " -
                    // Flight".
                    if (entry.key().equals("-")) {
                        str = " " + key + " ";
                        if (ability.getAbbreviatedName().length() > 0) {
                            str += ability.getAbbreviatedName();
                        } else {
                            str += ability.m_19482_().getString();
                        }
                    }
                    if (str.length()>24)
                        button.m_93666_(Component.m_237113_(str.substring(0,24)));
                    else
                        button.m_93666_(Component.m_237113_(str));
                } else
                if (entry.value() instanceof String value) {
                    if (entry.key().equals("-")) {
                        button.m_93666_(Component.m_237113_(" " + entry.key() + " " + value));
                    } else {
                        button.m_93666_(Component.m_237113_(entry.key() + ": " + value));
                    }
                } else if (entry.value() instanceof Integer value) {
                    button.m_93666_(Component.m_237113_(entry.key() + ": " + value));
                } else if (entry.value() == null){
                    button.m_93666_(Component.m_237113_(entry.key() + ": N/A"));
                } else
                    button.m_93666_(Component.m_237113_(key));
            } else if (entry.key() instanceof Component key) {
                button.m_93666_(key);
            } else {
                button.m_93666_(Component.m_237119_());
            }

            button.fitWidthToMessage(f_96547_, 114);
        }
    }

    /**
     * Lays out one link button per entry, 11 pixels apart, starting at 43 plus the page's offset.
     * Only the first buttonList.size() entries (12 after init) get a button.
     */
    private void displayGuideIndex(GuideIndexPage page) {
        GuideIndexPage.Entry[] entries = page.getEntries();
        int startY = 43 + page.getButtonStartOffset();
        int x = (f_96543_ - 192) / 2 + 36;

        for (int i = 0; i < entries.length && i < buttonList.size(); i++) {
            TextButton button = buttonList.get(i);
            button.m_264152_(x, startY + i * 11);
            button.m_93674_(114);
            button.setObject(entries[i]);
            button.m_93666_(Component.m_237113_("- " + entries[i].label()));
            button.f_93624_ = true;
        }
    }

    /**
     * Each check is independent, so several tooltips may be drawn in one frame. The ability
     * tooltip uses the key's description first, then the value's, and an empty description shows
     * nothing.
     */
    private void renderTooltip(GuiGraphics graphics, int pMouseX, int pMouseY) {
        if (homeButton != null && homeButton.f_93624_ && homeButton.m_274382_()) {
            graphics.m_280557_(this.f_96547_, Component.m_237115_("tooltip.legendsmod.bookoflegends.home"), pMouseX, pMouseY);
        }
        if (characterButton != null && characterButton.f_93624_ && characterButton.m_274382_()) {
            graphics.m_280557_(this.f_96547_, Component.m_237115_("tooltip.legendsmod.bookoflegends.character"), pMouseX, pMouseY);
        }
        if (bookmarkButton != null && bookmarkButton.f_93624_ && bookmarkButton.m_274382_()) {
            graphics.m_280557_(this.f_96547_, Component.m_237115_(isCurrentPageBookmarked()
                    ? "tooltip.legendsmod.bookoflegends.remove_bookmark"
                    : "tooltip.legendsmod.bookoflegends.set_bookmark"), pMouseX, pMouseY);
        }
        if (highlightedButton != null && highlightedButton.f_93624_ && highlightedButton.m_274382_()) {
            if (highlightedButton.getObject() != null && highlightedButton.getObject() instanceof DossierEntry entry) {
                if (entry.key() instanceof LegendsAbility ability && !ability.getDescription().isEmpty()) {
                    graphics.m_280666_(this.f_96547_, ability.getDescription(), pMouseX, pMouseY);
                } else if (entry.value() instanceof LegendsAbility ability && !ability.getDescription().isEmpty()) {
                    graphics.m_280666_(this.f_96547_, ability.getDescription(), pMouseX, pMouseY);
                }
            }
        }
    }

    private void resetButtons() {
        for (TextButton textButton : tocButtons) {
            textButton.f_93624_ = false;
        }
        for (TextButton textButton : buttonList) {
            textButton.f_93624_ = false;
        }
    }

    /**
     * Pads to 25 characters in total, counting pageNum's decimal digits, which comes from log10 +
     * 1. For example, a text length of 18 and page 42 give 2 digits and 25 - 20 = 5 spaces. The
     * padding never goes below zero.
     */
    private String generateProperSpaces(int textLength, int pageNum) {
        StringBuilder spaces = new StringBuilder();

        int pageLength = (int)(Math.log10(pageNum) + 1);

        spaces.append(" ".repeat(Math.max(0, 25 - (textLength + pageLength))));

        return spaces.toString();
    }


    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // A left click (button 0) on styled page text is offered to m_5561_ first. Other clicks go
        // straight to the base handling.
        if (pButton == 0) {
            Style style = this.getClickedComponentStyleAt(pMouseX, pMouseY);
            if (style != null && this.m_5561_(style)) {
                return true;
            }
        }

        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_5561_(Style pStyle) {
        ClickEvent clickevent = pStyle.m_131182_();
        if (clickevent == null) {
            return false;
        } else if (clickevent.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
            // The click value is read as a 1-based page. For example, "5" becomes index 4, and
            // text that does not parse returns false.
            String s = clickevent.m_130623_();

            try {
                int i = Integer.parseInt(s) - 1;
                return this.forcePage(i);
            } catch (Exception exception) {
                return false;
            }
        } else {
            boolean handled = super.m_5561_(pStyle);
            // A handled command click closes the book.
            if (handled && clickevent.m_130622_() == ClickEvent.Action.RUN_COMMAND) {
                this.closeScreen();
            }

            return handled;
        }
    }

    protected void closeScreen() {
        this.f_96541_.m_91152_((Screen)null);
    }

    @Nullable
    public Style getClickedComponentStyleAt(double pMouseX, double pMouseY) {
        if (this.cachedPageComponents.isEmpty()) {
            return null;
        } else {
            int i = Mth.m_14107_(pMouseX - (double)((this.f_96543_ - 192) / 2) - 36.0D);
            int j = Mth.m_14107_(pMouseY - 2.0D - 30.0D);
            if (i >= 0 && j >= 0) {
                int k = Math.min(14, this.cachedPageComponents.size());
                if (i <= 114 && j < 9 * k + k) {
                    int l = j / 9;
                    if (l >= 0 && l < this.cachedPageComponents.size()) {
                        FormattedCharSequence formattedcharsequence = this.cachedPageComponents.get(l);
                        return this.f_96541_.f_91062_.m_92865_().m_92338_(formattedcharsequence, i);
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Opens the alternate-character screen at its first page only when the dossier's character has
     * at least one alt, and passes the book hand so bookmarking keeps working there.
     */
    private void showAltsMenu() {
        if (currentPage instanceof DossierPage dossierPage) {
            if (dossierPage.getCharacter().alts() != null && !dossierPage.getCharacter().alts().isEmpty()) {
                Minecraft.m_91087_().m_91152_(new BOLAltScreen(player, 0, dossierPage.getCharacter(), bookHand));
            }
        }
    }

    /**
     * Jumps to the first page whose header equals the clicked TOC label exactly. A label with no
     * match leaves the page unchanged.
     */
    private void viewSection(String tag) {
        int index = 0;
        for (BOLPage page : pages) {
            if (page.generateHeader().equals(tag)) {
                setPage(index);
                break;
            }
            index++;
        }
    }

    /**
     * Matching is by page number, not by object, so a target instance that is not the one in pages
     * still resolves.
     */
    private void openPage(BOLPage target) {
        for (int index = 0; index < pages.size(); index++) {
            if (pages.get(index).getPageNumber() == target.getPageNumber()) {
                setPage(index);
                return;
            }
        }
    }

    /**
     * Toggling only flips the flag. The render pass then switches the dossier between its entry
     * list and the suit preview.
     */
    private void viewSuit() {
        isViewingSuit = !isViewingSuit;
        updateButtonVisibility();
    }

    /**
     * Does nothing unless the player is a character. Alt suits open the alt screen, because their
     * dossiers are not pages in this list.
     */
    private void goToEquippedCharacterDossier() {
        LegendsSuit suit = getEquippedCharacterSuit();
        if (suit == null) {
            return;
        }

        isViewingSuit = false;
        if (suit.isAlt()) {
            Minecraft.m_91087_().m_91152_(new BOLAltScreen(player, 0, suit, bookHand));
            return;
        }

        openCharacterDossier(suit);
    }

    public void openCharacterDossier(LegendsSuit suit) {
        isViewingSuit = false;
        for (int index = 0; index < pages.size(); index++) {
            BOLPage page = pages.get(index);
            // Identity comparison with the suit, restricted to the first subpage, so the jump
            // always lands at the start of that character's dossier.
            if (page instanceof DossierPage dossierPage && dossierPage.getCharacter() == suit && dossierPage.getSubPageAddon() == 1) {
                setPage(index);
                return;
            }
        }
    }

    /**
     * Goes to the guide index page. If the book is already there, setPage returns false and
     * refreshes nothing, so the flags are refreshed here in case suit viewing was just cleared.
     */
    private void goToTableOfContents() {
        int indexPage = findGuideIndexPageIndex();
        if (indexPage < 0) {
            return;
        }

        boolean wasViewingSuit = isViewingSuit;
        isViewingSuit = false;
        if (!setPage(indexPage) && wasViewingSuit) {
            updateButtonVisibility();
        }
    }

    private int findGuideIndexPageIndex() {
        for (int index = 0; index < pages.size(); index++) {
            if (pages.get(index) instanceof GuideIndexPage) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Searches from the end to find the last TOC page; the character button is only offered up to
     * this index.
     */
    private int findLastTableOfContentsPageIndex() {
        for (int index = pages.size() - 1; index >= 0; index--) {
            if (pages.get(index).getType() == PageType.TOC) {
                return index;
            }
        }
        return -1;
    }

    private void updateHomeButtonPosition() {
        if (homeButton == null || bookmarkButton == null) {
            return;
        }

        int guideIndexPage = findGuideIndexPageIndex();
        // Home is offered only past the guide index page. It sits 18 pixels left of the bookmark
        // and 2 pixels higher.
        homeButton.f_93624_ = !pages.isEmpty() && guideIndexPage >= 0 && currentPageIndex > guideIndexPage;
        homeButton.m_264152_(bookmarkButton.m_252754_() - 14 - 4, bookmarkButton.m_252907_() - 2);
        updateCharacterButtonPosition();
    }

    private void updateCharacterButtonPosition() {
        if (characterButton == null || homeButton == null) {
            return;
        }

        int guideIndexPage = findGuideIndexPageIndex();
        int lastTableOfContentsPage = findLastTableOfContentsPageIndex();
        // The character shortcut needs a guide index, a TOC page and an equipped character. It is
        // shown only on pages up to and including the last TOC page, and never during suit
        // viewing.
        characterButton.f_93624_ = !isViewingSuit
                && !pages.isEmpty()
                && getEquippedCharacterSuit() != null
                && guideIndexPage >= 0
                && lastTableOfContentsPage >= 0
                && currentPageIndex <= lastTableOfContentsPage;
        characterButton.m_264152_(homeButton.m_252754_() - 11 - 4, homeButton.m_252907_());
    }

    /**
     * Ranks preface, second preface, guide index, guide pages, TOC pages and then everything else.
     * The checks run in this order, so for example a GuideIndexPage typed PREFACE still ranks 0.
     * Any change here must be repeated in resolveInitialPageIndex.
     */
    private int getPageSortRank(BOLPage page) {
        if (page.getType() == PageType.PREFACE) {
            return 0;
        }
        if (page.getType() == PageType.PREFACE2) {
            return 1;
        }
        if (page instanceof GuideIndexPage) {
            return 2;
        }
        if (page.getType() == PageType.GUIDE) {
            return 3;
        }
        if (page.getType() == PageType.TOC) {
            return 4;
        }
        return 5;
    }

    private void updateMasteryGuideButtons(int bookLeft) {
        if (masteryUnlockButton == null || masteryShinyButton == null) {
            return;
        }

        masteryUnlockButton.f_93624_ = false;
        masteryShinyButton.f_93624_ = false;
        // Both buttons stay off unless the current page is a MasteryUnlockGuidePage and no suit is
        // being viewed.
        if (!(currentPage instanceof MasteryUnlockGuidePage page) || isViewingSuit) {
            return;
        }

        masteryUnlockButton.m_264152_(f_96543_ / 2 - 92, 180);
        masteryShinyButton.m_264152_(f_96543_ / 2 + 6, 180);

        // f_93624_ follows readability, while f_93623_ additionally needs the page to allow the
        // unlock or the shiny purchase for this player.
        boolean readable = page.isReadableFor(player);
        masteryUnlockButton.f_93624_ = readable;
        masteryShinyButton.f_93624_ = readable;
        masteryUnlockButton.f_93623_ = readable && page.canUnlock(player);
        masteryShinyButton.f_93623_ = readable && page.canBuyShinyUpgrade(player);
        masteryUnlockButton.m_93666_(Component.m_237113_(page.getUnlockButtonLabel(player)));
        masteryShinyButton.m_93666_(Component.m_237113_(page.getShinyButtonLabel(player)));
    }

    private void updateBookmarkButtonPosition(int pageIndicatorX) {
        if (bookmarkButton == null) {
            return;
        }

        // The bookmark needs a held book, so screens opened by page number never offer it. It sits
        // 11 pixels left of the page indicator.
        bookmarkButton.f_93624_ = bookHand != null && !pages.isEmpty();
        bookmarkButton.m_264152_(pageIndicatorX - 8 - 3, 18);
    }

    @Nullable
    private LegendsSuit getEquippedCharacterSuit() {
        if (!ArmorHelper.isPlayerACharacter(player)) {
            return null;
        }
        // getCharacter is called twice, so the null check and the suit lookup each read the
        // current state.
        return ArmorHelper.getCharacter(player) != null
                ? ArmorHelper.getCharacter(player).getSuit()
                : null;
    }

    private boolean isCurrentPageBookmarked() {
        ItemStack stack = getBookStack();
        // Compares the book's stored page number with the current page's number, not with its
        // index.
        return stack != null
                && currentPage != null
                && BookOfLegendsItem.getBookmarkedPage(stack) == currentPage.getPageNumber();
    }

    private void toggleBookmark() {
        ItemStack stack = getBookStack();
        if (stack == null || currentPage == null) {
            return;
        }

        int pageNumber = currentPage.getPageNumber();
        // True means the current page is not yet bookmarked and gets set; otherwise the bookmark
        // is cleared. The local stack is changed at once, and the same decision is sent to the
        // server along with the hand and the page number.
        boolean bookmarked = BookOfLegendsItem.getBookmarkedPage(stack) != pageNumber;
        if (bookmarked) {
            BookOfLegendsItem.setBookmarkedPage(stack, pageNumber);
        } else {
            BookOfLegendsItem.clearBookmarkedPage(stack);
        }

        LegendsNetworkManager.sendToServer(new ServerPacketBookOfLegendsBookmark(bookHand, pageNumber, bookmarked));
    }

    @Nullable
    private ItemStack getBookStack() {
        if (bookHand == null) {
            return null;
        }
        ItemStack stack = player.m_21120_(bookHand);
        // Returns null unless the stack in bookHand is non-empty and holds a BookOfLegendsItem,
        // which guards both bookmark paths.
        return !stack.m_41619_() && stack.m_41720_() instanceof BookOfLegendsItem ? stack : null;
    }

    /**
     * Converts the stored bookmark page number into an index by rebuilding the same sorted order
     * the constructor uses. It falls back to 0 when the item is not the book, when the bookmark is
     * negative or when no page has that number.
     */
    private static int resolveInitialPageIndex(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!(stack.m_41720_() instanceof BookOfLegendsItem)) {
            return 0;
        }

        int bookmarkedPage = BookOfLegendsItem.getBookmarkedPage(stack);
        if (bookmarkedPage < 0) {
            return 0;
        }

        ArrayList<BOLPage> sortedPages = new ArrayList<>(BookOfLegends.getShownPages());
        sortedPages.sort(Comparator.comparingInt((BOLPage page) -> {
            if (page.getType() == PageType.PREFACE) {
                return 0;
            }
            if (page.getType() == PageType.PREFACE2) {
                return 1;
            }
            if (page instanceof GuideIndexPage) {
                return 2;
            }
            if (page.getType() == PageType.GUIDE) {
                return 3;
            }
            if (page.getType() == PageType.TOC) {
                return 4;
            }
            return 5;
        }).thenComparingInt(BOLPage::getPageNumber));

        for (int index = 0; index < sortedPages.size(); index++) {
            if (sortedPages.get(index).getPageNumber() == bookmarkedPage) {
                return index;
            }
        }
        return 0;
    }

}
