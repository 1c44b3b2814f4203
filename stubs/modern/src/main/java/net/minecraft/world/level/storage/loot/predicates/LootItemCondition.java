// Stand-in for the game's interface: only the members this project and the stand-ins call.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

/** A condition of loot: whether it holds in a loot context. */
public interface LootItemCondition extends Predicate<LootContext> {
}
