/*
 * Builds and holds the Book of Legends page registry in static lists. mainRegistry creates each
 * page in display order and passes it to createPage. createPage appends the page to allPages and
 * to either the shown or the hidden list, also files alt-related character pages, and stamps the
 * page with the next value of the shared pageNumber counter. Page numbers therefore follow
 * registration order, and getPageFromNumber maps them back by scanning allPages. The remaining
 * helpers resolve alt pages and main suits through the suit registry and format tick counts.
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
     * Every registered page in order; the shown and hidden lists split it in two, and allAltPages
     * is a filtered subset of CharacterPage entries.
     */
    private static List<BOLPage> allPages = Lists.newArrayList();
    private static List<BOLPage> allShownPages = Lists.newArrayList();
    private static List<BOLPage> allHiddenPages = Lists.newArrayList();
    private static List<CharacterPage> allAltPages = Lists.newArrayList();
    private static boolean initialized;
    /**
     * Starts at 0, so the first registered page is number 0.
     */
    public static int pageNumber = 0;

    /**
     * Register pages in the order you want them displayed.
     * */
    public static void mainRegistry() {
        // preface
        createPage(new PrefacePage(), false);
        createPage(new PrefacePage2(), false);
        // index (table of contents)
        MobGuidePage riftWispPlate = MobGuidePage.riftWispPlate();
        MobGuidePage riftWispChronicleOne = MobGuidePage.riftWispChronicleOne();
        MobGuidePage riftWispChronicleTwo = MobGuidePage.riftWispChronicleTwo();
        MobGuidePage riftWispNotesOne = MobGuidePage.riftWispNotesOne();
        MobGuidePage riftWispNotesTwo = MobGuidePage.riftWispNotesTwo();
        MobGuidePage riftWispNotesThree = MobGuidePage.riftWispNotesThree();
        MobGuidePage riftWispNotesFour = MobGuidePage.riftWispNotesFour();
        MobGuidePage fracturedEchoPlate = MobGuidePage.fracturedEchoPlate();
        MobGuidePage fracturedEchoChronicleOne = MobGuidePage.fracturedEchoChronicleOne();
        MobGuidePage fracturedEchoChronicleTwo = MobGuidePage.fracturedEchoChronicleTwo();
        MobGuidePage fracturedEchoNotesOne = MobGuidePage.fracturedEchoNotesOne();
        MobGuidePage fracturedEchoNotesTwo = MobGuidePage.fracturedEchoNotesTwo();
        MobGuidePage fracturedEchoNotesThree = MobGuidePage.fracturedEchoNotesThree();
        MobGuidePage fracturedEchoNotesFour = MobGuidePage.fracturedEchoNotesFour();
        MobGuidePage fracturedEchoNotesFive = MobGuidePage.fracturedEchoNotesFive();
        MobGuidePage fracturedEchoNotesSix = MobGuidePage.fracturedEchoNotesSix();
        MobGuidePage shadowEidolonPlate = MobGuidePage.shadowEidolonPlate();
        MobGuidePage shadowEidolonChronicleOne = MobGuidePage.shadowEidolonChronicleOne();
        MobGuidePage shadowEidolonChronicleTwo = MobGuidePage.shadowEidolonChronicleTwo();
        MobGuidePage shadowEidolonChronicleThree = MobGuidePage.shadowEidolonChronicleThree();
        MobGuidePage shadowEidolonNotesOne = MobGuidePage.shadowEidolonNotesOne();
        MobGuidePage shadowEidolonNotesTwo = MobGuidePage.shadowEidolonNotesTwo();
        MobGuidePage shadowEidolonNotesThree = MobGuidePage.shadowEidolonNotesThree();
        MobGuidePage shadowEidolonNotesFour = MobGuidePage.shadowEidolonNotesFour();
        MobGuidePage shadowEidolonNotesFive = MobGuidePage.shadowEidolonNotesFive();
        MobGuidePage shadowEidolonNotesSix = MobGuidePage.shadowEidolonNotesSix();
        AbilityGuidePage abilitiesOne = AbilityGuidePage.resources();
        MasteryGuidePage masteryOne = MasteryGuidePage.path();
        MasteryUnlockGuidePage masteryUnlockPage = MasteryUnlockGuidePage.awakening();
        EffectsGuidePage effectsOne = EffectsGuidePage.pageOne();
        NexusDossierPage nexusLore = NexusDossierPage.lore();
        NexusDossierPage nexusLoreContinued = NexusDossierPage.loreContinued();
        NexusDossierPage nexusRunes = NexusDossierPage.runes();
        NexusDossierPage nexusAlloy = NexusDossierPage.dimensionalAlloy();

        // getFirstCharacterWikiPage runs while these arguments are evaluated, before this index
        // and every later page are added, so it can only pick from pages already in allShownPages.
        GuideIndexPage guideIndex = new GuideIndexPage(1, -2,
                new GuideIndexPage.Entry("Mobs", riftWispPlate),
                new GuideIndexPage.Entry("Abilities", abilitiesOne),
                new GuideIndexPage.Entry("Effects", effectsOne),
                new GuideIndexPage.Entry("Character Mastery", masteryOne),
                new GuideIndexPage.Entry("Nexus Foundations", nexusLore),
                new GuideIndexPage.Entry("Character Wiki",
                        getFirstCharacterWikiPage()));
        // With the preface pages at 0 and 1, the index becomes page 2 on a first run from empty
        // lists.
        createPage(guideIndex, false);
        // Registration order is reading order: inserting a page here shifts the number of every
        // page after it.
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
        createPage(abilitiesOne, false);
        createPage(AbilityGuidePage.resourcesContinued(), false);
        createPage(AbilityGuidePage.swappables(), false);
        createPage(AbilityGuidePage.swappablesContinued(), false);
        createPage(AbilityGuidePage.keyrings(), false);
        createPage(AbilityGuidePage.keyringsContinued(), false);
        // effects next
        createPage(effectsOne, false);
        createPage(EffectsGuidePage.pageTwo(), false);
        createPage(EffectsGuidePage.pageThree(), false);
        createPage(EffectsGuidePage.pageFour(), false);
        createPage(EffectsGuidePage.pageFive(), false);
        createPage(EffectsGuidePage.pageSix(), false);
        createPage(EffectsGuidePage.pageSeven(), false);
        createPage(EffectsGuidePage.pageEight(), false);
        // character mastery
        createPage(masteryOne, false);
        createPage(MasteryGuidePage.objectives(), false);
        createPage(MasteryGuidePage.objectivesContinued(), false);
        createPage(MasteryGuidePage.prestige(), false);
        createPage(MasteryGuidePage.prestigeContinued(), false);
        createPage(MasteryGuidePage.expressions(), false);
        createPage(MasteryGuidePage.expressionsContinued(), false);
        createPage(MasteryGuidePage.synergies(), false);
        createPage(masteryUnlockPage, false);
        // nexus foundations
        createPage(nexusLore, false);
        createPage(nexusLoreContinued, false);
        createPage(nexusRunes, false);
        createPage(nexusAlloy, false);
        createPage(NexusDossierPage.stabilityPillar(), false);
        createPage(NexusDossierPage.conduit(), false);
        createPage(NexusDossierPage.nexus(), false);
        createPage(NexusDossierPage.firstSpark(), false);
        createPage(NexusDossierPage.runeForge(), false);
        createPage(NexusDossierPage.forgingRunes(), false);

        // alt crafting recipes
        for (LegendsSuit legendsSuit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
            if (legendsSuit.alt()) {
                if (!legendsSuit.getRecipe(null, false).isEmpty()) {
                    createPage(new AltRecipePage(legendsSuit), true);
                }
            }
        }
    }

    public static void createPage(BOLPage page, boolean isHidden) {
        Preconditions.checkState(!initialized, "Attempted to register Book of Legends: Page " + page.getPageNumber() + " after startup!");
        Preconditions.checkNotNull(page, "page");
        // A page always lands in allPages and in exactly one of the shown or hidden lists.
        allPages.add(page);
        if (isHidden) {
            allHiddenPages.add(page);
        } else {
            allShownPages.add(page);
        }
        // CharacterPages of type ALT_LIST, AltDossierPages and AltRecipePages are also indexed for
        // getAltPages.
        if (page instanceof CharacterPage characterPage) {
            if (characterPage.getType() == PageType.ALT_LIST ||
                    characterPage instanceof AltDossierPage ||
                    characterPage instanceof AltRecipePage)
                allAltPages.add(characterPage);
        }

        // Post-increment gives the page the current counter value, so numbering starts at 0 with
        // no gaps.
        page.setPageNumber(pageNumber++);
    }

    /**
     * The getters return the backing lists themselves, so callers see later registrations and any
     * change they make alters the registry.
     */
    public static List<BOLPage> getAllPages() {
        return allPages;
    }

    public static List<BOLPage> getShownPages() {
        return allShownPages;
    }

    public static List<BOLPage> getHiddenPages() {
        return allHiddenPages;
    }

    /**
     * Builds a new list of alt pages whose character is this suit, is a child by isParentOf, or
     * appears in alts(); a null alts() is allowed, and order follows registration.
     */
    public static List<CharacterPage> getAltPages(LegendsSuit suit) {
        List<CharacterPage> pages = new ArrayList<>();
        List<LegendsSuit> alts = suit.alts();
        for (CharacterPage altPage : allAltPages) {
            if (altPage.getCharacter() == suit ||
                    suit.isParentOf(altPage.getCharacter()) ||
                    (alts != null && alts.contains(altPage.getCharacter()))) {
                pages.add(altPage);
            }
        }
        return pages;
    }

    /**
     * A non-alt suit is its own main suit; for an alt, non-alt suits that are its parent or list
     * it in alts() are candidates.
     */
    public static LegendsSuit getMainSuit(LegendsSuit suit) {
        if (!suit.isAlt())
            return suit;
        LegendsSuit mainSuit = suit;
        for (LegendsSuit legendsSuit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
            if (legendsSuit.isAlt())
                continue;
            if (legendsSuit.isParentOf(suit) || (legendsSuit.alts() != null && legendsSuit.alts().contains(suit))) {
                // find main suit (chained parenting can point to non main suit)
                if (mainSuit == suit || legendsSuit.isChildOf(mainSuit)) {
                    mainSuit = legendsSuit;
                }
            }
        }
        return mainSuit;
    }

    /**
     * Returns its argument unchanged.
     */
    public static BOLPage getPageReference(BOLPage page) {
        return page;
    }

    /**
     * Linear scan; null when no page carries that number.
     */
    public static BOLPage getPageFromNumber(int pageNumber) {
        for (BOLPage page : allPages) {
            if (page.getPageNumber() == pageNumber) {
                return page;
            }
        }
        return null;
    }

    /**
     * Integer division truncates: 45 ticks gives "2s", and anything under 20 gives "0s".
     */
    public static String getTimeConverstion(int ticks) {
        int seconds = ticks / 20;
        return seconds + "s";
    }

    /**
     * Prefers the first shown TOC page, falls back to the first shown page, and gives null when
     * none exist.
     */
    private static BOLPage getFirstCharacterWikiPage() {
        for (BOLPage page : allShownPages) {
            if (page.getType() == PageType.TOC) return page;
        }
        return allShownPages.isEmpty() ? null : allShownPages.get(0);
    }
}
