// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.npc;

/** A villager's job, by name. */
public class VillagerProfession {
    /** NONE: the profession of a villager with no job */
    public static final VillagerProfession NONE = new VillagerProfession("none");
    /** one of the game's professions */
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");

    private final String name;

    public VillagerProfession(String name) {
        this.name = name;
    }

    /** the job site a villager holds, the one it may take, and the work sound are kept for the world to read */
    private java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> heldJobSite;
    private java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> acquirableJobSite;
    private net.minecraft.sounds.SoundEvent workSound;

    public VillagerProfession(String name,
                              java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> heldJobSite,
                              java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> acquirableJobSite,
                              com.google.common.collect.ImmutableSet<net.minecraft.world.item.Item> requestedItems,
                              com.google.common.collect.ImmutableSet<net.minecraft.world.level.block.Block> secondaryPoi,
                              net.minecraft.sounds.SoundEvent workSound) {
        this(name);
        this.heldJobSite = heldJobSite;
        this.acquirableJobSite = acquirableJobSite;
        this.workSound = workSound;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
