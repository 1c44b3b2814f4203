// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.alchemy;

/** A kind of potion, registered under its name in ForgeRegistries.POTIONS. */
public class Potion {
    public Potion() {
    }
}
