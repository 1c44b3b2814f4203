// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.functions;

/** A builder that functions can be applied to. */
public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    /** apply */
    T m_79078_(LootItemFunction.Builder function);
}
