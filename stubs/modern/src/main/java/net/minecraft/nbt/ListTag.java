// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type. */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type = TAG_END;

    public byte getElementType() {
        return this.type;
    }

    /** getElementType */
    public byte m_7264_() {
        return getElementType();
    }

    @Override
    public Tag get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Tag set(int index, Tag tag) {
        accept(tag);
        return this.list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        accept(tag);
        this.list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        Tag removed = this.list.remove(index);
        if (this.list.isEmpty()) {
            this.type = TAG_END;
        }
        return removed;
    }

    private void accept(Tag tag) {
        if (this.type != TAG_END && this.list.size() > 0 && tag.getId() != this.type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + this.type);
        }
        this.type = tag.getId();
    }

    /** getCompound */
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** getDouble */
    public double m_128772_(int index) {
        // Converts any numeric element in this stub, unlike the game, which returns 0.0 unless the
        // element is a double tag.
        return index >= 0 && index < size() && get(index) instanceof NumericTag tag ? tag.getAsNumber().doubleValue() : 0.0D;
    }

    @Override
    public byte getId() {
        return TAG_LIST;
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : this.list) {
            copy.add(tag.m_6426_());
        }
        return copy;
    }

    @Override
    public String m_7916_() {
        // Built by List.toString in this stub, so the text is not the game's SNBT form.
        return this.list.toString();
    }
}
