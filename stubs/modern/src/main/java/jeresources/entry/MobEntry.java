// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.entry;

import java.util.List;

import jeresources.api.conditionals.LightLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** One listed mob. */
public class MobEntry {
    private final LivingEntity entity;
    private LightLevel lightLevel;
    private final int minExp;
    private final int maxExp;
    private List<String> biomes;
    private final ResourceLocation lootTable;
    private final List<jeresources.api.drop.LootDrop> drops;

    public MobEntry(LivingEntity entity, LightLevel lightLevel, int minExp, int maxExp, List<String> biomes, ResourceLocation lootTable) {
        this(entity, lightLevel, minExp, maxExp, biomes, lootTable, List.of());
    }

    public MobEntry(LivingEntity entity, LightLevel lightLevel, int minExp, int maxExp, List<String> biomes, ResourceLocation lootTable,
            List<jeresources.api.drop.LootDrop> drops) {
        this.entity = entity;
        this.lightLevel = lightLevel;
        this.minExp = minExp;
        this.maxExp = maxExp;
        this.biomes = biomes;
        this.lootTable = lootTable;
        this.drops = drops;
    }


    public LivingEntity getEntity() {
        return this.entity;
    }
}
