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

    /**
     * useOn: on the server, the egg's type spawns, as from a spawn egg, in the block used when nothing there blocks it,
     * else before the face that was hit; the egg is then used up
     */
    @Override
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
        if (!(context.m_43725_() instanceof net.minecraft.server.level.ServerLevel level)) {
            return net.minecraft.world.InteractionResult.SUCCESS;
        }
        net.minecraft.core.BlockPos pos = context.m_8083_();
        net.minecraft.core.BlockPos at = level.m_8055_(pos).m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(context.getClickedFace());
        if (m_43228_(context.getItemInHand().m_41783_()).m_262496_(level, at, net.minecraft.world.entity.MobSpawnType.SPAWN_EGG) != null) {
            context.getItemInHand().m_41774_(1);
        }
        return net.minecraft.world.InteractionResult.CONSUME;
    }

    /** hasType: whether an egg with the tag spawns the type */
    public boolean m_43230_(net.minecraft.nbt.CompoundTag tag, EntityType<?> type) {
        return java.util.Objects.equals(m_43228_(tag), type);
    }
}
