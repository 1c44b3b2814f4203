/*
 * Registers default attribute sets for the mod's living entity types on the mod event bus. Forge
 * fires EntityAttributeCreationEvent during loading, and the single static handler answers it by
 * pairing each entity type taken from SuperHeroesEntities with the attribute builder that its
 * entity class exposes. The entity classes supply the values, and this class only maps types to
 * them.
 */
package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.entities.MiniGliderEntity;
import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.missions.BullseyeBoss;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;
import com.ralnonia.legends.superheroes.entities.missions.ProwlerBoss;
import com.ralnonia.legends.superheroes.entities.missions.ScorpionBoss;
import com.ralnonia.legends.superheroes.entities.missions.ShockerBoss;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;
import com.ralnonia.legends.superheroes.entities.mobs.DesertScorpionEntity;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;
import com.ralnonia.legends.superheroes.entities.mobs.RadioactiveSpider;
import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskBruteEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskGunnerEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskMedicEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskMeleeEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskShieldEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperHeroesBusEvents {

    /**
     * Static so the annotation-driven registration can call it without an instance. The raw
     * EntityType casts drop whatever generic type each registry entry declares, so the compiler
     * accepts each put without checking that the type is a living entity.
     */
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // SonicBat.setAttributes() is passed as it is, with no m_22265_ call after it, unlike
        // every other line here, so its return type must already be one that put accepts.
        event.put((EntityType) SuperHeroesEntities.SONIC_BAT.get(), SonicBat.setAttributes());
        // RadioactiveSpider is the only class here whose builder comes from m_33815_ rather than
        // from a createAttributes method.
        event.put((EntityType) SuperHeroesEntities.RADIOACTIVE_SPIDER.get(), RadioactiveSpider.m_33815_().m_22265_());
        event.put((EntityType) SuperHeroesEntities.SYMBIOTE.get(), Symbiote.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.CLATTERING_TEETH.get(), ChatteringTeethEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.SPIDER_BOT.get(), SpiderBotEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.GLIDER_ASSIST.get(), GliderAssistEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.MINI_GLIDER.get(), MiniGliderEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.ACCELERATED_DECOY.get(), AcceleratedDecoyEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.SPEED_MIRAGE.get(), SpeedMirageEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.HAL_CORPS.get(), HalCorpsEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.JET_SQUADRON.get(), JetSquadronEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.IRON_MAN_SENTRY.get(), IronManSentry.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.FISK_BRUTE.get(), FiskBruteEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.FISK_SHIELD.get(), FiskShieldEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.FISK_GUNNER.get(), FiskGunnerEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.FISK_MELEE.get(), FiskMeleeEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.FISK_MEDIC.get(), FiskMedicEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.DESERT_SCORPION.get(), DesertScorpionEntity.createAttributes().m_22265_());
        // The male and female types call the same ViltrumiteInvaderEntity.createAttributes(), so
        // both start with identical values. Giving one of them different values means pointing
        // that line at its own builder.
        event.put((EntityType) SuperHeroesEntities.VILTRUMITE_MALE.get(), ViltrumiteInvaderEntity.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.VILTRUMITE_FEMALE.get(), ViltrumiteInvaderEntity.createAttributes().m_22265_());
        //Bosses
        event.put((EntityType) SuperHeroesEntities.KINGPIN_BOSS.get(), KingpinBoss.createAttributes().m_22265_());
        // The boss types follow the same one-line pattern, so the values each boss gets live
        // entirely in its own class's createAttributes.
        event.put((EntityType) SuperHeroesEntities.SHOCKER_BOSS.get(), ShockerBoss.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.BULLSEYE_BOSS.get(), BullseyeBoss.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.VULTURE_BOSS.get(), VultureBoss.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.SPEED_DEMON_BOSS.get(), SpeedDemonBoss.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.PROWLER_BOSS.get(), ProwlerBoss.createAttributes().m_22265_());
        event.put((EntityType) SuperHeroesEntities.SCORPION_BOSS.get(), ScorpionBoss.createAttributes().m_22265_());
    }
}
