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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class BOLAltScreen extends Screen {
    /**
     * Drawn on every render at the book's x, using a fixed 192 by 192 region taken from the
     * texture's top-left corner.
     */
    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/book.png");

    private Player player;

    /**
     * Static, so every instance shares one list and each construction replaces it; indices in
     * currentPageIndex and viewAlt refer to its sorted order.
     */
    private static ArrayList<CharacterPage> altPages;
    private int currentPageIndex;

    protected BOLPage currentPage;

    /**
     * Lines searched by getClickedComponentStyleAt; while it holds nothing, that method returns
     * null, so no hover or clicked style is found.
     */
    private List<FormattedCharSequence> cachedPageComponents = Collections.emptyList();
    /**
     * Index the pageMsg was last built for; -1 matches no index and forces a rebuild on the next
     * render.
     */
    private int cachedPage = -1;
    private Component pageMsg = Component.m_237119_();

    private BOLPageButton forwardButton;
    private BOLPageButton backButton;
    /**
     * Twelve alt-name rows used on ALT_LIST pages; buttonList holds twelve dossier rows at the
     * same positions.
     */
    protected ArrayList<TextButton> altsButtons;
    protected ArrayList<TextButton> buttonList;
    /**
     * Last buttonList entry that passed the pointer test during render, or null; renderTooltip
     * reads it in the same frame.
     */
    protected TextButton highlightedButton;
    protected TextButton mainButton;
    protected TextButton altsButton;
    protected BOLViewButton viewButton;
    /**
     * While true, a dossier page draws the armor stand instead of its entries, and the paging,
     * Main and Alts buttons are off.
     */
    private boolean isViewingSuit;
    /**
     * Passed on unchanged to BOLScreen when returning to the main menu; it is null when the screen
     * is built through the three-argument constructor.
     */
    @Nullable
    private final InteractionHand bookHand;
    /**
     * Model drawn by displaySuit; it is built once here and gets the suit's armor equipped on each
     * draw.
     */
    protected ArmorStand stand;

    public BOLAltScreen(Player player, int pageNum, LegendsSuit suit) {
        this(player, pageNum, suit, null);
    }

    public BOLAltScreen(Player player, int pageNum, LegendsSuit suit, @Nullable InteractionHand bookHand) {
        super(Component.m_237119_());
        this.player = player;
        this.bookHand = bookHand;
        // Pages are sorted by alt name, with page type breaking ties, so pageNum indexes this
        // sorted order. When the list is not empty, pageNum must lie inside it, because it goes
        // straight to get without a check.
        altPages = new ArrayList<>(BookOfLegends.getAltPages(suit));
        altPages.sort(Comparator.comparing((CharacterPage o) -> o.getCharacter().getAltName())
                .thenComparing(BOLPage::getType));
        currentPageIndex = pageNum;
        if(!altPages.isEmpty()) currentPage = altPages.get(currentPageIndex);
        else currentPage = null;
        cachedPage = -1;
        altsButtons = new ArrayList<>(12);
        buttonList = new ArrayList<>(12);
        highlightedButton = null;
        isViewingSuit = false;
        stand = new ArmorStand(EntityType.f_20529_, player.m_9236_());
    }

    public boolean setPage(int pPageNum) {
        // Mth.m_14045_ receives 0 and the last index as its limits; with an empty list the upper
        // limit is -1.
        int i = Mth.m_14045_(pPageNum, 0, this.getNumPages() - 1);
        // Returns true only on an actual change, which tells the CHANGE_PAGE handler whether the
        // click did anything; cachedPage -1 forces the indicator to be rebuilt.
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
     * Entry point for CHANGE_PAGE clicks; it adds nothing to setPage beyond being overridable.
     */
    protected boolean forcePage(int pPageNum) {
        return this.setPage(pPageNum);
    }

    @Override
    protected void m_7856_() {
        // The close button is registered first, then the paging and text buttons, whose last step
        // sets their starting flags from the current page.
        this.createMenuControls();
        this.createPageControlButtons();
    }

    protected void createMenuControls() {
        // Same action as closeScreen: it passes null to m_91152_ on f_96541_.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) -> {
            this.f_96541_.m_91152_((Screen)null);
        }).m_252987_(this.f_96543_ / 2 - 100, 196, 200, 20).m_253136_());
    }

    protected void createPageControlButtons() {
        // i is the same x that render uses to draw the 192-pixel book texture, and every control
        // is placed relative to it.
        int i = (this.f_96543_ - 192) / 2;
        this.forwardButton = this.m_142416_(new BOLPageButton(i + 116, 159, true, (button) -> {
            this.pageForward();
        }, true));
        this.backButton = this.m_142416_(new BOLPageButton(i + 43, 159, false, (button) -> {
            this.pageBack();
        }, true));
        for(int l = 0; l < 12; l++) {
            // finalL copies the loop index so each lambda keeps its own row; a click reads that
            // row's current message, which displayAltNames set to an alt name, and hands it to
            // viewAlt.
            int finalL = l;
            // Rows step down 9 pixels from y 40, so row 11 sits at y 139.
            this.altsButtons.add(this.m_142416_(new TextButton(i + 36, 40 + l * 9, 114, 13, "",
                    true, 0, 16734208, 43520, 1, null, (button) -> {
                this.viewAlt(altsButtons.get(finalL).m_6035_().getString());
            })));
        }
        for(int k = 0; k < 12; k++) {
            this.buttonList.add(this.m_142416_(new TextButton(i + 36, 40 + k * 9, 114, 13, "",
                    false, 0, 16734208, 0, 1, null, (button) -> {
                this.selectButton();
            })));
            // Dossier rows start with the flag off; displayContents turns on only as many rows as
            // the subpage has entries.
            this.buttonList.get(k).f_93624_ = false;
        }
        // mainButton and altsButton share one spot. updateButtonVisibility sets mainButton only on
        // ALT_LIST pages and altsButton only on DOSSIER pages, so the two never both have the flag
        // set.
        this.mainButton = this.m_142416_(new TextButton(this.f_96543_ / 2 - 29, 159, 50, 13, "Main",
                false, 0, 16734208, 0, 0, null, (button) -> {
            this.showMainMenu();
        }));
        this.altsButton = this.m_142416_(new TextButton(this.f_96543_ / 2 - 29, 159, 50, 13, "Alts",
                false, 0, 16734208, 0, 0, null, (button) -> {
            // Jumps to index 0 of the sorted list.
            this.setPage(0);
        }));
        this.viewButton = this.m_142416_(new BOLViewButton(i + 27, 13, (button) -> {
            this.viewSuit();
        }));
        // Reads forwardButton, backButton, mainButton, altsButton and viewButton, so it must run
        // after all of them are assigned.
        this.updateButtonVisibility();
    }

    private int getNumPages() {
        return altPages.size();
    }

    /**
     * Unlike setPage, this does not reset cachedPage; render still rebuilds the indicator because
     * the new index no longer matches cachedPage.
     */
    protected void pageBack() {
        if (this.currentPageIndex > 0) {
            this.currentPageIndex--;
        }
        this.updateButtonVisibility();
    }

    protected void pageForward() {
        if (this.currentPageIndex < this.getNumPages() - 1) {
            this.currentPageIndex++;
        }
        this.updateButtonVisibility();
    }

    private void selectButton(){

    }

    private void updateButtonVisibility() {
        int i = (this.f_96543_ - 192) / 2;
        // Paging arrows are off while the suit is shown and at either end of the list; with 3
        // pages at index 2, only back stays on.
        this.forwardButton.f_93624_ = !isViewingSuit && this.currentPageIndex < this.getNumPages() - 1;
        this.backButton.f_93624_ = !isViewingSuit && this.currentPageIndex > 0;
        // With no pages, the text, Main, Alts and view buttons keep their previous flags.
        if(!altPages.isEmpty()) {
            // render calls resetButtons every frame and displayAltNames turns on only the filled
            // rows, so this setting lasts only until the next frame.
            for(TextButton button : altsButtons)
                button.f_93624_ = altPages.get(currentPageIndex).type == PageType.ALT_LIST;
            this.mainButton.f_93624_ = !isViewingSuit && (altPages.get(currentPageIndex).type == PageType.ALT_LIST);
            this.altsButton.f_93624_ = !isViewingSuit && (altPages.get(currentPageIndex).type == PageType.DOSSIER);
            // viewButton ignores isViewingSuit, so it stays available for toggling the suit view
            // off again.
            this.viewButton.f_93624_ = (altPages.get(currentPageIndex).type == PageType.DOSSIER);
        }
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // The superclass gets the key first; only unconsumed keys reach the four codes below, and
        // any other code returns false.
        if (super.m_7933_(pKeyCode, pScanCode, pModifiers)) {
            return true;
        } else {
            switch (pKeyCode) {
                case 266 -> {
                    this.backButton.m_5691_();
                    return true;
                }
                case 267 -> {
                    this.forwardButton.m_5691_();
                    return true;
                }
                case 269 -> {
                    this.mainButton.m_5691_();
                    return true;
                }
                case 270 -> {
                    this.viewButton.m_5691_();
                    return true;
                }
                default -> {
                    return false;
                }
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(graphics);
        PoseStack pPoseStack = graphics.m_280168_();
        pPoseStack.m_85836_();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
        int i = (this.f_96543_ - 192) / 2;
        int j = 2;
        graphics.m_280218_(BOOK_LOCATION, i, 2, 0, 0, 192, 192);
        // The indicator text is rebuilt only when the index changed. Its arguments are 1-based:
        // index 0 of 3 pages gives 1 and 3, and an empty list still gives a total of 1.
        if (this.cachedPage != this.currentPageIndex){
            this.pageMsg = Component.m_237110_("book.pageIndicator", this.currentPageIndex + 1, Math.max(this.getNumPages(), 1));
        }
        this.cachedPage = this.currentPageIndex;
        int k = this.f_96547_.m_92852_(this.pageMsg);
        // Right-aligned: it is drawn at i + 148 minus the text width, so its right end always sits
        // at i + 148.
        graphics.m_280614_(this.f_96547_, this.pageMsg, i - k + 192 - 44, 18, 0, false);
        int l = Math.min(14, this.cachedPageComponents.size());

        // Keeps the last buttonList entry whose m_274382_ returns true. Alt rows are never
        // candidates, so tooltips only come from dossier rows.
        this.highlightedButton = null;
        for(TextButton textButton : this.buttonList) {
            if (textButton.m_274382_()) {
                this.highlightedButton = textButton;
            }
        }

        if(!altPages.isEmpty()) {
            this.currentPage = altPages.get(currentPageIndex);
            if(this.currentPage != null) {
                // All 24 text buttons are switched off every frame, and each page branch below
                // turns on only the ones it fills.
                this.resetButtons();
                if(this.currentPage instanceof AltListPage altListPage) {
                    int subpage = 1;
                    // count steps through 1, 13, 25, ... while it stays within the alt count,
                    // giving one subpage per started block of 12. With 25 alts, subpages 1 to 3
                    // exist; only the one equal to getSubPageAddon is drawn, and none is drawn if
                    // the addon is out of range.
                    for(int count = 1; count <= altListPage.getCharacter().alts().size(); count += 12) {
                        if(altListPage.getSubPageAddon() == subpage) {
                            this.displayAltNames(altListPage, subpage);
                        }
                        subpage++;
                    }
                }
                else if(this.currentPage instanceof DossierPage dossierPage) {
                    if(isViewingSuit) this.displaySuit(dossierPage);
                    else
                        for(int subpage = 1; subpage <= dossierPage.getCharacter().getDossierSize(); subpage++) {
                            if(dossierPage.getSubPageAddon() == subpage) {
                                this.displayContents(dossierPage, subpage);
                            }
                        }
                } else if(this.currentPage instanceof RecipePage recipePage) {
                    LegendsSuit suit = recipePage.getCharacter();
                    if(suit != null) {
                        String text = ChatFormatting.UNDERLINE + suit.getAltName() + "'s Recipe";
                        // The length includes the two characters of the UNDERLINE code, so a
                        // 15-character alt name gives 2 + 15 + 9 = 26 > 25 and shifts the recipe
                        // list down one 9-pixel row.
                        int textY = ((text.length() > 25) ? 9 : 0);
                        graphics.m_280554_(this.f_96547_, FormattedText.m_130775_(text), i + 36, 32, 114, 0);
                        int h = 0;
                        // All three checks must hold. The same flag goes to every getRecipe call
                        // on this page, so the loop keeps asking for the same recipe choice.
                        boolean craftCondition1 = ArmorHelper.isPlayerACharacter(player) && suit.isRelated(ArmorHelper.getCharacter(player)
                                .getSuit()) && CraftingHelper.hasMaterials(player, suit, true);
                        for(int recipeIndex = 0; recipeIndex < suit.getRecipe(player, craftCondition1).size(); recipeIndex++) {
                            // hasItem needs m_36063_ to accept the required stack, and the stack
                            // at the slot returned by m_36030_ to have at least the required
                            // count.
                            boolean hasItem = player.m_150109_().m_36063_(suit.getRecipe(player, craftCondition1).get(recipeIndex)) &&
                                    player.m_150109_().m_8020_(player.m_150109_().m_36030_(suit.getRecipe(player, craftCondition1).get(recipeIndex)))
                                            .m_41613_() >= suit.getRecipe(player, craftCondition1).get(recipeIndex).m_41613_();
                            // Names drop their first and last characters, so a count of 4 with a
                            // name string "ABCDE" becomes "x4 BCD"; a name string shorter than two
                            // characters makes substring throw.
                            String prevItemName = recipeIndex > 0 ? "x" + suit.getRecipe(player, craftCondition1).get(recipeIndex - 1).m_41613_() + " " +
                                    suit.getRecipe(player, craftCondition1).get(recipeIndex - 1).m_41611_().getString()
                                            .substring(1, suit.getRecipe(player, craftCondition1).get(recipeIndex - 1).m_41611_().getString().length() - 1) : "";
                            String itemName = "x" + suit.getRecipe(player, craftCondition1).get(recipeIndex).m_41613_() + " " +
                                    suit.getRecipe(player, craftCondition1).get(recipeIndex).m_41611_().getString()
                                            .substring(1, suit.getRecipe(player, craftCondition1).get(recipeIndex).m_41611_().getString().length() - 1);
                            // h grows by the wrapped line count of the previous item, so each item
                            // starts below all lines of the items before it.
                            for(FormattedCharSequence ignored : this.f_96547_.m_92923_(FormattedText.m_130775_
                                    (prevItemName), 114)) h++;
                            graphics.m_280554_(this.f_96547_, PlayerHelper.hasLearned(player, suit) ?
                                            FormattedText.m_130775_((hasItem ? ChatFormatting.STRIKETHROUGH : "") + itemName) :
                                            FormattedText.m_130775_(ChatFormatting.OBFUSCATED + itemName), i + 36,
                                    45 + h * 9 + textY, 114, 0);
                        }
                    }
                }

                // Runs for every character page after its type-specific drawing, so recipe and
                // dossier pages also get their header and text pass here.
                if(currentPage instanceof CharacterPage characterPage && characterPage.getCharacter() != null) {
                    // With a header, the text starts at y 45 below it; without one, it starts at y
                    // 36. Alt list headers are prefixed with the character's display name and "'s
                    // ".
                    if(!currentPage.generateHeader().isEmpty()) {
                        graphics.m_280056_(this.f_96547_, ChatFormatting.UNDERLINE +
                                (currentPage instanceof AltListPage page ? page.getCharacter().getDisplayName() + "'s " +
                                        currentPage.generateHeader() : currentPage.generateHeader()),
                                i + 36 + currentPage.getHeaderOffset(), 32, 0, false);
                        for(int line = 0; line < this.currentPage.generateText().size(); ++line) {
                            graphics.m_280554_(this.f_96547_, FormattedText.m_130775_
                                            (PlayerHelper.hasLearned(player, characterPage.getCharacter()) ?
                                                    this.currentPage.generateText().get(line) :
                                                    ChatFormatting.OBFUSCATED + this.currentPage.generateText().get(line)),
                                    i + 36, 45 + line * 9, 114, 0);
                        }
                    } else {
                        for(int line = 0; line < this.currentPage.generateText().size(); ++line) {
                            graphics.m_280554_(this.f_96547_,
                                    FormattedText.m_130775_
                                            (PlayerHelper.hasLearned(player, characterPage.getCharacter()) ?
                                                    this.currentPage.generateText().get(line) :
                                                    ChatFormatting.OBFUSCATED + this.currentPage.generateText().get(line)),
                                    i + 36, 36 + line * 9, 114, 0);
                        }
                    }
                }
            }
        }

        Style style = this.getClickedComponentStyleAt(pMouseX, pMouseY);
        if (style != null) {
            graphics.m_280304_(this.f_96547_, style, pMouseX, pMouseY);
        }

        // The superclass draws the registered widgets, and the tooltip is drawn after them.
        super.m_88315_(graphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(graphics, pMouseX, pMouseY);
    }

    private void displayAltNames(AltListPage page, int subpage) {
        List<LegendsSuit> alts = page.getCharacter().alts();
        // Sorts the list returned by alts() by alt name, so the row order matches what render
        // counted.
        alts.sort(Comparator.comparing(LegendsSuit::getAltName));
        // offset is (subpage - 1) * 12. With 25 alts, subpage 2 gives offset 12 and 12 rows, and
        // subpage 3 gives offset 24 and 1 row. render only calls this while the offset is below
        // the alt count, so the difference is positive.
        int offset = subpage * 12 - 12;
        int size = Math.min(Math.abs(alts.size() - offset), 12);
        for(int l = 0; l < size; l++) {
            this.altsButtons.get(l).f_93624_ = true;
            // marked records for each alt whether the player has learned it; the message text is
            // what the row's click passes to viewAlt.
            this.altsButtons.get(l).marked = PlayerHelper.hasLearned(player, alts.get(l + offset));
            this.altsButtons.get(l).m_93666_(Component.m_237113_(alts.get(l + offset).getAltName()));
        }
    }

    private void displaySuit(DossierPage dossierPage) {
        // i + 51 is passed as pMouseX and 0 as pMouseY, so the turn depends on where i falls and
        // the tilt is zero.
        int i = this.f_96543_ / 2 - 5;
        int j = 120;
        renderEntityInInventory(i, j, 30, i + 51, 0.0F, stand, dossierPage.getCharacter());
    }

    public static void renderEntityInInventory(int pPosX, int pPosY, int pScale, float pMouseX, float pMouseY, LivingEntity pLivingEntity, LegendsSuit suit) {
        // Each pointer value is divided by 40 and passed through atan, which keeps the angles
        // bounded. A value of 40 gives about 0.785, turning the body 15.7 and the yaw 31.4 degrees
        // past 180.
        float atanX = (float)Math.atan((double)(pMouseX / 40.0F));
        float atanY = (float)Math.atan((double)(pMouseY / 40.0F));
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        // The model-view change opened here is closed by m_85849_ and applyModelViewMatrix near
        // the end; the two halves must stay paired.
        modelViewStack.m_85836_();
        modelViewStack.m_85837_((double)pPosX, (double)pPosY, 1050.0);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPoseStack = new PoseStack();
        entityPoseStack.m_85837_(0.0, 0.0, 1000.0);
        entityPoseStack.m_85841_((float)pScale, (float)pScale, (float)pScale);
        // A base turn of 180 degrees on one axis is combined with a tilt of atanY * 20 on the
        // other; the conjugate of the tilt is later handed to the dispatcher.
        Quaternionf quaternion = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternion1 = Axis.f_252529_.m_252977_(atanY * 20.0F);
        quaternion.mul(quaternion1);
        entityPoseStack.m_252781_(quaternion);
        // The rotation fields are saved so the entity can be posed for this draw and restored
        // afterwards. The armor is not restored, so the entity keeps the equipped suit.
        float oldBodyRot = pLivingEntity.f_20883_;
        float oldYaw = pLivingEntity.m_146908_();
        float oldPitch = pLivingEntity.m_146909_();
        float oldHeadRotO = pLivingEntity.f_20886_;
        float oldHeadRot = pLivingEntity.f_20885_;
        pLivingEntity.f_20883_ = 180.0F + atanX * 20.0F;
        pLivingEntity.m_146922_(180.0F + atanX * 40.0F);
        pLivingEntity.m_146926_(-atanY * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        ArmorHelper.equipNewArmorInstance(pLivingEntity, suit);
        Lighting.m_166384_();
        EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
        quaternion1.conjugate();
        entityRenderDispatcher.m_252923_(quaternion1);
        // m_114468_ is set to false only around this draw and back to true right after it.
        entityRenderDispatcher.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            entityRenderDispatcher.m_114384_(pLivingEntity, 0.0, 0.0, 0.0, 0.0F, 1.0F, entityPoseStack, bufferSource, 15728880);
        });
        // The buffer source is flushed before the pose and stacks are restored.
        bufferSource.m_109911_();
        entityRenderDispatcher.m_114468_(true);
        pLivingEntity.f_20883_ = oldBodyRot;
        pLivingEntity.m_146922_(oldYaw);
        pLivingEntity.m_146926_(oldPitch);
        pLivingEntity.f_20886_ = oldHeadRotO;
        pLivingEntity.f_20885_ = oldHeadRot;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    private void displayContents(DossierPage dossierPage, int subpage) {
        ChatFormatting prefix = PlayerHelper.hasLearned(player, dossierPage.getCharacter()) ?
                ChatFormatting.RESET : ChatFormatting.OBFUSCATED;
        // Each entry takes the button at the same index, so a subpage can hold at most 12 entries;
        // setObject attaches the entry for renderTooltip.
        for(int l = 0; l < dossierPage.getCharacter().getDossierContents(subpage).size(); l++) {
            TextButton button = this.buttonList.get(l);
            DossierEntry entry = dossierPage.getCharacter().getDossierContents(subpage).get(l);
            button.setObject(dossierPage.getCharacter().getDossierContents(subpage).get(l));
            button.f_93624_ = true;

            if (entry.key() instanceof LegendsAbility ability) {
                if (entry.value() != null) {
                    // The abbreviated name is used when it is not empty, otherwise the string of
                    // m_19482_. A 20-character name with value "12" gives 2 + 20 + 2 + 2 = 26
                    // characters and still fits; one more character would be cut.
                    String display = prefix + (!ability.getAbbreviatedName().isEmpty() ?
                            ability.getAbbreviatedName() : ability.m_19482_().getString()) + ": " + entry.value();
                    if(display.length() > (24 + prefix.toString().length()))
                        button.m_93666_(Component.m_237113_(display.substring(0, 24 + prefix.toString().length())));
                    else button.m_93666_(Component.m_237113_(display));
                } else {
                    String display = prefix + (!ability.getAbbreviatedName().isEmpty() ?
                            ability.getAbbreviatedName() : ability.m_19482_().getString());
                    if(display.length() > (24 + prefix.toString().length()))
                        button.m_93666_(Component.m_237113_(display.substring(0, 24 + prefix.toString().length())));
                    else button.m_93666_(Component.m_237113_(display));
                }
            } else if (entry.key() instanceof String s) {
                if(entry.value() instanceof LegendsAbility ability) {
                    String display = prefix + s + ": " + (!ability.getAbbreviatedName().isEmpty() ?
                            ability.getAbbreviatedName() : ability.m_19482_().getString());
                    // For the key "-", the label is a space, the prefix, "-" and the name, with no
                    // colon; the leading space counts toward the 26-character cap.
                    if (entry.key().equals("-")) display = " " + prefix + s + " " + (!ability.getAbbreviatedName().isEmpty() ?
                            ability.getAbbreviatedName() : ability.m_19482_().getString());
                    if(display.length() > (24 + prefix.toString().length()))
                        button.m_93666_(Component.m_237113_(display.substring(0, 24 + prefix.toString().length())));
                    else button.m_93666_(Component.m_237113_(display));
                } else if (entry.value() == null) {
                    // A null value is shown as N/A; for "-" keys with a String value, the prefix
                    // comes before the space.
                    button.m_93666_(Component.m_237113_("" + prefix + entry.key() + ": N/A"));
                } else if(entry.value() instanceof String value) {
                    if (entry.key().equals("-")) button.m_93666_(Component.m_237113_(prefix + " " + entry.key() + " " + value));
                    else button.m_93666_(Component.m_237113_("" + prefix + entry.key() + ": " + value));
                } else if(entry.value() instanceof Integer i) {
                    button.m_93666_(Component.m_237113_("" + prefix + entry.key() + ": " + i));
                } else button.m_93666_(Component.m_237113_(prefix + s));
            } else if (entry.key() instanceof Component component) {
                // Component keys are shown only once the character is learned; otherwise the row
                // gets an empty component.
                button.m_93666_(PlayerHelper.hasLearned(player, dossierPage.getCharacter()) ?
                        component : Component.m_237119_());
            } else {
                button.m_93666_(Component.m_237119_());
            }
            // Fits the row's width to its label, up to 114.
            button.fitWidthToMessage(this.f_96547_, 114);
        }
    }

    private void renderTooltip(GuiGraphics graphics, int pMouseX, int pMouseY) {
        if(this.currentPage instanceof DossierPage dossierPage) {
            // highlightedButton was chosen before resetButtons and displayContents ran, so its
            // flag is checked again against this frame's layout.
            if(PlayerHelper.hasLearned(player, dossierPage.getCharacter()) && this.highlightedButton != null
                    && this.highlightedButton.f_93624_) {
                if (this.highlightedButton.m_274382_() && this.highlightedButton.getObject() != null) {
                    // Only dossier rows carry DossierEntry objects. When both key and value are
                    // abilities with text, the key's description is shown.
                    if (this.highlightedButton.getObject() instanceof DossierEntry entry) {
                        if (entry.key() instanceof LegendsAbility ability && !ability.getDescription().isEmpty()) {
                            graphics.m_280666_(this.f_96547_, ability.getDescription(), pMouseX, pMouseY);
                        } else if (entry.value() instanceof LegendsAbility ability1 && !ability1.getDescription().isEmpty()) {
                            graphics.m_280666_(this.f_96547_, ability1.getDescription(), pMouseX, pMouseY);
                        }
                    }
                }
            }
        }
    }

    private void resetButtons() {
        for(TextButton textButton : this.altsButtons) {
            textButton.f_93624_ = false;
        }
        for(TextButton textButton : this.buttonList) {
            textButton.f_93624_ = false;
        }
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Only button code 0 tries the text style first; a consumed style click stops the event
        // before the widgets see it.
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
        ClickEvent clickEvent = pStyle.m_131182_();
        if (clickEvent == null) {
            return false;
        } else {
            // The CHANGE_PAGE value is a 1-based number, so "3" moves to index 2, with setPage
            // bounding it; a value that fails to parse returns false.
            if (clickEvent.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
                String s = clickEvent.m_130623_();

                try {
                    int i = Integer.parseInt(s) - 1;
                    return this.forcePage(i);
                } catch (Exception exception) {
                    return false;
                }
            } else {
                // Other actions go to the superclass, and a handled RUN_COMMAND also closes the
                // screen.
                boolean handled = super.m_5561_(pStyle);
                if (handled && clickEvent.m_130622_() == ClickEvent.Action.RUN_COMMAND) {
                    this.closeScreen();
                }

                return handled;
            }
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
            // Converts the pointer into offsets from the text column at x i + 36 and y 32. The
            // accepted region is 115 pixels wide and 10 pixels per line, for up to 14 lines.
            int i = Mth.m_14107_(pMouseX - (double)((this.f_96543_ - 192) / 2) - 36.0);
            int j = Mth.m_14107_(pMouseY - 2.0 - 30.0);
            if (i >= 0 && j >= 0) {
                int k = Math.min(14, this.cachedPageComponents.size());
                if (i <= 114 && j < 9 * k + k) {
                    // Rows are 9 pixels apart inside a region of 10 per line, so j of 20 maps to
                    // row 2. j of 130 maps to row 14, which the check below rejects unless the
                    // list has 15 or more lines.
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

    private void showMainMenu() {
        // Opens BOLScreen at page 2 with the same bookHand.
        Minecraft.m_91087_().m_91152_(new BOLScreen(player, 2, this.bookHand));
    }

    private void viewAlt(String name) {
        int i = 0;
        // Linear search for the first page whose alt name matches; when one name has several page
        // types, the type that sorts first by getType is chosen. If nothing matches, the page
        // stays unchanged.
        for(CharacterPage page : altPages) {
            if(page.getCharacter().getAltName().equals(name)) {
                this.setPage(i);
                break;
            } else i++;
        }
    }

    private void viewSuit() {
        // Only flips the flag and refreshes the controls; render picks displaySuit on the next
        // frame while the current page is a dossier.
        this.isViewingSuit = !this.isViewingSuit;
        this.updateButtonVisibility();
    }
}
