// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;

/** Writes block positions and player profiles to tags and reads them back. */
public final class NbtUtils {
    private NbtUtils() {
    }

    /** writeBlockPos */
    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("X", pos.m_123341_());
        tag.m_128405_("Y", pos.m_123342_());
        tag.m_128405_("Z", pos.m_123343_());
        return tag;
    }

    /** readBlockPos */
    public static BlockPos m_129239_(CompoundTag tag) {
        return new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z"));
    }

    /** writeGameProfile: the name and the id, when present */
    public static CompoundTag m_129230_(CompoundTag tag, GameProfile profile) {
        // Only the name and the id are written here; the game's method also writes the profile's
        // properties, such as skin textures, under a "Properties" entry, and its reader reads them
        // back.
        if (profile.getName() != null && !profile.getName().isEmpty()) {
            tag.m_128359_("Name", profile.getName());
        }
        if (profile.getId() != null) {
            tag.m_128362_("Id", profile.getId());
        }
        return tag;
    }

    /** readGameProfile: null when the tag holds neither a name nor an id */
    public static GameProfile m_129228_(CompoundTag tag) {
        String name = tag.m_128425_("Name", 8) ? tag.m_128461_("Name") : null;
        java.util.UUID id = tag.m_128403_("Id") ? tag.m_128342_("Id") : null;
        if (name == null && id == null) {
            return null;
        }
        return new GameProfile(id, name);
    }

    /** writeBlockState: the block's id under "Name" and its property values under "Properties" */
    public static CompoundTag m_129202_(net.minecraft.world.level.block.state.BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", String.valueOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
        if (!state.m_61147_().isEmpty()) {
            CompoundTag properties = new CompoundTag();
            for (net.minecraft.world.level.block.state.properties.Property<?> property : state.m_61147_()) {
                properties.m_128359_(property.m_61708_(), valueName(state, property));
            }
            tag.m_128365_("Properties", properties);
        }
        return tag;
    }

    private static <T extends Comparable<T>> String valueName(net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.world.level.block.state.properties.Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    /** readBlockState: the state written by writeBlockState; air for a tag without a name or with an unknown block */
    public static net.minecraft.world.level.block.state.BlockState m_247651_(net.minecraft.core.HolderGetter<net.minecraft.world.level.block.Block> blocks, CompoundTag tag) {
        if (!tag.m_128425_("Name", 8)) {
            return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
        }
        net.minecraft.world.level.block.Block block;
        try {
            block = blocks.m_255043_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256747_,
                    new net.minecraft.resources.ResourceLocation(tag.m_128461_("Name")))).m_203334_();
        } catch (IllegalStateException unknown) {
            return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
        }
        net.minecraft.world.level.block.state.BlockState state = block.m_49966_();
        if (tag.m_128425_("Properties", 10)) {
            CompoundTag properties = tag.m_128469_("Properties");
            for (String name : properties.m_128431_()) {
                net.minecraft.world.level.block.state.properties.Property<?> property = block.m_49965_().m_61081_(name);
                if (property != null) {
                    state = withValue(state, property, properties.m_128461_(name));
                }
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> net.minecraft.world.level.block.state.BlockState withValue(
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.block.state.properties.Property<T> property, String name) {
        for (T value : property.getPossibleValues()) {
            if (property.m_6940_(value).equals(name)) {
                return state.m_61124_(property, value);
            }
        }
        return state;
    }
}
