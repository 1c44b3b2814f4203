// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Named tags, read back with a zero/empty default when a name is missing or holds another kind. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    private Number number(String key) {
        return this.tags.get(key) instanceof NumericTag tag ? tag.getAsNumber() : 0;
    }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        return this.tags.put(key, value);
    }

    /** get */
    public Tag m_128423_(String key) {
        return this.tags.get(key);
    }

    /** putBoolean (the name some callers use) */
    public void putBoolean(String key, boolean value) { m_128379_(key, value); }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        this.tags.put(key, new NumericTag(TAG_BYTE, (byte) (value ? 1 : 0)));
    }

    /** putInt (the name some callers use) */
    public void putInt(String key, int value) { m_128405_(key, value); }

    /** putInt */
    public void m_128405_(String key, int value) {
        this.tags.put(key, new NumericTag(TAG_INT, value));
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        this.tags.put(key, new NumericTag(TAG_BYTE, value));
    }

    /** getByte */
    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    /** putShort */
    public void m_128376_(String key, short value) {
        this.tags.put(key, new NumericTag(TAG_SHORT, value));
    }

    /** getShort */
    public short m_128448_(String key) {
        return number(key).shortValue();
    }

    /** putLong (the name some callers use) */
    public void putLong(String key, long value) { m_128356_(key, value); }

    /** putLong */
    public void m_128356_(String key, long value) {
        this.tags.put(key, new NumericTag(TAG_LONG, value));
    }

    /** putFloat (the name some callers use) */
    public void putFloat(String key, float value) { m_128350_(key, value); }

    /** putFloat */
    public void m_128350_(String key, float value) {
        this.tags.put(key, new NumericTag(TAG_FLOAT, value));
    }

    /** putDouble (the name some callers use) */
    public void putDouble(String key, double value) { m_128347_(key, value); }

    /** putDouble */
    public void m_128347_(String key, double value) {
        this.tags.put(key, new NumericTag(TAG_DOUBLE, value));
    }

    /** putString */
    public void m_128359_(String key, String value) {
        this.tags.put(key, StringTag.m_129297_(value));
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.tags.put(key, new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    /** getBoolean (the name some callers use) */
    public boolean getBoolean(String key) { return m_128471_(key); }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return number(key).byteValue() != 0;
    }

    /** getInt (the name some callers use) */
    public int getInt(String key) { return m_128451_(key); }

    /** getInt */
    public int m_128451_(String key) {
        return number(key).intValue();
    }

    /** getLong (the name some callers use) */
    public long getLong(String key) { return m_128454_(key); }

    /** getLong */
    public long m_128454_(String key) {
        return number(key).longValue();
    }

    /** getFloat (the name some callers use) */
    public float getFloat(String key) { return m_128457_(key); }

    /** getFloat */
    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    /** getDouble (the name some callers use) */
    public double getDouble(String key) { return m_128459_(key); }

    /** getDouble */
    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    /** getString (the name some callers use) */
    public String getString(String key) { return m_128461_(key); }

    /** getString */
    public String m_128461_(String key) {
        return this.tags.get(key) instanceof StringTag tag ? tag.m_7916_() : "";
    }

    /** putIntArray */
    public void m_128385_(String key, int[] value) {
        this.tags.put(key, new IntArrayTag(value));
    }

    /** getIntArray: an empty array when the name holds none */
    public int[] m_128465_(String key) {
        return this.tags.get(key) instanceof IntArrayTag tag ? tag.getAsIntArray() : new int[0];
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return this.tags.get(key) instanceof IntArrayTag tag && tag.getAsIntArray().length == 4;
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        if (!m_128403_(key)) {
            throw new IllegalArgumentException("Not a UUID: " + key);
        }
        int[] ints = ((IntArrayTag) this.tags.get(key)).getAsIntArray();
        return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
    }

    /** getCompound: a fresh empty tag, not stored, when the name holds none */
    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** getList: a fresh empty list unless the name holds a list of that element type */
    public ListTag m_128437_(String key, int elementType) {
        if (this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType)) {
            return list;
        }
        return new ListTag();
    }

    /** contains (the name some callers use) */
    public boolean contains(String key) { return m_128441_(key); }

    /** contains */
    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    /** contains, of a tag type (99 matches any number) */
    public boolean m_128425_(String key, int type) {
        Tag tag = this.tags.get(key);
        if (tag == null) {
            return false;
        }
        return tag.getId() == type || type == TAG_ANY_NUMERIC && tag instanceof NumericTag;
    }

    /** remove (the name some callers use) */
    public void remove(String key) { m_128473_(key); }

    /** remove */
    public void m_128473_(String key) {
        this.tags.remove(key);
    }

    /** getAllKeys */
    public Set<String> m_128431_() {
        return this.tags.keySet();
    }

    /** size */
    public int m_128440_() {
        return this.tags.size();
    }

    /** isEmpty */
    public boolean m_128456_() {
        return this.tags.isEmpty();
    }

    /** merge: nested compounds merge, other tags are copied over */
    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Tag> entry : other.tags.entrySet()) {
            if (entry.getValue() instanceof CompoundTag tag && this.tags.get(entry.getKey()) instanceof CompoundTag own) {
                own.m_128391_(tag);
            } else {
                this.tags.put(entry.getKey(), entry.getValue().m_6426_());
            }
        }
        return this;
    }

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, value) -> copy.tags.put(key, value.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() {
        return toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.tags.equals(this.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        this.tags.forEach((key, value) -> out.append(out.length() > 1 ? "," : "").append(key).append(':').append(value.m_7916_()));
        return out.append('}').toString();
    }
}
