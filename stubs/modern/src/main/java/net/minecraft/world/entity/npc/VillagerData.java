// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.npc;

/** What a villager is: its profession. */
public class VillagerData {
    private final VillagerProfession profession;

    public VillagerData(VillagerProfession profession) {
        this.profession = profession;
    }

    /** getProfession */
    public VillagerProfession m_35571_() {
        return this.profession;
    }
}
