// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** Entity type tags. */
public abstract class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
        // Keys come from the Forge registry's getKey here, while the game reads each type's
        // built-in holder key.
        super(output, Registries.f_256939_, lookupProvider,
                type -> ResourceKey.m_135785_(Registries.f_256939_, ForgeRegistries.ENTITY_TYPES.getKey(type)), modId, existingFileHelper);
    }
}
