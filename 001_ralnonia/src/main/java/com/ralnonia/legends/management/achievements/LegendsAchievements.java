/*
 * Declares the Legends achievement tree as static constants. origin is the only root, and every
 * other entry names an earlier constant as its parent. Creating each constant adds it to PAGE, so
 * loading this class fills the page. Static initializers run in textual order, which is why PAGE
 * comes first and each parent is declared above its children.
 */
package com.ralnonia.legends.management.achievements;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.characters.DraculaCastlevania;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.items.logos.ItemLegendsIcon;
import com.ralnonia.starwars.characters.ObiWan;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class LegendsAchievements {
    /**
     * This field must stay above every achievement field, because AchievementLegends adds itself
     * to PAGE while these initializers run, and a field declared later would still be null at that
     * moment.
     */
    public static final AchievementPage PAGE = new AchievementPage("Legends");

    /**
     * This is the only entry with a null parent, so its 0, 0 is used unchanged and every other
     * entry is positioned relative to it.
     */
    public static final Achievement origin = new AchievementLegends("origin", 0, 0, ItemLegendsIcon.IconType.ORIGIN.create(), null);
    /**
     * The coordinates from here on are offsets from the parent, not page positions:
     * suitAssemblyUnit sits 2 across from origin, and paintJob then adds 3, 1 on top of that.
     */
    public static final Achievement suitAssemblyUnit = new AchievementLegends("suitAssemblyUnit", 2, 0, RegisterBlocks.SAU_OFF, origin);
    public static final Achievement stark = new AchievementLegends("stark", 3, 2, RegisterBlocksSuperHeroes.starkBench, origin);
    public static final Achievement ironMan = new AchievementLegends("ironMan", 0, 1, RegisterItemsSuperHeroes.arcReactor, stark);
    public static final Achievement newElement = new AchievementLegends("newElement", 2, 1, ItemLegendsIcon.IconType.BADASSIUM.create(), stark);
    public static final Achievement darkKnight = new AchievementLegends("darkKnight", 1, 3, RegisterBlocksSuperHeroes.batcomputer, origin);
    public static final Achievement legacy = new AchievementLegends("legacy", 1, -2, RegisterBlocksSuperHeroes.powerUnit_Off, origin);
    public static final Achievement altar = new AchievementLegends("altar", -3, 1, RegisterBlocksHorror.altar, origin);
    public static final Achievement lightsaber = new AchievementLegends("lightsaber", -2, 3, RegisterItemsStarWars.lightsaberAnakin, origin);
    public static final Achievement paintJob = new AchievementLegends("paintJob", 3, 1, ItemLegendsIcon.IconType.PAINTJOB.create(), suitAssemblyUnit);
    /**
     * shiny uses the same 1, -2 offset as legacy, but it is taken from paintJob rather than
     * origin, so the two do not share a spot.
     */
    public static final Achievement shiny = new AchievementLegends("shiny", 1, -2, ItemLegendsIcon.IconType.SHINY.create(), paintJob);
    public static final Achievement kaijuSlayer = new AchievementLegends("kaijuSlayer", -3, -3, ItemLegendsIcon.IconType.KAIJU.create(), origin);
    public static final Achievement mechagodzilla = new AchievementLegends("mechagodzilla", 0, -2, ItemLegendsIcon.IconType.MECHAGODZILLA.create(), kaijuSlayer);

    /**
     * The tier chain starts at 0, 5 and then steps 0, 2 four times, so tier5 ends up 13 below
     * origin on y. Side entries branch from a tier by their own offsets.
     */
    public static final Achievement tier1 = new AchievementLegends("tier1", 0, 5, RegisterItems.blueGem, origin);
    public static final Achievement tier2 = new AchievementLegends("tier2", 0, 2, RegisterItems.greenGem, tier1);
    public static final Achievement tier3 = new AchievementLegends("tier3", 0, 2, RegisterItems.yellowGem, tier2);
    public static final Achievement greenArrow = new AchievementLegends("greenArrow", -2, 0, RegisterItemsSuperHeroes.greenArrowCWBow, tier3);
    public static final Achievement tier4 = new AchievementLegends("tier4", 0, 2, RegisterItems.orangeGem, tier3);
    public static final Achievement batman = new AchievementLegends("batman", -2, 0, RegisterItemsSuperHeroes.batmanLogo, tier4);
    public static final Achievement captainAmerica = new AchievementLegends("captainAmerica", 2, 0, RegisterItemsSuperHeroes.capShield, tier4);
    public static final Achievement spiderMan = new AchievementLegends("spiderMan", 4, 1, RegisterItemsSuperHeroes.spiderManLogo, tier4);
    public static final Achievement tier5 = new AchievementLegends("tier5", 0, 2, RegisterItems.redGem, tier4);
    public static final Achievement timeRemnant = new AchievementLegends("timeRemnant", -2, 0, RegisterItemsSuperHeroes.flashLogo, tier5);
    public static final Achievement superman = new AchievementLegends("superman", -4, 1, RegisterItemsSuperHeroes.supermanLogo, tier5);
    public static final Achievement thorEndgame = new AchievementLegends("thorEndgame", 2, 0, RegisterItemsSuperHeroes.stormbreaker, tier5);
    public static final Achievement obiWan = new AchievementLegends("obiWan", 4, 1, ObiWan.obiWanHelmet, tier5);
    public static final Achievement summonHerobrine = new AchievementLegends("summonHerobrine", 0, 2, ItemLegendsIcon.IconType.HEROBRINE.create(), tier5);
    /**
     * tier6 breaks the 0, 2 step with -2, 3, so it does not share summonHerobrine's 0, 2 from the
     * same parent.
     */
    public static final Achievement tier6 = new AchievementLegends("tier6", -2, 3, RegisterItems.purpleGem, tier5);
    /**
     * This offset compounds on tier6's own offset: -2 + 2 and 3 + 2 put draculaCastlevania at 0, 5
     * from tier5.
     */
    public static final Achievement draculaCastlevania = new AchievementLegends("draculaCastlevania", 2, 2, DraculaCastlevania.draculaHelmet, tier6);
}
