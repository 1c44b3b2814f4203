// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** A kind of status effect, with the attribute modifiers it applies while active. */
public class MobEffect {
    private final MobEffectCategory category;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    private String descriptionId;

    /** getDescriptionId: "effect.<namespace>.<path>" of its registry name */
    public String getDescriptionId() {
        if (this.descriptionId == null) {
            net.minecraft.resources.ResourceLocation name = net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(this);
            this.descriptionId = name == null ? "effect.unregistered" : "effect." + name.m_135827_() + "." + name.m_135815_().replace('/', '.');
        }
        return this.descriptionId;
    }

    /** getDisplayName (the name some callers use) */
    public net.minecraft.network.chat.Component getDisplayName() { return m_19482_(); }

    /** getDisplayName */
    public net.minecraft.network.chat.Component m_19482_() {
        return net.minecraft.network.chat.Component.m_237115_(getDescriptionId());
    }

    /** getCategory */
    public MobEffectCategory m_19483_() {
        return this.category;
    }

    /** addAttributeModifier */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    /** getAttributeModifierValue: the amount scaled by the effect level (amplifier + 1) */
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return modifier.m_22218_() * (amplifier + 1);
    }

    /** addAttributeModifiers: puts this effect's modifiers, scaled to the amplifier, on the entity */
    public void m_6385_(net.minecraft.world.entity.LivingEntity entity,
            net.minecraft.world.entity.ai.attributes.AttributeMap attributes, int amplifier) {
        this.attributeModifiers.forEach((attribute, modifier) -> {
            net.minecraft.world.entity.ai.attributes.AttributeInstance instance = attributes.getInstance(attribute);
            instance.m_22120_(modifier.getId());
            instance.m_22118_(new AttributeModifier(modifier.getId(), modifier.getName() + " " + amplifier,
                    m_7048_(amplifier, modifier), modifier.getOperation()));
        });
    }

    /** removeAttributeModifiers */
    public void m_6386_(net.minecraft.world.entity.LivingEntity entity,
            net.minecraft.world.entity.ai.attributes.AttributeMap attributes, int amplifier) {
        this.attributeModifiers.forEach((attribute, modifier) -> attributes.getInstance(attribute).m_22120_(modifier.getId()));
    }

    /** isDurationEffectTick: whether the effect acts on this tick; effects here act only through their attributes */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
