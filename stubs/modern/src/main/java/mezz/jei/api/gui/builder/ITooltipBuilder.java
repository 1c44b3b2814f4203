// Stand-in for JEI's class: only the members this project calls.
package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.Component;

/** Collects a tooltip's lines. */
public interface ITooltipBuilder {
    void add(Component line);
}
