// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType;

    /**
     * A tag whose type differs from the list's is dropped silently here; the game's list logs a
     * warning before it drops the tag.
     */
    public void func_74742_a(NBTBase tag) {
        if (this.tags.isEmpty()) {
            this.tagType = tag.getTypeId();
        } else if (this.tagType != tag.getTypeId()) {
            return;
        }
        this.tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < this.tags.size() && this.tags.get(index) instanceof NBTTagCompound) {
            return (NBTTagCompound) this.tags.get(index);
        }
        return new NBTTagCompound();
    }

    public String func_150307_f(int index) {
        if (index >= 0 && index < this.tags.size() && this.tags.get(index) instanceof NBTTagString) {
            return ((NBTTagString) this.tags.get(index)).func_150285_a_();
        }
        return "";
    }

    public int func_74745_c() {
        return this.tags.size();
    }

    public int getTagType() {
        return this.tagType;
    }

    @Override
    public byte getTypeId() {
        return 9;
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = this.tagType;
        for (NBTBase tag : this.tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    public String toString() {
        return this.tags.toString();
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagList && ((NBTTagList) other).tags.equals(this.tags);
    }

    public int hashCode() {
        return this.tags.hashCode();
    }
}
