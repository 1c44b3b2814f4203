// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.widgets;

/** A scrolling grid of recipe slots. */
public interface IScrollGridWidget {
    IScrollGridWidget setPosition(int xPos, int yPos);
}
