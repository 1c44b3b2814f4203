// Stand-in for the game's class: only the members this project calls.
package net.minecraft.advancements;

/** One condition of an advancement, such as having an item. */
public interface CriterionTriggerInstance {
}
