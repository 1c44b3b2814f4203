// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.npc;

/** A villager's job, by name. */
public class VillagerProfession {
    /** one of the game's professions */
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");

    private final String name;

    public VillagerProfession(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
