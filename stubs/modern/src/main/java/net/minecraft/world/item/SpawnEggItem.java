// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** An egg that spawns a mob; the two colours tint its drawing. */
public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** The type an egg without an entity id in its tag spawns. */
    protected EntityType<?> getDefaultType() {
        return this.defaultType;
    }

    /** getType: the type the tag's EntityTag names by id, else the egg's own */
    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) {
        if (tag != null && tag.m_128425_("EntityTag", 10)) {
            net.minecraft.nbt.CompoundTag entityTag = tag.m_128469_("EntityTag");
            if (entityTag.m_128425_("id", 8)) {
                EntityType<?> named = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES
                        .getValue(new net.minecraft.resources.ResourceLocation(entityTag.m_128461_("id")));
                if (named != null) {
                    return named;
                }
            }
        }
        return getDefaultType();
    }

    /** hasType: whether an egg with the tag spawns the type */
    public boolean m_43230_(net.minecraft.nbt.CompoundTag tag, EntityType<?> type) {
        return java.util.Objects.equals(m_43228_(tag), type);
    }
}
