// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** An item worn in one armor slot, made of an armor material. */
public class ArmorItem extends Item {
    protected final Type f_265916_;
    protected final ArmorMaterial f_40398_;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties);
        this.f_40398_ = material;
        this.f_265916_ = type;
    }

    /** getMaterial */
    public ArmorMaterial m_40401_() {
        return this.f_40398_;
    }

    /** getEquipmentSlot */
    public EquipmentSlot m_40402_() {
        return this.f_265916_.m_266308_();
    }

    /** The four armor pieces, in the order materials index their values. */
    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        /** getSlot */
        public EquipmentSlot m_266308_() {
            return this.slot;
        }
    }
}
