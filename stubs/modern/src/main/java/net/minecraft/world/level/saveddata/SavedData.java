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
}
