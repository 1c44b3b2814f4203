package com.ralnonia.legends.client.gui.bookoflegends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/** The Book of Legends' alt pages: where the screen opens and how its controls follow the page. */
class BOLAltScreenTest {

    @BeforeAll
    static void start() throws Exception {
        // The returned player is not kept. The call only makes sure the program and the client
        // player read by open exist before any screen is built.
        StartedProgram.player();
    }

    /**
     * Builds the alt-page screen for a suit id in the legends_superheroes namespace at the given
     * page number. It sizes the screen to 854 by 480 before returning it, as the tests then read
     * its buttons.
     */
    private static BOLAltScreen open(String suit, int page) {
        BOLAltScreen screen = new BOLAltScreen(Minecraft.m_91087_().f_91074_, page,
                LegendsSuit.getSuitFromID(new ResourceLocation("legends_superheroes", suit)));
        screen.m_6575_(Minecraft.m_91087_(), 854, 480);
        return screen;
    }

    /**
     * An alt suit opens on its own dossier, with sub-page addon 1, whatever page is asked. For a
     * main suit the page number is clamped at both ends.
     */
    @Test
    void anAltOpensOnItsOwnDossierAndAMainSuitOnAClampedPage() {
        LegendsSuit godfall = LegendsSuit.getSuitFromID(new ResourceLocation("legends_superheroes", "superman_godfall"));
        BOLAltScreen screen = open("superman_godfall", 0);
        assertEquals(godfall, screen.currentPage.getCharacter());
        assertEquals(PageType.DOSSIER, screen.currentPage.getType());
        assertEquals(1, screen.currentPage.getSubPageAddon());

        // A page far below range, -4, lands on the alt list itself.
        assertEquals(PageType.ALT_LIST, open("superman", -4).currentPage.getType());
        // The expected last page is the godfall suit's alt whose alt name sorts greatest in string
        // order. A page far above range, 999, must open that alt.
        String lastAlt = BookOfLegends.getAltPages(godfall).stream().map(page -> page.getCharacter().getAltName()).max(String::compareTo).orElseThrow();
        CharacterPage last = (CharacterPage) open("superman", 999).currentPage;
        assertEquals(lastAlt, last.getCharacter().getAltName());
    }

    @Test
    void theControlsFollowThePageAndTheSuitView() {
        BOLAltScreen screen = open("superman_godfall", 0);
        // on a dossier: back to the alt list, or view the suit
        assertTrue(screen.altsButton.f_93624_);
        assertFalse(screen.mainButton.f_93624_);
        assertTrue(screen.viewButton.f_93624_);

        // Key code 270 toggles the suit view. The first press hides the page controls and the
        // second restores them, and both presses report the key as handled.
        assertTrue(screen.m_7933_(270, 0, 0));
        assertFalse(screen.altsButton.f_93624_, "viewing the suit hides the page controls");
        assertTrue(screen.m_7933_(270, 0, 0));
        assertTrue(screen.altsButton.f_93624_);

        // Clicking the alts button moves to the alt list, where only the main-book button shows.
        screen.altsButton.m_5691_();
        assertTrue(screen.mainButton.f_93624_, "the alt list leads back to the main book");
        assertFalse(screen.altsButton.f_93624_);
        assertFalse(screen.viewButton.f_93624_);
        // On the alt list, key code 65 is not handled.
        assertFalse(screen.m_7933_(65, 0, 0));
    }
}
