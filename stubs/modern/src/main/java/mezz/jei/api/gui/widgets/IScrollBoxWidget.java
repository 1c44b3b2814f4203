// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.widgets;

import java.util.List;

import net.minecraft.network.chat.FormattedText;

/** A scrolling box of text. */
public interface IScrollBoxWidget {
    IScrollBoxWidget setContents(List<? extends FormattedText> contents);
}
