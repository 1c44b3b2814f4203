// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.compatibility.api;

import java.util.ArrayList;
import java.util.List;

import jeresources.api.IJERAPI;
import jeresources.api.IMobRegistry;
import jeresources.api.IWorldGenRegistry;
import jeresources.api.distributions.DistributionBase;
import jeresources.api.drop.LootDrop;
import jeresources.api.restrictions.Restriction;
import jeresources.registry.MobRegistry;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** JER's API: the ore list, the mob registry and the preview level. */
public class JERAPI implements IJERAPI {
    private static final JERAPI INSTANCE = new JERAPI();

    /** One listed ore. */
    public record WorldGenEntry(ItemStack block, DistributionBase distribution, Restriction restriction, List<LootDrop> drops) {
    }

    private final List<WorldGenEntry> worldGen = new ArrayList<>();
    private Level level;

    private boolean committed;

    /** Marks the registrations as complete, so JER's pages list them (the pages are drawing only here). */
    public static void commit(boolean reload) {
        INSTANCE.committed = true;
    }

    public static JERAPI getInstance() {
        return INSTANCE;
    }

    /** Set by the client when a level is loaded. */
    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public IWorldGenRegistry getWorldGenRegistry() {
        return (block, distribution, restriction, drops) -> this.worldGen.add(new WorldGenEntry(block, distribution, restriction, List.of(drops)));
    }

    @Override
    public IMobRegistry getMobRegistry() {
        return MobRegistry.getInstance();
    }

    @Override
    public Level getLevel() {
        return this.level;
    }
}
