/*
 * Registers the mod's entities at startup and gives each one the next network id from the static
 * counter mobId. The six base entities are registered first, then each pack's entities only when
 * its LegendsPacks flag is set, so the ids of later entities depend on which flags are on. An
 * entity can also get an ItemCreatureSpawner item in a given creative tab, and the longer
 * createEntity overload adds natural spawn rules for the biomes it lists.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.items.ItemCreatureSpawner;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
import com.ralnonia.superheroes.entities.mobs.EntityBatchair;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanNative;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class LegendsMobRegistry {

    /**
     * Incremented once per registration and starting at 0, so on the first pass the six base
     * entities take ids 0 to 5.
     */
    private static int mobId = 0;

    public static void mainRegistry() {
        registerEntity();
    }


    public static void registerEntity() {
        createEntity(EntityArmorStand.class, "ArmorStand", CreativeTabs.field_78026_f, false);
        createEntity(EntityArmorCase.class, "ArmorCase", CreativeTabs.field_78026_f, false);
        createEntity(EntitySteveStand.class, "SteveStand", CreativeTabs.field_78026_f, false);
        createEntity(EntityPunchingBag.class, "PunchingBag", CreativeTabs.field_78026_f, false);
        createEntity(EntityNPC.class, "NPC", CreativeTabs.field_78026_f, false);
        createEntity(EntityIceBlock.class, "IceBlock", CreativeTabs.field_78026_f, false);

        // Vampire also spawns naturally: weight 3, groups of 1 to 3, monster type, in three
        // biomes.
        if (LegendsPacks.horror) {
            createEntity(EntityVampire.class, "Vampire", HorrorCreativeTabs.mobsTab, true, 3, 1, 3, EnumCreatureType.monster, BiomeGenBase.field_150578_U, BiomeGenBase.field_150581_V, BiomeGenBase.field_150585_R);
        }

        if (LegendsPacks.kaiju) {
            createEntity(EntityGodzilla.class, "Godzilla", KaijuCreativeTabs.mobsTab, true);
        }

        if (LegendsPacks.starwars) {
            createEntity(EntityJedi.class, "Jedi", StarWarsCreativeTabs.mobsTab, true);
            createEntity(EntitySith.class, "Sith", StarWarsCreativeTabs.mobsTab, true);
            createEntity(EntityHurikanean.class, "Hurikanean", StarWarsCreativeTabs.mobsTab, true);
        }

        if (LegendsPacks.superheroes) {
            // This pack uses the vanilla tab field_78026_f instead of a pack tab, and five of its
            // entities get spawner items.
            createEntity(EntityAggresiveBat.class, "AggresiveBat", CreativeTabs.field_78026_f, false);
            createEntity(EntityTrackerScent.class, "ScentTracker", CreativeTabs.field_78026_f, false);
            createEntity(EntityWakandanNative.class, "WakandanNative", CreativeTabs.field_78026_f, true);
            createEntity(EntityWakandanSoldier.class, "WakandanSoldier", CreativeTabs.field_78026_f, true);
            createEntity(EntityBatchair.class, "Batchair", CreativeTabs.field_78026_f, false);
            // Ant spawns with weight 10 in groups of 1 to 5 as a creature, in one biome only.
            createEntity(EntityAnt.class, "Ant", CreativeTabs.field_78026_f, true, 10, 1, 5, EnumCreatureType.creature, BiomeGenBase.field_76772_c);
            createEntity(EntityAntony.class, "Antony", CreativeTabs.field_78026_f, true);
            createEntity(EntityPrisoner.class, "Prisoner", CreativeTabs.field_78026_f, true);
            createEntity(EntitySymbioteBlob.class, "SymbioteBlob", CreativeTabs.field_78026_f, true);
            createEntity(EntityIronManArmor.class, "IronManArmor", CreativeTabs.field_78026_f, false);
            createEntity(EntityMark7Pod.class, "Mark7Pod", CreativeTabs.field_78026_f, false);
        }

    }

    /**
     * Passes FML's tracking range 100, update frequency 3 and velocity updates on. The substring
     * spans the whole name, so the spawner receives the name unchanged.
     */
    public static void createEntity(Class entityClass, String entityName, CreativeTabs tab, boolean hasSpawner) {
        EntityRegistry.registerModEntity(entityClass, entityName, mobId++, Main.modInstance, 100, 3, true);

        if (hasSpawner) {
            createSpawner(entityName.substring(0, entityName.length()), tab);
        }

    }

    /**
     * Registers exactly as the short overload does, then calls EntityRegistry.addSpawn; if no
     * biomes are given, addSpawn receives an empty array.
     */
    public static void createEntity(Class entityClass, String entityName, CreativeTabs tab, boolean hasSpawner, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        EntityRegistry.registerModEntity(entityClass, entityName, mobId++, Main.modInstance, 100, 3, true);

        if (hasSpawner) {
            createSpawner(entityName.substring(0, entityName.length()), tab);
        }

        EntityRegistry.addSpawn(entityClass, weightedProb, min, max, typeOfCreature, biomes);
    }

    /**
     * The unlocalized name lower-cases the entity name, while the registry name keeps its case;
     * for example "Jedi" gives "spawnerjedi" and "spawnerJedi".
     */
    private static void createSpawner(String name, CreativeTabs tab) {
        GameRegistry.registerItem(new ItemCreatureSpawner(name, tab).func_77655_b("spawner" + name.toLowerCase()), "spawner" + name);
    }

    private static void createEgg(int randomId, int solidColor, int spotColor) {
        (EntityList.field_75627_a).put(randomId, new EntityList.EntityEggInfo(randomId, solidColor, spotColor));
    }
}
