// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** An item worn in one armor slot, made of an armor material. */
public class ArmorItem extends Item {
    protected final Type type;
    protected final ArmorMaterial material;

    /** Worn in its slot, the piece adds its material's defense and toughness to the wearer's; it lasts as the material says (unless the properties say otherwise) */
    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.maxDamage == 0 ? properties.m_41503_(material.m_266425_(type)) : properties);
        this.material = material;
        this.type = type;
        java.util.UUID id = java.util.UUID.nameUUIDFromBytes(("Armor modifier " + type.name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        this.defaultModifiers = com.google.common.collect.ImmutableMultimap.of(
                net.minecraft.world.entity.ai.attributes.Attributes.f_22284_, new net.minecraft.world.entity.ai.attributes.AttributeModifier(id,
                        "Armor modifier", material.m_7366_(type), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION),
                net.minecraft.world.entity.ai.attributes.Attributes.f_22285_, new net.minecraft.world.entity.ai.attributes.AttributeModifier(id,
                        "Armor toughness", material.m_6651_(), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION));
    }

    private final com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> defaultModifiers;

    /** getDefaultAttributeModifiers: the piece's defense and toughness, in its own slot */
    @Override
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == m_40402_() ? this.defaultModifiers : super.m_7167_(slot);
    }

    /** getMaterial */
    public ArmorMaterial m_40401_() {
        return this.material;
    }

    /** getEquipmentSlot */
    public EquipmentSlot m_40402_() {
        return this.type.getSlot();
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

        public EquipmentSlot getSlot() {
            return this.slot;
        }
    }
}
