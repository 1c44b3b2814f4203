// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/** Which blocks a placement may replace. */
public abstract class RuleTest {
}
