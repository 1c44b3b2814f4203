// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world;

/** How hard the game is at one place: the level's difficulty. */
public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) {
        this.base = base;
    }
}
