/*
 * Registers every page of the Book of Legends into static lists at startup and lets the GUI look
 * pages up afterwards. mainRegistry builds the guide pages and passes them in display order to
 * createPage. createPage adds each page to the full list and to either the shown or the hidden
 * list. It also adds the page to the alt list when it belongs to an alt suit, and stamps it with
 * the next sequential page number. Hidden alt recipe pages for registered suits come last, and the
 * lookups later read these same static lists.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.armors.LegendsSuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.RegistryManager;

public class BookOfLegends {
    /**
     * Every registered page in registration order; a page's number equals its index here as long
     * as numbering starts at 0 and only createPage advances the counter.
     */
    private static List<BOLPage> allPages = Lists.newArrayList();
    /**
     * Shown and hidden split allPages between them: createPage's isHidden flag puts each
     * registration into exactly one of the two.
     */
    private static List<BOLPage> allShownPages = Lists.newArrayList();
    private static List<BOLPage> allHiddenPages = Lists.newArrayList();
    /**
     * Pages tied to alt suits, filtered per suit by getAltPages.
     */
    private static List<CharacterPage> allAltPages = Lists.newArrayList();

    /**
     * createPage throws once this is true.
     */
    private static boolean initialized;
    /**
     * Next number createPage hands out, advanced by one per registered page.
     */
    public static int pageNumber = 0;

    public static void mainRegistry(){
        // Register the Book of Legends Pages
        createPage(new PrefacePage(), false);
        createPage(new PrefacePage2(), false);

        // Guide pages are created before the index so its entries can point at them, and
        // registered after it so the index gets the lower page number.
        var riftWispPlate = MobGuidePage.riftWispPlate();
        var riftWispChronicleOne = MobGuidePage.riftWispChronicleOne();
        var riftWispChronicleTwo = MobGuidePage.riftWispChronicleTwo();
        var riftWispNotesOne = MobGuidePage.riftWispNotesOne();
        var riftWispNotesTwo = MobGuidePage.riftWispNotesTwo();
        var riftWispNotesThree = MobGuidePage.riftWispNotesThree();
        var riftWispNotesFour = MobGuidePage.riftWispNotesFour();

        var fracturedEchoPlate = MobGuidePage.fracturedEchoPlate();
        var fracturedEchoChronicleOne = MobGuidePage.fracturedEchoChronicleOne();
        var fracturedEchoChronicleTwo = MobGuidePage.fracturedEchoChronicleTwo();
        var fracturedEchoNotesOne = MobGuidePage.fracturedEchoNotesOne();
        var fracturedEchoNotesTwo = MobGuidePage.fracturedEchoNotesTwo();
        var fracturedEchoNotesThree = MobGuidePage.fracturedEchoNotesThree();
        var fracturedEchoNotesFour = MobGuidePage.fracturedEchoNotesFour();
        var fracturedEchoNotesFive = MobGuidePage.fracturedEchoNotesFive();
        var fracturedEchoNotesSix = MobGuidePage.fracturedEchoNotesSix();

        var shadowEidolonPlate = MobGuidePage.shadowEidolonPlate();
        var shadowEidolonChronicleOne = MobGuidePage.shadowEidolonChronicleOne();
        var shadowEidolonChronicleTwo = MobGuidePage.shadowEidolonChronicleTwo();
        var shadowEidolonChronicleThree = MobGuidePage.shadowEidolonChronicleThree();
        var shadowEidolonNotesOne = MobGuidePage.shadowEidolonNotesOne();
        var shadowEidolonNotesTwo = MobGuidePage.shadowEidolonNotesTwo();
        var shadowEidolonNotesThree = MobGuidePage.shadowEidolonNotesThree();
        var shadowEidolonNotesFour = MobGuidePage.shadowEidolonNotesFour();
        var shadowEidolonNotesFive = MobGuidePage.shadowEidolonNotesFive();
        var shadowEidolonNotesSix = MobGuidePage.shadowEidolonNotesSix();

        var abilitiesOne = AbilityGuidePage.resources();
        var masteryOne = MasteryGuidePage.path();
        var masteryUnlockPage = MasteryUnlockGuidePage.awakening();
        var effectsOne = EffectsGuidePage.pageOne();
        var nexusLore = NexusDossierPage.lore();
        var nexusLoreContinued = NexusDossierPage.loreContinued();
        var nexusAlloy = NexusDossierPage.dimensionalAlloy();

        // Entries hold page objects rather than numbers, so they still resolve even though these
        // pages are numbered only when registered below. The Character Wiki target is computed
        // right here, while the shown list holds only the two preface pages.
        var guideIndex = new GuideIndexPage(1, -2,
                new GuideIndexPage.Entry("Mobs", riftWispPlate),
                new GuideIndexPage.Entry("Abilities", abilitiesOne),
                new GuideIndexPage.Entry("Effects", effectsOne),
                new GuideIndexPage.Entry("Character Mastery", masteryOne),
                new GuideIndexPage.Entry("Nexus Foundations", nexusLore),
                new GuideIndexPage.Entry("Character Wiki", getFirstCharacterWikiPage())
        );
        createPage(guideIndex, false);

        // Registration order fixes the numbers: the preface pages get 0 and 1, the index 2, this
        // plate 3, and each following call is one higher.
        createPage(riftWispPlate, false);
        createPage(riftWispChronicleOne, false);
        createPage(riftWispChronicleTwo, false);
        createPage(riftWispNotesOne, false);
        createPage(riftWispNotesTwo, false);
        createPage(riftWispNotesThree, false);
        createPage(riftWispNotesFour, false);

        createPage(fracturedEchoPlate, false);
        createPage(fracturedEchoChronicleOne, false);
        createPage(fracturedEchoChronicleTwo, false);
        createPage(fracturedEchoNotesOne, false);
        createPage(fracturedEchoNotesTwo, false);
        createPage(fracturedEchoNotesThree, false);
        createPage(fracturedEchoNotesFour, false);
        createPage(fracturedEchoNotesFive, false);
        createPage(fracturedEchoNotesSix, false);

        createPage(shadowEidolonPlate, false);
        createPage(shadowEidolonChronicleOne, false);
        createPage(shadowEidolonChronicleTwo, false);
        createPage(shadowEidolonChronicleThree, false);
        createPage(shadowEidolonNotesOne, false);
        createPage(shadowEidolonNotesTwo, false);
        createPage(shadowEidolonNotesThree, false);
        createPage(shadowEidolonNotesFour, false);
        createPage(shadowEidolonNotesFive, false);
        createPage(shadowEidolonNotesSix, false);

        // abilitiesOne, effectsOne, masteryOne and nexusLore each open their section, matching the
        // index entries that point at them.
        createPage(abilitiesOne, false);
        createPage(AbilityGuidePage.resourcesContinued(), false);
        createPage(AbilityGuidePage.swappables(), false);
        createPage(AbilityGuidePage.swappablesContinued(), false);
        createPage(AbilityGuidePage.keyrings(), false);
        createPage(AbilityGuidePage.keyringsContinued(), false);
        createPage(effectsOne, false);
        createPage(EffectsGuidePage.pageTwo(), false);
        createPage(EffectsGuidePage.pageThree(), false);
        createPage(EffectsGuidePage.pageFour(), false);
        createPage(EffectsGuidePage.pageFive(), false);
        createPage(EffectsGuidePage.pageSix(), false);
        createPage(EffectsGuidePage.pageSeven(), false);
        createPage(EffectsGuidePage.pageEight(), false);
        createPage(masteryOne, false);
        createPage(MasteryGuidePage.objectives(), false);
        createPage(MasteryGuidePage.objectivesContinued(), false);
        createPage(MasteryGuidePage.prestige(), false);
        createPage(MasteryGuidePage.prestigeContinued(), false);
        createPage(masteryUnlockPage, false);
        createPage(nexusLore, false);
        createPage(nexusLoreContinued, false);
        createPage(nexusAlloy, false);
        createPage(NexusDossierPage.stabilityPillar(), false);
        createPage(NexusDossierPage.conduit(), false);
        createPage(NexusDossierPage.nexus(), false);

        // Dynamic Registrations: hidden Alt Recipe pages for each alt suit that has a recipe
        for (var suit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
            // Runs after every shown page, so alt recipe pages take the highest numbers; there is
            // one page per alt suit whose getRecipe(null, false) result is non-empty.
            if (suit.alt() && !suit.getRecipe(null, false).isEmpty()) {
                createPage(new AltRecipePage(suit), true);
            }
        }

    }

    public static void createPage(BOLPage page, boolean isHidden) {

        // Throws IllegalStateException once initialized is set, so a registration after startup
        // fails immediately.
        Preconditions.checkState(!initialized, "Attempted to register Book of Legends: Page " + page.getPageNumber() + " after startup!");

        // Throws NullPointerException with the message "page" for a null page.
        Preconditions.checkNotNull(page, "page");

        // Add to All Pages list
        allPages.add(page);

        // Registering the same page twice adds it to the lists again and gives it a new number.
        if(isHidden){
            allHiddenPages.add(page);
        } else {
            allShownPages.add(page);
        }

        // A page counts as an alt page if it is a CharacterPage of type ALT_LIST, or any
        // AltDossierPage or AltRecipePage whatever its type.
        if(page instanceof CharacterPage characterPage && (characterPage.getType() == PageType.ALT_LIST || characterPage instanceof AltDossierPage || characterPage instanceof AltRecipePage)) {
            allAltPages.add(characterPage);
        }

        // Post-increment: the page takes the current value and the counter moves on, so the first
        // page registered gets 0.
        page.setPageNumber(pageNumber++);
    }


    /**
     * These getters return the live lists themselves, so a caller's changes alter the registry.
     */
    public static List<BOLPage> getAllPages(){
        return allPages;
    }

    public static List<BOLPage> getShownPages(){
        return allShownPages;
    }

    public static List<BOLPage> getHiddenPages(){
        return allHiddenPages;
    }

    /**
     * Builds a new list on each call, keeping registration order. It matches pages whose suit is
     * the same object as suit, or one that suit.isParentOf accepts.
     */
    public static List<CharacterPage> getAltPages(LegendsSuit suit){
        List<CharacterPage> pages = new ArrayList<>();
        for(var page : allAltPages){
            if(page.getCharacter() == suit || suit.isParentOf(page.getCharacter())){
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * Returns its argument unchanged.
     */
    public static BOLPage getPageReference(BOLPage page){
        return page;
    }

    /**
     * Linear scan where the first page with that number wins. It returns null when no page has the
     * number, e.g. -1 or one past the last assigned.
     */
    public static BOLPage getPageFromNumber(int pageNumber){
        for(var page : allPages){
            if(page.getPageNumber() == pageNumber){
                return page;
            }
        }
        return null;
    }


    /**
     * Integer division by 20 truncates toward zero: 45 gives "2s", 19 gives "0s" and -45 gives
     * "-2s".
     */
    public static String getTimeConverstion(int ticks){
        return (ticks / 20) + "s";
    }

    /**
     * Returns the first shown page of type TOC, otherwise the first shown page, or null when
     * nothing is shown yet.
     */
    private static BOLPage getFirstCharacterWikiPage() {
        for (var page : allShownPages) {
            if (page.getType() == PageType.TOC) {
                return page;
            }
        }
        return allShownPages.isEmpty() ? null : allShownPages.get(0);
    }

}
