/*
 * Shows the Book of Legends as a paged client-side screen. It draws the book texture, a page
 * indicator and the current page's content on every frame, and lets the player move between pages
 * with arrow buttons, keys, section buttons and index links. The page list is built from the shown
 * pages, sorted by a type rank and then by page number, and held in static fields that every
 * instance shares; currentPageIndex is a position in that sorted list, not a page number. Two
 * pools of twelve text buttons are created once; each frame they are hidden and then re-shown by
 * whichever display method fits the current page type. A dossier page can switch into a suit view
 * that renders an armor stand wearing the character's suit. When the screen is opened from a hand
 * holding the book, it reads and toggles a bookmark stored on that item stack and reports each
 * change to the server.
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
     * The book texture is drawn as a 192x192 region, and every horizontal position in the screen
     * is measured from the left edge of that region once it is centred.
     */
    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");

    /**
     * Used for recipe checks, mastery readability, chat messages and reading the book stack from
     * bookHand.
     */
    private Player player;

	/**
	 * Static, so a new screen replaces the list for all instances; it holds the shown pages in
	 * sorted order and is what currentPageIndex indexes.
	 */
	private static ArrayList<BOLPage> pages;
	/**
	 * Pages that open a headed section: a non-empty header, not a TOC page, and sub-page addon 1.
	 * Its size sets how many TOC sub-pages the render loop checks.
	 */
	private static ArrayList<BOLPage> sections;
    /**
     * Position in the sorted pages list; bookmarks and index entries store page numbers instead,
     * which must be mapped to a position by searching.
     */
    private int currentPageIndex;
    /**
     * Re-read from pages on every frame, so it can trail currentPageIndex until the next draw.
     */
    protected BOLPage currentPage;
    private List<FormattedCharSequence> cachedPageComponents = Collections.emptyList();
    /**
     * -1 never equals a valid index, so it forces the page indicator text to be rebuilt on the
     * next frame.
     */
    private int cachedPage = -1;
    private Component pageMsg = Component.m_237119_();

	private BOLPageButton forwardButton;
	private BOLPageButton backButton;
	private BOLHomeButton homeButton;
	private BOLBookmarkButton bookmarkButton;
	/**
	 * Twelve buttons used as section rows on TOC pages; each one's label doubles as the header it
	 * navigates to.
	 */
	protected ArrayList<TextButton> tocButtons;
	/**
	 * Twelve reusable rows for dossier entries and guide index entries; what a click does depends
	 * on the object attached to the row.
	 */
	protected ArrayList<TextButton> buttonList;
    protected TextButton highlightedButton;
    protected TextButton altsButton;
    protected BOLViewButton viewButton;
    private Button masteryUnlockButton;
    private Button masteryShinyButton;
    /**
     * True while a dossier page shows the suit preview instead of its text; page turning and the
     * Alts button are disabled while it is set.
     */
    private boolean isViewingSuit;
    /**
     * Null when the screen was opened with only a page number; all bookmark features depend on it
     * being non-null.
     */
    @Nullable
    private final InteractionHand bookHand;

    
    /**
     * One armor stand created in the player's level and reused for every suit preview; the suit is
     * equipped onto it each time it is drawn.
     */
    protected ArmorStand stand;
    private static final Component CHARACTER_MASTERY_UNAVAILABLE =
            Component.m_237113_("Character Mastery isn't finished yet and will be released in a future release.")
                    .m_130940_(ChatFormatting.YELLOW);

    /**
     * Opens at a sorted-list position without a hand, so the bookmark button stays hidden.
     */
    public BOLScreen(Player player, int pageNum) {
        this(player, pageNum, null);
    }

    /**
     * Opens at the bookmarked page of the book held in the given hand, or at position 0 when there
     * is no bookmark.
     */
    public BOLScreen(Player player, InteractionHand bookHand) {
        this(player, resolveInitialPageIndex(player, bookHand), bookHand);
    }

    /**
     * pageNum must be a valid position in the sorted list whenever that list is not empty, because
     * it is used directly as an index.
     */
    public BOLScreen(Player player, int pageNum, @Nullable InteractionHand bookHand) {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;
		pages = new ArrayList<>(BookOfLegends.getShownPages());
        // The same ranking is repeated in resolveInitialPageIndex; if the two ever differ, a
        // bookmark resolves to the wrong position.
        pages.sort(Comparator.comparingInt(this::getPageSortRank).thenComparingInt(BOLPage::getPageNumber));
		sections = new ArrayList<>();
        this.currentPageIndex = pageNum;
        if (!pages.isEmpty()) {
        	currentPage = pages.get(currentPageIndex);
		} else {
			currentPage = null;
		}
        this.cachedPage = -1;
		this.tocButtons = new ArrayList<>();
		this.buttonList = new ArrayList<>(12);
		this.highlightedButton = null;
		this.isViewingSuit = false;
		// The stand is created up front so displaySuit never has to allocate one during rendering.
		this.stand = new ArmorStand(EntityType.f_20529_,player.m_9236_());
    }

    /**
     * Clamps the request to the last page, so with 5 pages a request for 9 lands on position 4. It
     * returns false and leaves the screen unchanged when the clamped value is already current.
     * Clearing cachedPage makes the indicator text rebuild.
     */
    public boolean setPage(int pPageNum) {
        int i = Mth.m_14045_(pPageNum, 0, this.getNumPages() - 1);
        if (i != this.currentPageIndex) {
            this.currentPageIndex = i;
            this.updateButtonVisibility();
            this.cachedPage = -1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * The route taken by CHANGE_PAGE click events; it applies the same clamping as setPage.
     */
    protected boolean forcePage(int pPageNum) {
        return this.setPage(pPageNum);
    }

    /**
     * Menu controls are built before the page controls, and the page controls finish by syncing
     * button visibility to the current page.
     */
    protected void m_7856_() {
        this.createMenuControls();
        this.createPageControlButtons();
    }

    protected void createMenuControls() {
        // A single centred 200-pixel-wide button that clears the screen, placed below the book at
        // y 196.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) -> {
            this.f_96541_.m_91152_((Screen)null);
        }).m_252987_(this.f_96543_ / 2 - 100, 196, 200, 20).m_253136_());
    }

	protected void createPageControlButtons() {
		// w is the book's left edge; with a screen width of 480 it is (480-192)/2 = 144, and every
		// button offset below is added to it.
		int w = (this.f_96543_ - 192) / 2;
		this.forwardButton = this.m_142416_(new BOLPageButton(w + 116, 159, true, (button) -> {
			this.pageForward();
		}, true));
		this.backButton = this.m_142416_(new BOLPageButton(w + 43, 159, false, (button) -> {
			this.pageBack();
		}, true));
		this.homeButton = this.m_142416_(new BOLHomeButton(w, 16, (button) -> {
			this.goToTableOfContents();
		}));
		// The bookmark button asks isCurrentPageBookmarked for its state, so its look follows the
		// book stack without being refreshed by hand.
		this.bookmarkButton = this.m_142416_(new BOLBookmarkButton(w, 18, this::isCurrentPageBookmarked, (button) -> {
			this.toggleBookmark();
		}));

        // Cleared first so that rebuilding the controls with the same screen object does not stack
        // extra rows after the old ones.
        tocButtons.clear();
        for (int row = 0; row < 12; row++) {
            final int finalRow = row;
            // Rows are 9 pixels apart starting at y 40. A click reads the row's current label and
            // jumps to the first page whose header matches it.
            tocButtons.add((TextButton) this.m_142416_(new TextButton(w + 36, 40 + row * 9, 114, 13, "", false,0,0xFF5800,0,1,null, (button) -> {
                this.viewSection(tocButtons.get(finalRow).m_6035_().getString());
            })));
        }
        buttonList.clear();
        for (int i = 0; i < 12; i++) {
            int finalIndex = i;
            buttonList.add((TextButton) this.m_142416_(new TextButton(w + 36, 40 + i * 9, 114, 13, "", false, 0, 0xFF5800, 0, 1, null, (button) -> {
                this.selectButton(buttonList.get(finalIndex));
            })));
            // These rows start hidden; only displayContents or displayGuideIndex shows them, and
            // only for a page that uses them.
            buttonList.get(i).f_93624_ = false;
  		}
        altsButton = (TextButton) this.m_142416_(new TextButton(this.f_96543_ / 2 - 29, 159, 50, 13, "Alts", false,0,0xFF5800,0,0,null, (button) -> {
            this.showAltsMenu();
        }));
        viewButton = (BOLViewButton) this.m_142416_(new BOLViewButton(w + 27, 13, (button) -> {
            this.viewSuit();
        }));
        // Both mastery buttons only post the "unavailable" chat notice; updateMasteryGuideButtons
        // later moves them, labels them and shows them.
        masteryUnlockButton = (Button) this.m_142416_(Button.m_253074_(Component.m_237113_("Unlock Mastery"), (button) -> {
            this.showCharacterMasteryUnavailableMessage();
        }).m_252987_(this.f_96543_ / 2 - 92, 174, 86, 16).m_253136_());
        masteryShinyButton = (Button) this.m_142416_(Button.m_253074_(Component.m_237113_("Increase Shiny"), (button) -> {
            this.showCharacterMasteryUnavailableMessage();
        }).m_252987_(this.f_96543_ / 2 + 6, 174, 86, 16).m_253136_());
        masteryUnlockButton.f_93624_ = false;
        masteryShinyButton.f_93624_ = false;

		// Rebuilt from the current pages list, so it reflects the sort done in the constructor.
		sections.clear();
		for (BOLPage page: pages) {
            if (!page.generateHeader().isEmpty() && page.type != PageType.TOC && page.getSubPageAddon() == 1){
            	sections.add(page);
			}
		}

		this.updateButtonVisibility();
		updateHomeButtonPosition();
    }

    private int getNumPages() {
        return pages.size();
    }

    /**
     * Does nothing in suit view or on the first page, but still refreshes visibility.
     */
    protected void pageBack() {
        if (!isViewingSuit && this.currentPageIndex > 0) {
            --this.currentPageIndex;
        }

        this.updateButtonVisibility();
    }

	/**
	 * Mirror of pageBack: stops at the last position and is blocked in suit view.
	 */
	protected void pageForward() {
        if (!isViewingSuit && this.currentPageIndex < this.getNumPages() - 1) {
            ++this.currentPageIndex;
        }

        this.updateButtonVisibility();
    }

	/**
	 * Only guide index entries navigate; dossier rows carry a DossierEntry, so clicking them does
	 * nothing here.
	 */
	private void selectButton(TextButton button) {
        if (button.getObject() instanceof GuideIndexPage.Entry entry) {
            openPage(entry.target());
        }
	}

    /**
     * Works out which controls fit the current position and page type. The TOC rows are flagged
     * for TOC pages, Alts only for dossier pages outside suit view, and the view button for any
     * dossier page so the suit view can be left again.
     */
    private void updateButtonVisibility() {
		int w = (this.f_96543_ - 192) / 2;
        this.forwardButton.f_93624_ = !isViewingSuit && this.currentPageIndex < this.getNumPages() - 1;
        this.backButton.f_93624_ = !isViewingSuit && this.currentPageIndex > 0;
        updateHomeButtonPosition();

		if (!pages.isEmpty()) {
			for (TextButton button : tocButtons) {
				button.f_93624_ = pages.get(currentPageIndex).type == PageType.TOC;
			}
            altsButton.f_93624_ = !isViewingSuit && pages.get(currentPageIndex).type == PageType.DOSSIER;
            viewButton.f_93624_ = pages.get(currentPageIndex).type == PageType.DOSSIER;
		}
        // The mastery buttons are always hidden here; render re-shows them through
        // updateMasteryGuideButtons when the page allows it.
        if (masteryUnlockButton != null) {
            masteryUnlockButton.f_93624_ = false;
            masteryShinyButton.f_93624_ = false;
        }
    }

    /**
     * Keys the parent screen does not handle are mapped to the back, forward, Alts and view
     * buttons. The actions those buttons run check page type and bounds themselves.
     */
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        if (super.m_7933_(pKeyCode, pScanCode, pModifiers)) {
            return true;
        } else {
            switch (pKeyCode) {
                case 266:
                    this.backButton.m_5691_();
                    return true;
                case 267:
                    this.forwardButton.m_5691_();
                    return true;
                case 269:
                    this.altsButton.m_5691_();
                    return true;
                case 270:
                    this.viewButton.m_5691_();
                    return true;
                default:
                    return false;
            }
        }
    }
    
	/**
	 * Each frame draws the book and the page indicator, then places the bookmark and home buttons,
	 * hides all pooled rows and lets the current page type re-show and fill what it needs. After
	 * that it draws the header and body text, and finally the widgets and tooltips.
	 */
	public void m_88315_(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {
        PoseStack pPoseStack = graphics.m_280168_();
		this.m_280273_(graphics);
		pPoseStack.m_85836_();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		pPoseStack.m_85849_();
		
		int i = (this.f_96543_ - 192) / 2;
		graphics.m_280218_(BOOK_LOCATION, i, 2, 0, 0, 192, 192);
        // The translated indicator text is rebuilt only after the position changes, not on every
        // frame.
        if (this.cachedPage != this.currentPageIndex) {
            // Shown 1-based, and the total is never below 1, so an empty book still reads as page
            // 1 of 1.
            this.pageMsg = Component.m_237110_("book.pageIndicator", this.currentPageIndex + 1, Math.max(this.getNumPages(), 1));
        }

		this.cachedPage = this.currentPageIndex;
		int k = this.f_96547_.m_92852_(this.pageMsg);
		// Right-aligns the indicator 44 pixels inside the book's right edge. With i 144 and a text
		// width of 30 it starts at 144 + 192 - 44 - 30 = 262.
		int pageIndicatorX = i - k + 192 - 44;
		updateBookmarkButtonPosition(pageIndicatorX);
		updateHomeButtonPosition();
		graphics.m_280614_(this.f_96547_, this.pageMsg, pageIndicatorX, 18, 0, false);
		
        int l = Math.min(14, this.cachedPageComponents.size());
		highlightedButton = null;
		
		// The hovered list row is picked up here, before resetButtons hides the rows;
		// renderTooltip checks the row's flag and hover state again before using it.
		for (TextButton button : buttonList) {
            if (button.m_274382_()) {
            	highlightedButton = button;
			}
		}
		
		if (!pages.isEmpty()) {
			currentPage = pages.get(currentPageIndex);
			if (currentPage != null) {
				// Hiding every pooled row first keeps rows from the previous page from staying on
				// screen when the new page uses fewer of them.
				resetButtons();
				if (currentPage instanceof BOLTOCPage) {
					BOLTOCPage tocPage = (BOLTOCPage) currentPage;
					int subpage = 1;
					// One TOC sub-page is counted per 12 sections. With 25 sections, count2 takes
					// the values 1, 13 and 25, so sub-pages 1 to 3 are checked, and only the one
					// matching this page is drawn.
					for (int count2 = 1;count2 <= sections.size();count2 += 12) {
						if (tocPage.getSubPageAddon() == subpage) {
                            displaySections(tocPage, subpage);
						}
						subpage++;
					}
				} else if (currentPage instanceof DossierPage) {
					DossierPage dossierPage = (DossierPage) currentPage;
					if (isViewingSuit) {
						displaySuit(dossierPage);
					} else {
						// Only the dossier sub-page equal to this page's addon is drawn, and the
						// range is bounded by the character's dossier size.
						for (int subpage = 1; subpage <= dossierPage.getCharacter().getDossierSize(); subpage++) {
							if (dossierPage.getSubPageAddon() == subpage) {
								displayContents(dossierPage, subpage);
							}
						}
					}
                } else if (currentPage instanceof GuideIndexPage guideIndexPage) {
                    displayGuideIndex(guideIndexPage);
                } else if (currentPage instanceof RecipePage) {
					RecipePage recipePage = ((RecipePage)currentPage);
                        LegendsSuit suit = recipePage.getCharacter();
                        if (suit != null) {
                            graphics.m_280056_(this.f_96547_, String.valueOf(ChatFormatting.UNDERLINE) + suit.getDisplayName() + "'s Recipe", i + 36, 32, 0, false);
                            int h = 0;
                            // True only when the player is a character whose suit is related to
                            // this one and has the materials; the value is passed to getRecipe,
                            // which may return a different list.
                            boolean craftCondition1 = (ArmorHelper.isPlayerACharacter(player) && suit.isRelated(ArmorHelper.getCharacter(player).getSuit()) && CraftingHelper.hasMaterials(player, suit, true));
                            for(int x = 0; x < suit.getRecipe(player, craftCondition1).size(); x++) {
                                // An item is counted as held when the inventory contains it and
                                // the stack at the slot found for it holds at least the required
                                // count. Held items are drawn with strikethrough.
                                boolean hasItem = player.m_150109_().m_36063_(suit.getRecipe(player, craftCondition1).get(x)) && player.m_150109_().m_8020_(player.m_150109_().m_36030_(suit.getRecipe(player, craftCondition1).get(x))).m_41613_() >= suit.getRecipe(player, craftCondition1).get(x).m_41613_();
                                String prevItemName = "";
                                String itemName;
                                if(x > 0) {
									// The first and last characters of the item's display string
									// are dropped before it is shown with an "xN " count prefix.
									prevItemName = "x" + suit.getRecipe(player, craftCondition1).get(x - 1).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(x - 1).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(x - 1).m_41611_().getString().length() - 1);
								}


                                itemName = "x" + suit.getRecipe(player, craftCondition1).get(x).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(x).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(x).m_41611_().getString().length() - 1);
                                // h adds up the wrapped line count of the previous item's label at
                                // width 114, so each item starts below everything drawn before it,
                                // even when a long name wraps.
                                for (FormattedCharSequence ignored : this.f_96547_.m_92923_(FormattedText.m_130775_(prevItemName), 114)) {
                                    h++;
                                }
                                
                                graphics.m_280554_(this.f_96547_, FormattedText.m_130775_((hasItem ? ChatFormatting.STRIKETHROUGH:"") + itemName), i + 36, 45 + h * 9, 114, 0);
                            }
                            
                        }
                }
				
				// Headers are drawn underlined at y 32 and shifted by the page's own header
				// offset.
				if (!currentPage.generateHeader().isEmpty()) {
					graphics.m_280056_(this.f_96547_, String.valueOf(ChatFormatting.UNDERLINE) + currentPage.generateHeader(), i + 36 + currentPage.getHeaderOffset(), 32, 0, false);
				}

				boolean renderedCustomContent = false;
				// Called on every frame so the mastery buttons follow the current page even when
				// the page was changed by a link or a key.
				updateMasteryGuideButtons(i);
				if (currentPage instanceof GuidePage guidePage) {
					// Guide pages draw their own body inside the 114-pixel text column, so the
					// generic text loop below is skipped for them.
					guidePage.renderPage(graphics, i + 36, 45, 114);
					renderedCustomContent = true;
				}

				// Body lines are 9 pixels apart, starting at y 45 when a header occupies y 32 and
				// at y 36 when the page has no header.
				if (!renderedCustomContent && !currentPage.generateHeader().isEmpty()) {
					for (int x = 0; x < currentPage.generateText().size(); x++) {
						graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(currentPage.generateText().get(x)), i + 36, 45 + x * 9, 114, 0);
                    }
				} else if (!renderedCustomContent) {
					for (int x = 0; x < currentPage.generateText().size(); x++) {
						graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(currentPage.generateText().get(x)), i + 36, 36 + x * 9, 114, 0);
                    }
				}
			}
		}


        Style style = this.getClickedComponentStyleAt(pMouseX, pMouseY);
        if (style != null) {
            graphics.m_280304_(this.f_96547_, style, pMouseX, pMouseY);
        }

        super.m_88315_(graphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(graphics, pMouseX, pMouseY);
    }

	/**
	 * The section names are sorted on every call, then slice [start, end) is shown. Sub-page 2
	 * with 20 names gives start 12 and end 20, filling rows 0 to 7. A start beyond the list shows
	 * no rows.
	 */
	private void displaySections(BOLTOCPage page, int subpage) {
        Collections.sort(page.getSectionNames());
        int startIndex = (subpage - 1) * 12;
        int endIndex = Math.min(startIndex + 12, page.getSectionNames().size());

        if (startIndex < page.getSectionNames().size()) {
            for (int i = startIndex; i < endIndex; i++) {
                int buttonIndex = i - startIndex;
                TextButton button = tocButtons.get(buttonIndex);
                button.f_93624_ = true;
                button.m_93666_(Component.m_237113_(page.getSectionNames().get(i)));
            }
        }
    }

    /**
     * The stand is drawn 5 pixels left of the screen centre with its feet at y 120 and scale 30.
     * The fixed x of i + 51 acts as the mouse position, so the model is always turned by the same
     * amount.
     */
    private void displaySuit(DossierPage dossierPage) {
    	int i = this.f_96543_ / 2 - 5;
        int j = 120;
  		
  		renderEntityInInventory(i, j, 30, (i + 51), 0.0f, stand, dossierPage.getCharacter());
	}

	/**
	 * Turns a pseudo-mouse offset into angles with atan(offset / 40). With offset 286, atan(7.15)
	 * is about 1.43, so the body yaw becomes 180 + 28.6 and the yaw 180 + 57.2. It pushes the
	 * model-view stack, sets these angles, draws the entity and then restores the five saved
	 * angles. Finally it pops the stack and re-applies the matrix so later GUI drawing is not
	 * moved.
	 */
	public static void renderEntityInInventory(int pPosX, int pPosY, int pScale, float pMouseX, float pMouseY, LivingEntity pLivingEntity, LegendsSuit suit) {
        float angleX = (float)Math.atan((double)(pMouseX / 40.0F));
        float angleY = (float)Math.atan((double)(pMouseY / 40.0F));
        PoseStack posestack = RenderSystem.getModelViewStack();
        posestack.m_85836_();
        posestack.m_85837_((double)pPosX, (double)pPosY, 1050.0D);
        posestack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack1 = new PoseStack();
        posestack1.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack1.m_85841_((float)pScale, (float)pScale, (float)pScale);
        Quaternionf quaternion = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternion1 = Axis.f_252529_.m_252977_(angleY * 20.0F);
        quaternion.mul(quaternion1);
        posestack1.m_252781_(quaternion);
        // The five angles are saved because the entity may be in use elsewhere; each one is
        // written back after drawing.
        float savedBodyYaw = pLivingEntity.f_20883_;
        float savedYaw = pLivingEntity.m_146908_();
        float savedPitch = pLivingEntity.m_146909_();
        float savedPrevHeadYaw = pLivingEntity.f_20886_;
        float savedHeadYaw = pLivingEntity.f_20885_;
        pLivingEntity.f_20883_ = 180.0F + angleX * 20.0F;
        pLivingEntity.m_146922_(180.0F + angleX * 40.0F);
        pLivingEntity.m_146926_(-angleY * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        // A fresh set of the suit's armor is put on the entity on each call, right before drawing,
        // so the preview always shows the suit passed in.
        ArmorHelper.equipNewArmorInstance(pLivingEntity, suit);
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        // quaternion1 has already been multiplied into the model rotation, so turning it into its
        // conjugate afterwards does not change the pose drawn.
        quaternion1.conjugate();
        entityrenderdispatcher.m_252923_(quaternion1);
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
           entityrenderdispatcher.m_114384_(pLivingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, posestack1, multibuffersource$buffersource, 15728880);
        });
        multibuffersource$buffersource.m_109911_();
        // Set back only after the buffer source's m_109911_ call, because the draw lambda runs
        // while the flag is off.
        entityrenderdispatcher.m_114468_(true);
        pLivingEntity.f_20883_ = savedBodyYaw;
        pLivingEntity.m_146922_(savedYaw);
        pLivingEntity.m_146926_(savedPitch);
        pLivingEntity.f_20886_ = savedPrevHeadYaw;
        pLivingEntity.f_20885_ = savedHeadYaw;
        posestack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
     }

    /**
     * Same drawing as the suit overload, without equipping any armor, for an entity that already
     * wears what it should show.
     */
    public static void renderEntityInInventory(int pPosX, int pPosY, int pScale, float pMouseX, float pMouseY, LivingEntity pLivingEntity) {
        float angleX = (float)Math.atan((double)(pMouseX / 40.0F));
        float angleY = (float)Math.atan((double)(pMouseY / 40.0F));
        PoseStack posestack = RenderSystem.getModelViewStack();
        posestack.m_85836_();
        posestack.m_85837_((double)pPosX, (double)pPosY, 1050.0D);
        posestack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack1 = new PoseStack();
        posestack1.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack1.m_85841_((float)pScale, (float)pScale, (float)pScale);
        Quaternionf quaternion = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternion1 = Axis.f_252529_.m_252977_(angleY * 20.0F);
        quaternion.mul(quaternion1);
        posestack1.m_252781_(quaternion);
        float savedBodyYaw = pLivingEntity.f_20883_;
        float savedYaw = pLivingEntity.m_146908_();
        float savedPitch = pLivingEntity.m_146909_();
        float savedPrevHeadYaw = pLivingEntity.f_20886_;
        float savedHeadYaw = pLivingEntity.f_20885_;
        pLivingEntity.f_20883_ = 180.0F + angleX * 20.0F;
        pLivingEntity.m_146922_(180.0F + angleX * 40.0F);
        pLivingEntity.m_146926_(-angleY * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        quaternion1.conjugate();
        entityrenderdispatcher.m_252923_(quaternion1);
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
                entityrenderdispatcher.m_114384_(pLivingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, posestack1, multibuffersource$buffersource, 15728880);
        });
        multibuffersource$buffersource.m_109911_();
        entityrenderdispatcher.m_114468_(true);
        pLivingEntity.f_20883_ = savedBodyYaw;
        pLivingEntity.m_146922_(savedYaw);
        pLivingEntity.m_146926_(savedPitch);
        pLivingEntity.f_20886_ = savedPrevHeadYaw;
        pLivingEntity.f_20885_ = savedHeadYaw;
        posestack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Fills one row per entry in the given dossier sub-page, 9 pixels apart from y 40, and
     * attaches each entry so renderTooltip can show ability descriptions. A sub-page must hold no
     * more than 12 entries because there are only 12 rows.
     */
    private void displayContents(DossierPage dossierPage, int subpage) {
		for (int count = 0;count < dossierPage.getCharacter().getDossierContents(subpage).size();count++) {
			TextButton button = buttonList.get(count);
            DossierEntry entry = dossierPage.getCharacter().getDossierContents(subpage).get(count);
            button.m_264152_((this.f_96543_ - 192) / 2 + 36, 40 + count * 9);
			button.setObject(dossierPage.getCharacter().getDossierContents(subpage).get(count));
			button.f_93624_ = true;
			// Ability keys show the abbreviated name when one exists, otherwise the full name,
			// followed by ": value" if a value is present. The label is cut to its first 24
			// characters.
			if (entry.key() instanceof LegendsAbility ability) {
                if (entry.value() != null) {
                    String display = (ability.getAbbreviatedName().isEmpty() ? ability.m_19482_().getString() : ability.getAbbreviatedName()) + ": " + entry.value();
                    if (display.length() > 24) {
                        button.m_93666_(Component.m_237113_(display.substring(0, 24)));
                    } else {
                        button.m_93666_(Component.m_237113_(display));
                    }
                } else {
                    String display = ability.getAbbreviatedName().isEmpty() ? ability.m_19482_().getString() : ability.getAbbreviatedName();
                    if (display.length() > 24) {
                        button.m_93666_(Component.m_237113_(display.substring(0, 24)));
                    } else {
                        button.m_93666_(Component.m_237113_(display));
                    }
                }
			} else if (entry.key() instanceof String key) {
                if (entry.value() instanceof LegendsAbility ability) {
                    String display = key + ": " + (ability.getAbbreviatedName().isEmpty() ? ability.m_19482_().getString() : ability.getAbbreviatedName());
                    // A "-" key produces an indented list item such as " - Name" instead of "-:
                    // Name".
                    if (entry.key().equals("-")) {
                        display = " " + key + " " + (ability.getAbbreviatedName().isEmpty() ? ability.m_19482_().getString() : ability.getAbbreviatedName());
                    }
                    if (display.length() > 24) {
                        button.m_93666_(Component.m_237113_(display.substring(0, 24)));
                    } else {
                        button.m_93666_(Component.m_237113_(display));
                    }
                } else if (entry.value() instanceof String) {
                    if (entry.key().equals("-")) {
                        button.m_93666_(Component.m_237113_(" " + entry.key() + " " + entry.value()));
                    } else {
                        button.m_93666_(Component.m_237113_(entry.key() + ": " + entry.value()));
                    }
                } else if (entry.value() instanceof Integer) {
                	button.m_93666_(Component.m_237113_(entry.key() + ": " + entry.value()));
                } else if (entry.value() == null) {
                    button.m_93666_(Component.m_237113_(entry.key() + ": N/A"));
                } else {
                    // Values of any other type show only the key.
                    button.m_93666_(Component.m_237113_(key));
                }
			} else if (entry.key() instanceof Component) {
				button.m_93666_((Component) entry.key());	
			} else {
                button.m_93666_(Component.m_237119_());	
			}
			
			// The row's width is fitted to its label, up to the 114-pixel text column.
			button.fitWidthToMessage(this.f_96547_, 114);
		}
	}

    /**
     * Index rows are 11 pixels apart, starting at 43 plus the page's own offset. Only as many
     * entries as there are rows, at most 12, are shown; each row gets a "- " prefix, and its
     * attached Entry lets selectButton open the target page.
     */
    private void displayGuideIndex(GuideIndexPage page) {
        GuideIndexPage.Entry[] entries = page.getEntries();
        int startY = 43 + page.getButtonStartOffset();
        int x = (this.f_96543_ - 192) / 2 + 36;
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
	 * Tooltips show only for controls that are both flagged and hovered. The bookmark text follows
	 * the current bookmark state, and a dossier row shows the description of the ability found in
	 * its key or, failing that, in its value.
	 */
	private void renderTooltip(GuiGraphics graphics, int pMouseX, int pMouseY) {
		if (homeButton != null && homeButton.f_93624_ && homeButton.m_274382_()) {
			graphics.m_280557_(this.f_96547_, Component.m_237115_("tooltip.legendsmod.bookoflegends.home"), pMouseX, pMouseY);
		}
		if (bookmarkButton != null && bookmarkButton.f_93624_ && bookmarkButton.m_274382_()) {
			graphics.m_280557_(this.f_96547_,
					Component.m_237115_(isCurrentPageBookmarked() ? "tooltip.legendsmod.bookoflegends.remove_bookmark" : "tooltip.legendsmod.bookoflegends.set_bookmark"),
					pMouseX, pMouseY);
		}
		if (highlightedButton != null && highlightedButton.f_93624_ && highlightedButton.m_274382_()) {
			if (highlightedButton.getObject() != null) {
				if (highlightedButton.getObject() instanceof DossierEntry entry) {
                    if (entry.key() instanceof LegendsAbility ability && !ability.getDescription().isEmpty()) {
                        graphics.m_280666_(this.f_96547_, ability.getDescription(), pMouseX, pMouseY);
                    } else if (entry.value() instanceof LegendsAbility valueAbility && !valueAbility.getDescription().isEmpty()) {
                        graphics.m_280666_(this.f_96547_, valueAbility.getDescription(), pMouseX, pMouseY);
                    }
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
	
	private String generateProperSpaces(int textLength, int pageNum) {
		StringBuilder spaces = new StringBuilder();
		int pageLength = (int)(Math.log10(pageNum) + 1);
	    spaces.append(" ".repeat(Math.max(0, 25 - (textLength + pageLength))));
	    
	    return spaces.toString();
	}

    /**
     * For mouse button 0, a styled text component under the pointer is given the first chance to
     * handle the click before the widgets.
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (pButton == 0) {
            Style style = this.getClickedComponentStyleAt(pMouseX, pMouseY);
            if (style != null && this.m_5561_(style)) {
                return true;
            }
        }

        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    /**
     * A CHANGE_PAGE value is read as a 1-based page: "3" goes to position 2, and text that does
     * not parse as a number returns false. Other events go to the parent screen, and a RUN_COMMAND
     * it handled also closes the book.
     */
    public boolean m_5561_(Style pStyle) {
        ClickEvent clickevent = pStyle.m_131182_();
        if (clickevent == null) {
            return false;
        } else if (clickevent.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
            String s = clickevent.m_130623_();

            try {
                int i = Integer.parseInt(s) - 1;
                return this.forcePage(i);
            } catch (Exception exception1) {
                return false;
            }
        } else {
            boolean handled = super.m_5561_(pStyle);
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
            int i = Mth.m_14107_(pMouseX - (double)((this.f_96543_ - 192) / 2) - (double)36.0F);
            int j = Mth.m_14107_(pMouseY - (double)2.0F - (double)30.0F);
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
     * Opens the alternates screen only for a dossier whose character has alternates. The book hand
     * is passed on, and the new screen starts at index 0.
     */
    private void showAltsMenu() {
		if (currentPage instanceof DossierPage) {
	        DossierPage dossierPage = (DossierPage) currentPage;
			if (dossierPage.getCharacter().alts() != null && !dossierPage.getCharacter().alts().isEmpty()) {
                Minecraft.m_91087_().m_91152_(new BOLAltScreen(player,0, dossierPage.getCharacter(), bookHand));
	        }
		}
    }

    /**
     * Jumps to the first page whose header equals the tag exactly; when no page matches, nothing
     * changes.
     */
    private void viewSection(String tag) {
        int count = 0;
        for (BOLPage page: pages) {
            if (page.generateHeader().equals(tag)) {
                setPage(count);
                break;
            }
            count++;
        }
    }

    /**
     * Entries store a page object, so the match is made by page number rather than by position,
     * which stays correct after sorting.
     */
    private void openPage(BOLPage target) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPageNumber() == target.getPageNumber()) {
                setPage(i);
                return;
            }
        }
    }
    
    /**
     * Entering suit view needs a dossier page; leaving it is always allowed. Either way the
     * visibility is refreshed so the arrows and Alts match the new mode.
     */
    private void viewSuit() {
        if (!isViewingSuit && (pages.isEmpty() || pages.get(currentPageIndex).type != PageType.DOSSIER)) {
            return;
        }
    	this.isViewingSuit = !isViewingSuit;
        this.updateButtonVisibility();
    }

    /**
     * Goes to the guide index page and always leaves suit view. If the book is already on that
     * page, setPage returns false and does not refresh, so visibility is refreshed here when the
     * suit view was just left.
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
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof GuideIndexPage) {
                return i;
            }
        }
        return -1;
    }

    private int findLastTableOfContentsPageIndex() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getType() == PageType.TOC) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The home button shows only past the guide index page and sits 18 pixels left of and 2 pixels
     * above the bookmark button. With the bookmark at x 251 it lands at 233.
     */
    private void updateHomeButtonPosition() {
        if (homeButton == null || bookmarkButton == null) {
            return;
        }
        int guideIndexPage = findGuideIndexPageIndex();
        homeButton.f_93624_ = !pages.isEmpty() && guideIndexPage >= 0 && currentPageIndex > guideIndexPage;
        homeButton.m_264152_(bookmarkButton.m_252754_() - 14 - 4, bookmarkButton.m_252907_() - 2);
    }

    /**
     * Order used for sorting: preface, second preface, guide index, guide pages, TOC pages, then
     * everything else; ties are broken by page number.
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

    /**
     * Both buttons are hidden by default and appear only on a mastery unlock guide page outside
     * suit view. Both their f_93624_ and f_93623_ flags and their labels follow whether that page
     * is readable for the player.
     */
    private void updateMasteryGuideButtons(int bookLeft) {
        if (masteryUnlockButton == null || masteryShinyButton == null) {
            return;
        }

        masteryUnlockButton.f_93624_ = false;
        masteryShinyButton.f_93624_ = false;
        if (!(currentPage instanceof MasteryUnlockGuidePage page) || isViewingSuit) {
            return;
        }

        // Moved from y 174, where they were created, to y 180 each time they are prepared.
        masteryUnlockButton.m_264152_(f_96543_ / 2 - 92, 180);
        masteryShinyButton.m_264152_(f_96543_ / 2 + 6, 180);
        boolean readable = page.isReadableFor(player);
        masteryUnlockButton.f_93624_ = readable;
        masteryShinyButton.f_93624_ = readable;
        masteryUnlockButton.f_93623_ = readable;
        masteryShinyButton.f_93623_ = readable;
        masteryUnlockButton.m_93666_(Component.m_237113_(page.getUnlockButtonLabel(player)));
        masteryShinyButton.m_93666_(Component.m_237113_(page.getShinyButtonLabel(player)));
    }

    private void showCharacterMasteryUnavailableMessage() {
        player.m_213846_(CHARACTER_MASTERY_UNAVAILABLE);
    }

    private void updateBookmarkButtonPosition(int pageIndicatorX) {
        if (bookmarkButton == null) {
            return;
        }
        // Shown only when the screen knows the hand holding the book and there is at least one
        // page. It sits 11 pixels left of the page indicator.
        bookmarkButton.f_93624_ = bookHand != null && !pages.isEmpty();
        bookmarkButton.m_264152_(pageIndicatorX - 8 - 3, 18);
    }

    /**
     * Compares the page number stored on the book with the current page's number, not with its
     * position in the list.
     */
    private boolean isCurrentPageBookmarked() {
        ItemStack stack = getBookStack();
        return stack != null && currentPage != null && BookOfLegendsItem.getBookmarkedPage(stack) == currentPage.getPageNumber();
    }

    /**
     * Sets the bookmark when the stored page differs from the current one and clears it otherwise;
     * stored 4 with current 4 clears it and sends false. The local stack is updated right away,
     * and the server is sent the hand, the page number and the new state.
     */
    private void toggleBookmark() {
        ItemStack stack = getBookStack();
        if (stack == null || currentPage == null) {
            return;
        }
        int pageNumber = currentPage.getPageNumber();
        boolean bookmarked = BookOfLegendsItem.getBookmarkedPage(stack) != pageNumber;
        if (bookmarked) {
            BookOfLegendsItem.setBookmarkedPage(stack, pageNumber);
        } else {
            BookOfLegendsItem.clearBookmarkedPage(stack);
        }
        LegendsNetworkManager.sendToServer(new ServerPacketBookOfLegendsBookmark(bookHand, pageNumber, bookmarked));
    }

    /**
     * Returns null when no hand is known, or when that hand is empty or holds something other than
     * the book.
     */
    @Nullable
    private ItemStack getBookStack() {
        if (bookHand == null) {
            return null;
        }
        ItemStack stack = player.m_21120_(bookHand);
        return !stack.m_41619_() && stack.m_41720_() instanceof BookOfLegendsItem ? stack : null;
    }

    /**
     * Runs before the instance exists, so it sorts its own copy with the same ranking as
     * getPageSortRank. It returns the bookmarked page's position, or 0 when the item is not the
     * book, the bookmark is negative or the page is not shown.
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

        for (int i = 0; i < sortedPages.size(); i++) {
            if (sortedPages.get(i).getPageNumber() == bookmarkedPage) {
                return i;
            }
        }
        return 0;
    }
}
