// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

/** Data a level keeps between sessions; marked dirty when it changes so the next save writes it. */
public abstract class SavedData {
    private boolean dirty;

    /** save: writes this data into the given tag and returns it */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty */
    public void m_77762_() {
        this.dirty = true;
    }

    /** save: when changed since the last save, writes this data under "data" to the file */
    public void save(java.io.File file) {
        if (!this.dirty) {
            return;
        }
        CompoundTag root = new CompoundTag();
        root.m_128365_("data", m_7176_(new CompoundTag()));
        try {
            java.nio.file.Files.createDirectories(file.toPath().getParent());
            net.minecraft.nbt.NbtIo.writeCompressed(root, file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Could not save data " + this, e);
        }
        this.dirty = false;
    }
}
