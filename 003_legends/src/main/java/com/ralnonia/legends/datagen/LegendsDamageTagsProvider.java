/*
 * Generates damage-type tag data for the mod in one overriding method, where each chain names a
 * tag key and then the damage type keys or nested tags that tag holds. Most element tags gather
 * one element's base, projectile and area variants. The broad AOE, PHYSICAL and PROJECTILE tags
 * cut across elements and also take vanilla DamageTypes entries. ENERGY is built only from other
 * tags, and the last three chains put mod types into vanilla DamageTypeTags tags. Entries are
 * named by key alone, so each key must match a damage type that exists when the data is loaded.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * The superclass does the writing; this class only supplies the tag contents.
 */
public class LegendsDamageTagsProvider extends DamageTypeTagsProvider {
    public LegendsDamageTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // "legendsmod" is the mod id passed up to the superclass. existingFileHelper may be null,
        // as its annotation allows, and is passed on unchanged.
        super(pOutput, pProvider, "legendsmod", existingFileHelper);
    }

    /**
     * pProvider is never read, because every entry is a static key constant, so nothing here
     * depends on registry contents.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // 24 entries: three vanilla DamageTypes keys followed by the 21 mod _AOE variants. No base
        // or projectile variant is listed, so a check against this tag separates area hits from
        // direct ones.
        m_206424_(LegendsDamageTags.AOE).m_255204_(DamageTypes.f_268565_).m_255204_(DamageTypes.f_268448_).m_255204_(DamageTypes.f_268679_)
                .m_255204_(LegendsDamageTypes.FIRE_AOE).m_255204_(LegendsDamageTypes.SONIC_AOE).m_255204_(LegendsDamageTypes.SHADOW_AOE)
                .m_255204_(LegendsDamageTypes.FREEZE_AOE).m_255204_(LegendsDamageTypes.PSYCHIC_AOE).m_255204_(LegendsDamageTypes.SLASHING_AOE)
                .m_255204_(LegendsDamageTypes.LIGHT_AOE).m_255204_(LegendsDamageTypes.SUFFOCATION_AOE).m_255204_(LegendsDamageTypes.NECROTIC_AOE)
                .m_255204_(LegendsDamageTypes.LASER_AOE).m_255204_(LegendsDamageTypes.ACID_AOE).m_255204_(LegendsDamageTypes.SOLAR_AOE)
                .m_255204_(LegendsDamageTypes.SHOCK_AOE).m_255204_(LegendsDamageTypes.PLASMA_AOE).m_255204_(LegendsDamageTypes.COSMIC_AOE)
                .m_255204_(LegendsDamageTypes.BLUDGEONING_AOE).m_255204_(LegendsDamageTypes.AIR_AOE).m_255204_(LegendsDamageTypes.SPATIAL_AOE)
                .m_255204_(LegendsDamageTypes.PIERCING_AOE).m_255204_(LegendsDamageTypes.WATER_AOE).m_255204_(LegendsDamageTypes.GRAVITY_AOE);

        // Takes six vanilla keys, every base mod type and the three creature attacks. BULLET and
        // BLEEDING enter here with no area partner, and BLEEDING appears in no other tag built in
        // this method.
        m_206424_(LegendsDamageTags.PHYSICAL).m_255204_(DamageTypes.f_268566_).m_255204_(DamageTypes.f_268511_)
                .m_255204_(DamageTypes.f_268464_).m_255204_(DamageTypes.f_268671_).m_255204_(DamageTypes.f_268576_).m_255204_(DamageTypes.f_268440_)
                .m_255204_(LegendsDamageTypes.SPATIAL).m_255204_(LegendsDamageTypes.SUFFOCATION)
                .m_255204_(LegendsDamageTypes.SHADOW).m_255204_(LegendsDamageTypes.FIRE).m_255204_(LegendsDamageTypes.SOLAR).m_255204_(LegendsDamageTypes.ACID)
                .m_255204_(LegendsDamageTypes.PSYCHIC).m_255204_(LegendsDamageTypes.SONIC).m_255204_(LegendsDamageTypes.LIGHT)
                .m_255204_(LegendsDamageTypes.LASER).m_255204_(LegendsDamageTypes.NECROTIC).m_255204_(LegendsDamageTypes.PLASMA).m_255204_(LegendsDamageTypes.COSMIC)
                .m_255204_(LegendsDamageTypes.FREEZE).m_255204_(LegendsDamageTypes.SHOCK).m_255204_(LegendsDamageTypes.PIERCING).m_255204_(LegendsDamageTypes.BULLET)
                .m_255204_(LegendsDamageTypes.BLUDGEONING).m_255204_(LegendsDamageTypes.AIR).m_255204_(LegendsDamageTypes.BLEEDING).m_255204_(LegendsDamageTypes.SLASHING)
                .m_255204_(LegendsDamageTypes.WATER).m_255204_(LegendsDamageTypes.GRAVITY)
                .m_255204_(LegendsDamageTypes.SHARK_ATTACK).m_255204_(LegendsDamageTypes.ORCA_ATTACK).m_255204_(LegendsDamageTypes.MEGALODON_ATTACK);

        // Six vanilla keys plus 22 mod entries. BULLET enters as its base type, so it sits in both
        // PHYSICAL and PROJECTILE.
        m_206424_(LegendsDamageTags.PROJECTILE).m_255204_(DamageTypes.f_268739_).m_255204_(DamageTypes.f_268425_)
                .m_255204_(DamageTypes.f_268534_).m_255204_(DamageTypes.f_268641_).m_255204_(DamageTypes.f_268482_).m_255204_(DamageTypes.f_268450_)
                .m_255204_(LegendsDamageTypes.SUFFOCATION_PROJECTILE)
                .m_255204_(LegendsDamageTypes.SHADOW_PROJECTILE).m_255204_(LegendsDamageTypes.FIRE_PROJECTILE).m_255204_(LegendsDamageTypes.SOLAR_PROJECTILE)
                .m_255204_(LegendsDamageTypes.ACID_PROJECTILE).m_255204_(LegendsDamageTypes.PSYCHIC_PROJECTILE).m_255204_(LegendsDamageTypes.SONIC_PROJECTILE)
                .m_255204_(LegendsDamageTypes.LIGHT_PROJECTILE).m_255204_(LegendsDamageTypes.SPATIAL_PROJECTILE).m_255204_(LegendsDamageTypes.NECROTIC_PROJECTILE)
                .m_255204_(LegendsDamageTypes.FREEZE_PROJECTILE).m_255204_(LegendsDamageTypes.SHOCK_PROJECTILE).m_255204_(LegendsDamageTypes.PIERCING_PROJECTILE)
                .m_255204_(LegendsDamageTypes.LASER_PROJECTILE).m_255204_(LegendsDamageTypes.PLASMA_PROJECTILE).m_255204_(LegendsDamageTypes.COSMIC_PROJECTILE)
                .m_255204_(LegendsDamageTypes.BULLET).m_255204_(LegendsDamageTypes.AIR_PROJECTILE).m_255204_(LegendsDamageTypes.BLUDGEONING_PROJECTILE)
                .m_255204_(LegendsDamageTypes.SLASHING_PROJECTILE).m_255204_(LegendsDamageTypes.WATER_PROJECTILE).m_255204_(LegendsDamageTypes.GRAVITY_PROJECTILE);

        // Holds only the three SPATIAL variants. That is the same membership as the SPATIAL tag
        // below, but the two tags are built separately, so either can change without affecting the
        // other.
        m_206424_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION).m_255204_(LegendsDamageTypes.SPATIAL).m_255204_(LegendsDamageTypes.SPATIAL_PROJECTILE).m_255204_(LegendsDamageTypes.SPATIAL_AOE);

        // Each element tag from here down holds one element's three variants, listed in varying
        // order. The order inside a chain does not change which types the tag contains.
        m_206424_(LegendsDamageTags.PIERCING).m_255204_(LegendsDamageTypes.PIERCING_AOE).m_255204_(LegendsDamageTypes.PIERCING).m_255204_(LegendsDamageTypes.PIERCING_PROJECTILE);

        // ORCA_ATTACK is filed here, so it belongs to both PHYSICAL and BLUDGEONING.
        m_206424_(LegendsDamageTags.BLUDGEONING).m_255204_(LegendsDamageTypes.BLUDGEONING)
                .m_255204_(LegendsDamageTypes.BLUDGEONING_AOE).m_255204_(LegendsDamageTypes.BLUDGEONING_PROJECTILE).m_255204_(LegendsDamageTypes.ORCA_ATTACK);
        // SHARK_ATTACK and MEGALODON_ATTACK are filed here, so each is in both PHYSICAL and
        // SLASHING.
        m_206424_(LegendsDamageTags.SLASHING).m_255204_(LegendsDamageTypes.SLASHING)
                .m_255204_(LegendsDamageTypes.SLASHING_AOE).m_255204_(LegendsDamageTypes.SLASHING_PROJECTILE).m_255204_(LegendsDamageTypes.SHARK_ATTACK).m_255204_(LegendsDamageTypes.MEGALODON_ATTACK);
        m_206424_(LegendsDamageTags.AIR).m_255204_(LegendsDamageTypes.AIR_AOE).m_255204_(LegendsDamageTypes.AIR).m_255204_(LegendsDamageTypes.AIR_PROJECTILE);

        m_206424_(LegendsDamageTags.LASER).m_255204_(LegendsDamageTypes.LASER_AOE).m_255204_(LegendsDamageTypes.LASER_PROJECTILE).m_255204_(LegendsDamageTypes.LASER);
        m_206424_(LegendsDamageTags.PLASMA).m_255204_(LegendsDamageTypes.PLASMA_AOE).m_255204_(LegendsDamageTypes.PLASMA_PROJECTILE).m_255204_(LegendsDamageTypes.PLASMA);
        m_206424_(LegendsDamageTags.COSMIC).m_255204_(LegendsDamageTypes.COSMIC_AOE).m_255204_(LegendsDamageTypes.COSMIC_PROJECTILE).m_255204_(LegendsDamageTypes.COSMIC);

        // Nests six tags instead of listing types, so a type added to LASER, for example, also
        // joins ENERGY. With three types in each nested tag, ENERGY resolves to 6 × 3 = 18 types.
        // SOLAR, LIGHT and SHOCK are only filled further down. Nested tags are referenced by key,
        // so the order of chains in this method does not matter.
        m_206424_(LegendsDamageTags.ENERGY).m_206428_(LegendsDamageTags.LASER).m_206428_(LegendsDamageTags.PLASMA).m_206428_(LegendsDamageTags.COSMIC)
                .m_206428_(LegendsDamageTags.SOLAR).m_206428_(LegendsDamageTags.LIGHT).m_206428_(LegendsDamageTags.SHOCK);

        m_206424_(LegendsDamageTags.SONIC).m_255204_(LegendsDamageTypes.SONIC_AOE).m_255204_(LegendsDamageTypes.SONIC_PROJECTILE).m_255204_(LegendsDamageTypes.SONIC);

        m_206424_(LegendsDamageTags.SHOCK).m_255204_(LegendsDamageTypes.SHOCK_AOE).m_255204_(LegendsDamageTypes.SHOCK_PROJECTILE).m_255204_(LegendsDamageTypes.SHOCK);

        m_206424_(LegendsDamageTags.ACID).m_255204_(LegendsDamageTypes.ACID_AOE).m_255204_(LegendsDamageTypes.ACID_PROJECTILE).m_255204_(LegendsDamageTypes.ACID);

        m_206424_(LegendsDamageTags.SPATIAL).m_255204_(LegendsDamageTypes.SPATIAL_AOE).m_255204_(LegendsDamageTypes.SPATIAL_PROJECTILE).m_255204_(LegendsDamageTypes.SPATIAL);
        m_206424_(LegendsDamageTags.SUFFOCATION).m_255204_(LegendsDamageTypes.SUFFOCATION_AOE).m_255204_(LegendsDamageTypes.SUFFOCATION_PROJECTILE).m_255204_(LegendsDamageTypes.SUFFOCATION);
        m_206424_(LegendsDamageTags.NECROTIC).m_255204_(LegendsDamageTypes.NECROTIC_AOE).m_255204_(LegendsDamageTypes.NECROTIC_PROJECTILE).m_255204_(LegendsDamageTypes.NECROTIC);

        m_206424_(LegendsDamageTags.LIGHT).m_255204_(LegendsDamageTypes.LIGHT).m_255204_(LegendsDamageTypes.LIGHT_PROJECTILE).m_255204_(LegendsDamageTypes.LIGHT_AOE);
        m_206424_(LegendsDamageTags.PSYCHIC).m_255204_(LegendsDamageTypes.PSYCHIC).m_255204_(LegendsDamageTypes.PSYCHIC_PROJECTILE).m_255204_(LegendsDamageTypes.PSYCHIC_AOE);
        m_206424_(LegendsDamageTags.WATER).m_255204_(LegendsDamageTypes.WATER).m_255204_(LegendsDamageTypes.WATER_PROJECTILE).m_255204_(LegendsDamageTypes.WATER_AOE);

        m_206424_(LegendsDamageTags.SOLAR).m_255204_(LegendsDamageTypes.SOLAR_AOE).m_255204_(LegendsDamageTypes.SOLAR_PROJECTILE).m_255204_(LegendsDamageTypes.SOLAR);
        m_206424_(LegendsDamageTags.SHADOW).m_255204_(LegendsDamageTypes.SHADOW_AOE).m_255204_(LegendsDamageTypes.SHADOW_PROJECTILE).m_255204_(LegendsDamageTypes.SHADOW);
        m_206424_(LegendsDamageTags.GRAVITY).m_255204_(LegendsDamageTypes.GRAVITY_AOE).m_255204_(LegendsDamageTypes.GRAVITY_PROJECTILE).m_255204_(LegendsDamageTypes.GRAVITY);

        // The three FIRE variants join a vanilla DamageTypeTags tag, so game logic keyed on that
        // tag treats them like its vanilla members. No FIRE tag of the mod's own is built.
        m_206424_(DamageTypeTags.f_268745_).m_255204_(LegendsDamageTypes.FIRE_AOE).m_255204_(LegendsDamageTypes.FIRE_PROJECTILE).m_255204_(LegendsDamageTypes.FIRE);
        // Does the same for the three FREEZE variants, using another vanilla tag.
        m_206424_(DamageTypeTags.f_268419_).m_255204_(LegendsDamageTypes.FREEZE_AOE).m_255204_(LegendsDamageTypes.FREEZE_PROJECTILE).m_255204_(LegendsDamageTypes.FREEZE);

        // Only the base PIERCING and NECROTIC types join this vanilla tag. Their projectile and
        // area variants are left out.
        m_206424_(DamageTypeTags.f_268490_).m_255204_(LegendsDamageTypes.PIERCING).m_255204_(LegendsDamageTypes.NECROTIC);
    }
}
