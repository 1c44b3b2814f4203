/*
 * Shows the alternate-version section of an in-game book for one main suit as a client-side
 * screen. It builds a sorted list of alt pages once, keeps a current page index, and redraws the
 * selected page on every frame. An alt list page shows up to 12 clickable alt names per subpage. A
 * dossier page shows stat and ability rows or a rotating 3D preview of the suit on an armor stand.
 * A recipe page lists the items required. Each frame hides all row buttons and shows again only
 * the ones the current page needs. A separate visibility pass, run whenever the page or the view
 * mode changes, decides which arrows and menu buttons are shown.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;
import com.ralnonia.legends.utils.PlayerHelper;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

/**
 * Client-only screen; the page list and current index are its shared state, read by both the
 * render pass and every button handler.
 */
@OnlyIn(Dist.CLIENT)
public class BOLAltScreen extends Screen {

    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");
    private Player player;
    /**
     * Sorted once in the constructor and never reordered, so indices stored in currentPageIndex
     * and passed to setPage stay valid for the screen's lifetime.
     */
    private final ArrayList<CharacterPage> altPages;
    /**
     * The main suit of the family, not necessarily the suit the screen was opened with; used to
     * load the pages and to return to the main book.
     */
    private final LegendsSuit mainSuit;
    private int currentPageIndex;
    protected BOLPage currentPage;
    private List<FormattedCharSequence> cachedPageComponents = Collections.emptyList();
    /**
     * Holds the index the page indicator was last built for; -1 forces a rebuild on the next
     * render.
     */
    private int cachedPage = -1;
    private Component pageMsg = Component.m_237119_();
    private BOLPageButton forwardButton;
    private BOLPageButton backButton;
    protected ArrayList<TextButton> altsButtons;
    protected ArrayList<TextButton> buttonList;
    protected TextButton highlightedButton;
    protected TextButton mainButton;
    protected TextButton altsButton;
    protected BOLViewButton viewButton;
    /**
     * When true on a dossier page, the render pass draws the suit model instead of the dossier
     * rows, and the arrows and the main/alts buttons are hidden.
     */
    private boolean isViewingSuit;
    /**
     * Passed back to the main book screen when the user returns to it.
     */
    @Nullable private final InteractionHand bookHand;
    /**
     * Reused as the model for every suit preview; it gets a fresh armor set each time it is drawn.
     */
    protected ArmorStand stand;

    public BOLAltScreen(Player player, int pageNum, LegendsSuit suit) {
        this(player, pageNum, suit, null);
    }

    /**
     * Resolves the main suit, copies and sorts its alt pages, then picks the start page. Widgets
     * are not built here; they are created later by m_7856_, which then sets their visibility.
     */
    public BOLAltScreen(final Player player, int pageNum, LegendsSuit suit, @Nullable InteractionHand bookHand) {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;
        this.mainSuit = BookOfLegends.getMainSuit(suit);
        altPages = new ArrayList<>(BookOfLegends.getAltPages(this.mainSuit));
        // Alt list pages sort first, so a family's list is at index 0 when it exists. The rest are
        // ordered by alt name, then page type, then subpage, which keeps each alt's pages next to
        // each other.
        altPages.sort(Comparator.comparingInt((CharacterPage page) -> page instanceof AltListPage ? 0 : 1)
                .thenComparing((CharacterPage page) -> page.getCharacter().getAltName())
                .thenComparing(BOLPage::getType)
                .thenComparingInt(BOLPage::getSubPageAddon));
        // Clamps the requested page into range. For an empty list, min(pageNum, -1) is -1 and
        // max(0, -1) gives 0, so the index is never negative.
        this.currentPageIndex = Math.max(0, Math.min(pageNum, altPages.size() - 1));
        //set start page on alt dossier
        if (suit.isAlt()) for (int i = 0; i < altPages.size(); i++) {
            CharacterPage page = altPages.get(i);
            if (page instanceof DossierPage && page.getCharacter() == suit && page.getSubPageAddon() == 1) {
                currentPageIndex = i;
                break;
            }
        }

        // With no pages, currentPage stays null and the render pass draws only the empty book and
        // the indicator.
        if (!altPages.isEmpty()) {
            currentPage = altPages.get(currentPageIndex);
        } else currentPage = null;
        this.cachedPage = -1;
        altsButtons = new ArrayList<>(12);
        buttonList = new ArrayList<>(12);
        highlightedButton = null;
        isViewingSuit = false;
        // The stand is created in the player's level so that it can be rendered; it is not added
        // to the world here.
        this.stand = new ArmorStand(EntityType.f_20529_, player.m_9236_());
    }

