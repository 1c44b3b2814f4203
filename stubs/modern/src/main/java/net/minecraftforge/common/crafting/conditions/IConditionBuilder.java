// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.crafting.conditions;

/** Helpers that make recipe load conditions; the project uses none of them. */
public interface IConditionBuilder {
}