    /**
     * Clamps the target into the page range. It returns true only when the index actually changes,
     * in which case it refreshes button visibility and invalidates the cached page indicator.
     */
    public boolean setPage(int pageNum) {
        int i = Mth.m_14045_(pageNum, 0, this.getNumPages() - 1);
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
     * Entry point for page jumps requested by clicked text; it currently behaves exactly like
     * setPage.
     */
    protected boolean forcePage(int pageNum) {
        return setPage(pageNum);
    }

    /**
     * Builds the close button first and then the page widgets; the last step of the page widgets
     * sets their initial visibility.
     */
    protected void m_7856_() {
        this.createMenuControls();
        this.createPageControlButtons();
    }

    protected void createMenuControls() {
        // A 200 px button centred below the book; its action sets the current screen to null,
        // which closes this screen.
        m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) ->
                        this.f_96541_.m_91152_((Screen) null))
                .m_252987_(this.f_96543_ / 2 - 100, 196, 200, 20).m_253136_());
    }

    protected void createPageControlButtons() {
        // l is the left edge of the 192 px book texture centred on screen; every widget is placed
        // relative to it.
        int l = (this.f_96543_ - 192) / 2;
        this.forwardButton = this.m_142416_(new BOLPageButton(l + 116, 159, true, (button) -> this.pageForward(), true));
        this.backButton = this.m_142416_(new BOLPageButton(l + 43, 159, false, (button) -> this.pageBack(), true));
        // Clearing both lists first keeps each list at exactly 12 entries if the widgets are
        // rebuilt, for example after a resize.
        altsButtons.clear();
        buttonList.clear();
        for (int i = 0; i < 12; i++) { //Button for each alt to list names
            int finalI = i;
            // Each alt button passes its own current label to viewAlt, so the displayed alt name
            // is the key used to find that alt's dossier.
            altsButtons.add(this.m_142416_(new TextButton(l + 36, 40 + i * 9, 114, 13, "", true, 0, 0xFF5800, 0x00AA00, 1, null,
                    (button) -> this.viewAlt(altsButtons.get(finalI).m_6035_().getString()))));
        }

        for (int i = 0; i < 12; i++) { //Buttons for ability/dossier entries
            // These dossier row buttons share positions with the alt buttons; only visibility
            // decides which set is clickable. They start hidden.
            buttonList.add(this.m_142416_(new TextButton(l + 36, 40 + i * 9, 114, 13, "", false, 0, 0xFF5800, 0, 1, null, (button) -> selectButton())));
            buttonList.get(i).f_93624_ = false;
        }
        // The Main and Alts buttons occupy the same spot; updateButtonVisibility ensures that at
        // most one of them is shown.
        mainButton = this.m_142416_(new TextButton(this.f_96543_ / 2 - 29, 159, 50, 13, "Main", false,
                0, 0xFF5800, 0, 0, null, (button) -> showMainMenu()));
        altsButton = this.m_142416_(new TextButton(this.f_96543_ / 2 - 29, 159, 50, 13, "Alts", false,
                0, 0xFF5800, 0, 0, null, (button) -> showAltsMenu()));

        viewButton = this.m_142416_(new BOLViewButton(l + 27, 13, (button) -> viewSuit()));

        this.updateButtonVisibility();
    }

    private int getNumPages() {
        return altPages.size();
    }

    /**
     * Moves back one page if possible. The page indicator still refreshes, because render compares
     * cachedPage with the index.
     */
    protected void pageBack() {
        if (this.currentPageIndex > 0) {
            --this.currentPageIndex;
        }
        this.updateButtonVisibility();
    }

    protected void pageForward() {
        if (this.currentPageIndex < this.getNumPages() - 1) {
            ++this.currentPageIndex;
        }
        this.updateButtonVisibility();
    }

    private void selectButton() {
    }

    /**
     * Must run only after createPageControlButtons, because it dereferences every widget. Arrows
     * show only when a neighbouring page exists and the suit preview is off. Alt buttons are
     * enabled on list pages, Main appears on list pages, Alts appears elsewhere, and View appears
     * only on dossier pages.
     */
    private void updateButtonVisibility() {
        int l = (this.f_96543_ - 192) / 2;
        this.forwardButton.f_93624_ = !isViewingSuit && this.currentPageIndex < this.getNumPages() - 1;
        this.backButton.f_93624_ = !isViewingSuit && this.currentPageIndex > 0;
        if(!altPages.isEmpty()){
            for (TextButton s : altsButtons) s.f_93624_ = (altPages.get(currentPageIndex).type == PageType.ALT_LIST);
            mainButton.f_93624_ = !isViewingSuit && (altPages.get(currentPageIndex).type == PageType.ALT_LIST);
            altsButton.f_93624_ = !isViewingSuit && (altPages.get(currentPageIndex).type != PageType.ALT_LIST);
            viewButton.f_93624_ = altPages.get(currentPageIndex).type == PageType.DOSSIER;
        }
    }

    /**
     * Keys not used by the base screen are mapped to the book's buttons. Keys 266 and 267 act only
     * when their arrow is visible but are consumed either way. Keys 269 and 270 press Main and
     * View without checking visibility.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        } else {
            switch (keyCode) {
                case 266:
                    if (this.backButton.f_93624_) this.backButton.m_5691_();
                    return true;
                case 267:
                    if (this.forwardButton.f_93624_) this.forwardButton.m_5691_();
                    return true;
                case 269:
                    this.mainButton.m_5691_();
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
     * Draws the book, the page indicator and the current page, then the hover style, the widgets
     * through the base class, and finally the ability tooltip. Widgets are drawn after the page
     * text, so they appear on top of it.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        int positionX = (this.f_96543_ - 192) / 2;
        int positionY = 2;
        graphics.m_280218_(BOOK_LOCATION, positionX, positionY, 0, 0, 192, 192);

        // The indicator is rebuilt only when the index changed; with zero pages it reads page 1 of
        // 1 because the total is raised to at least 1.
        if (this.cachedPage != this.currentPageIndex) {
            this.pageMsg = Component.m_237110_("book.pageIndicator",
                    this.currentPageIndex + 1, Math.max(this.getNumPages(), 1));
        }

        this.cachedPage = this.currentPageIndex;
        int msgLength = this.f_96547_.m_92852_(this.pageMsg);
        // Right-aligned so that the text ends 44 px in from the book's right edge: x = left + 192
        // - 44 - width.
        graphics.m_280614_(this.f_96547_, this.pageMsg, positionX - msgLength + 192 - 44, 18, 0, false);
        int linesPerPage = Math.min(14, cachedPageComponents.size());
        // The last hovered dossier row wins; renderTooltip reads this within the same frame.
        this.highlightedButton = null;
        for (TextButton button : buttonList) {
            if (button.m_274382_()) this.highlightedButton = button;
        }

        if (!altPages.isEmpty()) {
            currentPage = altPages.get(currentPageIndex);
            if (currentPage != null) {
                // All row buttons are hidden every frame, and only the rows the current page fills
                // below are shown again.
                resetButtons();
                if(currentPage instanceof AltListPage page) { //DISPLAY LIST OF THIS CHARACTER'S ALTS
                    int count = 1;
                    int subpage = 1;
                    // Each subpage covers 12 alts: count steps 1, 13, 25 and so on. With 25 alts
                    // the loop visits subpages 1 to 3 and fills rows only for the subpage this
                    // page represents.
                    while (count <= page.getCharacter().alts().size()) {
                        if (page.getSubPageAddon() == subpage) displayAltNames(page, subpage);
                        count += 12;
                        subpage += 1;
                    }
                } else if (currentPage instanceof DossierPage page) { //DISPLAY THE DOSSIER
                    if(isViewingSuit) displaySuit(page);
                    else for(int i = 1; i <= page.getCharacter().getDossierSize(); i++) if (page.getSubPageAddon() == i) displayContents(page, i);
                } else if (currentPage instanceof RecipePage page) { //DISPLAY RECIPE
                    LegendsSuit character = page.getCharacter();
                    if(character != null) {
                        String title = ChatFormatting.UNDERLINE+character.getAltName()+"'s Recipe";
                        // A title longer than 25 characters, counting the underline code, pushes
                        // the recipe lines down by one 9 px row.
                        int numLinesInTitle = title.length() > 25 ? 9 : 0;
                        drawFittedHeader(graphics, character.getAltName()+"'s Recipe", positionX + 36, 32, 114);
                        int lengthPrevString = 0;
                        // The bypass flag is true only when the player is a character, their suit
                        // is related to this one and the crafting helper reports the materials as
                        // held. It changes which recipe list is returned.
                        boolean purpleArmorBypass = ArmorHelper.isPlayerACharacter(player) && character.isRelated(ArmorHelper.getCharacter(player).getSuit()) && CraftingHelper.hasMaterials(player, character, true);
                        for(int i = 0; i < character.getRecipe(player, purpleArmorBypass).size(); i++) {
                            // An entry counts as owned when a matching stack exists and the stack
                            // in the first matching slot holds at least the required count.
                            boolean hasItem = player.m_150109_().m_36063_(character.getRecipe(player, purpleArmorBypass).get(i))
                                    && (player.m_150109_().m_8020_(player.m_150109_().m_36030_(character.getRecipe(player, purpleArmorBypass).get(i))).m_41613_()
                                    >= character.getRecipe(player, purpleArmorBypass).get(i).m_41613_());
                            // Builds the previous entry's text so that its wrapped line count can
                            // be added to the running offset; the first and last characters of the
                            // item name are cut off.
                            String lineBefore = i <= 0 ? "" :"x"+character.getRecipe(player, purpleArmorBypass).get(i-1).m_41613_()+" "+character.getRecipe(player, purpleArmorBypass).get(i-1).m_41611_().getString()
                                    .substring(1, character.getRecipe(player, purpleArmorBypass).get(i-1).m_41611_().getString().length()-1);
                            String lineText = "x"+character.getRecipe(player, purpleArmorBypass).get(i).m_41613_()+" "+character.getRecipe(player, purpleArmorBypass).get(i).m_41611_().getString()
                                    .substring(1, character.getRecipe(player, purpleArmorBypass).get(i).m_41611_().getString().length()-1);
                            // lengthPrevString accumulates the wrapped lines of all earlier
                            // entries at 114 px, so each entry starts below everything drawn
                            // before it.
                            for (FormattedCharSequence formattedcharsequence : this.f_96547_.m_92923_(FormattedText.m_130775_(lineBefore), 114)) {
                                lengthPrevString++;
                            }
                            graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(PlayerHelper.hasLearned(player, character) ?
                                    (hasItem ? ChatFormatting.STRIKETHROUGH : "")+lineText : ChatFormatting.OBFUSCATED+lineText), positionX + 36,
                                    45 + (lengthPrevString * 9) + numLinesInTitle, 114, 0);
                        }
                    }
                }
                String headerString = "";
                if(currentPage instanceof CharacterPage page) {
                    if(page.getCharacter() != null) {
                        if (!currentPage.generateHeader().isEmpty()) {
                            // List pages prefix the header with the character's display name. The
                            // header offset shifts the header right and shrinks its width by the
                            // same amount.
                            headerString = currentPage instanceof AltListPage pageInside ? pageInside.getCharacter().getDisplayName()+"'s "+currentPage.generateHeader() : currentPage.generateHeader();
                            drawFittedHeader(graphics, headerString, positionX + 36 + currentPage.getHeaderOffset(), 32, 114 - currentPage.getHeaderOffset());
                            for (int i = 0; i < currentPage.generateText().size(); i++) {
                                graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(PlayerHelper.hasLearned(player, page.getCharacter()) ? currentPage.generateText().get(i) :
                                        ChatFormatting.OBFUSCATED + currentPage.generateText().get(i)), positionX + 36, 45 + (i * 9), 114, 0);
                            }
                        } else {
                            for (int i = 0; i < currentPage.generateText().size(); i++) {
                                graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(PlayerHelper.hasLearned(player, page.getCharacter()) ? currentPage.generateText().get(i) :
                                        ChatFormatting.OBFUSCATED + currentPage.generateText().get(i)), positionX + 36, 36 + (i * 9), 114, 0);
                            }
                        }
                    }
                }
            }
        }

        // Shows the hover effect of any styled text under the cursor. It returns null while the
        // cached component list is empty.
        Style style = this.getClickedComponentStyleAt(mouseX, mouseY);
        if (style != null) {
            graphics.m_280304_(this.f_96547_, style, mouseX, mouseY);
        }

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Copies and sorts the alts by alt name, then fills up to 12 buttons from offset (subpage - 1)
     * * 12. For example, 15 alts on subpage 2 give offset 12 and 3 visible buttons. Marked means
     * the player has learned that alt.
     */
    private void displayAltNames(AltListPage page, int subpage) {
        List<LegendsSuit> list = new ArrayList<>(page.getCharacter().alts());
        list.sort(Comparator.comparing(LegendsSuit::getAltName));
        int value = (subpage * 12) - 12;
        int listSize = Math.min(Math.max(0, list.size() - value), 12);
        for (int i = 0; i < listSize; i++) {
            altsButtons.get(i).f_93624_ = true;
            altsButtons.get(i).marked = PlayerHelper.hasLearned(player, list.get(i + value));
            altsButtons.get(i).m_93666_(Component.m_237113_(list.get(i + value).getAltName()));
        }
    }

    /**
     * Draws underlined text at full size if it fits; otherwise it scales the text down, but never
     * below 0.65. A 150 px header in 114 px scales to 0.76. Text wider than maxWidth / 0.65 still
     * overflows.
     */
    private void drawFittedHeader(GuiGraphics graphics, String string, int x, int y, int maxWidth) {
        String fullText = ChatFormatting.UNDERLINE + string;
        int width = f_96547_.m_92895_(fullText);
        if (width <= maxWidth) {
            graphics.m_280056_(f_96547_, fullText, x, y, 0, false);
            return;
        }
        float scale = Math.max(0.65F, (float) maxWidth / (float) width);
        graphics.m_280168_().m_85836_();
        // Translating before scaling anchors the shrunken text at (x, y) instead of shrinking its
        // position toward the origin.
        graphics.m_280168_().m_252880_((float) x, (float) y, 0.0F);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        graphics.m_280056_(f_96547_, fullText, 0, 0, 0, false);
        graphics.m_280168_().m_85849_();
    }

    private void displaySuit(DossierPage page) {
        // The suit model is centred 5 px left of the screen middle. A fixed horizontal cursor
        // offset of x + 51 gives a constant turn, and a vertical value of 0 gives no pitch.
        int x = this.f_96543_ / 2 - 5;
        int y1 = 120;
        renderEntityInInventory(x, y1, 30, (float)(x+51), (float)0, stand, page.getCharacter());
    }

    /**
     * Renders an entity wearing the given suit at a screen position. It temporarily overwrites the
     * entity's rotation and restores it after drawing. Callers must be inside a frame, because it
     * pushes onto and re-applies the global model-view stack.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity, LegendsSuit suit) {
        float yawAngle = (float)Math.atan((double)(mouseX / 40.0F));
        float pitchAngle = (float)Math.atan((double)(mouseY / 40.0F));
        PoseStack posestack = RenderSystem.getModelViewStack();
        posestack.m_85836_();
        // Pushes the model far toward the viewer in z and flips the z axis so that the model draws
        // in front of the GUI.
        posestack.m_85837_((double)posX, (double)posY, 1050.0D);
        posestack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack1 = new PoseStack();
        posestack1.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack1.m_85841_((float)scale, (float)scale, (float)scale);
        // Turns the model 180 degrees so it faces the viewer, then tilts it by the pitch derived
        // from mouseY.
        Quaternionf quaternionf = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternionf1 = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        quaternionf.mul(quaternionf1);
        posestack1.m_252781_(quaternionf);
        // The body, yaw, pitch and head rotations are saved so that they can be restored after
        // drawing.
        float savedBodyYaw = livingEntity.f_20883_;
        float savedYaw = livingEntity.m_146908_();
        float savedPitch = livingEntity.m_146909_();
        float savedPrevHeadYaw = livingEntity.f_20886_;
        float savedHeadYaw = livingEntity.f_20885_;
        // yawAngle is atan(mouseX / 40) in radians, scaled by 20 or 40. With a 427 px wide screen,
        // displaySuit passes 259, so yawAngle ≈ 1.42 and body yaw ≈ 208.3.
        livingEntity.f_20883_ = 180.0F + yawAngle * 20.0F;
        livingEntity.m_146922_(180.0F + yawAngle * 40.0F);
        livingEntity.m_146926_(-pitchAngle * 20.0F);
        livingEntity.f_20885_ = livingEntity.m_146908_();
        livingEntity.f_20886_ = livingEntity.m_146908_();
        // A new armor set for the suit is equipped on each draw, so the stand always shows the
        // requested suit.
        ArmorHelper.equipNewArmorInstance(livingEntity,suit);
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        // The inverted pitch rotation is set as the camera orientation, and shadows are turned off
        // for the duration of the draw.
        quaternionf1.conjugate();
        entityrenderdispatcher.m_252923_(quaternionf1);
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            // Drawn at full-bright light so the model looks the same regardless of the world's
            // lighting.
            entityrenderdispatcher.m_114384_(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, posestack1, multibuffersource$buffersource, 15728880);
        });
        // Buffers are flushed before shadows are re-enabled and the rotations restored, so the
        // draw uses the temporary pose.
        multibuffersource$buffersource.m_109911_();
        entityrenderdispatcher.m_114468_(true);
        livingEntity.f_20883_ = savedBodyYaw;
        livingEntity.m_146922_(savedYaw);
        livingEntity.m_146926_(savedPitch);
        livingEntity.f_20886_ = savedPrevHeadYaw;
        livingEntity.f_20885_ = savedHeadYaw;
        posestack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    private void displayContents(DossierPage page, int subpage) {
        ChatFormatting textColor = (PlayerHelper.hasLearned(player, page.getCharacter()) ? ChatFormatting.RESET : ChatFormatting.OBFUSCATED);
        for (int i = 0; i < page.getCharacter().getDossierContents(subpage).size(); i++) {
            TextButton button = buttonList.get(i);
            DossierEntry contents = page.getCharacter().getDossierContents(subpage).get(i);
            button.setObject(page.getCharacter().getDossierContents(subpage).get(i));
            button.f_93624_ = true;
            // An ability key shows its abbreviated name if non-empty, otherwise its full name,
            // plus ": value" when a value is present.
            if (contents.key() instanceof LegendsAbility ability) {
                if (contents.value() != null) {
                    String string1 = textColor +(!ability.getAbbreviatedName().isEmpty() ? ability.getAbbreviatedName() : ability.m_19482_().getString())+": "+contents.value();
                    // Labels are cut to 24 visible characters; the limit adds the colour code's
                    // length so the prefix is not counted. A 30-character label keeps its code
                    // plus the first 24 characters.
                    if (string1.length() > 24 + textColor.toString().length())
                        button.m_93666_(Component.m_237113_(string1.substring(0,24 + textColor.toString().length())));
                    else button.m_93666_(Component.m_237113_(string1));
                } else {
                    String string1 = textColor + (!ability.getAbbreviatedName().isEmpty() ? ability.getAbbreviatedName() : ability.m_19482_().getString());
                    if (string1.length() > 24 + textColor.toString().length())
                        button.m_93666_(Component.m_237113_(string1.substring(0,24 + textColor.toString().length())));
                    else button.m_93666_(Component.m_237113_(string1));
                }
            } else if (contents.key() instanceof String string1) {
                if (contents.value() instanceof LegendsAbility ability2) {
                    String string2 = textColor+string1+": "+(!ability2.getAbbreviatedName().isEmpty() ? ability2.getAbbreviatedName() : ability2.m_19482_().getString());
                    // A "-" key shows the entry as an indented bullet-style line instead of "key:
                    // value".
                    if(contents.key().equals("-")) string2 = " "+textColor+string1+" "+(!ability2.getAbbreviatedName().isEmpty() ? ability2.getAbbreviatedName() : ability2.m_19482_().getString());
                    if (string2.length() > 24 + textColor.toString().length())
                        button.m_93666_(Component.m_237113_(string2.substring(0,24 + textColor.toString().length())));
                    else button.m_93666_(Component.m_237113_(string2));
                } else if (contents.value() == null) {
                    // A String key with no value shows "key: N/A".
                    button.m_93666_(Component.m_237113_(""+textColor+contents.key()+": N/A"));
                } else if (contents.value() instanceof String string2) {
                    if(contents.key().equals("-")) string2 = textColor+" "+contents.key()+" "+string2;
                    else string2 = ""+textColor+contents.key()+": "+string2;
                    button.m_93666_(Component.m_237113_(string2));
                } else if (contents.value() instanceof Integer value)
                    button.m_93666_(Component.m_237113_(""+textColor+contents.key()+": "+value));
                else button.m_93666_(Component.m_237113_(textColor.toString()+string1));
            } else if (contents.key() instanceof Component comp) {
                // A component key is shown as-is only once the alt is learned; otherwise the row
                // is blank.
                button.m_93666_(PlayerHelper.hasLearned(player, (page.getCharacter())) ? comp : Component.m_237119_());
            } else button.m_93666_(Component.m_237119_());
            // The button is resized to its label, capped at the 114 px text column.
            button.fitWidthToMessage(this.f_96547_, 114);
        }
    }

    /**
     * Shows an ability description only on dossier pages, for a learned alt, over a visible
     * hovered row. The key's ability takes priority, and the value's ability is used if the key
     * has none or its description is empty.
     */
    private void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        if (currentPage instanceof DossierPage page) {
            if (PlayerHelper.hasLearned(player, page.getCharacter()) && highlightedButton != null && highlightedButton.f_93624_
                    && highlightedButton.m_274382_() && highlightedButton.getObject() != null) {
                if (highlightedButton.getObject() instanceof DossierEntry entry) {
                    if (entry.key() instanceof LegendsAbility ability && !ability.getDescription().isEmpty())
                        graphics.m_280666_(this.f_96547_, ability.getDescription(), mouseX, mouseY);
                    else if (entry.value() instanceof LegendsAbility ability && !ability.getDescription().isEmpty())
                        graphics.m_280666_(this.f_96547_, ability.getDescription(), mouseX, mouseY);
                }
            }
        }
    }

    private void resetButtons() {
        for (TextButton entry : altsButtons) {
            entry.f_93624_ = false;
        }
        for (TextButton entry : buttonList) {
            entry.f_93624_ = false;
        }
    }

    /**
     * A left click on styled page text is handled before the widgets get the click.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            Style style = this.getClickedComponentStyleAt(mouseX, mouseY);
            if (style != null && this.m_5561_(style)) {
                return true;
            }
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * CHANGE_PAGE values are 1-based page numbers, converted to an index. Text that is not a
     * number returns false. Other actions go to the base handler, and a handled RUN_COMMAND also
     * closes the book.
     */
    public boolean m_5561_(Style style) {
        ClickEvent clickevent = style.m_131182_();
        if (clickevent == null) {
            return false;
        } else if (clickevent.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
            String s = clickevent.m_130623_();

            try {
                int i = Integer.parseInt(s) - 1;
                return this.forcePage(i);
            } catch (Exception exception) {
                return false;
            }
        } else {
            boolean handled = super.m_5561_(style);
            if (handled && clickevent.m_130622_() == ClickEvent.Action.RUN_COMMAND) {
                this.closeScreen();
            }

            return handled;
        }
    }

    protected void closeScreen() {
        this.f_96541_.m_91152_((Screen) null);
    }

    @Nullable
    public Style getClickedComponentStyleAt(double x, double y) {
        if (this.cachedPageComponents.isEmpty()) {
            return null;
        } else {
            // Converts the cursor to coordinates inside the text column, which starts 36 px into
            // the book and 32 px from the top. Rows are 9 px tall, at most 14 rows are searched,
            // and the column is 114 px wide.
            int i = Mth.m_14107_(x - (double) ((this.f_96543_ - 192) / 2) - 36.0D);
            int j = Mth.m_14107_(y - 2.0D - 30.0D);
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
     * Replaces this screen with the main book opened at page 2. The main suit's dossier is opened
     * after the screen is set.
     */
    private void showMainMenu() {
        BOLScreen screen = new BOLScreen(player, 2, bookHand);
        Minecraft.m_91087_().m_91152_(screen);
        screen.openCharacterDossier(mainSuit);
    }

    /**
     * Leaves the suit preview and jumps to the first alt list page, which the sort places at index
     * 0. If there is none, it returns to the main book.
     */
    private void showAltsMenu() {
        isViewingSuit = false;
        for(int i = 0; i < altPages.size(); i++) {
            if((altPages.get(i) instanceof AltListPage)) {
                setPage(i);
                return;
            }
        }
        showMainMenu();
    }

    /**
     * Finds the first dossier subpage whose alt name equals the clicked label. If no page matches,
     * the page does not change.
     */
    private void viewAlt(String name) {
        int i = 0;
        for(CharacterPage page : altPages) {
            if(page instanceof DossierPage && page.getSubPageAddon() == 1 && page.getCharacter().getAltName().equals(name)) {
                setPage(i);
                break;
            }
            i++;
        }
    }

    /**
     * Toggling the preview changes which arrows and menu buttons may show, so visibility is
     * recomputed right away.
     */
    private void viewSuit() {
        isViewingSuit = !isViewingSuit;
        updateButtonVisibility();
    }
}
